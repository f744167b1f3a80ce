/*
 * Turns the dialog_user_display layout into one object holding its root and seven child views.
 * Both inflate overloads end in bind, which looks each view up by id in a fixed order and calls
 * the private constructor only when all seven were found, so no public field is ever null. The
 * first absent id stops the search and becomes the text of a NullPointerException instead.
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

public final class DialogUserDisplayBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its LinearLayout type means the layout's top element
   * must be a LinearLayout for the cast in bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView dIvClose;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final EditText etYourReviewText;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way in is bind, which passes views it has already checked.
   */
  private DialogUserDisplayBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnOk,
      @NonNull ImageView dIvClose, @NonNull TextView dialogMessage,
      @NonNull EditText etYourReviewText, @NonNull View line, @NonNull LinearLayout llBtn,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dIvClose = dIvClose;
    this.dialogMessage = dialogMessage;
    this.etYourReviewText = etYourReviewText;
    this.line = line;
    this.llBtn = llBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching here lets the parent supply LayoutParams.
    // Attaching, if asked, is a separate addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_user_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserDisplayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.d_ivClose;
      ImageView dIvClose = ViewBindings.findChildViewById(rootView, id);
      if (dIvClose == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUserDisplayBinding((LinearLayout) rootView, btnOk, dIvClose, dialogMessage,
          etYourReviewText, line, llBtn, tvTitle);
    }
    // Reached only through a break, so id still holds the first id not found in check order. If
    // both btnOk and tv_title are absent, btnOk is checked first and is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
