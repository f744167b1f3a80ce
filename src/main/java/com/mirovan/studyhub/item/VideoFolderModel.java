/*
 * Immutable pair of a folder's name and path, both fixed by the constructor.
 */
package com.mirovan.studyhub.item;

/** A folder of images made from one PDF. */
public class VideoFolderModel {

    private final String folderName;
    private final String folderPath;

    public VideoFolderModel(String folderName, String folderPath) {
        this.folderName = folderName;
        this.folderPath = folderPath;
    }

    public String getFolderName() { return folderName; }
    public String getFolderPath() { return folderPath; }
}
