/*
 * Stores chat messages in tb_msg, one row per message and signed-in user. The whole Msg is kept as
 * Gson JSON in the msg column, with id, convId, curUserId, readStatus and timestamp copied into
 * their own columns for filtering and sorting. Queries and deletes are scoped to the current user
 * id from ServiceRegistry's userSession, while updates match on the message's own curUserId. Read
 * paths parse the JSON through jsonToMsg, so a row with JSON that fails to parse becomes a null
 * element in the returned list. Updates read the row, change the object, then rewrite every column
 * through toValues, keeping the columns and the JSON in step.
 */
package com.dallatix.simplr.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatix.simplr.entity.chat.Msg;
import com.dallatix.simplr.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 对 {@link Msg} 的 DAO 接口
 * 
 */
public final class MsgDao extends BaseDao {

	public MsgDao(Context context) {
		super(context);
	}

	/**
	 * 删除一会话的所有消息
	 * 
	 * @param convId
	 *            会话 ID
	 */
	public void deleteByConvId(String convId) {
		if (convId != null) {
			SQLiteDatabase db = helper.getWritableDatabase();
			// Only the current user's rows for the conversation are removed; a count of zero, as
			// for an empty or unknown conversation, is only logged.
			long ret = db.delete("tb_msg", "convId=? and curUserId=?",
					new String[] { convId, ServiceRegistry.getInstance().userSession.getCurrentUserId() });
			if (ret == 0) {
				Log.w("MsgDao", "Fail to delete msgs: convId=" + convId);
			}
		}
	}

	/**
	 * 获取固定数目的消息内容。
	 * 
	 * @param convId
	 *            会话 ID。
	 * @param limit
	 *            取得的消息的数目。如果该值小于 0，则取得会话的所有消息
	 * @return 对话消息集合
	 */
	public List<Msg> getMsgsByConvId(String convId, int limit) {
		// A null convId returns null rather than an empty list.
		List<Msg> msgs = null;
		if (convId != null) {
			// A null limit string adds no LIMIT clause; for example limit 20 gives "20", the
			// newest 20 rows, while limit 0 gives "0" and no rows.
			String limitStr = limit < 0 ? null : String.valueOf(limit);
			SQLiteDatabase db = helper.getReadableDatabase();
			Cursor cursor = db.query("tb_msg", null, "convId=? and curUserId=?",
					new String[] { convId, ServiceRegistry.getInstance().userSession.getCurrentUserId() }, null, null,
					"timestamp desc", limitStr);
			msgs = new ArrayList<Msg>();
			while (cursor.moveToNext()) {
				String json = cursor.getString(cursor.getColumnIndex("msg"));
				msgs.add(jsonToMsg(json));
			}
			cursor.close();
			// Rows were read newest-first so LIMIT keeps the latest ones; reversing returns them
			// oldest-first.
			Collections.reverse(msgs);
		}
		return msgs;
	}

	/**
	 * 获取各个对话的最近消息
	 * 
	 * @return list of {@link Msg}
	 */
	public List<Msg> getRecentMsgs() {
		SQLiteDatabase db = helper.getReadableDatabase();
		// With max(timestamp), SQLite takes each conversation's other columns from its newest row.
		Cursor cursor = db.query(true, "tb_msg", new String[] { "msg", "max(timestamp)" }, "curUserId=?",
				new String[] { ServiceRegistry.getInstance().userSession.getCurrentUserId() }, "convId", null,
				"timestamp desc", null);
		List<Msg> msgs = new ArrayList<Msg>();
		while (cursor.moveToNext()) {
			String json = cursor.getString(cursor.getColumnIndex("msg"));
			msgs.add(jsonToMsg(json));
		}
		cursor.close();
		return msgs;
	}

	public void updateMsg(Msg msg) {
		if (msg != null) {
			SQLiteDatabase db = helper.getWritableDatabase();
			// Every column is rewritten from the object, so the JSON and the indexed columns
			// change together.
			long ret = db.update("tb_msg", toValues(msg), "id = ? and curUserId = ?",
					new String[] { msg.getId(), msg.getCurUserId() });
			if (ret == 0) {
				Log.w("MsgDao", "Fail to update msg: " + msg);
			}
		}
	}

	public Msg updateSendStatus(String msgId, Msg.SendStatus newStatus) {
		Msg msg = null;
		if (msgId != null && newStatus != null) {
			// Read-modify-write: returns the updated message, or null when the input is null or no
			// row matches.
			msg = queryById(msgId);
			if (msg != null) {
				msg.setSendStatus(newStatus);
				updateMsg(msg);
			}
		}
		return msg;
	}

	public Msg updateSendStatusAndTime(String msgId, Msg.SendStatus newStatus, long newTimestamp) {
		Msg msg = null;
		if (msgId != null && newStatus != null) {
			msg = queryById(msgId);
			if (msg != null) {
				msg.setSendStatus(newStatus);
				// The new timestamp also moves the message in the timestamp-ordered queries above.
				msg.setTimestamp(newTimestamp);
				updateMsg(msg);
			}
		}
		return msg;
	}

	private Msg queryById(String msgId) {
		Msg msg = null;
		if (msgId != null) {
			SQLiteDatabase db = helper.getReadableDatabase();
			Cursor cursor = db.query("tb_msg", null, "id=? and curUserId=?",
					new String[] { msgId, ServiceRegistry.getInstance().userSession.getCurrentUserId() }, null,
					null, null, null);
			// (id, curUserId) is the primary key, so at most one row can match.
			if (cursor.moveToFirst()) {
				msg = jsonToMsg(cursor.getString(cursor.getColumnIndex("msg")));
			}
			cursor.close();
		}
		return msg;
	}

	/**
	 * 插入一条消息数据
	 * 
	 * @param msg
	 * @return true 成功，否则false
	 */
	public boolean insertMsg(Msg msg) {
		if (msg != null) {
			SQLiteDatabase db = helper.getWritableDatabase();
			try {
				// insert returns -1 on failure, for example a repeated (id, curUserId) pair; that
				// and any exception both return false.
				long ret = db.insert("tb_msg", null, toValues(msg));
				if (ret == -1) {
					Log.w("MsgDao", "Fail to insert msg: " + msg);
					return false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				return false;
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 清除所有消息未读标志
	 * 
	 * @param msgs
	 */
	public void markAsHaveRead(List<Msg> msgs) {
		if (msgs != null && msgs.size() != 0) {
			List<Msg> toUpdate = new ArrayList<Msg>();
			for (Msg msg : msgs) {
				// Messages already read are skipped, so only unread rows are written.
				if (!msg.isRead()) {
					toUpdate.add(msg);
				}
			}
			if (toUpdate.size() != 0) {
				SQLiteDatabase db = helper.getWritableDatabase();
				ContentValues values = new ContentValues();
				// One ContentValues is reused: readStatus stays fixed while the msg JSON is
				// replaced on each pass.
				values.put("readStatus", Msg.ReadStatus.HaveRead.getValue());

				// All updates run in one transaction; endTransaction commits because
				// setTransactionSuccessful was called first.
				db.beginTransaction();
				for (Msg msg : toUpdate) {
					// The caller's objects are marked read too, so their in-memory state matches
					// the rows.
					msg.setReadStatus(Msg.ReadStatus.HaveRead);
					values.put("msg", new Gson().toJson(msg));
					db.update("tb_msg", values, "id = ? and curUserId=?", new String[] { msg.getId(), msg.getCurUserId() });
				}
				db.setTransactionSuccessful();
				db.endTransaction();
			}
		}
	}

	/**
	 * 获取一会话的未读消息数
	 * 
	 * @param convId
	 *            会话 ID
	 * @return int 未读消息数目
	 */
	public int countUnreadByConvId(String convId) {
		int ret = 0;
		if (convId != null) {
			SQLiteDatabase db = helper.getReadableDatabase();
			String curUserId = ServiceRegistry.getInstance().userSession.getCurrentUserId();
			Cursor cursor = db.rawQuery("select count(*) from tb_msg where convId=? and readStatus=? and curUserId=?",
					new String[] { convId, Msg.ReadStatus.Unread.getValue() + "", curUserId });
			if (cursor.moveToNext()) {
				ret = cursor.getInt(0);
			}
			cursor.close();
		}
		return ret;
	}
	
	/**
	 * 获取当前用户的未读消息数
	 * @return int 未读消息数目
	 */
	public int countUnread(){
		// Counts unread messages across all of the current user's conversations.
		int ret = 0;
		SQLiteDatabase db = helper.getReadableDatabase();
		String curUserId = ServiceRegistry.getInstance().userSession.getCurrentUserId();
		Cursor cursor = db.rawQuery("select count(*) from tb_msg where readStatus=? and curUserId=?",
				new String[] {Msg.ReadStatus.Unread.getValue() + "", curUserId });
		if (cursor.moveToNext()) {
			ret = cursor.getInt(0);
		}
		cursor.close();
		return ret;
	}

	// 将 json 字符串解析为消息，失败时返回 null
	private static Msg jsonToMsg(String json) {
		// A null string gives null; only JsonSyntaxException is caught.
		Msg msg = null;
		if (json != null) {
			try {
				msg = new Gson().fromJson(json, Msg.class);
			} catch (JsonSyntaxException e) {
				Log.e("MsgDao", "jsonToMsg: Fail to parse json string: " + json);
				msg = null;
			}
		}
		return msg;
	}

	// ==Json2Values===========================================================

	private static ContentValues toValues(Msg msg) {
		ContentValues values = new ContentValues();
		values.put("id", msg.getId());
		values.put("convId", msg.getConvId());
		values.put("curUserId", msg.getCurUserId());
		// With no read status the key is left out, so an insert stores NULL and an update keeps
		// the old value; such rows are not counted as unread.
		if (msg.getReadStatus() != null) {
			values.put("readStatus", msg.getReadStatus().getValue());
		}
		values.put("timestamp", msg.getTimestamp());
		values.put("msg", new Gson().toJson(msg));
		return values;
	}
}
