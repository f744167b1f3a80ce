package com.mirovan.studyhub.util;

import com.mirovan.studyhub.activities.studylist.legacy.Folder;

import java.util.List;

public interface FolderDao {
    void insertFolder(Folder folder);

    void updateFolder(Folder folder);

    void deleteFolder(Folder folder);

    List<Folder> getRootFolders();

    List<Folder> searchFoldersByName(String search);
}
