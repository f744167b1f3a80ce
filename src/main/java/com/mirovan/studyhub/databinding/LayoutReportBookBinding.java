/*
 * Binds the report-book layout and exposes its seven child views as final fields: a submit button,
 * a review EditText, a close icon, a plain View, a button row and two TextViews. inflate builds
 * R.layout.layout_report_book and passes the root to bind. bind looks up each id in order and
 * throws a NullPointerException naming the first one missing; otherwise it casts the root to
 * LinearLayout and calls the private constructor.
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

public final class LayoutReportBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etYourReviewText;

  @NonNull
  public final ImageView ivCloseReport;

  /**
   * Typed as a plain View, so any view class under this id is accepted, whereas the narrower
   * fields get a checked cast on assignment in bind and throw ClassCastException if the class
   * differs.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBookReview;

  @NonNull
  public final TextView txtWriteYourReview;

  private LayoutReportBookBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etYourReviewText,
      @NonNull ImageView ivCloseReport, @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull TextView tvBookReview, @NonNull TextView txtWriteYourReview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etYourReviewText = etYourReviewText;
    this.ivCloseReport = ivCloseReport;
    this.line = line;
    this.llBtn = llBtn;
    this.tvBookReview = tvBookReview;
    this.txtWriteYourReview = txtWriteYourReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added afterwards only when requested; parent is
    // still passed so that matching LayoutParams are built, and it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_report_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBookBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id so the error can name it.
    int id;
    // Checks run in field order, so if both ivCloseReport and llBtn are missing, the message names
    // ivCloseReport only.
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

      id = R.id.txtWriteYourReview;
      TextView txtWriteYourReview = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteYourReview == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutReportBookBinding((LinearLayout) rootView, btnSubmit, etYourReviewText,
          ivCloseReport, line, llBtn, tvBookReview, txtWriteYourReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
