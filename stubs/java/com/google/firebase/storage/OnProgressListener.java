// Stand-in for com.google.firebase.storage.OnProgressListener (Firebase Storage is not in a
// registry): told how far a transfer of the local storage has come.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
