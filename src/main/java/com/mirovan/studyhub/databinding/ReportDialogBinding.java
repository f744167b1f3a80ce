/*
 * Binds the report_dialog layout: a MaterialCardView root with two MaterialButtons, a
 * TextInputEditText, its TextInputLayout and a title MaterialTextView. The inflate overloads build
 * the tree and pass it to bind, which checks that each child exists before the private constructor
 * runs. Every returned instance therefore has five non-null views, and its final fields never
 * change.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonCloseReviewDialog;

  @NonNull
  public final MaterialButton buttonSubmitReviewDialog;

  @NonNull
  public final TextInputEditText editTextReportDialog;

  @NonNull
  public final TextInputLayout textInputReportDialog;

  @NonNull
  public final MaterialTextView textViewTitleReviewDialog;

  /**
   * Private, so a binding can only come from bind after all five lookups succeed.
   */
  private ReportDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonCloseReviewDialog,
      @NonNull MaterialButton buttonSubmitReviewDialog,
      @NonNull TextInputEditText editTextReportDialog,
      @NonNull TextInputLayout textInputReportDialog,
      @NonNull MaterialTextView textViewTitleReviewDialog) {
    this.rootView = rootView;
    this.buttonCloseReviewDialog = buttonCloseReviewDialog;
    this.buttonSubmitReviewDialog = buttonSubmitReviewDialog;
    this.editTextReportDialog = editTextReportDialog;
    this.textInputReportDialog = textInputReportDialog;
    this.textViewTitleReviewDialog = textViewTitleReviewDialog;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the card root; with true the inflater would return
    // the parent and the cast in bind would break.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups follow field order, not the tree's nesting. So editText_report_dialog is checked
    // before textInput_report_dialog, and if both are absent only the edit text is reported,
    // because the block ends at the first null.
    missingId: {
      id = R.id.button_close_review_dialog;
      MaterialButton buttonCloseReviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseReviewDialog == null) {
        break missingId;
      }

      id = R.id.button_submit_review_dialog;
      MaterialButton buttonSubmitReviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitReviewDialog == null) {
        break missingId;
      }

      id = R.id.editText_report_dialog;
      TextInputEditText editTextReportDialog = ViewBindings.findChildViewById(rootView, id);
      if (editTextReportDialog == null) {
        break missingId;
      }

      id = R.id.textInput_report_dialog;
      TextInputLayout textInputReportDialog = ViewBindings.findChildViewById(rootView, id);
      if (textInputReportDialog == null) {
        break missingId;
      }

      id = R.id.textView_title_review_dialog;
      MaterialTextView textViewTitleReviewDialog = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleReviewDialog == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; any other root type throws ClassCastException once
      // every child has been found.
      return new ReportDialogBinding((MaterialCardView) rootView, buttonCloseReviewDialog,
          buttonSubmitReviewDialog, editTextReportDialog, textInputReportDialog,
          textViewTitleReviewDialog);
    }
    // The id at the break is converted to its package:id/name form so the exception points to the
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
