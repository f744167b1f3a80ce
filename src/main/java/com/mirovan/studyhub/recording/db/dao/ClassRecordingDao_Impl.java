/*
 * Implements ClassRecordingDao on a RoomDatabase. The constructor builds three statement adapters
 * once (insert, delete, update), and each write method runs its adapter inside its own
 * transaction. The two read methods run a pooled query, look up column positions by name, and copy
 * each row into a new ClassRecordingEntity. Status columns pass through AiStatusConverter in both
 * directions, and consentAccepted is stored as 1 or 0.
 */
package com.mirovan.studyhub.recording.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mirovan.studyhub.database.AiStatusConverter;
import com.mirovan.studyhub.recording.db.ClassRecordingEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ClassRecordingDao_Impl implements ClassRecordingDao {
  // Database every statement and transaction in this class runs against.
  private final RoomDatabase __db;

  // Reusable insert statement with its binding logic, prepared from createQuery and filled by bind
  // for each call.
  private final EntityInsertionAdapter<ClassRecordingEntity> __insertionAdapterOfClassRecordingEntity;

  // Deletion and update adapters share one base type; each supplies its own SQL and binding, and
  // handle returns the affected row count.
  private final EntityDeletionOrUpdateAdapter<ClassRecordingEntity> __deletionAdapterOfClassRecordingEntity;

  private final EntityDeletionOrUpdateAdapter<ClassRecordingEntity> __updateAdapterOfClassRecordingEntity;

  public ClassRecordingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfClassRecordingEntity = new EntityInsertionAdapter<ClassRecordingEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite assigns a fresh row id: an entity with id 0
        // gets a new row, while one with id 5 replaces row 5. Where foreign-key enforcement is on,
        // that replacement deletes the old row first, and the cascade then removes its transcript,
        // summary and quiz rows.
        return "INSERT OR REPLACE INTO `class_recordings` (`id`,`title`,`courseName`,`createdAt`,`durationMs`,`filePath`,`mimeType`,`transcriptStatus`,`summaryStatus`,`quizStatus`,`consentAccepted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ClassRecordingEntity entity) {
        // Positions 1 to 11 follow the column list in the SQL above, so both must change together.
        statement.bindLong(1, entity.id);
        // Nullable text columns get an explicit NULL instead of an empty string.
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.title);
        }
        if (entity.courseName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.courseName);
        }
        statement.bindLong(4, entity.createdAt);
        statement.bindLong(5, entity.durationMs);
        if (entity.filePath == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.filePath);
        }
        if (entity.mimeType == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.mimeType);
        }
        // Statuses are written as the converter's text form; a null result is stored as NULL.
        final String _tmp = AiStatusConverter.toString(entity.transcriptStatus);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = AiStatusConverter.toString(entity.summaryStatus);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = AiStatusConverter.toString(entity.quizStatus);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        final int _tmp_3 = entity.consentAccepted ? 1 : 0;
        statement.bindLong(11, _tmp_3);
      }
    };
    this.__deletionAdapterOfClassRecordingEntity = new EntityDeletionOrUpdateAdapter<ClassRecordingEntity>(__db) {
      @Override
      protected String createQuery() {
        // Only the id is compared, so the other fields of the passed entity do not affect which
        // row is removed.
        return "DELETE FROM `class_recordings` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ClassRecordingEntity entity) {
        statement.bindLong(1, entity.id);
      }
    };
    this.__updateAdapterOfClassRecordingEntity = new EntityDeletionOrUpdateAdapter<ClassRecordingEntity>(__db) {
      @Override
      protected String createQuery() {
        // Overwrites every column of the row whose id matches; an entity whose id has no row
        // changes nothing and handle returns 0.
        return "UPDATE OR ABORT `class_recordings` SET `id` = ?,`title` = ?,`courseName` = ?,`createdAt` = ?,`durationMs` = ?,`filePath` = ?,`mimeType` = ?,`transcriptStatus` = ?,`summaryStatus` = ?,`quizStatus` = ?,`consentAccepted` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, ClassRecordingEntity entity) {
        // Binds the same 11 values in the same order as the insert adapter.
        statement.bindLong(1, entity.id);
        if (entity.title == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.title);
        }
        if (entity.courseName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.courseName);
        }
        statement.bindLong(4, entity.createdAt);
        statement.bindLong(5, entity.durationMs);
        if (entity.filePath == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.filePath);
        }
        if (entity.mimeType == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.mimeType);
        }
        final String _tmp = AiStatusConverter.toString(entity.transcriptStatus);
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp);
        }
        final String _tmp_1 = AiStatusConverter.toString(entity.summaryStatus);
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        final String _tmp_2 = AiStatusConverter.toString(entity.quizStatus);
        if (_tmp_2 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_2);
        }
        final int _tmp_3 = entity.consentAccepted ? 1 : 0;
        statement.bindLong(11, _tmp_3);
        // Position 12 fills the WHERE clause, so the row is found by the entity's current id.
        statement.bindLong(12, entity.id);
      }
    };
  }

  // Returns the row id from SQLite; for a new recording this is the id the caller should keep.
  @Override
  public long insert(final ClassRecordingEntity recording) {
    // Fails fast when called from inside a suspending Room transaction, which this blocking call
    // cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the prepared INSERT OR REPLACE with this entity's values bound.
      final long _result = __insertionAdapterOfClassRecordingEntity.insertAndReturnId(recording);
      // Marks the work to commit; if the insert throws, this is skipped and endTransaction rolls
      // back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ends the transaction in every case, committing only when it was marked successful.
      __db.endTransaction();
    }
  }

  // Returns 1 when a row with the entity's id existed, otherwise 0.
  @Override
  public int delete(final ClassRecordingEntity recording) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the id, executes the delete and returns the affected row count.
      _total +=__deletionAdapterOfClassRecordingEntity.handle(recording);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows changed: 0 when the id is absent, 1 otherwise.
  @Override
  public int update(final ClassRecordingEntity recording) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // UPDATE OR ABORT means a constraint violation throws here, so success is never marked and
      // the transaction rolls back.
      _total +=__updateAdapterOfClassRecordingEntity.handle(recording);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every recording, newest createdAt first, or an empty list when the table is empty.
  @Override
  public List<ClassRecordingEntity> getAll() {
    final String _sql = "SELECT * FROM class_recordings ORDER BY createdAt DESC";
    // Takes a query object from Room's shared pool with room for zero arguments; it must be
    // released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the caller's thread with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a result missing any of them throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTranscriptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptStatus");
      final int _cursorIndexOfSummaryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryStatus");
      final int _cursorIndexOfQuizStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStatus");
      final int _cursorIndexOfConsentAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "consentAccepted");
      // Presizes the list to the row count so adding rows never grows it.
      final List<ClassRecordingEntity> _result = new ArrayList<ClassRecordingEntity>(_cursor.getCount());
      // Builds one new entity per row; the no-argument constructor's defaults are then overwritten
      // column by column.
      while (_cursor.moveToNext()) {
        final ClassRecordingEntity _item;
        _item = new ClassRecordingEntity();
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCourseName)) {
          _item.courseName = null;
        } else {
          _item.courseName = _cursor.getString(_cursorIndexOfCourseName);
        }
        _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.durationMs = _cursor.getLong(_cursorIndexOfDurationMs);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          // A NULL stored column is copied as null here instead of taking the constructor
          // defaults.
          _item.filePath = null;
        } else {
          _item.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _item.mimeType = null;
        } else {
          _item.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTranscriptStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTranscriptStatus);
        }
        // Null or stored text is handed to the converter as is.
        _item.transcriptStatus = AiStatusConverter.fromString(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSummaryStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSummaryStatus);
        }
        _item.summaryStatus = AiStatusConverter.fromString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQuizStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfQuizStatus);
        }
        _item.quizStatus = AiStatusConverter.fromString(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfConsentAccepted);
        // Any nonzero value reads as true, so a stored 2 also gives true.
        _item.consentAccepted = _tmp_3 != 0;
        _result.add(_item);
      }
      // Row order matches the ORDER BY, newest first.
      return _result;
    } finally {
      // Closing the cursor and returning the query to the pool happen even if reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the recording with this id, or null when none exists.
  @Override
  public ClassRecordingEntity getById(final int id) {
    final String _sql = "SELECT * FROM class_recordings WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Query arguments are 1-based; the single placeholder receives the id.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfCourseName = CursorUtil.getColumnIndexOrThrow(_cursor, "courseName");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfDurationMs = CursorUtil.getColumnIndexOrThrow(_cursor, "durationMs");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
      final int _cursorIndexOfMimeType = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeType");
      final int _cursorIndexOfTranscriptStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptStatus");
      final int _cursorIndexOfSummaryStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "summaryStatus");
      final int _cursorIndexOfQuizStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "quizStatus");
      final int _cursorIndexOfConsentAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "consentAccepted");
      final ClassRecordingEntity _result;
      // LIMIT 1 ensures at most one row; an empty cursor leads to the null branch.
      if (_cursor.moveToFirst()) {
        _result = new ClassRecordingEntity();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _result.title = null;
        } else {
          _result.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfCourseName)) {
          _result.courseName = null;
        } else {
          _result.courseName = _cursor.getString(_cursorIndexOfCourseName);
        }
        _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.durationMs = _cursor.getLong(_cursorIndexOfDurationMs);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _result.filePath = null;
        } else {
          _result.filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        if (_cursor.isNull(_cursorIndexOfMimeType)) {
          _result.mimeType = null;
        } else {
          _result.mimeType = _cursor.getString(_cursorIndexOfMimeType);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfTranscriptStatus)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfTranscriptStatus);
        }
        _result.transcriptStatus = AiStatusConverter.fromString(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSummaryStatus)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSummaryStatus);
        }
        _result.summaryStatus = AiStatusConverter.fromString(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfQuizStatus)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfQuizStatus);
        }
        _result.quizStatus = AiStatusConverter.fromString(_tmp_2);
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfConsentAccepted);
        _result.consentAccepted = _tmp_3 != 0;
      } else {
        // No matching id yields null rather than an exception, so callers must check for it.
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are released whether the lookup found a row or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO lists no extra converter classes for Room to supply.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
