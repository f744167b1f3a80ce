/*
 * Wraps the root FrameLayout of the activity_create_lost_found_flow layout and binds no child
 * views, so inflate and bind only produce a holder for that root.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovan.studyhub.R;

public final class ActivityCreateLostFoundFlowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityCreateLostFoundFlowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLostFoundFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLostFoundFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; attaching, when asked
    // for, is done by addView.
    View root = inflater.inflate(R.layout.activity_create_lost_found_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLostFoundFlowBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is caught here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With nothing to look up, this cast is the only check: a root that is not a FrameLayout
    // throws ClassCastException.
    return new ActivityCreateLostFoundFlowBinding((FrameLayout) rootView);
  }
}
