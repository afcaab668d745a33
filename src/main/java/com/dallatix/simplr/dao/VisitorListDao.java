/*
 * Caches VisitorList objects in tb_list as JSON, keyed by a list id taken from the list type and
 * by the current user id. getList looks up one row by both keys and parses it with
 * VisitorList.fromJson. saveList writes with replace-on-conflict. deleteList removes rows by list
 * id only.
 */
package com.dallatix.simplr.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dallatix.simplr.entity.VisitorList;

/**
 * 好友列表的dao类，用于获取数据库中缓存的好友列表数据
 * 
 */
public final class VisitorListDao extends BaseDao {

    /**
     * 构造方法
     * 
     * @param context
     */
    public VisitorListDao(Context context) {
        super(context);
    }

    /**
     * 从数据库中获取好友列表
     * 
     * @param type
     * @param curId
     * @return idlist
     */
    public final VisitorList getList(VisitorList.Type type, String curId) {
        // Stays null when either argument is null or when no row matches.
        VisitorList list = null;
        if (type != null && curId != null) {
            String sql = "select * from tb_list where curId = ? and listId = ?";
            SQLiteDatabase db = helper.getReadableDatabase();
            Cursor cursor = db.rawQuery(sql, new String[] { curId,
                    String.valueOf(VisitorList.getId(type)) });
            // Only the first matching row is read.
            if (cursor.moveToFirst()) {
                list = VisitorList.fromJson(cursor.getString(cursor
                        .getColumnIndex("list")));
            }
            cursor.close();
            new StringBuilder("get list : ").append(list);
        }
        return list;
    }

    /**
     * 删除好友列表
     * 
     * @param type
     */
    public final void deleteList(VisitorList.Type type) {
        if (type != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            // Only listId is matched, so rows for that list type are removed for every curId.
            db.delete("tb_list", "listId=?",
                    new String[] { VisitorList.getId(type) });
            new StringBuilder("delete list : ").append(type);
        }

    }

    /**
     * 保存好友列表
     * 
     * @param list
     */
    public final void saveList(VisitorList list) {
        if (list != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("listId", list.getId());
            values.put("curId", list.getCurrent());
            values.put("list", list.toJson());
            // When the insert breaks a uniqueness constraint on tb_list, the old row is replaced
            // instead of the insert failing; -1 is only logged.
            if (db.insertWithOnConflict("tb_list", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1) {
                Log.w("ListDao", "Fail to insert list: " + list);
            }
            new StringBuilder("insert list: ").append(list);
        }
    }

}
