/*
 * Gives typed access to the toast_screenshot_success layout, whose root is a LinearLayout holding
 * two TextViews found by id. The inflate overloads create the tree and hand its root to bind. bind
 * checks toast_directory_link and then toast_message, and it either wraps both with the root in a
 * new instance or throws a NullPointerException naming the first missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ToastScreenshotSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toastDirectoryLink;

  @NonNull
  public final TextView toastMessage;

  private ToastScreenshotSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toastDirectoryLink, @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.toastDirectoryLink = toastDirectoryLink;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; here the root type differs from the FrameLayout roots of the
    // other bindings.
    return rootView;
  }

  @NonNull
  public static ToastScreenshotSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastScreenshotSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind casts to
    // LinearLayout; attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.toast_screenshot_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastScreenshotSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // toast_directory_link is checked first, so if both TextViews are missing, only
    // toast_directory_link is named.
    missingId: {
      id = R.id.toast_directory_link;
      TextView toastDirectoryLink = ViewBindings.findChildViewById(rootView, id);
      if (toastDirectoryLink == null) {
        break missingId;
      }

      id = R.id.toast_message;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new ToastScreenshotSuccessBinding((LinearLayout) rootView, toastDirectoryLink,
          toastMessage);
    }
    // Example message: "Missing required view with ID:
    // com.mirovan.studyhub:id/toast_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
