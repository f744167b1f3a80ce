/*
 * Binds the views of layout_write_review to typed fields under a LinearLayout root, including an
 * EditText and a RatingView from an outside library. Either inflate method builds the layout and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. bind resolves
 * ten children by id, breaking out at the first absent one to throw a NullPointerException with
 * that id's resource name. A returned binding therefore holds no null field.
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

import com.github.ornolfr.ratingview.RatingView;
import com.mirovan.studyhub.R;

public final class LayoutWriteReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * An EditText here, whereas the sellie dialog binding holds a view with the same id name as a
   * plain TextView; code shared between the two must not assume editing support.
   */
  @NonNull
  public final EditText etYourReviewText;

  @NonNull
  public final ImageView ivAskAI;

  @NonNull
  public final ImageView ivCloseReport;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * The class comes from the com.github.ornolfr.ratingview library; the layout's view under this
   * id must be that class, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView tvBookReview;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtWriteYourReview;

  private LayoutWriteReviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etYourReviewText,
      @NonNull ImageView ivAskAI, @NonNull ImageView ivCloseReport, @NonNull View line,
      @NonNull LinearLayout llBtn, @NonNull RatingView ratingView,
      @NonNull TextView tvBookReview, @NonNull TextView txtDescription,
      @NonNull TextView txtWriteYourReview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etYourReviewText = etYourReviewText;
    this.ivAskAI = ivAskAI;
    this.ivCloseReport = ivCloseReport;
    this.line = line;
    this.llBtn = llBtn;
    this.ratingView = ratingView;
    this.tvBookReview = tvBookReview;
    this.txtDescription = txtDescription;
    this.txtWriteYourReview = txtWriteYourReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attachment happens below, and only when
    // asked.
    View root = inflater.inflate(R.layout.layout_write_review, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so that
      // combination needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWriteReviewBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // btnSubmit is looked up first, so it is the one named whenever it and any later view are
      // both missing.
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

      id = R.id.ivAskAI;
      ImageView ivAskAI = ViewBindings.findChildViewById(rootView, id);
      if (ivAskAI == null) {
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

      // ratingView is seventh in the order. If it is missing, the six earlier views are found but
      // discarded, since nothing is stored until the constructor call.
      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tvBookReview;
      TextView tvBookReview = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReview == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtWriteYourReview;
      TextView txtWriteYourReview = ViewBindings.findChildViewById(rootView, id);
      if (txtWriteYourReview == null) {
        break missingId;
      }

      return new LayoutWriteReviewBinding((LinearLayout) rootView, btnSubmit, etYourReviewText,
          ivAskAI, ivCloseReport, line, llBtn, ratingView, tvBookReview, txtDescription,
          txtWriteYourReview);
    }
    // For a missing txtWriteYourReview, id still equals R.id.txtWriteYourReview from the last
    // lookup, so the message ends with ":id/txtWriteYourReview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
