/*
 * Caches timeline statuses, comments and notifications in three SQLite tables, storing each entity
 * whole as Gson JSON beside the columns used to look it up. Writers serialize with Gson and then
 * either upsert (statuses, comments) or insert only when the id is absent (notifications). Readers
 * select by id or by current user and parse the stored JSON back, turning missing rows or
 * unparsable JSON into null. The database comes from the inherited helper. Notification queries
 * and counts are scoped to the user id reported by the ServiceRegistry session, so that session
 * must be set before those calls.
 */
package com.dallatix.simplr.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatix.simplr.entity.timeline.TLComment;
import com.dallatix.simplr.entity.timeline.TLNotification;
import com.dallatix.simplr.entity.timeline.TLNotification.ReadStatus;
import com.dallatix.simplr.entity.timeline.TLStatus;
import com.dallatix.simplr.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * Dao object for manipulating timeline data in database.
 */
public final class TimelineDao extends BaseDao {

    private static final String TAG = "TimelineDao";

    public TimelineDao(Context context) {
        super(context);
    }

    /**
     * Declares the three tables, each keyed by its 24-character object id. IF NOT EXISTS makes
     * repeated calls harmless. The single-column primary key is what the update-then-insert writes
     * and the conflict-ignoring notification insert below rely on.
     */
    public static void createTables(SQLiteDatabase db) {
        // id    - object id
        // userId - user id of the status
        // status - json string of the status
        // timestamp - timestamp of the status object

        db.execSQL("CREATE TABLE IF NOT EXISTS tb_timeline_status("
                + "id CHAR(24) NOT NULL, userId CHAR(24) NOT NULL, status TEXT NOT NULL, timestamp UNSIGNED INT NOT NULL, PRIMARY KEY(id)" + ");");

        // id         - object id
        // userId     - user id of the comment
        // statusId   - status id
        // comment    - the json
        // timestamp  - timestamp
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_timeline_comment("
                + "id CHAR(24) NOT NULL, userId CHAR(24) NOT NULL, statusId CHAR(24) NOT NULL, comment TEXT, timestamp UNSIGNED INT NOT NULL, PRIMARY KEY(id)"
                + ");");

        // id           - object id
        // curUserId    - login(current) user id
        // userId       - who gives this notification
        // statusId     - notice status
        // commentId    - notice comment
        // notification - notification json
        // timestamp    - timestamp
        // timestampMs  - timestamp with millis
        // readStatus   - read status of the notification
        db.execSQL("CREATE TABLE IF NOT EXISTS tb_timeline_notification("
                + "id CHAR(24) NOT NULL, curUserId CHAR(24) NOT NULL, userId CHAR(24) NOT NULL, statusId CHAR(24) NOT NULL, commentId CHAR(24) , notification TEXT, timestamp UNSIGNED INT NOT NULL, timestampMs UNSIGNED LONG NOT NULL, readStatus INT NOT NULL, PRIMARY KEY(id)"
                + ");");
    }

    /**
     * Returns null for a null string and for malformed JSON, which is logged, so callers must
     * accept null results. The status and comment parsers below follow the same contract for their
     * types.
     */
    private static TLNotification jsonToNotification(String jsonString) {
        TLNotification notification = null;
        if (jsonString != null) {
            try {
                notification = new Gson().fromJson(jsonString, TLNotification.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "jsonToNotification: Fail to parse json string: " + jsonString);
                notification = null;
            }
        }
        return notification;
    }

    /**
     * Serializes the whole notification, including its current read status, so the JSON column
     * agrees with the readStatus column whenever both are written together.
     */
    private static String notificationToJson(TLNotification notification) {
        String jsonEntity = new Gson().toJson(notification);
        return jsonEntity;
    }

    private static TLStatus jsonToStatus(String jsonString) {
        TLStatus status = null;
        if (jsonString != null) {
            try {
                status = new Gson().fromJson(jsonString, TLStatus.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "jsonToStatus: Fail to parse json string: " + jsonString);
                status = null;
            }
        }
        return status;
    }

    private static TLComment jsonToComment(String jsonString) {
        TLComment comment = null;
        if (jsonString != null) {
            try {
                comment = new Gson().fromJson(jsonString, TLComment.class);
            } catch (JsonSyntaxException e) {
                Log.e(TAG, "jsonToComment: Fail to parse json string: " + jsonString);
                comment = null;
            }
        }
        return comment;
    }

    /**
     * Looks up one status by primary key and returns null when the id is null, no row matches or
     * the stored JSON fails to parse. The cursor is closed before returning.
     */
    public TLStatus readStatus(String id) {
        TLStatus status = null;
        if (id != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            String sql = "select * from tb_timeline_status where id = ?";
            Cursor cursor = db.rawQuery(sql, new String[] { id });
            if (cursor.moveToFirst()) {
                status = jsonToStatus(cursor.getString(cursor.getColumnIndex("status")));
            }
            cursor.close();
            Log.d(TAG, "readStatus : " + status);
        }
        return status;
    }

    /**
     * Same lookup as readStatus against the comment table, parsing only the comment column.
     */
    public TLComment readComment(String id) {
        TLComment comment = null;
        if (id != null) {
            SQLiteDatabase db = helper.getReadableDatabase();
            String sql = "select * from tb_timeline_comment where id = ?";
            Cursor cursor = db.rawQuery(sql, new String[] { id });
            if (cursor.moveToFirst()) {
                comment = jsonToComment(cursor.getString(cursor.getColumnIndex("comment")));
            }
            cursor.close();
            Log.d(TAG, "readComment : " + comment);
        }
        return comment;
    }

    /**
     * Upserts by trying an UPDATE on the id first and inserting only when no row matched. A second
     * write with the same id therefore replaces the JSON and timestamp instead of failing on the
     * primary key. A null status is ignored.
     */
    public void writeStatus(TLStatus status) {
        if (status != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues value = new ContentValues();
            value.put("id", status.getId());
            value.put("userId", status.getUserId());
            value.put("status", new Gson().toJson(status));
            value.put("timestamp", status.getTimestamp());
            int updated = db.update("tb_timeline_status", value, "id = ?", new String[] { status.getId() });
            // update returns the number of matched rows, so 0 means the id is not stored yet.
            if (updated == 0) {
                long rowId = db.insert("tb_timeline_status", null, value);
                // insert returns -1 on failure. The failure is only logged and nothing is thrown
                // to the caller.
                if (rowId == -1) {
                    Log.w(TAG, "insert or update status failed: " + status);
                }
            }
            Log.d(TAG, "writeStatus: " + status);
        }
    }

    /**
     * Same update-then-insert upsert as writeStatus, additionally storing statusId so each comment
     * row carries the id of its status.
     */
    public void writeComment(TLComment comment) {
        if (comment != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            ContentValues value = new ContentValues();
            value.put("id", comment.getId());
            value.put("userId", comment.getUserId());
            value.put("statusId", comment.getStatusId());
            value.put("comment", new Gson().toJson(comment));
            value.put("timestamp", comment.getTimestamp());
            int updated = db.update("tb_timeline_comment", value, "id = ?", new String[] { comment.getId() });
            if (updated == 0) {
                long rowId = db.insert("tb_timeline_comment", null, value);
                if (rowId == -1) {
                    Log.w(TAG, "insert or update comment failed: " + comment);
                }
            }
            Log.d(TAG, "writeComment: " + comment);
        }
    }

    /**
     * Asks getNotifications for offset 0 and size 1. Because that query sorts by timestampMs
     * descending, the single row is the current user's newest notification, or null when there are
     * none. The returned element can still be null if its JSON failed to parse.
     */
    public TLNotification getLastNotification() {
        List<TLNotification> notices = getNotifications(0, 1);
        TLNotification notice = null;
        if (notices.size() == 1) {
            notice = notices.get(0);
        }
        Log.d(TAG, "getLastNotification: " + notice);
        return notice;
    }

    // take note: offset and size
    public List<TLNotification> getNotifications(int offset, int size) {
        String limit = "";
        // Builds SQLite's "offset,count" LIMIT form. For example, getNotifications(20, 10) gives
        // "20,10", which is rows 21 to 30 newest first. A negative offset or size leaves the limit
        // null, and every row is returned.
        if (size >= 0 && offset >= 0) {
            limit = offset + "," + size;
        } else {
            limit = null;
        }

        SQLiteDatabase db = helper.getReadableDatabase();
        // distinct is true and all columns are selected. Rows are restricted to the session's
        // current user and ordered newest first by the millisecond timestamp.
        Cursor cursor = db.query(true, "tb_timeline_notification", null, "curUserId=?", new String[] { ServiceRegistry.getInstance().userSession.getCurrentUserId() }, null,
                null, "timestampMs desc", limit);

        List<TLNotification> notices = new ArrayList<TLNotification>();
        while (cursor.moveToNext()) {
            // Unparsable rows add a null entry, so the list size matches the row count but
            // elements can be null.
            notices.add(jsonToNotification(cursor.getString(cursor.getColumnIndex("notification"))));
        }
        cursor.close();
        Log.d(TAG, "getNotifications: " + notices);
        return notices;
    }

    /**
     * Inserts each non-null notice and skips a null list or null elements. With CONFLICT_IGNORE, a
     * notice whose id is already stored leaves the existing row untouched, so a stored read status
     * is not replaced by inserting the same id again.
     */
    public void insertNotifications(List<TLNotification> notices) {
        if (notices != null) {
            for (TLNotification notice : notices) {
                if (notice != null) {
                    SQLiteDatabase db = helper.getWritableDatabase();

                    ContentValues value = new ContentValues();
                    value.put("id", notice.getId());
                    value.put("curUserId", notice.getCurUserId());
                    value.put("userId", notice.getUserId());
                    value.put("statusId", notice.getStatusId());
                    value.put("commentId", notice.getCommentId());
                    value.put("notification", notificationToJson(notice));
                    value.put("timestamp", notice.getTimestamp());
                    value.put("timestampMs", notice.getTimestampMs());
                    // Stored as the enum's integer value so countUnread can filter without parsing
                    // JSON. getReadStatus must not return null here, because getValue is called on
                    // it.
                    value.put("readStatus", notice.getReadStatus().getValue());

                    long rowId = db.insertWithOnConflict("tb_timeline_notification", null, value, SQLiteDatabase.CONFLICT_IGNORE);
                    if (rowId == -1) {
                        Log.w(TAG, "insert notification failed: " + notice);
                    }
                    Log.d(TAG, "insertNotification: " + notice);
                }
            }
        }
    }

    /**
     * Counts the current user's rows whose readStatus column equals the Unread value, or returns 0
     * when there are none.
     */
    public int countUnread() {
        SQLiteDatabase db = helper.getReadableDatabase();
        String curUserId = ServiceRegistry.getInstance().userSession.getCurrentUserId();
        // The integer value is bound as text. The column's INT affinity makes SQLite compare it
        // numerically.
        Cursor cursor = db.rawQuery("select count(*) from tb_timeline_notification where readStatus=? and curUserId=?", new String[] { ReadStatus.Unread.getValue() + "",
                curUserId });
        int count = 0;
        if (cursor.moveToNext()) {
            count = cursor.getInt(0);
        }
        cursor.close();
        return count;
    }

    /**
     * Marks the given notifications read both in memory, by calling setReadStatus on each passed
     * object, and in the table, where it sets the readStatus column and rewrites the stored JSON
     * so the two agree. Already-read items are skipped. A null or empty list, or one holding only
     * read items, does nothing. Elements must be non-null because isRead is called on each.
     */
    public void markNotificationsAsHaveRead(List<TLNotification> notifications) {
        if (notifications != null && notifications.size() != 0) {
            // filter
            List<TLNotification> unReadNotices = new ArrayList<TLNotification>();
            for (TLNotification n : notifications) {
                if (!n.isRead()) {
                    unReadNotices.add(n);
                }
            }
            
            if (unReadNotices.size() != 0) {
                SQLiteDatabase db = helper.getWritableDatabase();
                // One ContentValues is reused for every row: readStatus stays fixed, while the
                // notification JSON is replaced each iteration before its update.
                ContentValues value = new ContentValues();
                value.put("readStatus", ReadStatus.HaveRead.getValue());
                
                // Runs all row updates inside one transaction so they are committed together
                // rather than one write per row.
                db.beginTransaction();
                for (TLNotification noti : unReadNotices) {
                    // Must run before notificationToJson so the serialized JSON carries the
                    // HaveRead status.
                    noti.setReadStatus(ReadStatus.HaveRead);
                    value.put("notification", notificationToJson(noti));
                    db.update("tb_timeline_notification", value, "id = ?", new String[] { noti.getId() });
                }
                db.setTransactionSuccessful();
                db.endTransaction();
                Log.d(TAG, "markNotificationsAsHaveRead: " + notifications);
            }
        }
    }

    /**
     * Deletes a status by id. A null id is ignored, and an id with no row only produces a warning.
     */
    public void deleteStatus(String id) {
        if (id != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            int affected = db.delete("tb_timeline_status", "id=?", new String[] { id });
            if (affected == 0) {
                Log.w(TAG, "Fail to deleteStatus : id=" + id);
            }
        }

    }

    /**
     * Deletes a comment by id with the same handling as deleteStatus, touching only the comment
     * table.
     */
    public void deleteComment(String id) {
        if (id != null) {
            SQLiteDatabase db = helper.getWritableDatabase();
            int affected = db.delete("tb_timeline_comment", "id=?", new String[] { id });
            if (affected == 0) {
                Log.w(TAG, "Fail to deleteComment : id=" + id);
            }
        }
    }
}
