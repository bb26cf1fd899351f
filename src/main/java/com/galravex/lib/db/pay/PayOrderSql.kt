/*
 * Records payment orders in the pay_order table, one row per order id, with its time, product id
 * and price all kept as strings. insert and delete refer to the order column by its bracketed
 * name, while query reads it back by its bare name. Every method is synchronized on the object,
 * and query refills one shared list before returning a copy. Outcomes are only logged under the
 * gmDatabase tag; no method returns a status.
 */
package com.galravex.lib.db.pay

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.galravex.lib.db.GmDatabaseHelper
import java.util.Arrays

object PayOrderSql {

    const val TABLE_NAME = "pay_order"
    /**
     * Bracketed because order is an SQL keyword; this form goes wherever the name ends up in SQL
     * built by insert or delete.
     */
    const val COLUMN_ORDER_ = "[order]"
    /**
     * The bare name, which is how the cursor reports the column, so this is the form passed to
     * getColumnIndex.
     */
    const val COLUMN_ORDER = "order"
    const val COLUMN_TIME = "time"
    const val COLUMN_PRODID = "prodid"
    const val COLUMN_PRICE = "price"

    private val payOrderBean: MutableList<PayOrderBean> = mutableListOf()

    @Synchronized
    fun delete(order: String?) {
        val db = GmDatabaseHelper.openWritableDatabase()
        val deleteRows = db?.delete(TABLE_NAME, "$COLUMN_ORDER_=?", arrayOf(order))
        if (deleteRows != null && deleteRows > 0) {
            Log.d("gmDatabase", "pay_order delete success:$order,deleteRows:$deleteRows")
        } else {
            Log.e("gmDatabase", "pay_order delete fail:$order")
        }
    }

    @Synchronized
    fun insert(order: String?, time: String?, prodid: String?, price: String?) {
        val db: SQLiteDatabase? = GmDatabaseHelper.openWritableDatabase()
        val values: ContentValues = ContentValues().also {
            it.put(COLUMN_ORDER_, order)
            it.put(COLUMN_TIME, time)
            it.put(COLUMN_PRODID, prodid)
            it.put(COLUMN_PRICE, price)
        }
        val rowId = db?.insert(TABLE_NAME, null, values)
        if (rowId != null && rowId != -1L) {
            Log.d("gmDatabase", "pay_order insert success:$order,rowId:$rowId")
        } else {
            Log.e("gmDatabase", "pay_order insert fail:$order")
        }
    }

    @Synchronized
    fun query(): MutableList<PayOrderBean> {
        val db = GmDatabaseHelper.openWritableDatabase()
        payOrderBean.clear()
        // There is no order by clause, so rows come back in whatever order SQLite returns them.
        val cursor = db?.rawQuery("select * from $TABLE_NAME", null)
        try {
            val name = Arrays.toString(cursor?.columnNames)
            Log.d("gmDatabase", "pay_order query: name$name")
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val order = cursor.getString(cursor.getColumnIndex(COLUMN_ORDER))
                    val time = cursor.getString(cursor.getColumnIndex(COLUMN_TIME))
                    val price = cursor.getString(cursor.getColumnIndex(COLUMN_PRICE))
                    val prodid: String
                    // When the table has no prodid column, getColumnIndex gives -1, and the bean
                    // gets "0" in place of a read at index -1.
                    if (-1 == cursor.getColumnIndex(COLUMN_PRODID)) {
                        prodid = "0"
                    } else {
                        prodid = cursor.getString(cursor.getColumnIndex(COLUMN_PRODID))
                    }
                    // The constructor takes order, price, prodid, time, which differs from the
                    // order of insert's arguments.
                    payOrderBean.add(PayOrderBean(order, price, prodid, time))
                    Log.d(
                        "gmDatabase",
                        "order:$order time:$time prodid:$prodid price:$price "
                    )
                } while (cursor.moveToNext())
            }
            Log.d("gmDatabase", "pay_order query success")
        } finally {
            cursor?.close()
        }
        return payOrderBean.toMutableList()
    }
}
