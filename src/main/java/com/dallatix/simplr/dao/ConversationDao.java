/*
 * Keeps each user's conversations in tb_conversation, storing an id, the current and other user
 * ids, the room type, the timestamp, and the full object as Gson JSON. Every read, delete and save
 * is scoped by the current user id taken from ServiceRegistry's user session, so one conversation
 * id can have a separate row for each local user. Reads parse the JSON column back into
 * Conversation objects, and saving updates the matching row or inserts a new one.
 */
package com.dallatix.simplr.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatix.simplr.entity.chat.Conversation;
import com.dallatix.simplr.service.ServiceRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * conversationDao
 * 
 */
public final class ConversationDao extends BaseDao {

	public ConversationDao(Context context) {
		super(context);
	}

	/**
	 * 获取会话列表
	 * 
	 * @return conversation list
	 */
	public List<Conversation> loadConversations() {
		SQLiteDatabase database = helper.getReadableDatabase();
		ServiceRegistry registry = ServiceRegistry.getInstance();
		// Newest first, because the query orders rows by timestamp descending.
		Cursor cursor = database.query("tb_conversation", null, "curUserId=?", new String[] {
				registry.userSession.getCurrentUserId() }, null, null, "timestamp desc", null);
		List<Conversation> result = new ArrayList<Conversation>();
		while (cursor.moveToNext()) {
			// Rows with malformed JSON add null entries to the result.
			result.add(parseConversation(cursor.getString(cursor.getColumnIndex("conversation"))));
		}
		cursor.close();
		new StringBuilder("getConvs: ").append(result);
		return result;
	}

	/**
	 * 根据id删除会话 以及 当前用户id
	 * 
	 * @param convId
	 */

	public void deleteConversation(String convId) {
		// A null id does nothing and opens no database.
		if (convId != null) {
			SQLiteDatabase db = helper.getWritableDatabase();
			String whereClause = "id=? and curUserId=?";
			ServiceRegistry registry = ServiceRegistry.getInstance();
			String[] whereArgs = new String[] { convId, registry.userSession.getCurrentUserId() };
			int affectedRows = db.delete("tb_conversation", whereClause, whereArgs);
			// Zero deleted rows, because no such conversation exists for this user, is only
			// logged.
			if (affectedRows == 0) {
				Log.w("ConversationDao", "Fail to delete conversation: convId=" + convId);
			}
		}
	}

	/**
	 * 存储会话
	 * 
	 * @param conv
	 * @return if success
	 */
	public boolean saveConversation(Conversation conv) {
		// Stays false for a null conversation, a failed insert or any exception.
		boolean saved = false;
		if (conv != null) {
			SQLiteDatabase db = helper.getWritableDatabase();
			try {
				ContentValues values = new ContentValues();
				values.put("id", conv.getId());
				values.put("curUserId", ServiceRegistry.getInstance().userSession.getCurrentUserId());
				values.put("otherUserId", conv.getOtherUserId());
				// With no room type the column is left out, so an update keeps the stored value
				// and an insert gets the column default.
				if (conv.getRoomType() != null) {
					values.put("roomType", conv.getRoomType().getValue());
				}
				values.put("timestamp", conv.getTimestamp());
				values.put("conversation", new Gson().toJson(conv));
				// Updates this user's existing row for the id if there is one, otherwise inserts;
				// any failure gives false.
				String id = values.getAsString("id");
				String curUserId = values.getAsString("curUserId");
				// A null id or user id skips the update and goes straight to the insert. An update
				// that touches 0 rows also falls through to the insert.
				if (id != null && curUserId != null && db.update("tb_conversation", values, "id=? and curUserId=?",
						new String[] { id, curUserId }) > 0) {
					new StringBuilder("update conversation: ").append(conv);
					saved = true;
				} else if (db.insert("tb_conversation", null, values) == -1) {
					Log.w("ConversationDao", "Fail to insert conversation: " + conv);
				} else {
					new StringBuilder("insert conversation: ").append(conv);
					saved = true;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return saved;
	}

	/**
	 * get conv by id
	 * 
	 * @param convId
	 * @return null if no conv matches convId or null
	 */
	public Conversation getConversationById(String convId) {
		Conversation conv = null;
		if (convId != null) {
			SQLiteDatabase db = helper.getReadableDatabase();
			String selection = "id=? and curUserId=?";
			ServiceRegistry registry = ServiceRegistry.getInstance();
			String[] selectionArgs = new String[] { convId, registry.userSession.getCurrentUserId() };
			Cursor cursor = db.query("tb_conversation", null, selection, selectionArgs, null, null, null, null);
			// Only the first matching row is read.
			if (cursor.moveToFirst()) {
				conv = parseConversation(cursor.getString(cursor.getColumnIndex("conversation")));
			}
			cursor.close();
			new StringBuilder("getConvById : ").append(conv);
		}
		return conv;
	}

	private static Conversation parseConversation(String jsonString) {
		Conversation conv = null;
		if (jsonString != null) {
			try {
				conv = new Gson().fromJson(jsonString, Conversation.class);
			} catch (JsonSyntaxException e) {
				Log.e("ConversationDao", "jsonToConv: Fail to parse json string: " + jsonString);
			}
		}
		return conv;
	}

}
