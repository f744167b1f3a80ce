/*
 * Callback taking an uploaded amount and a total to report upload progress.
 */
package com.mirovan.studyhub.rest;

public interface ProgressListener {
    void onProgress(long uploaded, long total);
}
