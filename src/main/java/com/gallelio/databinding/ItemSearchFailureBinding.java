/*
 * Wraps item_search_failure, a ConstraintLayout whose children are not bound. inflate creates the
 * layout and bind casts the root, so the binding only exposes that root through getRoot().
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

public final class ItemSearchFailureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemSearchFailureBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value the layout root, not the parent. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_search_failure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFailureBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", since there are no children to
    // check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException.
    return new ItemSearchFailureBinding((ConstraintLayout) rootView);
  }
}
