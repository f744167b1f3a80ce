/*
 * Room DAO that inserts PDF file rows and reads them back per folder, in id order.
 */
package com.mirovan.studyhub.database;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.mirovan.studyhub.model.PdfFile;

import java.util.List;

@Dao
public interface PdfFileDao {
    @Insert
    long insertPdf(PdfFile file);

    @Query("SELECT * FROM pdf_files WHERE folderId = :folderId ORDER BY id")
    List<PdfFile> getPdfFilesForFolder(int folderId);

    /**
     * Same count query as FolderDao.getFileCount.
     */
    @Query("SELECT COUNT(*) FROM pdf_files WHERE folderId = :folderId")
    int getFileCount(int folderId);
}
