/*
 * Caches Area objects in tb_area, with each row holding the id and the whole area serialized to
 * JSON by Gson. saveAreas updates a row by id and inserts one when nothing was updated. loadAreas
 * reads back every row and parses the JSON column. Both go through the shared DbHelper from
 * BaseDao.
 */
package com.dallatix.simplr.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatix.simplr.entity.Area;

import java.util.ArrayList;
import java.util.List;

/**
 * areaDao
 * 
 */
public final class AreaDao extends BaseDao {

    public AreaDao(Context context) {
        super(context);
    }

    public final List<Area> loadAreas() {
        SQLiteDatabase db = helper.getReadableDatabase();
        String sql = "select * from tb_area";
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery(sql, null);
        List<Area> areas = new ArrayList<Area>();
        while (cursor.moveToNext()) {
            // A row whose JSON cannot be parsed adds a null entry instead of being skipped.
            areas.add(parseArea(cursor.getString(cursor
                    .getColumnIndex("area"))));
        }
        cursor.close();
        new StringBuilder("read areas: ").append(areas);
        return areas;
    }

    /**
     * A null list or null elements are skipped. Each area is written on its own with no
     * transaction around the loop, so areas written before a failure stay saved.
     */
    public final void saveAreas(final List<Area> areas) {
        if (areas != null) {
            for (final Area area : areas) {
                if (area != null) {
                    SQLiteDatabase db = helper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("id", area.getId());
                    values.put("area", new Gson().toJson(area));
                    // The update is tried first; 0 affected rows means no row has this id yet, so
                    // the insert below runs.
                    int update = db.update("tb_area", values, "id = ?",
                            new String[] { area.getId() });
                    if (update == 0) {
                        // insert returns -1 on failure, which is only logged and never reported to
                        // the caller.
                        if (db.insert("tb_area", null, values) == -1) {
                            Log.w("AreaDao",
                                    "insert or update area failed: " + area);
                        }
                    }
                    new StringBuilder("write area: ").append(area);
                }
            }
        }
    }

    /**
     * Returns null for null input or malformed JSON, logging the text in the second case.
     */
    private static Area parseArea(String areaJsonString) {
        Area area = null;
        if (areaJsonString != null) {
            try {
                area = new Gson().fromJson(areaJsonString, Area.class);
            } catch (JsonSyntaxException e) {
                Log.e("AreaDao",
                        "jsonToArea: Fail to parse json string: "
                                + areaJsonString);
            }
        }
        return area;
    }
}
