/*
 * Carries a study-list folder to and from Firebase Realtime Database, with its files held as
 * FirebasePdfItem entries. Both constructors set timestamp to the server-timestamp placeholder,
 * which the server replaces with a number when the value is written. Members marked @Exclude are
 * left out of the Firebase mapping. toLocalFolder turns a downloaded record into a local Folder
 * for display.
 */
package com.mirovan.studyhub.activities.studylist.legacy;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.ServerValue;

import java.util.List;

public class FirebaseFolder {
    /**
     * Excluded from the Firebase mapping, so it is only set on objects built on this device.
     */
    @Exclude
    public String originalLocalFolderId;
    public String folderName;
    public int iconResIdValue;
    public long lastUpdatedFromDevice;
    public boolean isPublic = true;
    public String ownerUid;
    public String category;
    public boolean isApproved = false;
    public List<FirebasePdfItem> files;
    /**
     * Declared as Object because it holds the ServerValue.TIMESTAMP placeholder before writing and
     * a Long once read back.
     */
    public Object timestamp;
    public String firebaseKey;

    /**
     * Firebase needs a no-argument constructor to build objects when reading.
     */
    public FirebaseFolder() {
        this.timestamp = ServerValue.TIMESTAMP;
    }

    public FirebaseFolder(String originalLocalFolderId, String folderName, int iconResIdValue,
                          long lastUpdatedFromDevice, String ownerUid, String category,
                          List<FirebasePdfItem> files) {
        this.originalLocalFolderId = originalLocalFolderId;
        this.folderName = folderName;
        this.iconResIdValue = iconResIdValue;
        this.lastUpdatedFromDevice = lastUpdatedFromDevice;
        this.ownerUid = ownerUid;
        this.category = category;
        this.files = files;
        this.timestamp = ServerValue.TIMESTAMP;
    }

    @Exclude
    public Long getTimestampLong() {
        // Anything other than a Long, including the placeholder that has not yet been replaced by
        // the server, gives null.
        if (timestamp instanceof Long) {
            return (Long) timestamp;
        }
        return null;
    }

    @Exclude
    public Folder toLocalFolder() {
        // The local copy has no parent, and the Folder constructor gives it no description and the
        // colour "blue". It is always marked public, and its file count is the size of the file
        // list, or 0 when the list is null.
        Folder localEquivalent = new Folder(this.folderName, this.iconResIdValue, null, this.category);
        localEquivalent.setLastUpdated(this.lastUpdatedFromDevice);
        localEquivalent.setFileCount(this.files != null ? this.files.size() : 0);
        localEquivalent.setPublic(true);
        localEquivalent.setFirebaseKey(this.firebaseKey);
        return localEquivalent;
    }
}
