/*
 * Gives typed access to the activity_notification_view layout: a LinearLayout root that also
 * serves as mainContent, an ImageView and three TextViews for a notification's title, message and
 * time. Both inflate overloads produce the root and pass it to bind. bind takes mainContent
 * directly from the root, then looks up the four children in order, throwing on the first one
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityNotificationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. bind casts the root for this field instead of searching its
   * children.
   */
  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView notificationMessageTv;

  @NonNull
  public final TextView notificationTimeTv;

  @NonNull
  public final TextView notificationTitleTv;

  private ActivityNotificationViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainContent, @NonNull ImageView notificationImage,
      @NonNull TextView notificationMessageTv, @NonNull TextView notificationTimeTv,
      @NonNull TextView notificationTitleTv) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.notificationImage = notificationImage;
    this.notificationMessageTv = notificationMessageTv;
    this.notificationTimeTv = notificationTimeTv;
    this.notificationTitleTv = notificationTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without attaching. The view is attached below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break follows an assignment to id, so the read after the block always sees the id that
    // failed. The cast just below runs before id is first set and cannot reach that read.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout mainContent = (LinearLayout) rootView;

      // Lookups run in this order. If several views are missing, the exception names only the
      // first.
      id = R.id.notificationImage;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.notificationMessageTv;
      TextView notificationMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessageTv == null) {
        break missingId;
      }

      id = R.id.notificationTimeTv;
      TextView notificationTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeTv == null) {
        break missingId;
      }

      id = R.id.notificationTitleTv;
      TextView notificationTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleTv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as mainContent, so both fields refer to one
      // view.
      return new ActivityNotificationViewBinding((LinearLayout) rootView, mainContent,
          notificationImage, notificationMessageTv, notificationTimeTv, notificationTitleTv);
    }
    // Example: if notificationTimeTv is missing while the image and message views exist, id holds
    // R.id.notificationTimeTv and the message ends with its full resource name.
    // notificationTitleTv is never checked on that call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
