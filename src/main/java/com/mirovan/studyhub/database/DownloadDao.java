/*
 * Room DAO over two tables: downloaded study lists, and the files that belong to each. A file row
 * links to its list through downloadedStudyListId, which holds the list's local id. A caller
 * inserts the list first, takes the returned row id, and uses it as downloadedStudyListId for each
 * file it inserts.
 */
package com.mirovan.studyhub.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface DownloadDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertDownloadedStudyList(DownloadedStudyList list);

    @Update
    void updateDownloadedStudyList(DownloadedStudyList list);

    @Delete
    void deleteDownloadedStudyList(DownloadedStudyList list);

    @Query("DELETE FROM downloaded_study_lists")
    void deleteAllDownloadedStudyLists();

    @Query("SELECT * FROM downloaded_study_lists ORDER BY downloadedAt DESC")
    List<DownloadedStudyList> getAllDownloadedStudyLists();

    @Query("SELECT * FROM downloaded_study_lists WHERE category = :category ORDER BY downloadedAt DESC")
    List<DownloadedStudyList> getDownloadedStudyListsByCategory(String category);

    /**
     * studyListId is not unique, so several rows may match. The newest downloadedAt wins, and no
     * match gives null.
     */
    @Query("SELECT * FROM downloaded_study_lists WHERE studyListId = :studyListId ORDER BY downloadedAt DESC LIMIT 1")
    DownloadedStudyList getDownloadedStudyListByServerId(Integer studyListId);

    @Query("SELECT EXISTS(SELECT 1 FROM downloaded_study_lists WHERE studyListId = :studyListId)")
    boolean isStudyListDownloaded(int studyListId);

    @Query("SELECT COUNT(*) FROM downloaded_study_lists")
    int getDownloadedStudyListsCount();

    /**
     * COALESCE turns the NULL that SUM gives on an empty table into 0.
     */
    @Query("SELECT COALESCE(SUM(totalSize), 0) FROM downloaded_study_lists")
    long getTotalDownloadedSize();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertDownloadedFile(DownloadedFile file);

    @Query("SELECT * FROM downloaded_files WHERE downloadedStudyListId = :downloadedStudyListId ORDER BY id")
    List<DownloadedFile> getFilesForDownloadedStudyList(int downloadedStudyListId);
}
