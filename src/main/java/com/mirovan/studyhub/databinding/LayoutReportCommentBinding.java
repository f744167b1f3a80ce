/*
 * Binds the report-comment layout, exposing six child views as final fields. It looks up the same
 * id names as LayoutReportBookBinding, minus txtWriteYourReview. inflate builds
 * R.layout.layout_report_comment and passes the root to bind, which throws a NullPointerException
 * naming the first missing id, or otherwise casts the root to LinearLayout and builds the binding.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class LayoutReportCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etYourReviewText;

  @NonNull
  public final ImageView ivCloseReport;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * The comment layout reuses the id tvBookReview, so both report bindings look up the same id
   * name, each within its own layout file.
   */
  @NonNull
  public final TextView tvBookReview;

  private LayoutReportCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etYourReviewText,
      @NonNull ImageView ivCloseReport, @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull TextView tvBookReview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etYourReviewText = etYourReviewText;
    this.ivCloseReport = ivCloseReport;
    this.line = line;
    this.llBtn = llBtn;
    this.tvBookReview = tvBookReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then calls addView only if attachToParent is true, which requires a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.layout_report_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportCommentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id so the error can name it.
    int id;
    // Lookups stop at the first missing id in this order, so later ids are never checked once one
    // fails.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etYourReviewText;
      EditText etYourReviewText = ViewBindings.findChildViewById(rootView, id);
      if (etYourReviewText == null) {
        break missingId;
      }

      id = R.id.ivCloseReport;
      ImageView ivCloseReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReport == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tvBookReview;
      TextView tvBookReview = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReview == null) {
        break missingId;
      }

      // Because the cast happens only after all six lookups succeed, a root of the wrong type
      // throws ClassCastException instead of the missing-view error.
      return new LayoutReportCommentBinding((LinearLayout) rootView, btnSubmit, etYourReviewText,
          ivCloseReport, line, llBtn, tvBookReview);
    }
    // id still holds the failing lookup's value, which getResourceName expands into the full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
