/*
 * Keeps the created documents in one SQLite table whose rows hold an autoincrement id, a name and
 * the HTML content. Callers pass ids as strings, which are bound as selection arguments, and read
 * turns a row into DocumentFiles. getAllDocumentFiles sorts by id, so documents come back in
 * insertion order.
 */
package com.mirovan.studyhub.activities.pdfcreator;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** The rich documents (name and HTML), oldest first. */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "created_documents.db";
    private static final String TABLE = "document_files";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both text columns are NOT NULL, so a row with a null name or content is rejected.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, file_name TEXT NOT NULL, file_content TEXT NOT NULL)");
    }

    /**
     * The schema is still at version 1, so there is nothing to migrate.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Stores a new document; returns its id. */
    public long insertFile(String fileName, String fileContent) {
        ContentValues values = new ContentValues();
        values.put("file_name", fileName);
        values.put("file_content", fileContent);
        // SQLiteDatabase.insert returns -1 instead of an id when the row cannot be stored.
        return getWritableDatabase().insert(TABLE, null, values);
    }

    public void updateFileContent(String id, String fileContent) {
        ContentValues values = new ContentValues();
        values.put("file_content", fileContent);
        // An id that matches no row updates nothing, and no error is raised.
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{id});
    }

    /** The document with this id, or null. */
    public DocumentFiles getFile(String id) {
        try (Cursor c = getReadableDatabase().query(TABLE, null, "id = ?", new String[]{id}, null, null, null)) {
            // The id is the primary key, so at most one row matches.
            return c.moveToFirst() ? read(c) : null;
        }
    }

    public List<DocumentFiles> getAllDocumentFiles() {
        List<DocumentFiles> files = new ArrayList<>();
        // Sorting by "id" (ascending) gives the oldest document first.
        try (Cursor c = getReadableDatabase().query(TABLE, null, null, null, null, null, "id")) {
            while (c.moveToNext()) files.add(read(c));
        }
        return files;
    }

    public void deleteFile(String id) {
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{id});
    }

    public void renameFileName(String id, String fileName) {
        ContentValues values = new ContentValues();
        values.put("file_name", fileName);
        getWritableDatabase().update(TABLE, values, "id = ?", new String[]{id});
    }

    private static DocumentFiles read(Cursor c) {
        // getColumnIndexOrThrow fails loudly if a column is missing rather than reading a wrong
        // index.
        return new DocumentFiles(c.getInt(c.getColumnIndexOrThrow("id")),
                c.getString(c.getColumnIndexOrThrow("file_name")),
                c.getString(c.getColumnIndexOrThrow("file_content")));
    }
}
