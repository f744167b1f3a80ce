/*
 * Wraps the content_app_notification_list layout, whose root ConstraintLayout is the only view
 * this binding exposes. bind checks no children, so it succeeds for any non-null ConstraintLayout
 * root.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mirovan.studyhub.R;

public final class ContentAppNotificationListBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;

private ContentAppNotificationListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}

@NonNull
public static ContentAppNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

@NonNull
public static ContentAppNotificationListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching happens through addView when
    // requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.content_app_notification_list, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

@NonNull
public static ContentAppNotificationListBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, and casting null to ConstraintLayout would
    // succeed. This check therefore fails with the parameter's name instead of building a binding
    // whose root is null.
    if (rootView == null) {
        throw new NullPointerException("rootView");
    }

    return new ContentAppNotificationListBinding((ConstraintLayout) rootView);
}
}
