/*
 * Implements RecordingTranscriptDao on a RoomDatabase. An insertion adapter and one shared delete
 * statement are built once in the constructor, and both writes run in their own transactions. The
 * lookup runs a pooled query and copies at most one row into a new RecordingTranscriptEntity.
 */
package com.mirovan.studyhub.recording.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mirovan.studyhub.recording.db.RecordingTranscriptEntity;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordingTranscriptDao_Impl implements RecordingTranscriptDao {
  private final RoomDatabase __db;

  // Reusable INSERT OR REPLACE statement keyed by recordingId.
  private final EntityInsertionAdapter<RecordingTranscriptEntity> __insertionAdapterOfRecordingTranscriptEntity;

  // One compiled DELETE statement, reused across calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByRecordingId;

  public RecordingTranscriptDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecordingTranscriptEntity = new EntityInsertionAdapter<RecordingTranscriptEntity>(__db) {
      @Override
      protected String createQuery() {
        // No nullif here: recordingId is used as given, so it must name an existing recording for
        // the foreign key to hold, and a repeat replaces that recording's transcript.
        return "INSERT OR REPLACE INTO `recording_transcripts` (`recordingId`,`transcriptText`,`generatedAt`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, RecordingTranscriptEntity entity) {
        statement.bindLong(1, entity.recordingId);
        if (entity.transcriptText == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.transcriptText);
        }
        // generatedAt is stored unchanged as a long.
        statement.bindLong(3, entity.generatedAt);
      }
    };
    this.__preparedStmtOfDeleteByRecordingId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM recording_transcripts WHERE recordingId = ?";
        return _query;
      }
    };
  }

  // Writes or replaces this recording's transcript and returns SQLite's row id; a failure leaves
  // the transaction unmarked, so it rolls back.
  @Override
  public long upsert(final RecordingTranscriptEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRecordingTranscriptEntity.insertAndReturnId(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteByRecordingId(final int recordingId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired and bound before the transaction opens, and is released in
    // the outer finally block even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByRecordingId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, recordingId);
    try {
      __db.beginTransaction();
      try {
        // Returns how many rows were deleted: 1 if a transcript existed, otherwise 0.
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returns the statement to the shared holder so the next call can reuse it.
      __preparedStmtOfDeleteByRecordingId.release(_stmt);
    }
  }

  // Returns the recording's transcript, or null when none is stored.
  @Override
  public RecordingTranscriptEntity getByRecordingId(final int recordingId) {
    final String _sql = "SELECT * FROM recording_transcripts WHERE recordingId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordingId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfRecordingId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordingId");
      // A missing column throws here, before any row is read.
      final int _cursorIndexOfTranscriptText = CursorUtil.getColumnIndexOrThrow(_cursor, "transcriptText");
      final int _cursorIndexOfGeneratedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "generatedAt");
      final RecordingTranscriptEntity _result;
      if (_cursor.moveToFirst()) {
        _result = new RecordingTranscriptEntity();
        _result.recordingId = _cursor.getInt(_cursorIndexOfRecordingId);
        if (_cursor.isNull(_cursorIndexOfTranscriptText)) {
          _result.transcriptText = null;
        } else {
          _result.transcriptText = _cursor.getString(_cursorIndexOfTranscriptText);
        }
        // No row found leads to the null branch, and the cursor and query are released in either
        // case.
        _result.generatedAt = _cursor.getLong(_cursorIndexOfGeneratedAt);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports that this DAO lists no extra converter classes.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
