/*
 * Stores per-user data in one tb_user row keyed by user id, with separate columns for info,
 * profile, like and friend JSON plus an lcid peer id. Each write method fills only id and its own
 * column through update-then-insert, so the pieces of one row can arrive in any order and
 * unwritten columns stay NULL. Readers fetch the row by id and parse just their column with Gson,
 * yielding null for absent rows, NULL columns or malformed JSON. getPeerId and getUserIdByPeerId
 * translate between user id and lcid. putPeerId only updates, so a write method must have created
 * the user's row first.
 */
package com.dallatix.simplr.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatix.simplr.entity.UserFriend;
import com.dallatix.simplr.entity.UserInfo;
import com.dallatix.simplr.entity.UserLike;
import com.dallatix.simplr.entity.UserProfile;

import java.util.ArrayList;
import java.util.List;

public final class UserDao extends BaseDao {
    private static final String TAG = "UserDao";

    public UserDao(Context context) {
        super(context);
    }

    /**
     * Returns null for a null string and logs and returns null for malformed JSON. The profile,
     * like and friend parsers below follow the same contract for their types.
     */
    private static UserInfo jsonToUserInfo(String jsonString) {
        UserInfo info = null;
        if (jsonString != null) {
            try {
                info = new Gson().fromJson(jsonString, UserInfo.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "jsonToUserInfo: Fail to parse json string: " + jsonString);
                info = null;
            }
        }
        return info;
    }

    private static UserProfile jsonToUserProfile(String jsonString) {
        UserProfile profile = null;
        if (jsonString != null) {
            try {
                profile = new Gson().fromJson(jsonString, UserProfile.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "jsonToUserProfile: Fail to parse json string: " + jsonString);
                profile = null;
            }
        }
        return profile;
    }

    private static UserLike jsonToUserLike(String jsonString) {
        UserLike like = null;
        if (jsonString != null) {
            try {
                like = new Gson().fromJson(jsonString, UserLike.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "jsonToUserLike: Fail to parse json string: " + jsonString);
                like = null;
            }
        }
        return like;
    }

    private static UserFriend jsonToUserFriend(String jsonString) {
        UserFriend friend = null;
        if (jsonString != null) {
            try {
                friend = new Gson().fromJson(jsonString, UserFriend.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "jsonToUserFriend: Fail to parse json string: " + jsonString);
                friend = null;
            }
        }
        return friend;
    }

    // builds ("a","b",...) with embedded double quotes escaped
    private static String toSqlList(List<String> items) {
        // Wraps each item in double quotes and doubles any inner quote, so the items a and b"c
        // give ("a","b""c"). String.valueOf turns a null item into the text null. An empty list
        // gives "()", and readUserInfos never passes one.
        String list = "(";
        for (int i = 0; i < items.size(); i++) {
            list += "\"" + String.valueOf(items.get(i)).replace("\"", "\"\"") + "\"";
            if (i < items.size() - 1) {
                list += ",";
            }
        }
        return list + ")";
    }

    /**
     * Returns the lcid column of the user's row, or null when the id is null, the row is missing
     * or no peer id has been stored.
     */
    public String getPeerId(String userId) {
        String peerId = null;
        if (userId != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            String sql = "select * from tb_user where id = ?";
            Cursor cursor = db.rawQuery(sql, new String[] { userId });
            if (cursor.moveToFirst()) {
                peerId = cursor.getString(cursor.getColumnIndex("lcid"));
            }
            cursor.close();
        }
        return peerId;
    }

    /**
     * Reads only the info column of the user's row, or returns null for a null id, a missing row,
     * a NULL column or bad JSON.
     */
    public UserInfo readUserInfo(String userId) {
        UserInfo info = null;
        if (userId != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            String sql = "select * from tb_user where id = ?";
            Cursor cursor = db.rawQuery(sql, new String[] { userId });
            if (cursor.moveToFirst()) {
                info = jsonToUserInfo(cursor.getString(cursor.getColumnIndex("info")));
            }
            cursor.close();
            Log.d(TAG, "read UserInfo: " + info);
        }
        return info;
    }

    /**
     * @param userIds
     * @return Could be empty list if nothing is there
     */
    public List<UserInfo> readUserInfos(List<String> userIds) {
        // userIds must be non-null because isEmpty is called on it directly. The ids are inlined
        // into an IN list rather than bound as parameters. Results come back in the query's row
        // order, not the input order. Ids with no row contribute nothing, so the list can be
        // shorter than the input, and rows whose info is NULL or unparsable add null elements.
        List<UserInfo> infos = null;

        if (userIds.isEmpty()) {
            infos = new ArrayList<UserInfo>();
        } else {
            infos = new ArrayList<UserInfo>();
            SQLiteDatabase db = helper.getReadableDatabase();
            
            String list = toSqlList(userIds);
            String sql = "select * from tb_user where id in " + list;
            Cursor cursor = db.rawQuery(sql, null);
            while (cursor.moveToNext()) {
                infos.add(jsonToUserInfo(cursor.getString(cursor.getColumnIndex("info"))));
            }
            cursor.close();
            Log.d(TAG, "read UserInfoList: " + infos);
        }
        return infos;
    }

    /**
     * Reads only the profile column of the shared row. A row created by another write method
     * yields null here until writeUserProfile runs.
     */
    public UserProfile readUserProfile(String userId) {
        UserProfile profile = null;
        if (userId != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            String sql = "select * from tb_user where id = ?";
            Cursor cursor = db.rawQuery(sql, new String[] { userId });
            if (cursor.moveToFirst()) {
                profile = jsonToUserProfile(cursor.getString(cursor.getColumnIndex("profile")));
            }
            cursor.close();
            Log.d(TAG, "read UserProfile: " + profile);
        }
        return profile;
    }

    /**
     * Reads only the like column of the shared row, with the same null cases as readUserProfile.
     */
    public UserLike readUserLike(String userId) {
        UserLike like = null;
        if (userId != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            String sql = "select * from tb_user where id = ?";
            Cursor cursor = db.rawQuery(sql, new String[] { userId });
            if (cursor.moveToFirst()) {
                like = jsonToUserLike(cursor.getString(cursor.getColumnIndex("like")));
            }
            cursor.close();
            Log.d(TAG, "read UserLike: " + like);
        }
        return like;
    }

    /**
     * Reads only the friend column of the shared row, with the same null cases as readUserProfile.
     */
    public UserFriend readUserFriend(String userId) {
        UserFriend friend = null;
        if (userId != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            String sql = "select * from tb_user where id = ?";
            Cursor cursor = db.rawQuery(sql, new String[] { userId });
            if (cursor.moveToFirst()) {
                friend = jsonToUserFriend(cursor.getString(cursor.getColumnIndex("friend")));
            }
            cursor.close();
            Log.d(TAG, "read UserFriend: " + friend);
        }
        return friend;
    }

    /**
     * Upsert on id that touches only the info column. When the update matches no row, a new row is
     * inserted with the other JSON columns and lcid left NULL.
     */
    public void writeUserInfo(UserInfo info) {
        if (info != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues value = new ContentValues();
            value.put("id", info.getId());
            value.put("info", new Gson().toJson(info));
            // update returns the number of matched rows, so 0 selects the insert path, and a
            // failed insert is only logged.
            int updated = db.update("tb_user", value, "id = ?", new String[] { info.getId() });
            if (updated == 0) {
                long rowId = db.insert("tb_user", null, value);
                if (rowId == -1) {
                    Log.w(TAG, "insert or update user info failed: " + info);
                }
            }
            Log.d(TAG, "write UserInfo: " + info);
        }
    }

    /**
     * Same upsert as writeUserInfo, limited to the profile column, so existing info, like, friend
     * and lcid values are kept.
     */
    public void writeUserProfile(UserProfile profile) {
        if (profile != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues value = new ContentValues();
            value.put("id", profile.getId());
            value.put("profile", new Gson().toJson(profile));
            int updated = db.update("tb_user", value, "id = ?", new String[] { profile.getId() });
            if (updated == 0) {
                long rowId = db.insert("tb_user", null, value);
                if (rowId == -1) {
                    Log.w(TAG, "insert or update user profile failed: " + profile);
                }
            }
            Log.d(TAG, "write UserProfile: " + profile);
        }
    }

    /**
     * Same upsert limited to the like column, leaving the row's other columns as they were.
     */
    public void writeUserLike(UserLike like) {
        if (like != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues value = new ContentValues();
            value.put("id", like.getId());
            value.put("like", new Gson().toJson(like));
            int updated = db.update("tb_user", value, "id = ?", new String[] { like.getId() });
            if (updated == 0) {
                long rowId = db.insert("tb_user", null, value);
                if (rowId == -1) {
                    Log.w(TAG, "insert or update user like failed: " + like);
                }
            }
            Log.d(TAG, "write UserLike: " + like);
        }
    }

    /**
     * Same upsert limited to the friend column, leaving the row's other columns as they were.
     */
    public void writeUserFriend(UserFriend friend) {
        if (friend != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues value = new ContentValues();
            value.put("id", friend.getId());
            value.put("friend", new Gson().toJson(friend));
            int updated = db.update("tb_user", value, "id = ?", new String[] { friend.getId() });
            if (updated == 0) {
                long rowId = db.insert("tb_user", null, value);
                if (rowId == -1) {
                    Log.w(TAG, "insert or update user friend failed: " + friend);
                }
            }
            Log.d(TAG, "write UserFriend: " + friend);
        }
    }

    /**
     * Sets lcid on an existing row only. With no row for userId, nothing is stored and a warning
     * is logged. A null argument makes the call do nothing.
     */
    public void putPeerId(String userId, String new_lcid) {
        if (userId != null && new_lcid != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues value = new ContentValues();
            value.put("id", userId);
            value.put("lcid", new_lcid);
            int updated = db.update("tb_user", value, "id = ?", new String[] { userId });
            if (updated == 0) {
                Log.w(TAG, "putPeerId failed: id=" + userId + ",lcid=" + new_lcid);
            }
            Log.d(TAG, "putPeerId: id=" + userId + ",lcid=" + new_lcid);
        }
    }

    /**
     * Reverse of getPeerId: finds a row whose lcid matches and returns its id. If several rows
     * share the peer id, the first row the cursor yields is used, and null is returned when none
     * match.
     */
    public String getUserIdByPeerId(String peerId) {
        String userId = null;
        if (peerId != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            String sql = "select * from tb_user where lcid = ?";
            Cursor cursor = db.rawQuery(sql, new String[] { peerId });
            if (cursor.moveToFirst()) {
                userId = cursor.getString(cursor.getColumnIndex("id"));
            }
            cursor.close();
        }
        return userId;
    }
}
