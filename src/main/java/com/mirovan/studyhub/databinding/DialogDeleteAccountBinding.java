/*
 * Gives typed access to the views of the dialog_delete_account layout: a LinearLayout root with
 * two AppCompat buttons, a card, an image, two plain views, a button row and three text views.
 * inflate creates the tree and passes it to bind, which also accepts a tree inflated elsewhere.
 * bind resolves all ten children in order by id and throws at the first one missing, so a returned
 * binding never has a null field.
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

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMaybeLater;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final MaterialCardView cardWarning;

  @NonNull
  public final ImageView ivWarning;

  /**
   * line and line2 are typed as plain View, so only View methods can be used on them without a
   * cast.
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
  public final TextView tvWarning;

  @NonNull
  public final TextView txtMsg;

  private DialogDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMaybeLater, @NonNull AppCompatButton btnSubmit,
      @NonNull MaterialCardView cardWarning, @NonNull ImageView ivWarning, @NonNull View line,
      @NonNull View line2, @NonNull LinearLayout llBtn, @NonNull TextView tvBookReview,
      @NonNull TextView tvWarning, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnMaybeLater = btnMaybeLater;
    this.btnSubmit = btnSubmit;
    this.cardWarning = cardWarning;
    this.ivWarning = ivWarning;
    this.line = line;
    this.line2 = line2;
    this.llBtn = llBtn;
    this.tvBookReview = tvBookReview;
    this.tvWarning = tvWarning;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no container LayoutParams, and the caller attaches getRoot()
    // where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes parent only to derive LayoutParams, and attaching is done in the step
    // below so that both cases continue into bind.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Writing id before each lookup means a break leaves it equal to the id of the first view
      // that was not found.
      id = R.id.btnMaybeLater;
      AppCompatButton btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardWarning;
      MaterialCardView cardWarning = ViewBindings.findChildViewById(rootView, id);
      if (cardWarning == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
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

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Runs only once all ten views exist, and the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new DialogDeleteAccountBinding((LinearLayout) rootView, btnMaybeLater, btnSubmit,
          cardWarning, ivWarning, line, line2, llBtn, tvBookReview, tvWarning, txtMsg);
    }
    // For example, if btnMaybeLater, btnSubmit and cardWarning are found but ivWarning is not, id
    // equals R.id.ivWarning and the message ends with "id/ivWarning".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
