/*
 * Holds one file's name and path inside a FirebaseFolder's file list.
 */
package com.mirovan.studyhub.activities.studylist.legacy;

public class FirebasePdfItem {
    public String fileName;
    public String filePath;

    public FirebasePdfItem() {
    }

    public FirebasePdfItem(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

}
