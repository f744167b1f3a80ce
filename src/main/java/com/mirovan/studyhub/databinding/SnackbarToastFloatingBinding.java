/*
 * Binds snackbar_toast_floating, a LinearLayout holding a plain separator View and a tv_undo
 * TextView, and exposes both as final fields. bind looks them up in order and throws naming the
 * first missing id; the inflate overloads build the tree and hand it to bind.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class SnackbarToastFloatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any type with the separator id satisfies bind.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvUndo;

  private SnackbarToastFloatingBinding(@NonNull LinearLayout rootView, @NonNull View separator,
      @NonNull TextView tvUndo) {
    this.rootView = rootView;
    this.separator = separator;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarToastFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarToastFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated LinearLayout, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.snackbar_toast_floating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarToastFloatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after both lookups succeed.
      return new SnackbarToastFloatingBinding((LinearLayout) rootView, separator, tvUndo);
    }
    // For a missing separator this yields a name ending in id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
