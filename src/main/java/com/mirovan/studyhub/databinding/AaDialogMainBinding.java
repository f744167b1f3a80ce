/*
 * Holds typed references to the seven views of the aa_dialog_main layout under a FrameLayout root.
 * Callers get an instance from inflate, which inflates the layout and passes its root to bind, or
 * from bind on an already inflated view. bind resolves every id before calling the private
 * constructor, so an instance exists only when all seven views were found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

public final class AaDialogMainBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextInputEditText subjectEditText;

  @NonNull
  public final TextInputEditText titleEditText;

  @NonNull
  public final TextView uploadTitle;

  private AaDialogMainBinding(@NonNull FrameLayout rootView, @NonNull TextView cancelButton,
      @NonNull ImageView closeIcon, @NonNull TextView createButton, @NonNull ImageView imageIcon,
      @NonNull TextInputEditText subjectEditText, @NonNull TextInputEditText titleEditText,
      @NonNull TextView uploadTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.createButton = createButton;
    this.imageIcon = imageIcon;
    this.subjectEditText = subjectEditText;
    this.titleEditText = titleEditText;
    this.uploadTitle = uploadTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AaDialogMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without parent layout params and
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AaDialogMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: a given parent only supplies layout params, and attaching
    // happens in the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.aa_dialog_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AaDialogMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Ids are checked in this fixed order and only the first absent one is reported; with
    // closeIcon and uploadTitle both missing, the message names closeIcon.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.createButton;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.subjectEditText;
      TextInputEditText subjectEditText = ViewBindings.findChildViewById(rootView, id);
      if (subjectEditText == null) {
        break missingId;
      }

      id = R.id.titleEditText;
      TextInputEditText titleEditText = ViewBindings.findChildViewById(rootView, id);
      if (titleEditText == null) {
        break missingId;
      }

      id = R.id.upload_title;
      TextView uploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (uploadTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; another root type throws
      // ClassCastException here.
      return new AaDialogMainBinding((FrameLayout) rootView, cancelButton, closeIcon, createButton,
          imageIcon, subjectEditText, titleEditText, uploadTitle);
    }
    // getResourceName gives the package:type/entry form, such as
    // com.mirovan.studyhub:id/cancelButton, which ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
