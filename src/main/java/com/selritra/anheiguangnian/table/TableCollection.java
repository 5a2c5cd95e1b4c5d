/*
 * Opens the database file "strategy" at version 1 and creates both tables on first open. The two
 * Table fields share this helper, and their UNIQUE keys (catid, and catid with id) make a repeated
 * refresh replace rows rather than add them.
 */
package com.selritra.anheiguangnian.table;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 数据库"strategy"及其中的表：strategy存类别，fastlink存主页的推荐位
 */
public class TableCollection extends SQLiteOpenHelper {
	public final Table strategyTable = new Table(this, "strategy",
			"catid TEXT UNIQUE, parentid TEXT, arrparentid TEXT, child TEXT, arrchildid TEXT,"
					+ " catname TEXT, type TEXT, modeid TEXT, siteid TEXT, module TEXT, style TEXT,"
					+ " image TEXT, description TEXT, cont_type TEXT, cont_style TEXT, url TEXT");
	public final Table fastlinkTable = new Table(this, "fastlink",
			"catid TEXT, id TEXT, url TEXT, title TEXT, thumb TEXT, modelid TEXT, UNIQUE (catid, id)");

	public TableCollection(Context context) {
		super(context, "strategy", null, 1);
	}

	public void openDatabase() {
		// Opening for writing creates the file and runs onCreate now, instead of at the first
		// query.
		getWritableDatabase();
	}

	public void closeDataBase() {
		close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// onCreate runs only when the file does not exist yet, so editing a column list here
		// leaves an already created database unchanged.
		db.execSQL(strategyTable.mCreateSql);
		db.execSQL(fastlinkTable.mCreateSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
