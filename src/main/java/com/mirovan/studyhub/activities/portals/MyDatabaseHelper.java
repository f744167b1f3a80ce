package com.mirovan.studyhub.activities.portals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Every column except _id is TEXT NOT NULL, so an insert with any null value fails, and size sorts
 * as text, putting "9" after "10". Because _id is an integer primary key, it aliases the rowid and
 * gets the next value when it is not supplied.
 */
public class MyDatabaseHelper extends SQLiteOpenHelper {
    /* the name of our database */
    private static final String DATABASE_NAME = "document.db";
    /* incrementing manually when upgrading the schema. The system compares this value with the one stored in the database already. if is different ,
    it saves action depend on implementation of on upgrade*/
    private static final int DATABASE_VERSION = 1;

    // Database creation SQL statement here like my table name and columns.
    private static final String DATABASE_CREATE = "create table "
            + "MyRecentFiles" + "( " + "_id"
            + " integer primary key," + "title"
            + " TEXT NOT NULL," +
            "display_name" + " TEXT NOT NULL, " +
            "path" + " TEXT NOT NULL," +
            "extension" + " TEXT NOT NULL, " +
            "size" + " TEXT NOT NULL, " +
            "date_added" + " TEXT NOT NULL," +
            "date_view" + " TEXT NOT NULL," +
            "showmenu" + " TEXT NOT NULL);";

    public MyDatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        // Runs only when document.db does not exist yet.
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion){
        Log.w(MyDatabaseHelper.class.getName(), "Upgrading database from version " +
                oldVersion + " to " + newVersion +
                ", which will destroy all old data");
        // Any version increase drops the table, so all recent-file rows are lost. Raise
        // DATABASE_VERSION only with that in mind.
        db.execSQL("DROP TABLE IF EXISTS MyRecentFiles");
        onCreate(db);
    }
}
