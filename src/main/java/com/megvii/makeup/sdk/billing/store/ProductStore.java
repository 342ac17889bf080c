/*
 * Keeps strings in one SQLite table, encrypting each with StringCipher on add and decrypting it on
 * getAll, so callers only see plain text. The database is opened writable in the constructor and
 * kept for the object's life. add, getAll and clear all go through that one handle. DbHelper
 * creates the table, with an autoincrement id and a content column, when the file is first made.
 */
package com.megvii.makeup.sdk.billing.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.megvii.makeup.sdk.assets.StringCipher;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地持久化存储工具类
 */
public final class ProductStore {

	private DbHelper dbHelper;
	/**
	 * The same name is used by DbHelper's create statement and by every query here, so the two
	 * must stay equal.
	 */
	private final String tableName = "song";
	private final String idColumn = "id";
	private final String contentColumn = "content";
	/** 对数据库db的引用*/
	private SQLiteDatabase database = null;
	private String dbName;
	private Context context;

	public ProductStore(Context context, String dbName) {
		/* 初始化一个helper */
		dbHelper = new DbHelper(context, dbName, this.tableName);
		/*得到一个可写的SQLiteDatabase对象*/
		database = dbHelper.getWritableDatabase();
		this.context = context;
		this.dbName = dbName;
	}

	/**
	 * 添加记录到数据库
	 *
	 * @param content string
	 * @return long
	 */
	public final long add(String content) {
		if (content == null) {
			// Null content is not stored; -1 is also what SQLiteDatabase.insert returns on
			// failure.
			return -1;
		}
		String name = StringCipher.encrypt(content, false);

		ContentValues cv = new ContentValues();
		cv.put(this.contentColumn, name);
		// Returns the new row id from the autoincrement column.
		return database.insert(this.tableName, null, cv);
	}

	/**
	 * 获取所有记录
	 *
	 * @return list
	 */
	public final List<String> getAll() {
		List<String> jsons = new ArrayList<String>();
		Cursor cursor = database
				.query(this.tableName, null, null, null, null, null, null);
		while (cursor.moveToNext()) {
			String name = cursor.getString(cursor
					.getColumnIndex(contentColumn));
			jsons.add(StringCipher.decrypt(name));
		}
		cursor.close();
		return jsons;
	}

	/**
	 * 清除所有记录
	 */
	public final void clear() {
		// A null where clause deletes every row; the autoincrement counter is not reset.
		database.delete(this.tableName, null, null);
	}

	/**
	 * 继承自SQLiteOpenHelper，辅助建表和升级
	 */
	final class DbHelper extends SQLiteOpenHelper {

		//表名
		private String table;

		private DbHelper(Context context, String name) {
			/*
			 * 上下文，name是存放在手机的数据库名字，factory为null，
			 * 第四个是数据库版本。
			 */
			super(context, name, null, 1);
		}

		/**
		 * 传入数据库名称和表名
		 */
		public DbHelper(Context context, String name, String table) {
			this(context, name);
			this.table = table;
		}

		@Override
		public final void onCreate(SQLiteDatabase db) {
			/* 创建表格 */
			db.execSQL("create table " + table
					+ " (id  INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "content text " + ")");
		}

		@Override
		public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        /* 数据库版本有变化就执行这个函数，这里没有升级内容 */
		}
	}
}
