package com.mirovan.studyhub.item;

/** A created document file in the tools lists: name, path, page count and size texts. */
public class DocumentPDFModel {

    private String fileName;
    private String filePath;
    private String filePage;
    private String fileSize;

    public DocumentPDFModel() {
    }

    public DocumentPDFModel(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFilePath() { return filePath; }
    /** Same value as getFilePath(): some lists call it the PDF path. */
    public String getPdfPath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getFilePage() { return filePage; }
    public void setFilePage(String filePage) { this.filePage = filePage; }
    public String getFileSize() { return fileSize; }
    public void setFileSize(String fileSize) { this.fileSize = fileSize; }
}
