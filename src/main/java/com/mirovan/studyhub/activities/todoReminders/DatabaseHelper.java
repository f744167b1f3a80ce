/*
 * Stores to-do reminders, notes and note categories in one SQLite database and serves them to the
 * screens as lists, model objects or a cursor. A note's category is a plain text column. A
 * category row in the categories table adds a sort position and a locked flag, and can exist with
 * no notes. Category reads therefore merge both sources: note categories first, then table rows
 * not yet seen. Almost every public method opens the database, does its work and closes it before
 * returning; getNoteCursor is the one exception. onUpgrade brings older schemas up to version 4,
 * and several methods still probe for the sort_index and locked columns at run time before using
 * them.
 */
package com.mirovan.studyhub.activities.todoReminders;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.mirovan.studyhub.activities.timetable.model.CategoryModel;
import com.mirovan.studyhub.activities.timetable.model.NotepadItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening the database triggers onCreate on first use and onUpgrade when the stored version is
 * below the version passed to super.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String TAG = "DatabaseHelper";
    /**
     * Used both as the to-do table name and as the database name passed to the super constructor.
     */
    private static final String TABLE_NAME = "ToDo_Table";
    private static final String COL1 = "ID";
    private static final String COL2 = "Name";
    private static final String COL3 = "Date";
    private static final String COL4 = "Time";

    private static final String TABLE_NOTES = "notes";
    private static final String KEY_NOTE_ID = "noteId";
    private static final String KEY_NOTE_TITLE = "noteTitle";
    private static final String KEY_NOTE_CONTENT = "noteContent";
    private static final String KEY_NOTE_DATE = "noteDate";
    private static final String KEY_NOTE_THEM = "noteThem";
    private static final String KEY_NOTE_PIN = "notePin";
    /**
     * Holds the category name as free text; notes are linked to categories only by matching this
     * string exactly.
     */
    private static final String KEY_NOTE_CATEGORY = "category";

    private static final String TABLE_CATEGORIES = "categories";
    private static final String KEY_CATEGORY_NAME = "category_name";
    /**
     * A reserved name that only the read side uses, as a synthetic entry counting all notes; it is
     * treated as locked, and ordering skips it.
     */
    public static final String ALL_CATEGORY = "All";
    /**
     * Fallback category for notes saved with a null category and target of
     * moveNotesToUncategorized; always reported as locked.
     */
    public static final String DEFAULT_CATEGORY = "Uncategorized";

    private static final String CREATE_TABLE_NOTE = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTES +
            " (" + KEY_NOTE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            KEY_NOTE_TITLE + " TEXT NOT NULL, " +
            KEY_NOTE_CONTENT + " TEXT NOT NULL, " +
            KEY_NOTE_THEM + " INTEGER, " +
            KEY_NOTE_PIN + " INTEGER, " +
            KEY_NOTE_DATE + " TEXT, " +
            KEY_NOTE_CATEGORY + " TEXT);";

    /**
     * The name is the primary key, so every insertWithOnConflict with CONFLICT_IGNORE below keeps
     * at most one row per exact name. sort_index and locked default to 0, so rows added by name
     * alone sort first and are unlocked.
     */
    private static final String CREATE_TABLE_CATEGORIES = "CREATE TABLE IF NOT EXISTS " + TABLE_CATEGORIES +
            " (" + KEY_CATEGORY_NAME + " TEXT PRIMARY KEY UNIQUE, " +
            "sort_index INTEGER DEFAULT 0, " +
            "locked INTEGER DEFAULT 0);";

    public DatabaseHelper(Context context) {
        // Version 4 is what onUpgrade migrates towards; raising it requires a matching step there.
        super(context, TABLE_NAME, null, 4);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG, "Creating tables");
        String createTable = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME +
                " (" + COL1 + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                COL2 + " TEXT, " +
                COL3 + " DATE, " +
                COL4 + " TIME);";
        db.execSQL(createTable);

        db.execSQL(CREATE_TABLE_NOTE);
        db.execSQL(CREATE_TABLE_CATEGORIES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Below version 2 the to-do and notes tables are dropped and rebuilt, so their existing
        // rows are lost; the return skips the later steps because onCreate already builds the
        // current schema.
        if (oldVersion < 2) {
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
            db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTES);
            onCreate(db);
            return;
        }

        if (oldVersion < 3) {
            // The ALTER is wrapped because it throws if the column is already present; logging and
            // carrying on keeps the upgrade going.
            try {
                db.execSQL("ALTER TABLE " + TABLE_NOTES + " ADD COLUMN " +
                        KEY_NOTE_CATEGORY + " TEXT DEFAULT '" + DEFAULT_CATEGORY + "';");
                Log.d(TAG, "onUpgrade: Added category column to notes table");
            } catch (Exception e) {
                Log.d(TAG, "onUpgrade: Category column may already exist: " + e.getMessage());
            }
        }

        if (oldVersion < 4) {
            // The categories table may not exist yet at version 3, so it is created before its
            // columns are altered. On a table just created here both ALTERs fail and are logged,
            // which is expected.
            db.execSQL(CREATE_TABLE_CATEGORIES);

            try {
                db.execSQL("ALTER TABLE " + TABLE_CATEGORIES + " ADD COLUMN sort_index INTEGER DEFAULT 0;");
                Log.d(TAG, "onUpgrade: Added sort_index column to categories table");
            } catch (Exception e) {
                Log.d(TAG, "onUpgrade: sort_index column may already exist: " + e.getMessage());
            }

            try {
                db.execSQL("ALTER TABLE " + TABLE_CATEGORIES + " ADD COLUMN locked INTEGER DEFAULT 0;");
                Log.d(TAG, "onUpgrade: Added locked column to categories table");
            } catch (Exception e) {
                Log.d(TAG, "onUpgrade: locked column may already exist: " + e.getMessage());
            }

            // Every category name already used by notes, other than the default, gets a row in the
            // categories table so that the table-based ordering and locking cover it. Empty and
            // null names are skipped.
            Cursor cursor = db.rawQuery("SELECT DISTINCT " + KEY_NOTE_CATEGORY +
                    " FROM " + TABLE_NOTES +
                    " WHERE " + KEY_NOTE_CATEGORY + " IS NOT NULL AND " + KEY_NOTE_CATEGORY + " != '' AND " + KEY_NOTE_CATEGORY + " != '" + DEFAULT_CATEGORY + "'", null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String cat = cursor.getString(0);
                    ContentValues values = new ContentValues();
                    values.put(KEY_CATEGORY_NAME, cat);
                    // CONFLICT_IGNORE makes this return -1 for a name that already has a row, so
                    // only real inserts are logged.
                    long result = db.insertWithOnConflict(TABLE_CATEGORIES, null, values, SQLiteDatabase.CONFLICT_IGNORE);
                    if (result != -1) {
                        Log.d(TAG, "onUpgrade: Migrated category: " + cat);
                    }
                } while (cursor.moveToNext());
                cursor.close();
            } else if (cursor != null) {
                cursor.close();
            }

            // The default category is always inserted last, so after this step it has a row even
            // if no note used it.
            ContentValues defaultValues = new ContentValues();
            defaultValues.put(KEY_CATEGORY_NAME, DEFAULT_CATEGORY);
            db.insertWithOnConflict(TABLE_CATEGORIES, null, defaultValues, SQLiteDatabase.CONFLICT_IGNORE);
        }
    }

    /**
     * Returns true when SQLite reports a new row id; insert returns -1 on failure rather than
     * throwing.
     */
    public boolean insertData(String name, String date, String time) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COL2, name);
        contentValues.put(COL3, date);
        contentValues.put(COL4, time);
        Log.d(TAG, "insertData: Inserting " + name + " to " + TABLE_NAME);
        long result = db.insert(TABLE_NAME, null, contentValues);
        db.close();
        return result != -1;
    }

    /**
     * Deletes every reminder whose name, date and time all match the given strings, so two
     * identical reminders are removed together. Failures are logged and swallowed, so callers get
     * no signal.
     */
    public void deleteData(String name, String date, String time) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.execSQL("DELETE FROM " + TABLE_NAME +
                    " WHERE " + COL2 + " = ? AND " + COL3 + " = ? AND " + COL4 + " = ?", new String[]{name, date, time});
            Log.d(TAG, "deleteData: Deleted " + name + " from database");
        } catch (Exception e) {
            Log.e(TAG, "Delete failed", e);
        }
        db.close();
    }

    /**
     * Reads by column position: SELECT * returns columns in table order, so positions 1 to 3 are
     * name, date and time, with the ID at position 0 left out of the model.
     */
    public ArrayList<DataModel> getAllData() {
        ArrayList<DataModel> dataList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);

        while (cursor.moveToNext()) {
            dataList.add(new DataModel(
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3)
            ));
        }
        cursor.close();
        db.close();
        return dataList;
    }

    /**
     * The date column is set to the current epoch milliseconds as text, and a null category is
     * stored as the default. Returns the new note's row id, or -1 if the insert failed.
     */
    public long addNote(String title, String content, int them, int pin, String category) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NOTE_TITLE, title);
        values.put(KEY_NOTE_CONTENT, content);
        values.put(KEY_NOTE_DATE, String.valueOf(System.currentTimeMillis()));
        values.put(KEY_NOTE_THEM, them);
        values.put(KEY_NOTE_PIN, pin);
        values.put(KEY_NOTE_CATEGORY, category != null ? category : DEFAULT_CATEGORY);
        long noteId = db.insert(TABLE_NOTES, null, values);
        // Logs the category argument as passed, which is null when the default was stored.
        Log.d(TAG, "addNote: Inserted with category: " + category);
        db.close();
        return noteId;
    }

    /**
     * Looks a note up by id and returns null when no row matches. The column array fixes the
     * cursor positions that the model constructor reads: id, title, content, date, theme, pin,
     * category.
     */
    public NotepadItemModel getNote(String noteId) {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] columns = {KEY_NOTE_ID, KEY_NOTE_TITLE, KEY_NOTE_CONTENT, KEY_NOTE_DATE, KEY_NOTE_THEM, KEY_NOTE_PIN, KEY_NOTE_CATEGORY};
        String selection = KEY_NOTE_ID + " = ?";
        Cursor cursor = db.query(TABLE_NOTES, columns, selection, new String[]{noteId}, null, null, null);
        NotepadItemModel note = null;
        if (cursor != null && cursor.moveToFirst()) {
            note = new NotepadItemModel(
                    cursor.getInt(0),
                    cursor.getString(1),
                    cursor.getString(2),
                    cursor.getString(3),
                    cursor.getInt(4),
                    cursor.getInt(5),
                    cursor.getString(6)
            );
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        db.close();
        return note;
    }

    /**
     * Rows come back newest id first, then pinned notes are moved to the front. Each pinned note
     * goes to index 0, so pinned notes end up in ascending id order. Example: ids 5 (pinned), 4, 3
     * (pinned) arrive as 5, 4, 3 and build [5], [5, 4], [3, 5, 4].
     */
    public ArrayList<NotepadItemModel> getAllNotes() {
        ArrayList<NotepadItemModel> notesList = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        String[] columns = {KEY_NOTE_ID, KEY_NOTE_TITLE, KEY_NOTE_CONTENT, KEY_NOTE_DATE, KEY_NOTE_THEM, KEY_NOTE_PIN, KEY_NOTE_CATEGORY};
        Cursor cursor = db.query(TABLE_NOTES, columns, null, null, null, null, KEY_NOTE_ID + " DESC");
        if (cursor != null && cursor.moveToFirst()) {
            do {
                NotepadItemModel note = new NotepadItemModel(
                        cursor.getInt(0),
                        cursor.getString(1),
                        cursor.getString(2),
                        cursor.getString(3),
                        cursor.getInt(4),
                        cursor.getInt(5),
                        cursor.getString(6)
                );
                if (note.getPin() == 1) {
                    notesList.add(0, note);
                } else {
                    notesList.add(note);
                }
            } while (cursor.moveToNext());
            cursor.close();
        } else if (cursor != null) {
            cursor.close();
        }
        db.close();
        return notesList;
    }

    /**
     * The database is left open because the returned cursor reads from it; the caller owns the
     * cursor and must close it. Its columns differ from getNote: category is at position 4 and
     * theme and pin are absent.
     */
    public Cursor getNoteCursor(int id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] columns = {KEY_NOTE_ID, KEY_NOTE_TITLE, KEY_NOTE_CONTENT, KEY_NOTE_DATE, KEY_NOTE_CATEGORY};
        String selection = KEY_NOTE_ID + " = ?";
        return db.query(TABLE_NOTES, columns, selection, new String[]{String.valueOf(id)}, null, null, null);
    }

    public void removeNote(String noteId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NOTES, KEY_NOTE_ID + " = ?", new String[]{noteId});
        Log.d(TAG, "removeNote: Deleted note ID: " + noteId);
        db.close();
    }

    /**
     * Replaces every editable field and resets the date to now, so editing a note also updates its
     * stored timestamp. Returns true when at least one row with that id was changed.
     */
    public boolean updateNote(String noteId, String title, String content, int them, int pin, String category) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_NOTE_TITLE, title);
        values.put(KEY_NOTE_CONTENT, content);
        values.put(KEY_NOTE_DATE, String.valueOf(System.currentTimeMillis()));
        values.put(KEY_NOTE_THEM, them);
        values.put(KEY_NOTE_PIN, pin);
        values.put(KEY_NOTE_CATEGORY, category != null ? category : DEFAULT_CATEGORY);
        int rowsAffected = db.update(TABLE_NOTES, values, KEY_NOTE_ID + " = ?", new String[]{noteId});
        Log.d(TAG, "updateNote: Updated " + rowsAffected + " rows with category: " + category);
        db.close();
        return rowsAffected > 0;
    }

    /**
     * Builds a list with no duplicates: categories used by notes, alphabetically, then any
     * category table rows not already listed, also alphabetically. Duplicates are detected by
     * exact, case-sensitive string comparison. Example: notes in Math and Art and a table with Art
     * and Bio give [Art, Math, Bio].
     */
    public List<String> getAllCategories() {
        List<String> categories = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor notesCursor = db.rawQuery("SELECT DISTINCT " + KEY_NOTE_CATEGORY +
                " FROM " + TABLE_NOTES +
                " WHERE " + KEY_NOTE_CATEGORY + " IS NOT NULL AND " + KEY_NOTE_CATEGORY + " != ''" +
                " ORDER BY " + KEY_NOTE_CATEGORY + " ASC", null);
        if (notesCursor != null && notesCursor.moveToFirst()) {
            do {
                String cat = notesCursor.getString(0);
                if (!categories.contains(cat)) categories.add(cat);
            } while (notesCursor.moveToNext());
            notesCursor.close();
        } else if (notesCursor != null) {
            notesCursor.close();
        }

        Cursor catCursor = db.rawQuery("SELECT " + KEY_CATEGORY_NAME + " FROM " + TABLE_CATEGORIES + " ORDER BY " + KEY_CATEGORY_NAME + " ASC", null);
        if (catCursor != null && catCursor.moveToFirst()) {
            do {
                String cat = catCursor.getString(0);
                if (!categories.contains(cat)) categories.add(cat);
            } while (catCursor.moveToNext());
            catCursor.close();
        } else if (catCursor != null) {
            catCursor.close();
        }

        db.close();
        Log.d(TAG, "getAllCategories: Found " + categories.size() + " categories");
        return categories;
    }

    /**
     * Trims the name and rejects null or blank input. Returns true only when a new row was
     * inserted; an existing row with the same exact name makes the insert return -1, and any
     * exception also yields false. The finally block closes the database on every path.
     */
    public boolean addCategory(String category) {
        if (category == null) return false;
        final String name = category.trim();
        if (name.isEmpty()) return false;
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_CATEGORY_NAME, name);
            long result = db.insertWithOnConflict(TABLE_CATEGORIES, null, values, SQLiteDatabase.CONFLICT_IGNORE);
            if (result == -1) {
                Log.d(TAG, "addCategory: insert ignored (duplicate) for: '" + name + "'");
                return false;
            }
            Log.d(TAG, "addCategory: Added standalone category: '" + name + "' id=" + result);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "addCategory: exception for '" + name + "'", e);
            return false;
        } finally {
            if (db != null && db.isOpen()) db.close();
        }
    }

    /**
     * Names are trimmed first. A case-only change such as math to Math is refused, because
     * equalsIgnoreCase treats the two names as equal.
     */
    public boolean renameCategory(String oldCategory, String newCategory) {
        if (oldCategory == null || newCategory == null) return false;
        String oldName = oldCategory.trim();
        String newName = newCategory.trim();
        if (oldName.isEmpty() || newName.isEmpty()) return false;
        if (oldName.equalsIgnoreCase(newName)) return false;

        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();
            // The note update, the new row insert and the old row delete run in one transaction,
            // so an exception in any step leaves all three undone.
            db.beginTransaction();

            // Update notes from old -> new
            ContentValues noteCv = new ContentValues();
            noteCv.put(KEY_NOTE_CATEGORY, newName);
            int notesUpdated = db.update(TABLE_NOTES, noteCv, KEY_NOTE_CATEGORY + " = ?", new String[]{oldName});
            Log.d(TAG, "renameCategory: updated " + notesUpdated + " notes from '" + oldName + "' to '" + newName + "'");

            // Ensure new category exists in categories table
            ContentValues v = new ContentValues();
            v.put(KEY_CATEGORY_NAME, newName);
            db.insertWithOnConflict(TABLE_CATEGORIES, null, v, SQLiteDatabase.CONFLICT_IGNORE);

            // Remove old category record if present
            db.delete(TABLE_CATEGORIES, KEY_CATEGORY_NAME + " = ? AND " + KEY_CATEGORY_NAME + " != ?", new String[]{oldName, newName});

            db.setTransactionSuccessful();
            Log.d(TAG, "renameCategory: Renamed '" + oldName + "' -> '" + newName + "'");
            return true;
        } catch (Exception e) {
            Log.e(TAG, "renameCategory: failed", e);
            return false;
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached, otherwise it
            // rolls back; it is wrapped so a failure here cannot block closing the database.
            if (db != null) {
                try { db.endTransaction(); } catch (Exception ignored) {}
                if (db.isOpen()) db.close();
            }
        }
    }

    /**
     * Deletes every note in the category together with its category row, unless the category is
     * locked. The reserved names are locked under any casing; for other names the stored flag
     * decides.
     */
    public boolean deleteCategory(String category) {
        if (category == null || category.trim().isEmpty()) return false;
        String name = category.trim();
        SQLiteDatabase db = null;
        try {
            db = this.getWritableDatabase();

            // If category is locked, do not delete it
            boolean isLocked = ALL_CATEGORY.equalsIgnoreCase(name) || DEFAULT_CATEGORY.equalsIgnoreCase(name);
            if (!isLocked) {
                Cursor pragma = null;
                Cursor c = null;
                try {
                    pragma = db.rawQuery("PRAGMA table_info(" + TABLE_CATEGORIES + ")", null);
                    boolean hasLockedCol = false;
                    if (pragma != null && pragma.moveToFirst()) {
                        do {
                            String colName = pragma.getString(pragma.getColumnIndexOrThrow("name"));
                            if ("locked".equalsIgnoreCase(colName)) {
                                hasLockedCol = true;
                                break;
                            }
                        } while (pragma.moveToNext());
                    }
                    if (pragma != null) { pragma.close(); pragma = null; }

                    if (hasLockedCol) {
                        // COALESCE turns a null flag into 0, and a missing row leaves isLocked
                        // false.
                        c = db.rawQuery("SELECT COALESCE(locked,0) FROM " + TABLE_CATEGORIES + " WHERE " + KEY_CATEGORY_NAME + " = ? LIMIT 1", new String[]{name});
                        if (c != null && c.moveToFirst()) {
                            isLocked = (c.getInt(0) == 1);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Locked check failed in deleteCategory", e);
                } finally {
                    if (c != null) c.close();
                    if (pragma != null) pragma.close();
                }
            }

            if (isLocked) {
                Log.d(TAG, "deleteCategory: Category is locked, skipping delete: " + name);
                return false;
            }

            // Check whether a category record exists
            boolean existedInTable = false;
            Cursor existsCur = db.query(TABLE_CATEGORIES, new String[]{KEY_CATEGORY_NAME}, KEY_CATEGORY_NAME + " = ?", new String[]{name}, null, null, null);
            if (existsCur != null && existsCur.moveToFirst()) {
                existedInTable = true;
            }
            if (existsCur != null) existsCur.close();

            // If no category record existed, insert it before deleting
            if (!existedInTable) {
                ContentValues cv = new ContentValues();
                cv.put(KEY_CATEGORY_NAME, name);
                db.insertWithOnConflict(TABLE_CATEGORIES, null, cv, SQLiteDatabase.CONFLICT_IGNORE);
                Log.d(TAG, "deleteCategory: Inserted missing category record: " + name);
            }

            // Delete notes and category record
            int notesDeleted = db.delete(TABLE_NOTES, KEY_NOTE_CATEGORY + " = ?", new String[]{name});
            int catDeleted = db.delete(TABLE_CATEGORIES, KEY_CATEGORY_NAME + " = ?", new String[]{name});
            Log.d(TAG, "deleteCategory: Deleted " + notesDeleted + " notes and " + catDeleted + " category record for: " + name);

            // Return true if we actually removed notes, removed category row, or the category existed
            return (notesDeleted > 0 || catDeleted > 0 || existedInTable);
        } catch (Exception e) {
            Log.e(TAG, "deleteCategory: failed", e);
            return false;
        } finally {
            if (db != null && db.isOpen()) db.close();
        }
    }

    /**
     * Removes only the categories table row; notes keep their category text, so the name still
     * appears in reads built from note categories.
     */
    public void removeCategoryRecord(String category) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_CATEGORIES + " WHERE " + KEY_CATEGORY_NAME + " = ?", new String[]{category});
        db.close();
    }

    /**
     * Builds the category list for display. It starts with All holding the total note count and
     * marked locked, then adds note categories alphabetically with their counts, then table rows
     * ordered by sort_index and name for categories with no notes. Example: two Math notes, one
     * Uncategorized note and table rows Math and Art give All(3), Math(2), Uncategorized(1),
     * Art(0).
     */
    public List<CategoryModel> getCategoriesWithCounts() {
        List<CategoryModel> out = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            int total = 0;
            Cursor totalCur = db.rawQuery("SELECT COUNT(*) AS total FROM " + TABLE_NOTES, null);
            if (totalCur != null) {
                if (totalCur.moveToFirst()) total = totalCur.getInt(totalCur.getColumnIndexOrThrow("total"));
                totalCur.close();
            }

            // Create All category model first (locked)
            CategoryModel allModel = new CategoryModel(ALL_CATEGORY, total, true);
            out.add(allModel);

            Cursor c = db.rawQuery("SELECT " + KEY_NOTE_CATEGORY + ", COUNT(*) AS cnt FROM " + TABLE_NOTES +
                    " WHERE " + KEY_NOTE_CATEGORY + " IS NOT NULL AND " + KEY_NOTE_CATEGORY + " != ''" +
                    " GROUP BY " + KEY_NOTE_CATEGORY + " ORDER BY " + KEY_NOTE_CATEGORY + " ASC", null);
            if (c != null && c.moveToFirst()) {
                do {
                    String cat = c.getString(c.getColumnIndexOrThrow(KEY_NOTE_CATEGORY));
                    int cnt = c.getInt(c.getColumnIndexOrThrow("cnt"));
                    // A stored category spelled exactly All is skipped so the synthetic entry is
                    // not listed twice; other casings pass this check and are reported as locked.
                    if (!ALL_CATEGORY.equals(cat)) {
                        // Determine if this category is locked — treat ALL and DEFAULT concepts as locked
                        boolean locked = ALL_CATEGORY.equalsIgnoreCase(cat) || DEFAULT_CATEGORY.equalsIgnoreCase(cat);
                        if (!locked) {
                            Cursor lockedCur = null;
                            try {
                                // The column probe runs again for every category in the loop, and
                                // any failure leaves that category unlocked rather than aborting
                                // the list.
                                Cursor pragma = db.rawQuery("PRAGMA table_info(" + TABLE_CATEGORIES + ")", null);
                                boolean hasLockedCol = false;
                                if (pragma != null) {
                                    if (pragma.moveToFirst()) {
                                        do {
                                            String colName = pragma.getString(pragma.getColumnIndexOrThrow("name"));
                                            if ("locked".equalsIgnoreCase(colName)) { hasLockedCol = true; break; }
                                        } while (pragma.moveToNext());
                                    }
                                    pragma.close();
                                }
                                if (hasLockedCol) {
                                    lockedCur = db.rawQuery("SELECT COALESCE(locked,0) FROM " + TABLE_CATEGORIES + " WHERE " + KEY_CATEGORY_NAME + " = ? LIMIT 1", new String[]{cat});
                                    if (lockedCur != null && lockedCur.moveToFirst()) {
                                        locked = (lockedCur.getInt(0) == 1);
                                    }
                                }
                            } catch (Exception e) {
                                Log.e(TAG, "Locked check failed for cat: " + cat, e);
                            } finally {
                                if (lockedCur != null) lockedCur.close();
                            }
                        }
                        out.add(new CategoryModel(cat, cnt, locked));
                    }
                } while (c.moveToNext());
                c.close();
            } else if (c != null) {
                c.close();
            }

            // Selecting sort_index and locked directly assumes both columns exist, which holds for
            // tables built by onCreate or the version 4 upgrade.
            Cursor catCursor = db.rawQuery("SELECT " + KEY_CATEGORY_NAME + ", COALESCE(sort_index,0), COALESCE(locked,0) FROM " + TABLE_CATEGORIES + " ORDER BY COALESCE(sort_index,0) ASC, " + KEY_CATEGORY_NAME + " ASC", null);
            if (catCursor != null && catCursor.moveToFirst()) {
                do {
                    String cat = catCursor.getString(0);
                    int lockedInt = 0;
                    try { lockedInt = catCursor.getInt(2); } catch (Exception e) { }
                    boolean exists = false;
                    // Membership is an exact name match against everything added so far, so a
                    // category already counted from notes keeps the locked value found there.
                    for (CategoryModel cm : out) {
                        if (cm.getName().equals(cat)) { exists = true; break; }
                    }
                    if (!exists && !ALL_CATEGORY.equals(cat)) {
                        // A category with no notes still gets a count query, which returns 0 in
                        // that case.
                        Cursor cntCur = db.rawQuery("SELECT COUNT(*) as cnt FROM " + TABLE_NOTES + " WHERE " + KEY_NOTE_CATEGORY + " = ?", new String[]{cat});
                        int cnt = 0;
                        if (cntCur != null && cntCur.moveToFirst()) {
                            cnt = cntCur.getInt(cntCur.getColumnIndexOrThrow("cnt"));
                            cntCur.close();
                        }
                        out.add(new CategoryModel(cat, cnt, (lockedInt == 1)));
                    }
                } while (catCursor.moveToNext());
                catCursor.close();
            } else if (catCursor != null) {
                catCursor.close();
            }
        } finally {
            db.close();
        }
        return out;
    }

    /**
     * Counts every note regardless of category; this matches the total given to All in
     * getCategoriesWithCounts.
     */
    public int getNotesCount() {
        SQLiteDatabase db = this.getReadableDatabase();
        int total = 0;
        Cursor c = db.rawQuery("SELECT COUNT(*) AS total FROM " + TABLE_NOTES, null);
        if (c != null) {
            if (c.moveToFirst()) total = c.getInt(c.getColumnIndexOrThrow("total"));
            c.close();
        }
        db.close();
        return total;
    }

    /**
     * Stores each category's position in the list as its sort_index, so the index counts All even
     * though All is never written. Example: [All, Math, Art] gives Math 1 and Art 2. Rows are
     * created first for names that lack one, so every listed name gets a position.
     */
    public void updateCategoryOrder(List<CategoryModel> categoryList) {
        if (categoryList == null || categoryList.isEmpty()) return;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            Cursor pragma = null;
            boolean hasSortIndex = false;
            try {
                pragma = db.rawQuery("PRAGMA table_info(" + TABLE_CATEGORIES + ")", null);
                if (pragma != null) {
                    while (pragma.moveToNext()) {
                        String colName = pragma.getString(pragma.getColumnIndexOrThrow("name"));
                        if ("sort_index".equalsIgnoreCase(colName)) {
                            hasSortIndex = true;
                            break;
                        }
                    }
                }
            } finally {
                if (pragma != null) pragma.close();
            }

            // Adds the column if an older table lacks it; the ALTER runs inside the open
            // transaction.
            if (!hasSortIndex) {
                try {
                    db.execSQL("ALTER TABLE " + TABLE_CATEGORIES + " ADD COLUMN sort_index INTEGER DEFAULT 0;");
                    Log.d(TAG, "updateCategoryOrder: Added sort_index column to categories");
                } catch (Exception e) {
                    Log.w(TAG, "updateCategoryOrder: could not add sort_index (might already exist): " + e.getMessage());
                }
            }

            for (CategoryModel cm : categoryList) {
                if (cm == null) continue;
                String name = cm.getName();
                if (name == null || ALL_CATEGORY.equalsIgnoreCase(name)) continue;
                ContentValues ins = new ContentValues();
                ins.put(KEY_CATEGORY_NAME, name);
                db.insertWithOnConflict(TABLE_CATEGORIES, null, ins, SQLiteDatabase.CONFLICT_IGNORE);
            }

            // Uses the list index i, not a counter of written rows, so skipped null entries and
            // All leave gaps in the numbering.
            for (int i = 0; i < categoryList.size(); i++) {
                CategoryModel cm = categoryList.get(i);
                if (cm == null) continue;
                String name = cm.getName();
                if (name == null || ALL_CATEGORY.equalsIgnoreCase(name)) continue;
                ContentValues cv = new ContentValues();
                cv.put("sort_index", i);
                db.update(TABLE_CATEGORIES, cv, KEY_CATEGORY_NAME + " = ?", new String[]{name});
            }

            db.setTransactionSuccessful();
            Log.d(TAG, "updateCategoryOrder: Updated order for " + categoryList.size() + " categories");
        } catch (Exception e) {
            Log.e(TAG, "updateCategoryOrder: failed", e);
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    /**
     * Returns only names stored in the categories table, never names that exist only on notes.
     * When sort_index is present, rows sharing a position fall back to alphabetical order; without
     * it the order is purely alphabetical.
     */
    public List<String> getStandaloneCategoriesOrdered() {
        List<String> out = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = null;
        try {
            Cursor pragma = db.rawQuery("PRAGMA table_info(" + TABLE_CATEGORIES + ")", null);
            boolean hasSortIndex = false;
            if (pragma != null) {
                while (pragma.moveToNext()) {
                    String colName = pragma.getString(pragma.getColumnIndexOrThrow("name"));
                    if ("sort_index".equalsIgnoreCase(colName)) { hasSortIndex = true; break; }
                }
                pragma.close();
            }

            if (hasSortIndex) {
                c = db.rawQuery("SELECT " + KEY_CATEGORY_NAME + " FROM " + TABLE_CATEGORIES + " ORDER BY COALESCE(sort_index, 0) ASC, " + KEY_CATEGORY_NAME + " ASC", null);
            } else {
                c = db.rawQuery("SELECT " + KEY_CATEGORY_NAME + " FROM " + TABLE_CATEGORIES + " ORDER BY " + KEY_CATEGORY_NAME + " ASC", null);
            }
            if (c != null && c.moveToFirst()) {
                do {
                    out.add(c.getString(0));
                } while (c.moveToNext());
            }
        } catch (Exception e) {
            Log.e(TAG, "getStandaloneCategoriesOrdered: failed", e);
        } finally {
            if (c != null) c.close();
            db.close();
        }
        return out;
    }

    // Move all notes that belong to 'category' to the DEFAULT_CATEGORY ('Uncategorized')
    public void moveNotesToUncategorized(String category) {
        if (category == null || category.trim().isEmpty()) return;
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues cv = new ContentValues();
            cv.put(KEY_NOTE_CATEGORY, DEFAULT_CATEGORY);
            int rows = db.update(TABLE_NOTES, cv, KEY_NOTE_CATEGORY + " = ?", new String[]{category});
            Log.d(TAG, "moveNotesToUncategorized: moved " + rows + " notes from '" + category + "' to '" + DEFAULT_CATEGORY + "'");
        } catch (Exception e) {
            Log.e(TAG, "moveNotesToUncategorized: error", e);
        } finally {
            db.close();
        }
    }

    // Store the locked flag for a category, creating the column and the record if needed.
    // Returns the requested locked value.
    public boolean setCategoryLocked(String category, boolean locked) {
        // The return value echoes the requested value on every path, including failure, so it does
        // not confirm that anything was stored.
        if (category == null || category.trim().isEmpty()) return locked;
        SQLiteDatabase db = this.getWritableDatabase();
        db.beginTransaction();
        try {
            // Ensure locked column exists
            Cursor pragma = null;
            boolean hasLockedCol = false;
            try {
                pragma = db.rawQuery("PRAGMA table_info(" + TABLE_CATEGORIES + ")", null);
                if (pragma != null) {
                    while (pragma.moveToNext()) {
                        String colName = pragma.getString(pragma.getColumnIndexOrThrow("name"));
                        if ("locked".equalsIgnoreCase(colName)) { hasLockedCol = true; break; }
                    }
                }
            } finally {
                if (pragma != null) pragma.close();
            }
            if (!hasLockedCol) {
                try {
                    db.execSQL("ALTER TABLE " + TABLE_CATEGORIES + " ADD COLUMN locked INTEGER DEFAULT 0;");
                    Log.d(TAG, "setCategoryLocked: added 'locked' column to categories");
                } catch (Exception e) {
                    Log.w(TAG, "setCategoryLocked: failed to add 'locked' column (may already exist): " + e.getMessage());
                }
            }

            // Ensure category record exists
            ContentValues ins = new ContentValues();
            ins.put(KEY_CATEGORY_NAME, category);
            // Creates the row if missing so the update below always has a row to change; the name
            // is stored untrimmed.
            db.insertWithOnConflict(TABLE_CATEGORIES, null, ins, SQLiteDatabase.CONFLICT_IGNORE);

            // Persist the requested locked value
            ContentValues cv = new ContentValues();
            cv.put("locked", locked ? 1 : 0);
            int rows = db.update(TABLE_CATEGORIES, cv, KEY_CATEGORY_NAME + " = ?", new String[]{category});
            Log.d(TAG, "setCategoryLocked: set locked=" + (locked ? 1 : 0) + " for '" + category + "', rowsAffected=" + rows);

            db.setTransactionSuccessful();
            return locked;
        } catch (Exception e) {
            Log.e(TAG, "setCategoryLocked: failed", e);
            return locked;
        } finally {
            db.endTransaction();
            db.close();
        }
    }

    // Check whether a category is locked. Always true for ALL_CATEGORY and DEFAULT_CATEGORY;
    // otherwise the stored locked column decides.
    public boolean isCategoryLocked(String category) {
        // Reads one stored flag. A name with no row, a missing locked column or a failed query all
        // count as unlocked. The reserved names are matched without regard to case and need no
        // database access.
        if (category == null) return false;
        if (ALL_CATEGORY.equalsIgnoreCase(category)) return true;
        if (DEFAULT_CATEGORY.equalsIgnoreCase(category)) return true;
        SQLiteDatabase db = this.getReadableDatabase();
        boolean locked = false;
        Cursor c = null;
        try {
            boolean hasLockedCol = false;
            Cursor pragma = db.rawQuery("PRAGMA table_info(" + TABLE_CATEGORIES + ")", null);
            if (pragma != null) {
                while (pragma.moveToNext()) {
                    String colName = pragma.getString(pragma.getColumnIndexOrThrow("name"));
                    if ("locked".equalsIgnoreCase(colName)) { hasLockedCol = true; break; }
                }
                pragma.close();
            }

            if (hasLockedCol) {
                c = db.rawQuery("SELECT COALESCE(locked,0) FROM " + TABLE_CATEGORIES + " WHERE " + KEY_CATEGORY_NAME + " = ? LIMIT 1", new String[]{category});
                if (c != null && c.moveToFirst()) {
                    locked = (c.getInt(0) == 1);
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "isCategoryLocked: failed", e);
        } finally {
            if (c != null) c.close();
            db.close();
        }
        return locked;
    }
}
