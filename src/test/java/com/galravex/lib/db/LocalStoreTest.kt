/*
 * Tests the SDK's SQLite stores under Robolectric. PasswordLoginSql, PayOrderSql, StatisticsSql
 * and TrackLogSql are driven through insert, query, update and delete, and GmDatabaseHelper
 * supplies the writable database and the onUpgrade migrations. setUp gives the holder the
 * application context before any store call, and tearDown closes the database so the next test
 * opens it again. Tests remove the rows they add, and the upgrade tests run on separate in-memory
 * databases.
 */
package com.galravex.lib.db

import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import com.galravex.lib.SDKContextHolder
import com.galravex.lib.db.login.PasswordLoginBean
import com.galravex.lib.db.login.PasswordLoginSql
import com.galravex.lib.db.pay.PayOrderSql
import com.galravex.lib.db.statistics.StatisticsSql
import com.galravex.lib.db.track.TrackLogSql
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LocalStoreTest {

    @Before
    fun setUp() {
        SDKContextHolder.setApplicationContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        GmDatabaseHelper.closeDatabase()
    }

    @Test
    fun passwordLoginInsertQueryUpdateDelete() {
        // query lists alice (2L) before old (1L), the reverse of insert order.
        PasswordLoginSql.insert(PasswordLoginBean("old", "p0", 1L))
        PasswordLoginSql.insert(PasswordLoginBean("alice", "p1", 2L))
        assertEquals(listOf("alice", "old"), PasswordLoginSql.query().map { it.account })
        GmDatabaseHelper.openWritableDatabase()!!.rawQuery("select password from PasswordLogin", null).use {
            assertTrue(generateSequence { if (it.moveToNext()) it.getString(0) else null }.none { it == "p0" || it == "p1" })
        }

        PasswordLoginSql.update(PasswordLoginBean("old", "p2", 3L))
        // After the update, old carries 3L and comes first ahead of alice's 2L.
        assertEquals(PasswordLoginBean("old", "p2", 3L), PasswordLoginSql.query().first())

        // delete returns true when a row was removed and false when none matched.
        assertTrue(PasswordLoginSql.delete("old"))
        assertFalse(PasswordLoginSql.delete("old"))
        assertEquals(listOf("alice"), PasswordLoginSql.query().map { it.account })
        PasswordLoginSql.delete("alice")
    }

    @Test
    fun databaseThatFailsToOpenIsOpenedOnTheNextCall() {
        val file = File(GmDatabaseHelper.openWritableDatabase()!!.path)
        GmDatabaseHelper.closeDatabase()
        val kept = File(file.path + ".kept")
        // With a directory standing at the database path, opening fails.
        assertTrue(file.renameTo(kept) && file.mkdir()) // a database that cannot be opened
        // Each store's query returns an empty list while the database cannot open, rather than
        // throwing.
        assertTrue(PasswordLoginSql.query().isEmpty() && PayOrderSql.query().isEmpty())
        assertTrue(StatisticsSql.query().isEmpty() && TrackLogSql.query().isEmpty())

        assertTrue(file.delete() && kept.renameTo(file))
        // Once the file is back, the next open succeeds, so an earlier failure is not remembered.
        assertTrue(GmDatabaseHelper.openWritableDatabase()!!.isOpen)
    }

    @Test
    fun payOrderInsertQueryDelete() {
        // The arguments are order, time, prodid and price, as the next assertion reads them back.
        PayOrderSql.insert("A1", "100", "gold", "6.00")
        val order = PayOrderSql.query().single { it.order == "A1" }
        assertEquals(listOf("6.00", "gold", "100"), listOf(order.price, order.prodid, order.time))

        PayOrderSql.delete("A1")
        assertTrue(PayOrderSql.query().none { it.order == "A1" })
    }

    @Test
    fun statisticsAndTrackLogInsertQueryDelete() {
        StatisticsSql.insert("s1")
        TrackLogSql.insert("{\"a\":1}")
        assertEquals(listOf("s1"), StatisticsSql.query().map { it.info })
        assertEquals(listOf("{\"a\":1}"), TrackLogSql.query().map { it.paramJson })

        StatisticsSql.delete()
        TrackLogSql.delete()
        assertTrue(StatisticsSql.query().isEmpty())
        assertTrue(TrackLogSql.query().isEmpty())
    }

    @Test
    fun upgradeFromVersion1CreatesEveryTable() {
        // Passing null creates an in-memory database, so the migration runs apart from the
        // helper's own file.
        val db = SQLiteDatabase.create(null)
        // Upgrading from version 1 to 6 creates all four tables.
        GmDatabaseHelper.onUpgrade(db, 1, 6)
        assertEquals(
            listOf("PasswordLogin", "log_statis", "pay_order", "track_log"),
            tables(db)
        )
        db.close()
    }

    @Test
    fun upgradeFromVersion3AddsProdidToExistingOrders() {
        val db = SQLiteDatabase.create(null)
        // These two tables and one row stand for a version-3 schema, whose pay_order has no prodid
        // column.
        db.execSQL("create table log_statis (id integer primary key autoincrement,info text)")
        db.execSQL("create table pay_order (id integer primary key autoincrement,[order] text,time text,price text)")
        db.execSQL("insert into pay_order ([order],time,price) values (?,?,?)", arrayOf("A1", "100", "6.00"))

        GmDatabaseHelper.onUpgrade(db, 3, 6)

        db.rawQuery("select prodid from pay_order where [order]=?", arrayOf("A1")).use {
            assertTrue(it.moveToFirst())
            // The existing order gets prodid "0" from the migration.
            assertEquals("0", it.getString(0))
        }
        assertEquals(listOf("PasswordLogin", "log_statis", "pay_order", "track_log"), tables(db))
        db.close()
    }

    /**
     * Lists user tables by name, leaving out SQLite's internal tables and android_metadata.
     */
    private fun tables(db: SQLiteDatabase): List<String> =
        db.rawQuery("select name from sqlite_master where type='table' and name not like 'sqlite%' and name <> 'android_metadata' order by name", null).use {
            generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
        }
}
