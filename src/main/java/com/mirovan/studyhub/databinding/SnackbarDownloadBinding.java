/*
 * Binds the snackbar_download layout, a LinearLayout root holding two TextViews and a Button, into
 * final fields for callers that fill in its messages and button. Both inflate overloads end in
 * bind, which finds the three children in order and either builds the instance or throws naming
 * the first absent id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class SnackbarDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDynamicMessage;

  @NonNull
  public final TextView tvMainMessage;

  /**
   * Declared as Button even though its name starts with tv, so the tv_undo view in this layout
   * must be a Button or a subclass of it.
   */
  @NonNull
  public final Button tvUndo;

  private SnackbarDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDynamicMessage, @NonNull TextView tvMainMessage, @NonNull Button tvUndo) {
    this.rootView = rootView;
    this.tvDynamicMessage = tvDynamicMessage;
    this.tvMainMessage = tvMainMessage;
    this.tvUndo = tvUndo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is done by hand
    // below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.snackbar_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarDownloadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_dynamic_message;
      TextView tvDynamicMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicMessage == null) {
        break missingId;
      }

      id = R.id.tv_main_message;
      TextView tvMainMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainMessage == null) {
        break missingId;
      }

      id = R.id.tv_undo;
      // The assignment casts to Button, so a tv_undo that is only a TextView throws
      // ClassCastException instead of breaking out.
      Button tvUndo = ViewBindings.findChildViewById(rootView, id);
      if (tvUndo == null) {
        break missingId;
      }

      return new SnackbarDownloadBinding((LinearLayout) rootView, tvDynamicMessage, tvMainMessage,
          tvUndo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
