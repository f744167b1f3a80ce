package com.mirovan.studyhub.activities.pdfcreator;

/** A rich document the user wrote: its row id, name and HTML content. */
public class DocumentFiles {

    private final int id;
    private String fileName;
    private final String fileContent;

    public DocumentFiles(int id, String fileName, String fileContent) {
        this.id = id;
        this.fileName = fileName;
        this.fileContent = fileContent;
    }

    public int getId() { return id; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getFileContent() { return fileContent; }
}
