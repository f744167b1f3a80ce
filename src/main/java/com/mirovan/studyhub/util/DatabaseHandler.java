/*
 * Stores the app's book data in one local SQLite database: downloaded books with a read flag, a
 * study list of books that can be toggled on and off, saved PDF reading positions, and in-app
 * notifications. The open helper builds all four tables on first creation and patches older
 * schemas in onUpgrade. Every public method except getNotificationsCursor opens the database, runs
 * one query or write, and closes it in a finally block, so callers hold no connection between
 * calls. Book rows are matched by the book_id text column and notification rows by their numeric
 * notif_id.
 */
package com.mirovan.studyhub.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.mirovan.studyhub.item.DownloadList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every instance opens the same database file, and the helper creates or upgrades it on the first
 * getReadableDatabase or getWritableDatabase call.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    // Database Name
    private static final String DATABASE_NAME = "MyBook";

    /**
     * Raising this makes the helper call onUpgrade on devices holding an older file, while fresh
     * installs go straight to onCreate, so both paths must end with the same tables and columns.
     */
    private static final int DATABASE_VERSION = 3;

    // Table Name
    private static final String TABLE_NAME_DOWNLOAD = "book_download";
    private static final String TABLE_NAME_PDF = "pdf";
    private static final String TABLE_NAME_NOTIFICATIONS = "app_notifications";
    /**
     * Public, unlike the other table names, so callers can pass it to getStudyList.
     */
    public static final String TABLE_STUDY_LIST = "study_list";

    // Table Column Names
    private static final String ID = "auto_id";
    private static final String KEY_BOOK_ID = "book_id";
    private static final String KEY_BOOK_TITLE = "book_title";
    private static final String KEY_BOOK_IMAGE = "image";
    private static final String KEY_BOOK_AUTHOR_NAME = "book_author_name";
    private static final String KEY_BOOK_FILE_URL = "book_file_url";
    private static final String KEY_DOWNLOAD_DATE = "download_date";
    private static final String KEY_PDF_BOOK_LAST_READ_POSITION = "pdf_last_read_position";
    /**
     * Book id column of the pdf table, kept apart from the book_id column of the other tables.
     */
    private static final String KEY_PDF_BOOK_ID = "id";
    private static final String KEY_IS_READ = "is_read";

    // Notification columns
    private static final String KEY_NOTIF_ID = "notif_id";
    private static final String KEY_NOTIF_TITLE = "notif_title";
    private static final String KEY_NOTIF_MESSAGE = "notif_message";
    private static final String KEY_NOTIF_REF_ID = "ref_id";
    private static final String KEY_NOTIF_TYPE = "notif_type";
    private static final String KEY_NOTIF_TIME_MS = "time_ms";
    private static final String KEY_NOTIF_IS_READ = "notif_is_read";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Creating Table for downloaded books
        String CREATE_TABLE_DOWNLOAD = "CREATE TABLE " + TABLE_NAME_DOWNLOAD + "("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_BOOK_ID + " TEXT, " + KEY_BOOK_TITLE + " TEXT, "
                + KEY_BOOK_IMAGE + " TEXT, " + KEY_BOOK_AUTHOR_NAME + " TEXT, "
                + KEY_BOOK_FILE_URL + " TEXT, " + KEY_DOWNLOAD_DATE + " TEXT, "
                + KEY_IS_READ + " INTEGER DEFAULT 0" + ")";

        // The column order here fixes the positions getDownload reads by index: auto_id 0, book_id
        // 1, title 2, image 3, author 4, file url 5; is_read comes last, which is also where the
        // version 2 upgrade appends it.
        db.execSQL(CREATE_TABLE_DOWNLOAD);

        // create study list table
        String CREATE_TABLE_STUDY_LIST = "CREATE TABLE " + TABLE_STUDY_LIST + "("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_BOOK_ID + " TEXT, " + KEY_BOOK_TITLE + " TEXT, "
                + KEY_BOOK_IMAGE + " TEXT, " + KEY_BOOK_AUTHOR_NAME + " TEXT, "
                + KEY_BOOK_FILE_URL + " TEXT, " + KEY_DOWNLOAD_DATE + " TEXT" + ")";

        // Same first six columns as the download table but without is_read, so getStudyList can
        // read both tables by the same indexes.
        db.execSQL(CREATE_TABLE_STUDY_LIST);

        // Creating Table for PDF reading positions
        String CREATE_TABLE_PDF = "CREATE TABLE " + TABLE_NAME_PDF + "("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_PDF_BOOK_ID + " TEXT, " + KEY_PDF_BOOK_LAST_READ_POSITION + " INT)";

        db.execSQL(CREATE_TABLE_PDF);

        // Creating Table for Notifications
        String CREATE_TABLE_NOTIFICATIONS = "CREATE TABLE " + TABLE_NAME_NOTIFICATIONS + "("
                + KEY_NOTIF_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + KEY_NOTIF_TITLE + " TEXT, "
                + KEY_NOTIF_MESSAGE + " TEXT, "
                + KEY_NOTIF_REF_ID + " TEXT, "
                + KEY_NOTIF_TYPE + " TEXT, "
                + KEY_NOTIF_TIME_MS + " INTEGER, "
                + KEY_NOTIF_IS_READ + " INTEGER DEFAULT 0" + ")";
        // Kept identical to the table that onUpgrade builds for version 3, so upgraded and fresh
        // databases match.
        db.execSQL(CREATE_TABLE_NOTIFICATIONS);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // A version 1 file lacks is_read, and adding it with default 0 leaves every existing
        // download unread. A failure is only logged, so the later upgrade steps still run.
        if (oldVersion < 2) {
            try {
                db.execSQL("ALTER TABLE " + TABLE_NAME_DOWNLOAD + " ADD COLUMN " + KEY_IS_READ + " INTEGER DEFAULT 0");
            } catch (Exception e) {
                Log.w("DB", "KEY_IS_READ may already exist: " + e.getMessage());
            }
        }
        // Runs for both version 1 and version 2 files; IF NOT EXISTS makes a repeated run
        // harmless.
        if (oldVersion < 3) {
            try {
                String CREATE_TABLE_NOTIFICATIONS = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME_NOTIFICATIONS + "("
                        + KEY_NOTIF_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                        + KEY_NOTIF_TITLE + " TEXT, "
                        + KEY_NOTIF_MESSAGE + " TEXT, "
                        + KEY_NOTIF_REF_ID + " TEXT, "
                        + KEY_NOTIF_TYPE + " TEXT, "
                        + KEY_NOTIF_TIME_MS + " INTEGER, "
                        + KEY_NOTIF_IS_READ + " INTEGER DEFAULT 0" + ")";
                db.execSQL(CREATE_TABLE_NOTIFICATIONS);
            } catch (Exception e) {
                Log.w("DB", "Notifications table create failed: " + e.getMessage());
            }
        }
    }

    // ---------------------- ADD DOWNLOAD ----------------------

    public void addDownload(DownloadList downloadList) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_BOOK_ID, downloadList.getId());
            values.put(KEY_BOOK_TITLE, downloadList.getTitle());
            values.put(KEY_BOOK_IMAGE, downloadList.getImage());
            values.put(KEY_BOOK_AUTHOR_NAME, downloadList.getAuthor());
            values.put(KEY_BOOK_FILE_URL, downloadList.getUrl());
            values.put(KEY_DOWNLOAD_DATE, getCurrentDate());
            // A new download starts unread, even if an earlier row for this book was marked read.
            values.put(KEY_IS_READ, 0);

            // Always inserts a new row, so calling this twice for the same book leaves two rows,
            // and the readers and book_id updates then see or touch both.
            db.insert(TABLE_NAME_DOWNLOAD, null, values);
        } finally {
            db.close(); // Close the database connection
        }
    }

    // ---------------------- FAVOURITES (study_list) ----------------------

    public boolean checkIdStudyList(String bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        // True when at least one study list row has this book id; LIMIT 1 stops at the first
        // match, and the try-with-resources closes the cursor before the finally closes the
        // database.
        try (Cursor cursor = db.rawQuery("SELECT 1 FROM " + TABLE_STUDY_LIST + " WHERE " + KEY_BOOK_ID + "=? LIMIT 1", new String[]{bookId})) {
            return cursor.getCount() > 0;
        } finally {
            db.close();
        }
    }

    /** Adds the book to study_list, or removes it when it is there; returns whether it is there now. */
    public boolean toggleStudyList(String bookId, String title, String image, String author, String url) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // delete removes every row with this id, so duplicates go together and any removal
            // ends the toggle with false. Only when nothing was deleted does it insert, returning
            // true unless insert reports -1.
            if (db.delete(TABLE_STUDY_LIST, KEY_BOOK_ID + "=?", new String[]{bookId}) > 0) return false;
            ContentValues values = new ContentValues();
            values.put(KEY_BOOK_ID, bookId);
            values.put(KEY_BOOK_TITLE, title);
            values.put(KEY_BOOK_IMAGE, image);
            values.put(KEY_BOOK_AUTHOR_NAME, author);
            values.put(KEY_BOOK_FILE_URL, url);
            values.put(KEY_DOWNLOAD_DATE, getCurrentDate());
            return db.insert(TABLE_STUDY_LIST, null, values) != -1;
        } finally {
            db.close();
        }
    }

    /**
     * Sets the image column on every download row with this book id and returns how many rows
     * changed, 0 when the book has no download row.
     */
    public int updateDownloadCoverPath(String id, String coverPath) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_BOOK_IMAGE, coverPath);
            return db.update(TABLE_NAME_DOWNLOAD, values, KEY_BOOK_ID + "=?", new String[]{id});
        } finally {
            db.close();
        }
    }

    /**
     * Same pattern as updateDownloadCoverPath, applied to the file url column; returns the changed
     * row count.
     */
    public int updateDownloadFilePath(String id, String filePath) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_BOOK_FILE_URL, filePath);
            return db.update(TABLE_NAME_DOWNLOAD, values, KEY_BOOK_ID + "=?", new String[]{id});
        } finally {
            db.close();
        }
    }

    /**
     * Builds a yyyy-MM-dd HH:mm:ss stamp in device local time; deleteOldDownloads compares these
     * stamps as text, so the fixed-width, largest-field-first layout is what makes text order
     * follow time order.
     */
    private String getCurrentDate() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return dateFormat.format(new Date());
    }

    // ---------------------- GET DOWNLOAD ----------------------

    public List<DownloadList> getDownload() {
        List<DownloadList> downloadLists = new ArrayList<>();
        // Newest first by auto_id, which only grows, so insert order rather than download_date
        // decides position.
        String selectQuery = "SELECT * FROM " + TABLE_NAME_DOWNLOAD + " ORDER BY " + ID + " DESC";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    DownloadList list = new DownloadList();
                    // Columns are read by position, relying on the order set in onCreate;
                    // reordering the CREATE statement would silently shift every field.
                    list.setId(cursor.getString(1));
                    list.setTitle(cursor.getString(2));
                    list.setImage(cursor.getString(3));
                    list.setAuthor(cursor.getString(4));
                    list.setUrl(cursor.getString(5));

                    // read is_read value safely
                    int idx = cursor.getColumnIndex(KEY_IS_READ);
                    if (idx != -1) {
                        try {
                            list.setIsRead(cursor.getInt(idx));
                        } catch (Exception ex) {
                            list.setIsRead(0);
                        }
                    } else {
                        list.setIsRead(0);
                    }

                    downloadLists.add(list);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }

        return downloadLists;
    }

    /**
     * Writes 1 or 0 to every download row with this book id; a missing book changes nothing and a
     * failure is only logged.
     */
    public void setDownloadReadState(String bookId, boolean isRead) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_IS_READ, isRead ? 1 : 0);
            // Update the downloaded book row
            db.update(TABLE_NAME_DOWNLOAD, values, KEY_BOOK_ID + "=?", new String[]{bookId});
        } catch (Exception e) {
            Log.e("DB", "setDownloadReadState failed: " + e.getMessage());
        } finally {
            db.close();
        }
    }

    /**
     * Returns is_read of the first matching row, or 0 when the book has no row or the query fails,
     * so not downloaded and unread both read as 0.
     */
    public int getDownloadReadState(String bookId) {
        int result = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT " + KEY_IS_READ + " FROM " + TABLE_NAME_DOWNLOAD + " WHERE " + KEY_BOOK_ID + "=? LIMIT 1", new String[]{bookId});
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } catch (Exception e) {
            // ignore - return the value read so far
        } finally {
            if (cursor != null) cursor.close();
            db.close();
        }
        return result;
    }

    /**
     * Reads whichever table the caller names, using the same query and index layout as
     * getDownload, so that table needs auto_id plus book fields in positions 1 to 5. For
     * study_list the is_read lookup finds no column and every item gets 0.
     */
    public List<DownloadList> getStudyList(String tableName) {
        List<DownloadList> downloadLists = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + tableName + " ORDER BY " + ID + " DESC";

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(selectQuery, null);

            if (cursor.moveToFirst()) {
                do {
                    DownloadList list = new DownloadList();
                    list.setId(cursor.getString(1));
                    list.setTitle(cursor.getString(2));
                    list.setImage(cursor.getString(3));
                    list.setAuthor(cursor.getString(4));
                    list.setUrl(cursor.getString(5));

                    int idx = cursor.getColumnIndex(KEY_IS_READ);
                    if (idx != -1) {
                        try {
                            list.setIsRead(cursor.getInt(idx));
                        } catch (Exception ex) {
                            list.setIsRead(0);
                        }
                    } else {
                        list.setIsRead(0);
                    }

                    downloadLists.add(list);
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
        return downloadLists;
    }

    // ---------------------- DELETE DOWNLOAD ----------------------

    public void deleteDownloadBook(String bookId) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Removes every download row with this book id; if none matches, nothing changes.
            db.delete(TABLE_NAME_DOWNLOAD, KEY_BOOK_ID + "=?", new String[]{bookId});
        } finally {
            db.close(); // Close the database connection
        }
    }

    // ---------------------- CHECK DOWNLOAD BY BOOK ID ----------------------

    public boolean checkIdDownloadBook(String bookId) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT 1 FROM " + TABLE_NAME_DOWNLOAD + " WHERE " + KEY_BOOK_ID + "=? LIMIT 1", new String[]{bookId});
            // Returns true when no download row has this book id, and false when one exists.
            return cursor == null || cursor.getCount() == 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
    }

    // ---------------------- CHECK PDF BY ID ----------------------

    public boolean checkIdPdfBook(String id) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT 1 FROM " + TABLE_NAME_PDF + " WHERE " + KEY_PDF_BOOK_ID + "=? LIMIT 1", new String[]{id});
            // Likewise returns true when the pdf table has no row for this id, and false when one
            // exists.
            return cursor == null || cursor.getCount() == 0;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            db.close();
        }
    }

    // ---------------------- DELETE OLD DOWNLOADS ----------------------

    public void deleteOldDownloads() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Calculate the date 7 days ago
            String sevenDaysAgo = getDateDaysAgo(7);
            // A text comparison against the stamp from getDateDaysAgo: rows stamped before that
            // moment are deleted, and rows whose download_date is null never match.
            String whereClause = KEY_DOWNLOAD_DATE + " < ?";
            String[] whereArgs = {sevenDaysAgo};

            // Delete downloads older than 7 days
            int rowsDeleted = db.delete(TABLE_NAME_DOWNLOAD, whereClause, whereArgs);

            // Log the number of rows deleted
            Log.d("Database", rowsDeleted + " downloads older than 7 days deleted.");
        } finally {
            db.close(); // Close the database connection
        }
    }

    private String getDateDaysAgo(int days) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        // add carries into month and year, so subtracting 7 from day 3 of the year lands on day
        // 361 or 362 of the previous year.
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        return dateFormat.format(calendar.getTime());
    }

    // ---------------------- ADD PDF ----------------------

    public void addPdf(String id, int lastReadPosition) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues values = new ContentValues();
            values.put(KEY_PDF_BOOK_ID, id);
            values.put(KEY_PDF_BOOK_LAST_READ_POSITION, lastReadPosition);
            // Each call inserts another row and never updates an existing position for the id;
            // checkIdPdfBook lets a caller see whether a row already exists.
            db.insert(TABLE_NAME_PDF, null, values);
        } finally {
            db.close(); // Close the database connection
        }
    }

    // ---------------------- NOTIFICATIONS ----------------------

    public long insertNotification(String title, String message, String refId, String type, long timeMs, boolean isRead) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues v = new ContentValues();
            v.put(KEY_NOTIF_TITLE, title);
            v.put(KEY_NOTIF_MESSAGE, message);
            v.put(KEY_NOTIF_REF_ID, refId);
            v.put(KEY_NOTIF_TYPE, type);
            v.put(KEY_NOTIF_TIME_MS, timeMs);
            v.put(KEY_NOTIF_IS_READ, isRead ? 1 : 0);
            // Returns the new notif_id, or -1 when insert fails or throws; the database is closed
            // in either case.
            return db.insert(TABLE_NAME_NOTIFICATIONS, null, v);
        } catch (Exception e) {
            Log.e("DB", "insertNotification failed: " + e.getMessage());
            return -1;
        } finally {
            db.close();
        }
    }

    public long insertReadCompletedNotification(String bookId, String bookTitle) {
        // A null title is stored as an empty message; the book id goes in ref_id, and the entry
        // gets the current time and is left unread.
        String safeTitle = bookTitle != null ? bookTitle : "";
        return insertNotification(
                "Read completed \u2705",
                safeTitle,
                bookId,
                "read_completed",
                System.currentTimeMillis(),
                false // unread
        );
    }

    /**
     * The only method that leaves the database open; rows come newest time_ms first, and the
     * caller must close the returned cursor.
     */
    public Cursor getNotificationsCursor() {
        SQLiteDatabase db = this.getReadableDatabase();
        // Return Cursor; caller must close after use
        return db.rawQuery("SELECT * FROM " + TABLE_NAME_NOTIFICATIONS + " ORDER BY " + KEY_NOTIF_TIME_MS + " DESC", null);
    }

    public int getUnreadNotificationsCount() {
        int count = 0;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            // COUNT(*) always yields exactly one row, so moveToFirst succeeds unless the query
            // throws, and in that case the count stays 0.
            c = db.rawQuery("SELECT COUNT(*) FROM " + TABLE_NAME_NOTIFICATIONS + " WHERE " + KEY_NOTIF_IS_READ + "=0", null);
            if (c != null && c.moveToFirst()) count = c.getInt(0);
        } catch (Exception ignored) {
        } finally {
            if (c != null) c.close();
            db.close();
        }
        return count;
    }

    public void markNotificationRead(long notifId, boolean isRead) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues v = new ContentValues();
            v.put(KEY_NOTIF_IS_READ, isRead ? 1 : 0);
            // The id is bound as a string argument; an id that matches no row changes nothing.
            db.update(TABLE_NAME_NOTIFICATIONS, v, KEY_NOTIF_ID + "=?", new String[]{String.valueOf(notifId)});
        } catch (Exception e) {
            Log.e("DB", "markNotificationRead failed: " + e.getMessage());
        } finally {
            db.close();
        }
    }

    public void markAllNotificationsRead() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues v = new ContentValues();
            v.put(KEY_NOTIF_IS_READ, 1);
            // Only rows that are still unread are touched, and the changed count is discarded.
            db.update(TABLE_NAME_NOTIFICATIONS, v, KEY_NOTIF_IS_READ + "=?", new String[]{"0"});
        } catch (Exception e) {
            Log.e("DB", "markAllNotificationsRead failed: " + e.getMessage());
        } finally {
            db.close();
        }
    }

    /**
     * Deletes one notification by id, and an unknown id does nothing; unlike the mark methods, a
     * failure here is not caught.
     */
    public void deleteNotification(long notifId) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.delete(TABLE_NAME_NOTIFICATIONS, KEY_NOTIF_ID + "=?", new String[]{String.valueOf(notifId)});
        } finally {
            db.close();
        }
    }

    public void clearAllNotifications() {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // A null where clause deletes every row; AUTOINCREMENT still keeps new ids from
            // reusing the cleared ones.
            db.delete(TABLE_NAME_NOTIFICATIONS, null, null);
        } finally {
            db.close();
        }
    }
}
