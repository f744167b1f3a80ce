/*
 * Listener that reports a progress change as an int flag and position.
 */
package com.mirovan.studyhub.util;

public interface OnProgressBarListener {
    void onProgressChange(int flag,int pos);
}
