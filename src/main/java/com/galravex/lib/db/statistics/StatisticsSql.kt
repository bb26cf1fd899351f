/*
 * Stores statistics info strings in the log_statis table, one string per row. insert adds a row,
 * query reads every row into a shared list and returns a copy, and delete clears the whole table.
 * The three methods are synchronized on the object, so they never overlap. Rows carry no id that
 * delete could match, so delete also removes rows inserted after the last query.
 */
package com.galravex.lib.db.statistics

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.galravex.lib.db.GmDatabaseHelper

object StatisticsSql {

    const val TABLE_NAME = "log_statis"
    const val COLUMN_INFO = "info"

    private val statisticsBean: MutableList<StatisticsBean> = mutableListOf()

    @Synchronized
    fun delete() {
        val db = GmDatabaseHelper.openWritableDatabase()
        // A null where clause deletes every row; an empty table returns 0, which is logged as a
        // failure.
        val deleteRows = db?.delete(TABLE_NAME, null, null)
        if (deleteRows != null && deleteRows > 0) {
            Log.d("gmDatabase", "log_statis delete success,deleteRows:$deleteRows")
        } else {
            Log.e("gmDatabase", "log_statis delete fail")
        }
    }

    @Synchronized
    fun insert(info: String?) {
        val db: SQLiteDatabase? = GmDatabaseHelper.openWritableDatabase()
        val values: ContentValues = ContentValues().also { it.put(COLUMN_INFO, info) }
        val rowId = db?.insert(TABLE_NAME, null, values)
        if (rowId != null && rowId != -1L) {
            Log.d("gmDatabase", "log_statis insert success,rowId:$rowId")
        } else {
            Log.e("gmDatabase", "log_statis insert fail")
        }
    }

    @Synchronized
    fun query(): MutableList<StatisticsBean> {
        val db = GmDatabaseHelper.openWritableDatabase()
        statisticsBean.clear()
        // There is no order by clause, so the list follows whatever order SQLite returns.
        val cursor = db?.rawQuery("select * from $TABLE_NAME", null)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val info = cursor.getString(cursor.getColumnIndex(COLUMN_INFO))
                    statisticsBean.add(StatisticsBean(info))
                    Log.d("gmDatabase", "log_statis info:$info")
                } while (cursor.moveToNext())
            }
            Log.d("gmDatabase", "log_statis query success")
        } finally {
            cursor?.close()
        }
        return statisticsBean.toMutableList()
    }
}
