/*
 * Binds the feedback layout to typed fields: a LinearLayout root holding an AppCompatButton, an
 * EditText, an ImageView, two TextViews, a nested LinearLayout and a plain View. inflate creates
 * the tree and passes it to bind. bind looks up each id in turn and returns a binding only when
 * all seven are found, otherwise throwing with the first missing id's name.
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

public final class FeedbackBinding implements ViewBinding {
  /**
   * Outer LinearLayout of the tree, distinct from llBtn, which is a child found by id; getRoot
   * returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields come from successful lookups in bind, so none is ever null once the object
   * exists.
   */
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final EditText etYourReviewText;

  @NonNull
  public final ImageView ivCloseReport;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBookReview;

  /**
   * Called only from bind, after every view has passed its null check.
   */
  private FeedbackBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull TextView dialogMessage, @NonNull EditText etYourReviewText,
      @NonNull ImageView ivCloseReport, @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull TextView tvBookReview) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogMessage = dialogMessage;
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
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from the root's layout attributes and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that only the explicit addView attaches the root; that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, which the code after the block uses to name the failing
    // view.
    int id;
    missingId: {
      id = R.id.btnOk;
      // A null result breaks out at once, so ids after the first missing one are not looked up.
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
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

      // The cast to LinearLayout happens only after all lookups pass, and throws
      // ClassCastException for a root of any other type.
      return new FeedbackBinding((LinearLayout) rootView, btnOk, dialogMessage, etYourReviewText,
          ivCloseReport, line, llBtn, tvBookReview);
    }
    // Example: a missing llBtn gives "Missing required view with ID:
    // com.mirovan.studyhub:id/llBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
