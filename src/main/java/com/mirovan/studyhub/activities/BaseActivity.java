package com.mirovan.studyhub.activities;

import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

/** Older name of the edge-to-edge screen base; the screens that extend it get the same behaviour. */
public abstract class BaseActivity extends EdgeToEdgeActivity {
}
