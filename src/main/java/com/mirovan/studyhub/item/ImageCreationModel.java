package com.mirovan.studyhub.item;

/** An image file made by a tool: name, size text and path. */
public class ImageCreationModel {

    private final String fileName;
    private final String fileSize;
    private final String filePath;

    public ImageCreationModel(String fileName, String fileSize, String filePath) {
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.filePath = filePath;
    }

    public String getFileName() { return fileName; }
    public String getFileSize() { return fileSize; }
    public String getFilePath() { return filePath; }
}
