/*
 * Caches interview questions in tb_interview and answers in tb_answer, with each row holding Gson
 * JSON plus the key columns used for lookups. Questions are keyed by id and also store their
 * catalog value for filtering. Answers are keyed by question id and uid together. Saves update the
 * matching row first and insert only when no row was updated. Reads parse the JSON column, and
 * malformed JSON comes back as null.
 */
package com.dallatix.simplr.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.dallatix.simplr.entity.InterviewAnswer;
import com.dallatix.simplr.entity.InterviewQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * dao of interview
 */
public final class InterviewDao extends BaseDao {

	public InterviewDao(Context context) {
		super(context);
	}

	/**
	 * Both keys are needed; if either is null the method returns null without querying.
	 */
	public InterviewAnswer getAnswer(String questionId, String interviewerId) {
		InterviewAnswer answer = null;
		if (questionId != null && interviewerId != null) {
			SQLiteDatabase db = helper.getReadableDatabase();
			String sql = "select * from tb_answer where id = ? and uid = ?";
			Cursor cursor = db.rawQuery(sql, new String[] { questionId, interviewerId });
			if (cursor.moveToFirst()) {
				answer = parseAnswer(cursor.getString(cursor.getColumnIndex("answer")));
			}
			cursor.close();
			new StringBuilder("read answer: ").append(answer);
		}
		return answer;
	}

	public InterviewQuestion getQuestion(String questionId) {
		SQLiteDatabase db = helper.getReadableDatabase();
		String sql = "select * from tb_interview where id = ?";
		// String.valueOf turns a null id into the text "null", which the query then looks for.
		Cursor cursor = db.rawQuery(sql, new String[] { String.valueOf(questionId) });
		InterviewQuestion question = null;
		if (cursor.moveToFirst()) {
			question = parseQuestion(cursor.getString(cursor.getColumnIndex("question")));
		}
		cursor.close();
		new StringBuilder("read question: ").append(question);
		return question;
	}

	/**
	 * 
	 * @param catalog
	 * @return QuestoinList or null if catalog is null
	 */
	public List<InterviewQuestion> getQuestionsByCatalog(InterviewQuestion.Catalog catalog) {
		// Returns an empty list when nothing matches, and null only for a null catalog.
		List<InterviewQuestion> questions = null;
		if (catalog != null) {
			SQLiteDatabase db = helper.getReadableDatabase();
			String sql = "select * from tb_interview where catalog = " + catalog.getValue();
			Cursor cursor = db.rawQuery(sql, null);
			questions = new ArrayList<InterviewQuestion>();
			while (cursor.moveToNext()) {
				// Rows with malformed JSON add null entries.
				questions.add(parseQuestion(cursor.getString(cursor.getColumnIndex("question"))));
			}
			cursor.close();
			new StringBuilder("readQuestionsByCatalog : ").append(questions);
		}
		return questions;
	}

	public void saveAnswer(InterviewAnswer answer) {
		if (answer != null) {
			SQLiteDatabase db = helper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("id", answer.getId());
			values.put("uid", answer.getUid());
			values.put("answer", new Gson().toJson(answer));
			// An answer is matched on both id and uid, so the same question can hold one answer
			// per uid.
			int update = db.update("tb_answer", values, "id = ? and uid = ?",
					new String[] { answer.getId(), answer.getUid() });
			// No row updated means no answer exists for this pair yet, so one is inserted; a
			// failed insert is only logged.
			if (update == 0) {
				if (db.insert("tb_answer", null, values) == -1) {
					Log.w("InterviewDao", "insert or update answer failed: " + answer);
				}
			}
			new StringBuilder("write answer: ").append(answer);
		}
	}

	public void saveQuestion(InterviewQuestion question) {
		if (question != null) {
			SQLiteDatabase db = helper.getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("id", question.getId());
			// The catalog value is stored in its own column so getQuestionsByCatalog can filter
			// without parsing JSON; getCatalog() must not be null here.
			values.put("catalog", question.getCatalog().getValue());
			values.put("question", new Gson().toJson(question));
			// Matched on id alone, so saving again replaces the stored question and its catalog.
			int update = db.update("tb_interview", values, "id = ?", new String[] {
					question.getId() });
			if (update == 0) {
				if (db.insert("tb_interview", null, values) == -1) {
					Log.w("InterviewDao", "insert or update question failed: " + question);
				}
			}
			new StringBuilder("write question: ").append(question);
		}
	}

	/**
	 * Each answer is a separate write with no shared transaction; null entries are skipped by
	 * saveAnswer.
	 */
	public void saveAnswers(List<InterviewAnswer> answers) {
		if (answers != null) {
			for (InterviewAnswer answer : answers) {
				saveAnswer(answer);
			}
		}
	}

	/**
	 * Gives null for null input or malformed JSON; unlike AreaDao, the bad text is not logged.
	 */
	private static InterviewQuestion parseQuestion(String questionJsonString) {
		InterviewQuestion question = null;
		if (questionJsonString != null) {
			try {
				question = new Gson().fromJson(questionJsonString, InterviewQuestion.class);
			} catch (JsonSyntaxException e) {
				Log.e("InterviewDao",
						"jsonToQuestion: Fail to parse json string");
			}
		}
		return question;
	}

	private static InterviewAnswer parseAnswer(String answerJsonString) {
		InterviewAnswer answer = null;
		if (answerJsonString != null) {
			try {
				answer = new Gson().fromJson(answerJsonString, InterviewAnswer.class);
			} catch (JsonSyntaxException e) {
				Log.e("InterviewDao",
						"jsonToAnswer: Fail to parse json string");
			}
		}
		return answer;
	}
}
