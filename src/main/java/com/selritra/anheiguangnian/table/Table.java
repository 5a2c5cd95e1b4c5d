/*
 * Wraps one named table behind its owning SQLiteOpenHelper. TableCollection builds each Table with
 * a column list and runs the CREATE statement kept in mCreateSql; callers then insert
 * ContentValues and read single columns back as string lists.
 */
package com.selritra.anheiguangnian.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据库中的一张表。插入时与唯一键相同的旧行被替换，所以刷新不会留下重复的行。
 */
public class Table {
	private final SQLiteOpenHelper mHelper;
	private final String mName;
	final String mCreateSql;

	Table(SQLiteOpenHelper helper, String name, String columns) {
		mHelper = helper;
		mName = name;
		mCreateSql = "CREATE TABLE " + name + " (" + columns + ")";
	}

	public long insert(ContentValues cv) {
		// With CONFLICT_REPLACE, SQLite deletes the clashing row and inserts the new one. NULL
		// values never clash under UNIQUE, so each row with a NULL key is kept. The result is the
		// new row id, or -1 on error.
		return mHelper.getWritableDatabase().insertWithOnConflict(mName, null, cv,
				SQLiteDatabase.CONFLICT_REPLACE);
	}

	/**
	 * 按插入顺序取出满足where的每一行的column值，where中的值以?和args传入
	 */
	public List<String> query(String column, String where, String... args) {
		List<String> values = new ArrayList<String>();
		// Only one column is requested, so index 0 reads it. When nothing matches, the result is
		// an empty list, never null.
		Cursor cursor = mHelper.getReadableDatabase().query(mName, new String[] { column },
				where, args, null, null, null);
		while (cursor.moveToNext()) {
			values.add(cursor.getString(0));
		}
		cursor.close();
		return values;
	}
}
