/*
 * Opens the app's SQLite database "db_simplr" at schema version 6 through one shared helper
 * instance. A fresh install gets every table from onCreate, including the timeline tables built by
 * TimelineDao.createTables. An existing install gets them from onUpgrade instead, whose steps are
 * cumulative: each `oldVersion <= n` block runs for every older version, in file order. For
 * example, an install at version 2 runs the tb_msg rebuild, then the timeline, tb_conversation and
 * tb_answer steps. Both paths use the same table definitions, so either route ends at the same
 * schema.
 */
package com.dallatix.simplr.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * 数据库帮助类。 仅用于创建数据库、创建和升级数据表。
 * 
 */
public final class DbHelper extends SQLiteOpenHelper {

	/**
	 * Created by the first getInstance call; later calls return it and ignore the context they
	 * pass.
	 */
	private static DbHelper instance;

	/**
	 * Id of the thread that ran the constructor.
	 */
	private long threadId;

	private DbHelper(Context context) {
		// Raising this version makes SQLiteOpenHelper call onUpgrade with the stored version, so
		// any table added to onCreate also needs a matching `oldVersion <= n` step there.
		super(context, "db_simplr", null, 6);
		threadId = Thread.currentThread().getId();
	}

	/**
	 * 保证单实例模型
	 * 
	 * @param context
	 * @return
	 */
	public static DbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new DbHelper(context);
		}
		return instance;
	}

	@Override
	public SQLiteDatabase getReadableDatabase() {
		return super.getReadableDatabase();
	}

	@Override
	public SQLiteDatabase getWritableDatabase() {
		return super.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// lcid is UNIQUE, so two users cannot share one lcid; the user's sub-records are stored as
		// text columns on one row.
		db.execSQL("CREATE TABLE IF NOT EXISTS tb_user(id CHAR(24) NOT NULL, "
				+ "info TEXT, profile TEXT, like TEXT, friend TEXT, lcid CHAR(24) UNIQUE, PRIMARY KEY(id));");
		db.execSQL("CREATE TABLE IF NOT EXISTS tb_area(id CHAR(24) NOT NULL, "
				+ "area TEXT, PRIMARY KEY(id));");
		db.execSQL("CREATE TABLE IF NOT EXISTS tb_interview(id CHAR(24) NOT NULL, "
				+ "catalog INT NOT NULL,question TEXT, answer TEXT, PRIMARY KEY(id));");
		db.execSQL("CREATE TABLE IF NOT EXISTS tb_answer(id CHAR(24) NOT NULL, "
				+ "uid CHAR(24) NOT NULL, answer TEXT, PRIMARY KEY(id, uid));");
		// Rows are keyed by (id, curUserId), so the same message id can be stored once per
		// signed-in user.
		db.execSQL("CREATE TABLE IF NOT EXISTS tb_msg(id CHAR(24) NOT NULL, convId CHAR(24) NOT NULL, "
				+ "curUserId CHAR(24) NOT NULL, readStatus INT, "
				+ "timestamp UNSIGNED INT NOT NULL, msg TEXT NOT NULL, PRIMARY KEY(id, curUserId));");
		db.execSQL("CREATE TABLE IF NOT EXISTS tb_list(listId CHAR(24) NOT NULL, "
				+ "curId VARCHAR(255) NOT NULL, list TEXT, PRIMARY KEY(curId, listId));");
		// Timeline tables are built by TimelineDao; onUpgrade calls the same method for installs
		// older than version 4.
		TimelineDao.createTables(db);
		db.execSQL("CREATE TABLE IF NOT EXISTS tb_conversation(id CHAR(24) NOT NULL, curUserId CHAR(24) NOT NULL, "
				+ "otherUserId CHAR(24) NOT NULL, roomType INT NOT NULL, "
				+ "timestamp UNSIGNED BIGINT NOT NULL, conversation TEXT, PRIMARY KEY(id, curUserId));");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 1 tb_user is dropped and recreated, so its cached user rows are lost.
		if (oldVersion == 1) {
			db.execSQL("drop table if exists tb_user");
			db.execSQL("CREATE TABLE IF NOT EXISTS tb_user(id CHAR(24) NOT NULL, "
					+ "info TEXT, profile TEXT, like TEXT, friend TEXT, lcid CHAR(24) UNIQUE, PRIMARY KEY(id));");
		}

		// tb_msg is rebuilt by renaming it, creating the current table and copying the listed
		// columns across, then dropping the backup. An exception in any step is only printed, and
		// the later upgrade steps still run.
		if (oldVersion <= 2) {
			try {
				// 1.重命名旧表
				String sql1 = "ALTER TABLE tb_msg RENAME TO tb_msg_backup";
				db.execSQL(sql1);
				// 2.创建新的表
				String sql2 = "CREATE TABLE IF NOT EXISTS tb_msg(id CHAR(24) NOT NULL, convId CHAR(24) NOT NULL, "
						+ "curUserId CHAR(24) NOT NULL, readStatus INT, "
						+ "timestamp UNSIGNED INT NOT NULL, msg TEXT NOT NULL, PRIMARY KEY(id, curUserId));";
				db.execSQL(sql2);
				// 3.从旧表导入数据
				String sql3 = "insert into tb_msg(id, convId, curUserId, readStatus, timestamp, msg) "
						+ "select id, convId, curUserId, readStatus, timestamp, msg from tb_msg_backup";
				// A copied row that repeats an (id, curUserId) pair fails the insert and falls
				// into the catch.
				db.execSQL(sql3);
				// 4.删除旧表。
				String sql4 = "drop table if exists tb_msg_backup";
				db.execSQL(sql4);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// IF NOT EXISTS in these steps keeps them harmless on tables that already exist; for
		// example oldVersion 3 runs this step and the two below, while oldVersion 5 runs only the
		// tb_answer step.
		if (oldVersion <= 3) {// 创建时间线相关表
			TimelineDao.createTables(db);
		}

		if (oldVersion <= 4) {
			db.execSQL("CREATE TABLE IF NOT EXISTS tb_conversation(id CHAR(24) NOT NULL, curUserId CHAR(24) NOT NULL, "
					+ "otherUserId CHAR(24) NOT NULL, roomType INT NOT NULL, "
					+ "timestamp UNSIGNED BIGINT NOT NULL, conversation TEXT, PRIMARY KEY(id, curUserId));");
		}

		if (oldVersion <= 5) {// 添加 tb_answer 表
			db.execSQL("CREATE TABLE IF NOT EXISTS tb_answer(id CHAR(24) NOT NULL, "
					+ "uid CHAR(24) NOT NULL, answer TEXT, PRIMARY KEY(id, uid));");
		}

		Log.w("SqliteHelper", "onUpgrade is called");
	}
}
