/*
 * Wraps the security-question set layout's ConstraintLayout root, with no child views resolved.
 * getRoot is therefore the only access to its contents. inflate loads and can attach the layout,
 * then delegates to bind.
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

public final class ActivitySecurityQuestionSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivitySecurityQuestionSetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityQuestionSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityQuestionSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only supplies layout params. When attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_security_question_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityQuestionSetBinding bind(@NonNull View rootView) {
    // Nothing else in bind would touch a null root before the cast, so this check raises a
    // NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only if the inflated root is a ConstraintLayout.
    return new ActivitySecurityQuestionSetBinding((ConstraintLayout) rootView);
  }
}
