/*
 * Wraps the delete-comment layout and exposes its submit button, close icon, two untyped views, a
 * button row and two text views as fields. inflate builds the tree and passes it to bind, which
 * searches for each child by id, throws with the name of the first one absent, and otherwise
 * builds an instance whose fields then stay fixed.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class LayoutDeleteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ImageView ivCloseReport;

  /**
   * Typed as plain View, so bind accepts any kind of view that carries this id; only View methods
   * are available through it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvBookReview;

  @NonNull
  public final TextView txtWriteYourReview;

  private LayoutDeleteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ImageView ivCloseReport, @NonNull View line,
      @NonNull View line2, @NonNull LinearLayout llBtn, @NonNull TextView tvBookReview,
      @NonNull TextView txtWriteYourReview) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivCloseReport = ivCloseReport;
    this.line = line;
    this.line2 = line2;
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
  public static LayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  /**
   * If parent is given, it shapes the root's layout params; attachToParent true needs parent to be
   * non-null, because addView is called on it directly after inflation.
   */
  @NonNull
  public static LayoutDeleteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_delete_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in the order btnSubmit, ivCloseReport, line, line2, llBtn, tvBookReview,
   * txtWriteYourReview, setting id before each search so the error path knows which one returned
   * null. For example, if only llBtn is absent, the first four searches succeed and the message
   * names llBtn.
   */
  @NonNull
  public static LayoutDeleteCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException, even after all children were found.
      return new LayoutDeleteCommentBinding((LinearLayout) rootView, btnSubmit, ivCloseReport, line,
          line2, llBtn, tvBookReview, txtWriteYourReview);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
