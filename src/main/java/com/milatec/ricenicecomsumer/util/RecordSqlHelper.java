package com.milatec.ricenicecomsumer.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local history of the home search (SearchAty), beside BusinessRecordSqlHelper which keeps the
 * searches inside one merchant.
 */
public class RecordSqlHelper extends SQLiteOpenHelper {

	private static String name = "temp.db"; //数据库名称

	private static Integer version = 1; //数据库版本

	public RecordSqlHelper(Context context) {
		super(context, name, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("create table records(id integer primary key autoincrement,name varchar(200))");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
