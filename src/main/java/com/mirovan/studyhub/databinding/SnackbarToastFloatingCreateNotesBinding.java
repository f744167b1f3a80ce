/*
 * Binds snackbar_toast_floating_create_notes, which uses the same separator and tv_undo ids and
 * types as snackbar_toast_floating, so this class mirrors that one apart from the layout it
 * inflates. bind finds both children in order and throws naming the first missing id; a successful
 * result has every field non-null.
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

public final class SnackbarToastFloatingCreateNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View separator;

  /**
   * Found as a TextView; a view with id tv_undo of another type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView tvUndo;

  private SnackbarToastFloatingCreateNotesBinding(@NonNull LinearLayout rootView,
      @NonNull View separator, @NonNull TextView tvUndo) {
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
  public static SnackbarToastFloatingCreateNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its XML layout parameters unapplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarToastFloatingCreateNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_toast_floating_create_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarToastFloatingCreateNotesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.separator;
      // Searches only below the root, so the separator must be a descendant, not the root itself.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      TextView tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      return new SnackbarToastFloatingCreateNotesBinding((LinearLayout) rootView, separator, tvUndo);
    }
    // id holds the failed lookup's value here, which is the separator id if both views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
