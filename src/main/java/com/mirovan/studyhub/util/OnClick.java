/*
 * Callback that passes a single int position to its listener.
 */
package com.mirovan.studyhub.util;

public interface OnClick {
    void position(int position);
}
