// Stand-in for the office engine's com.mirovan.studyhub.xs.officereader.AppFrame (the engine is a renderer that is
// not rebuilt): the frame the reader adds the document view to.
package com.mirovan.studyhub.xs.officereader;

import android.content.Context;
import android.widget.LinearLayout;

public class AppFrame extends LinearLayout {
    public AppFrame(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
