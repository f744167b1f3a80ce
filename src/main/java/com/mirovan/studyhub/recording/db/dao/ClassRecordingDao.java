/*
 * Room data-access contract for class recordings: insert, update and delete single rows, list them
 * newest first, or fetch one by id.
 */
package com.mirovan.studyhub.recording.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mirovan.studyhub.recording.db.ClassRecordingEntity;

import java.util.List;

@Dao
public interface ClassRecordingDao {

    /**
     * Returns the new row id; an existing id is overwritten rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ClassRecordingEntity recording);

    @Delete
    int delete(ClassRecordingEntity recording);

    @Update
    int update(ClassRecordingEntity recording);

    @Query("SELECT * FROM class_recordings ORDER BY createdAt DESC")
    List<ClassRecordingEntity> getAll();

    @Query("SELECT * FROM class_recordings WHERE id = :id LIMIT 1")
    ClassRecordingEntity getById(int id);
}
