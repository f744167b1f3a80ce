/*
 * Binds the file-issue bottom sheet layout, whose root is a ConstraintLayout holding a Material
 * dismiss button and a Material error-message text view. inflate builds the views and passes the
 * root to bind. bind looks up both children by id and returns the binding, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class BottomSheetFileIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton dismissButton;

  @NonNull
  public final MaterialTextView errorMessage;

  /**
   * Private, so only bind creates instances, after both views were found.
   */
  private BottomSheetFileIssueBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton dismissButton, @NonNull MaterialTextView errorMessage) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFileIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFileIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater; addView does that when requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_file_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFileIssueBinding bind(@NonNull View rootView) {
    int id;
    // dismiss_button is checked before error_message, so if both are missing the message names
    // dismiss_button.
    missingId: {
      id = R.id.dismiss_button;
      MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.error_message;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // Unlike the LinearLayout sheets, the root is cast to ConstraintLayout; any other root type
      // throws ClassCastException.
      return new BottomSheetFileIssueBinding((ConstraintLayout) rootView, dismissButton,
          errorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
