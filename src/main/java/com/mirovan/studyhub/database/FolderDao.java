package com.mirovan.studyhub.database;

import androidx.room.Dao;
import androidx.room.Query;

import com.mirovan.studyhub.activities.studylist.legacy.Folder;

/** Room DAO for local study-list folders; the basic queries come from util.FolderDao. */
@Dao
public interface FolderDao extends com.mirovan.studyhub.util.FolderDao {
    @Query("SELECT * FROM folders WHERE id = :id LIMIT 1")
    Folder getFolderById(long id);

    @Query("SELECT COUNT(*) FROM pdf_files WHERE folderId = :folderId")
    int getFileCount(int folderId);
}
