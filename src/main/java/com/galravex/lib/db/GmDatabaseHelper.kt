/*
 * Manages the SDK's SQLite database through a singleton helper that creates four tables on a fresh
 * install, migrates older files up to version 6, and hands out one shared writable handle. Each
 * migration step calls the step below it first, so one call to onUpgrade covers every version gap.
 * The handle is reference counted: openWritableDatabase raises the counter only when it has to
 * open, and closeDatabase lowers it and closes the handle once it reaches zero. A call that finds
 * the handle already open returns it without counting.
 */
package com.galravex.lib.db

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import com.galravex.lib.SDKContextHolder

import java.util.concurrent.atomic.AtomicInteger

/**
 * Building the helper reads the application context from SDKContextHolder, so that holder must be
 * ready before this object is first used; 6 is the schema version that onUpgrade migrates to.
 */
object GmDatabaseHelper : SQLiteOpenHelper(
    SDKContextHolder.getApplicationContext(),
    "xqhy_sdk_database",
    null,
    6
) {
    const val TAG = "gmDatabase"

    /**
     * Shared handle returned to every caller until closed.
     */
    private var mDatabase: SQLiteDatabase? = null//数据库
    /**
     * Number of counted opens; the handle is closed when this returns to zero.
     */
    private val mAtomicInteger = AtomicInteger()//打开计数

    /**
     * The order column is bracket-quoted because ORDER is an SQL keyword.
     */
    private const val createPayOrder =
        " create table if not exists pay_order (id integer primary key autoincrement,[order] text,time text,price text,prodid text)"
    private const val createPasswordLogin =
        " create table if not exists PasswordLogin (id integer primary key autoincrement,account text,password text,time integer)"
    private const val createStatistics =
        "create table if not exists log_statis (id integer primary key autoincrement,info text)"
    private const val createTrackLog =
        "create table if not exists track_log (id integer primary key autoincrement,paramJson text)"

    /**
     * Runs only when no database file exists, so it builds every table at the current schema and
     * no upgrade step runs.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        //创建订单表
        db?.execSQL(createPayOrder)
        db?.execSQL(createPasswordLogin)
        db?.execSQL(createStatistics)
        db?.execSQL(createTrackLog)
    }

    override fun onDowngrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        super.onDowngrade(db, oldVersion, newVersion)
    }


    /**
     *  对数据库进行升级（添加更新新的表）
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        Log.d(TAG, "oldVersion: $oldVersion   newVersion：$newVersion")
        // Dispatches on the target version only, relying on the chain: from 3 to 6, steps 2 and 3
        // skip (3 > 1, 3 > 2), step 4 checks prodid, step 5 adds track_log, and step 6 adds
        // PasswordLogin.
        when (newVersion) {
            2 -> onUpgrade2(db, oldVersion)
            3 -> onUpgrade3(db, oldVersion)
            4 -> onUpgrade4(db, oldVersion)
            5 -> onUpgrade5(db, oldVersion)
            6 -> onUpgrade6(db, oldVersion)
            else -> return
        }
    }

    //对数据库 2 的升级（添加更新新的表）
    private fun onUpgrade2(db: SQLiteDatabase?, oldVersion: Int) {
        // The oldVersion gate stops a step from repeating work already present in the older file.
        if (oldVersion <= 1) {
            db?.execSQL(createStatistics)
        }
    }

    //对数据库 3 的升级（添加更新新的表）
    private fun onUpgrade3(db: SQLiteDatabase?, oldVersion: Int) {
        onUpgrade2(db, oldVersion)
        if (oldVersion <= 2) {
            db?.execSQL(createPayOrder)
        }
    }

    //对数据库 4 的升级（添加更新新的表）
    private fun onUpgrade4(db: SQLiteDatabase?, oldVersion: Int) {
        onUpgrade3(db, oldVersion)
        if (oldVersion <= 3) {
            // The column check works because getColumnIndex returns -1 for an absent column.
            val cursor = db?.query("pay_order", null, null, null, null, null, null, null)
            val prodIndex = cursor?.getColumnIndex("prodid")
            cursor?.close()
            // A null index means no cursor was obtained, so no column is added.
            if (prodIndex != null && -1 == prodIndex) {
                // Rows that already exist get 0 in prodid.
                db?.execSQL("ALTER TABLE pay_order ADD COLUMN prodid text DEFAULT 0")
                Log.d(TAG, "Successfully added field ")
            }
        }
    }

    //对数据库 5 的升级（添加更新新的表）
    private fun onUpgrade5(db: SQLiteDatabase?, oldVersion: Int) {
        onUpgrade4(db, oldVersion)
        if (oldVersion <= 4) {
            db?.execSQL(createTrackLog)
        }
    }

    //对数据库 6 的升级（添加更新新的表）
    private fun onUpgrade6(db: SQLiteDatabase?, oldVersion: Int) {
        onUpgrade5(db, oldVersion)
        if (oldVersion <= 5) {
            // With "if not exists" this is a no-op when step 5 has already created track_log.
            db?.execSQL(createTrackLog)
            db?.execSQL(createPasswordLogin)
        }
    }


    /**
     * 以可读可写方式打开数据库
     */
    @Synchronized
    fun openWritableDatabase(): SQLiteDatabase? {
        // An open handle is returned without raising the counter.
        if (null != mDatabase && mDatabase!!.isOpen) {
            Log.d(TAG, "Database is already opened! " + mAtomicInteger.get())
            return mDatabase
        }

        try {
            // Only the first counted opener asks the helper for a handle; later ones reuse
            // mDatabase.
            if (mAtomicInteger.incrementAndGet() == 1)
                mDatabase = GmDatabaseHelper.writableDatabase
            if (mDatabase != null) {
                // A read-only handle is still returned; it is only logged.
                if (mDatabase!!.isReadOnly) {
                    Log.w(TAG, "Your memory is not enough!")
                } else
                    Log.d(TAG, "Database is open. " + mAtomicInteger.get())
            } else
                Log.e(TAG, "Database is null.")
        } catch (e: Throwable) {
            // undoes this call's count and drops the closed handle, so the next call opens the
            // database again
            mAtomicInteger.decrementAndGet()
            mDatabase = null
            e.printStackTrace()
        }
        return mDatabase
    }

    /**
     * 关闭数据库
     */
    @Synchronized
    fun closeDatabase() {
        try {
            // A null or already closed handle leaves the counter unchanged.
            if (mDatabase != null && mDatabase!!.isOpen) {
                // Earlier releases only lower the count; the last one closes the shared handle.
                if (mAtomicInteger.decrementAndGet() == 0) {
                    mDatabase!!.close()
                }
            }
            Log.d(TAG, "Database is closed! " + mAtomicInteger.get())
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
