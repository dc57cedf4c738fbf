/*
 * Creates the local SQLite database temp2.db at version 1, with one table, recordsforbusiness,
 * holding an autoincrement id and a name column declared varchar(200).
 */
package com.milatec.ricenicecomsumer.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BusinessRecordSqlHelper extends SQLiteOpenHelper {

	private static String name = "temp2.db"; //数据库名称

	private static Integer version = 1; //数据库版本

	public BusinessRecordSqlHelper(Context context) {
		// The null cursor factory means default cursors are used, and onCreate runs only when the
		// database file does not exist yet.
		super(context, name, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table recordsforbusiness(id integer primary key autoincrement,name varchar(200))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
