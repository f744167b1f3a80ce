/*
 * Listener that receives the clicked View together with its position.
 */
package com.mirovan.studyhub.util;

import android.view.View;

public interface OnItemClickListener {
    void OnClick(View view, int position);
}
