/*
 * Binds the app_notifitcation_icon layout, a RelativeLayout holding a counter TextView and an icon
 * ImageView, to two typed fields. The inflate overloads create the views and pass the root to
 * bind, which confirms both children exist before it builds the instance. Code that shows a
 * notification count can then write to appNotificationCounterTv and change iconAppNotification
 * directly, through a binding whose getRoot gives back the same RelativeLayout.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class AppNotifitcationIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appNotificationCounterTv;

  @NonNull
  public final ImageView iconAppNotification;

  /**
   * Private, so instances only come from bind once both children have been found.
   */
  private AppNotifitcationIconBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appNotificationCounterTv, @NonNull ImageView iconAppNotification) {
    this.rootView = rootView;
    this.appNotificationCounterTv = appNotificationCounterTv;
    this.iconAppNotification = iconAppNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppNotifitcationIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppNotifitcationIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so layout parameters can be built from it. Adding the view to parent
    // happens separately below.
    View root = inflater.inflate(R.layout.app_notifitcation_icon, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppNotifitcationIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The counter is checked first, then the icon. If the counter is missing, the icon is never
    // looked up, and the counter's ID is the one reported.
    missingId: {
      id = R.id.appNotificationCounterTv;
      TextView appNotificationCounterTv = ViewBindings.findChildViewById(rootView, id);
      if (appNotificationCounterTv == null) {
        break missingId;
      }

      id = R.id.iconAppNotification;
      ImageView iconAppNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconAppNotification == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a RelativeLayout; any other type throws
      // ClassCastException here.
      return new AppNotifitcationIconBinding((RelativeLayout) rootView, appNotificationCounterTv,
          iconAppNotification);
    }
    // getResourceName gives the full form for the message, e.g.
    // com.mirovan.studyhub:id/iconAppNotification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
