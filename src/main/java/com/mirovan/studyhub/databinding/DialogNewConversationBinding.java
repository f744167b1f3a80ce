/*
 * Gives typed access to the seven required children of the dialog_new_conversation layout, whose
 * root is a FrameLayout. Callers either call inflate, which loads the layout, optionally attaches
 * it to a parent and then binds, or call bind on a view that is already inflated. bind resolves
 * every child before it constructs anything, so no field of a returned instance is null.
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

public final class DialogNewConversationBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only way an instance is built, and the non-null annotations hold for
   * every binding that leaves this class.
   */
  private DialogNewConversationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull ImageView closeIcon, @NonNull TextView createButton,
      @NonNull ImageView imageIcon, @NonNull TextInputEditText subjectEditText,
      @NonNull TextInputEditText titleEditText, @NonNull TextView uploadTitle) {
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
  public static DialogNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no LayoutParams for the root, so its XML width and
    // height attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_new_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewConversationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and lands on the throw
    // with id still set to the view that was not found. Lookups run in field-name order, so if
    // both closeIcon and titleEditText are absent, only closeIcon is reported.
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

      return new DialogNewConversationBinding((FrameLayout) rootView, cancelButton, closeIcon,
          createButton, imageIcon, subjectEditText, titleEditText, uploadTitle);
    }
    // getResourceName gives the full package:type/entry form, so a missing title field yields a
    // message ending in id/titleEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
