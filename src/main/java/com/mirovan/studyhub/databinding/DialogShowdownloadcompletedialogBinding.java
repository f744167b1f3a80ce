/*
 * Binds the dialog_showdownloadcompletedialog layout, rooted in a ScrollView, to six child views:
 * two MaterialButtons, an ImageView and three TextViews. Either inflate overload creates the tree
 * and passes it to bind. bind resolves each child by ID, stops and throws at the first gap, or
 * else builds a binding whose final fields are all non-null. After that the object only hands out
 * the references it was given, with getRoot returning the scroll view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

@SuppressWarnings("ALL")
public final class DialogShowdownloadcompletedialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnViewDownloads;

  @NonNull
  public final ImageView ivSuccessIcon;

  @NonNull
  public final TextView tvCompleteInfo;

  @NonNull
  public final TextView tvCompleteMessage;

  @NonNull
  public final TextView tvCompleteTitle;

  private DialogShowdownloadcompletedialogBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnViewDownloads,
      @NonNull ImageView ivSuccessIcon, @NonNull TextView tvCompleteInfo,
      @NonNull TextView tvCompleteMessage, @NonNull TextView tvCompleteTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnViewDownloads = btnViewDownloads;
    this.ivSuccessIcon = ivSuccessIcon;
    this.tvCompleteInfo = tvCompleteInfo;
    this.tvCompleteMessage = tvCompleteMessage;
    this.tvCompleteTitle = tvCompleteTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowdownloadcompletedialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root starts
    // with no parent and no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowdownloadcompletedialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false here makes the inflater return the inflated root itself. Asking it to attach
    // would make it return the parent instead, which bind could not use as this layout's root.
    View root = inflater.inflate(R.layout.dialog_showdownloadcompletedialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowdownloadcompletedialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id still holds its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnViewDownloads;
      MaterialButton btnViewDownloads = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDownloads == null) {
        break missingId;
      }

      id = R.id.ivSuccessIcon;
      // Typed as ImageView, so any ImageView subclass carrying this ID is accepted.
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      id = R.id.tvCompleteInfo;
      TextView tvCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteInfo == null) {
        break missingId;
      }

      id = R.id.tvCompleteMessage;
      TextView tvCompleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteMessage == null) {
        break missingId;
      }

      id = R.id.tvCompleteTitle;
      TextView tvCompleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteTitle == null) {
        break missingId;
      }

      // The cast to ScrollView happens only after every child is found; a different top-view type
      // throws ClassCastException.
      return new DialogShowdownloadcompletedialogBinding((ScrollView) rootView, btnClose,
          btnViewDownloads, ivSuccessIcon, tvCompleteInfo, tvCompleteMessage, tvCompleteTitle);
    }
    // With tvCompleteInfo missing, for instance, the message reads "Missing required view with ID:
    // " followed by its package:id/tvCompleteInfo resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
