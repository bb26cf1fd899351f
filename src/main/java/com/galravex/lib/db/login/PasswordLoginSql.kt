/*
 * Stores account and password login records in the PasswordLogin table, using the writable
 * database from GmDatabaseHelper. insert and update encrypt the password with EncryptUtils under
 * one fixed key, and query decrypts it with that same key, so all three must keep that key in
 * common. Every method is synchronized on the object, so calls from different threads run one at a
 * time. query refills one shared list and returns a copy of it. Failures are logged under the
 * gmDatabase tag, and delete is the only method that reports its outcome.
 */
package com.galravex.lib.db.login

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.galravex.lib.db.GmDatabaseHelper
import com.galravex.lib.util.EncryptUtils

object PasswordLoginSql {

    const val TABLE_NAME = "PasswordLogin"
    const val COLUMN_ACCOUNT = "account"
    const val COLUMN_PASSWORD = "password"
    const val COLUMN_TIME = "time"
    /**
     * Used by insert, update and query alike; a row can only be decrypted with the key it was
     * encrypted with.
     */
    private const val PASSWORD_SECRET_KEY = "YOUR_KEY"

    /**
     * Cleared and refilled by each query call; callers get a copy, so a later query does not
     * change a list already returned.
     */
    private val passwordLoginBean: MutableList<PasswordLoginBean> = mutableListOf()

    /**
     * Returns true only when at least one row matched the account; a missing database and zero
     * matches both give false.
     */
    @Synchronized
    fun delete(account: String?): Boolean {
        val db = GmDatabaseHelper.openWritableDatabase()
        val deleteRows = db?.delete(
            TABLE_NAME, "$COLUMN_ACCOUNT=?",
            arrayOf(account)
        )
        return if (deleteRows != null && deleteRows > 0) {
            Log.d("gmDatabase", "PasswordLogin delete success:$account,deleteRows:$deleteRows")
            true
        } else {
            Log.e("gmDatabase", "PasswordLogin delete fail:$account")
            false
        }
    }

    @Synchronized
    fun insert(passwordLoginBean: PasswordLoginBean) {
        val db: SQLiteDatabase? = GmDatabaseHelper.openWritableDatabase()
        val values = ContentValues().also {
            it.put(COLUMN_ACCOUNT, passwordLoginBean.account)
            // A null password is stored as SQL NULL and is not encrypted; any other password is
            // stored only in encrypted form.
            it.put(COLUMN_PASSWORD, passwordLoginBean.password?.let { p -> EncryptUtils.encrypt(PASSWORD_SECRET_KEY, p) })
            it.put(COLUMN_TIME, passwordLoginBean.time)
        }
        // insert gives -1 on a database error, and a null database gives a null rowId; the caller
        // sees neither, because both are only logged.
        val rowId = db?.insert(TABLE_NAME, null, values)
        if (rowId != null && rowId != -1L) {
            Log.d("gmDatabase", "PasswordLogin insert success:${passwordLoginBean.account},rowId:$rowId")
        } else {
            Log.e("gmDatabase", "PasswordLogin insert fail:${passwordLoginBean.account}")
        }
    }

    @Synchronized
    fun query(): List<PasswordLoginBean> {
        val db = GmDatabaseHelper.openWritableDatabase()
        passwordLoginBean.clear()
        val cursor = db?.rawQuery(
            "select * from $TABLE_NAME order by $COLUMN_TIME desc",
            null
        )
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val account = cursor.getString(cursor.getColumnIndex(COLUMN_ACCOUNT))
                    val time = cursor.getLong(cursor.getColumnIndex(COLUMN_TIME))
                    // rows saved before passwords were encrypted are read as they are
                    val password = cursor.getString(cursor.getColumnIndex(COLUMN_PASSWORD))
                        ?.let { p -> runCatching { EncryptUtils.decrypt(PASSWORD_SECRET_KEY, p) }.getOrDefault(p) }
                    passwordLoginBean.add(PasswordLoginBean(account, password, time))
                } while (cursor.moveToNext())
            }
            Log.d("gmDatabase", "PasswordLogin query success")
        } finally {
            cursor?.close()
        }
        return passwordLoginBean.toList()
    }

    @Synchronized
    fun update(passwordLoginBean: PasswordLoginBean) {
        val db = GmDatabaseHelper.openWritableDatabase()
        val values = ContentValues().also {
            // Only password and time are written, and the account picks the row; a null password
            // overwrites the stored one with NULL.
            it.put(COLUMN_PASSWORD, passwordLoginBean.password?.let { p -> EncryptUtils.encrypt(PASSWORD_SECRET_KEY, p) })
            it.put(COLUMN_TIME, passwordLoginBean.time)
        }
        val updateRows = db?.update(
            TABLE_NAME,
            values,
            "$COLUMN_ACCOUNT=?",
            arrayOf(passwordLoginBean.account)
        )
        // Zero rows means no record holds this account; update does not insert one in that case,
        // it only logs.
        if (updateRows != null && updateRows > 0) {
            Log.d(
                "gmDatabase",
                "PasswordLogin update success:${passwordLoginBean.account},updateRows:$updateRows"
            )
        } else {
            Log.e("gmDatabase", "PasswordLogin update fail:${passwordLoginBean.account}")
        }
    }

}
