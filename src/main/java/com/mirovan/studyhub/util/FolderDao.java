/*
 * Room data access for Folder rows in the folders table: insert returns the new row id, and root
 * folders are those with no parentId, listed newest lastUpdated first.
 */
package com.mirovan.studyhub.util;

import com.mirovan.studyhub.activities.studylist.legacy.Folder;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

public interface FolderDao {
    @Insert
    long insertFolder(Folder folder);

    @Update
    void updateFolder(Folder folder);

    @Delete
    void deleteFolder(Folder folder);

    @Query("SELECT * FROM folders WHERE parentId IS NULL ORDER BY lastUpdated DESC")
    List<Folder> getRootFolders();

    /**
     * Substring match on name, sorted by name; an empty search matches every non-null name.
     */
    @Query("SELECT * FROM folders WHERE name LIKE '%' || :search || '%' ORDER BY name")
    List<Folder> searchFoldersByName(String search);
}
