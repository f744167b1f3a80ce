/*
 * A mutable record keyed by study-list id and name, whose status, progress number and error text
 * change through setters; a new record starts PENDING with progress 0 and no error message.
 */
package com.mirovan.studyhub.download;

/** The state of one study-list download, as DownloadManager publishes it. */
public class DownloadProgress {

    public enum Status { PENDING, DOWNLOADING, COMPLETED, FAILED, CANCELLED }

    private final int studyListId;
    private final String name;
    private Status status = Status.PENDING;
    private int progress;
    private String errorMessage;

    public DownloadProgress(int studyListId, String name) {
        this.studyListId = studyListId;
        this.name = name;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * True only for COMPLETED; every other status, FAILED and CANCELLED included, gives false.
     */
    public boolean isCompleted() {
        return status == Status.COMPLETED;
    }
}
