/*
 * Runs the NotesHistoryDao operations on the notes_history table through Room. The constructor
 * builds one insertion adapter and one shared delete statement, which are reused on every call.
 * Writes go through CoroutinesRoom inside an explicit transaction and complete through a
 * Continuation. Each read binds a pooled query and wraps it in LiveData that runs the query again
 * whenever the invalidation tracker reports a change to notes_history. Every read maps rows the
 * same way: nullable text columns are checked with isNull, and the notesList column passes through
 * the NoteItemConverter instance held here.
 */
package com.mirovan.studyhub.ai.notes.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NotesHistoryDao_Impl implements NotesHistoryDao {
  private final RoomDatabase __db;

  // Holds the INSERT statement and binds an entity's fields into it in column order.
  private final EntityInsertionAdapter<NotesHistoryItem> __insertionAdapterOfNotesHistoryItem;

  // One converter is used in both directions: list to string on insert and string to list on every
  // read.
  private final NoteItemConverter __noteItemConverter = new NoteItemConverter();

  // The delete statement is prepared once and handed out through acquire and release, so calls
  // share it instead of preparing it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteNotesHistoryById;

  public NotesHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesHistoryItem = new EntityInsertionAdapter<NotesHistoryItem>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so an item still carrying id 0 is inserted without an
        // explicit id. OR REPLACE makes an item whose id already exists overwrite that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `notes_history` (`id`,`originalPdfName`,`notesTitle`,`generatedAt`,`notesList`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final NotesHistoryItem entity) {
        // Bind positions 1 to 5 must follow the column order in the query above, or values land in
        // the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getOriginalPdfName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getOriginalPdfName());
        }
        if (entity.getNotesTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getNotesTitle());
        }
        statement.bindLong(4, entity.getGeneratedAt());
        // The whole notes list is stored as one string, and a null result from the converter is
        // stored as SQL NULL.
        final String _tmp = __noteItemConverter.fromNoteItemList(entity.getNotesList());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteNotesHistoryById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM notes_history WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insertNotesHistory(final NotesHistoryItem notesHistoryItem,
      final Continuation<? super Long> $completion) {
    // The Object return and Continuation parameter are the Java form of a Kotlin suspend function.
    // Passing true marks the work as transactional, and the caller resumes with the row id once it
    // finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful must run before endTransaction, or the insert is rolled back.
        // If insertAndReturnId throws, the finally ends the transaction without committing and the
        // exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfNotesHistoryItem.insertAndReturnId(notesHistoryItem);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteNotesHistoryById(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The outer finally releases the shared statement even when the delete throws, so the next
        // call can acquire it again.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNotesHistoryById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteNotesHistoryById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<NotesHistoryItem>> getAllNotesHistory() {
    // Rows come newest first by generatedAt.
    final String _sql = "SELECT * FROM notes_history ORDER BY generatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData observes only notes_history. Any insert or delete there runs call() again and
    // emits a fresh list; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes_history"}, false, new Callable<List<NotesHistoryItem>>() {
      @Override
      @Nullable
      public List<NotesHistoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run, before the loop. OrThrow fails at
          // once if a column is missing from the result.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPdfName");
          final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notesTitle");
          final int _cursorIndexOfGeneratedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedAt");
          final int _cursorIndexOfNotesList = CursorUtil.getColumnIndexOrThrow(_cursor, "notesList");
          // The list is sized to the row count; an empty table yields an empty list, never null.
          final List<NotesHistoryItem> _result = new ArrayList<NotesHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotesHistoryItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOriginalPdfName;
            if (_cursor.isNull(_cursorIndexOfOriginalPdfName)) {
              _tmpOriginalPdfName = null;
            } else {
              _tmpOriginalPdfName = _cursor.getString(_cursorIndexOfOriginalPdfName);
            }
            final String _tmpNotesTitle;
            if (_cursor.isNull(_cursorIndexOfNotesTitle)) {
              _tmpNotesTitle = null;
            } else {
              _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
            }
            final long _tmpGeneratedAt;
            _tmpGeneratedAt = _cursor.getLong(_cursorIndexOfGeneratedAt);
            final List<NoteItem> _tmpNotesList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNotesList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNotesList);
            }
            // A NULL notesList column reaches the converter as null, and whatever it returns goes
            // straight into the item.
            _tmpNotesList = __noteItemConverter.toNoteItemList(_tmp);
            _item = new NotesHistoryItem(_tmpId,_tmpOriginalPdfName,_tmpNotesTitle,_tmpGeneratedAt,_tmpNotesList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The same bound query is reused on every run, so it goes back to Room's pool only when this
      // callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<NotesHistoryItem> getNotesHistoryById(final long id) {
    final String _sql = "SELECT * FROM notes_history WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes_history"}, false, new Callable<NotesHistoryItem>() {
      @Override
      @Nullable
      public NotesHistoryItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPdfName");
          final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notesTitle");
          final int _cursorIndexOfGeneratedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedAt");
          final int _cursorIndexOfNotesList = CursorUtil.getColumnIndexOrThrow(_cursor, "notesList");
          final NotesHistoryItem _result;
          // Only the first row is read; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOriginalPdfName;
            if (_cursor.isNull(_cursorIndexOfOriginalPdfName)) {
              _tmpOriginalPdfName = null;
            } else {
              _tmpOriginalPdfName = _cursor.getString(_cursorIndexOfOriginalPdfName);
            }
            final String _tmpNotesTitle;
            if (_cursor.isNull(_cursorIndexOfNotesTitle)) {
              _tmpNotesTitle = null;
            } else {
              _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
            }
            final long _tmpGeneratedAt;
            _tmpGeneratedAt = _cursor.getLong(_cursorIndexOfGeneratedAt);
            final List<NoteItem> _tmpNotesList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNotesList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNotesList);
            }
            _tmpNotesList = __noteItemConverter.toNoteItemList(_tmp);
            _result = new NotesHistoryItem(_tmpId,_tmpOriginalPdfName,_tmpNotesTitle,_tmpGeneratedAt,_tmpNotesList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<NotesHistoryItem>> searchNotesHistory(final String query) {
    // The query string is bound unchanged, with no wildcards added: "bio" matches only a title
    // equal to "bio" (case-insensitively for ASCII in SQLite), while "%bio%" matches any title
    // containing it. A null query binds NULL, and LIKE NULL matches no row.
    final String _sql = "SELECT * FROM notes_history WHERE notesTitle LIKE ? ORDER BY generatedAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (query == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, query);
    }
    return __db.getInvalidationTracker().createLiveData(new String[] {"notes_history"}, false, new Callable<List<NotesHistoryItem>>() {
      @Override
      @Nullable
      public List<NotesHistoryItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfOriginalPdfName = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPdfName");
          final int _cursorIndexOfNotesTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "notesTitle");
          final int _cursorIndexOfGeneratedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedAt");
          final int _cursorIndexOfNotesList = CursorUtil.getColumnIndexOrThrow(_cursor, "notesList");
          final List<NotesHistoryItem> _result = new ArrayList<NotesHistoryItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final NotesHistoryItem _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpOriginalPdfName;
            if (_cursor.isNull(_cursorIndexOfOriginalPdfName)) {
              _tmpOriginalPdfName = null;
            } else {
              _tmpOriginalPdfName = _cursor.getString(_cursorIndexOfOriginalPdfName);
            }
            final String _tmpNotesTitle;
            if (_cursor.isNull(_cursorIndexOfNotesTitle)) {
              _tmpNotesTitle = null;
            } else {
              _tmpNotesTitle = _cursor.getString(_cursorIndexOfNotesTitle);
            }
            final long _tmpGeneratedAt;
            _tmpGeneratedAt = _cursor.getLong(_cursorIndexOfGeneratedAt);
            final List<NoteItem> _tmpNotesList;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNotesList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNotesList);
            }
            _tmpNotesList = __noteItemConverter.toNoteItemList(_tmp);
            _item = new NotesHistoryItem(_tmpId,_tmpOriginalPdfName,_tmpNotesTitle,_tmpGeneratedAt,_tmpNotesList);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
