/*
 * Stores tracking event parameters as JSON strings in the track_log table, one string per row,
 * without parsing them. insert appends a row, query returns a copy of a shared list refilled from
 * every row, and delete empties the table. All three methods are synchronized on the object, so
 * they run one at a time.
 */
package com.galravex.lib.db.track

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import com.galravex.lib.db.GmDatabaseHelper

object TrackLogSql {

    const val TABLE_NAME = "track_log"
    const val COLUMN_PARAM_JSON = "paramJson"

    private val trackLogEntity: MutableList<TrackLogEntity> = mutableListOf()

    @Synchronized
    fun delete() {
        val db = GmDatabaseHelper.openWritableDatabase()
        // There is no where clause, so every row is deleted, including any inserted after the last
        // query; an empty table returns 0, which is logged as a failure.
        val deleteRows = db?.delete(TABLE_NAME, null, null)
        if (deleteRows != null && deleteRows > 0) {
            Log.d("gmDatabase", "track_log delete success,deleteRows:$deleteRows")
        } else {
            Log.e("gmDatabase", "track_log delete fail")
        }
    }

    @Synchronized
    fun insert(paramJson: String?) {
        val db: SQLiteDatabase? = GmDatabaseHelper.openWritableDatabase()
        val values: ContentValues = ContentValues().also { it.put(COLUMN_PARAM_JSON, paramJson) }
        val rowId = db?.insert(TABLE_NAME, null, values)
        if (rowId != null && rowId != -1L) {
            Log.d("gmDatabase", "track_log insert success,rowId:$rowId")
        } else {
            Log.e("gmDatabase", "track_log insert fail")
        }
    }

    @Synchronized
    fun query(): MutableList<TrackLogEntity> {
        val db = GmDatabaseHelper.openWritableDatabase()
        trackLogEntity.clear()
        // Rows are read in SQLite's default order, because the query has no order by clause.
        val cursor = db?.rawQuery("select * from $TABLE_NAME", null)
        try {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    val paramJson = cursor.getString(cursor.getColumnIndex(COLUMN_PARAM_JSON))
                    trackLogEntity.add(TrackLogEntity(paramJson))
                    Log.d("gmDatabase", "track_log paramJson:$paramJson")
                } while (cursor.moveToNext())
            }
            Log.d("gmDatabase", "track_log query success")
        } finally {
            cursor?.close()
        }
        return trackLogEntity.toMutableList()
    }
}
