/*
 * Binds the my_custom_notification layout: a RelativeLayout root with an icon ImageView,
 * percentage and title TextViews, a ProgressBar and a nested RelativeLayout. bind resolves those
 * five children by ID and takes relNf from the root itself, so relNf and getRoot() refer to one
 * view. relativeLayoutNf is a separate child found by ID. Any absent child aborts with a
 * NullPointerException naming it, so a returned binding has all six fields set.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class MyCustomNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView nfIcon;

  @NonNull
  public final TextView nfPercentage;

  @NonNull
  public final TextView nfTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Same object as rootView; bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout relNf;

  /**
   * A distinct child RelativeLayout located by R.id.relativeLayout_nf, not the root.
   */
  @NonNull
  public final RelativeLayout relativeLayoutNf;

  private MyCustomNotificationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView nfIcon,
      @NonNull TextView nfPercentage, @NonNull TextView nfTitle, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relNf, @NonNull RelativeLayout relativeLayoutNf) {
    this.rootView = rootView;
    this.nfIcon = nfIcon;
    this.nfPercentage = nfPercentage;
    this.nfTitle = nfTitle;
    this.progress = progress;
    this.relNf = relNf;
    this.relativeLayoutNf = relativeLayoutNf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCustomNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCustomNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so layout params come from parent; attachToParent true with a null parent
    // would make addView throw.
    View root = inflater.inflate(R.layout.my_custom_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCustomNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path can name the view. Lookups run icon,
    // percentage, title, progress, then relativeLayout_nf.
    missingId: {
      id = R.id.nf_icon;
      ImageView nfIcon = ViewBindings.findChildViewById(rootView, id);
      if (nfIcon == null) {
        break missingId;
      }

      id = R.id.nf_percentage;
      TextView nfPercentage = ViewBindings.findChildViewById(rootView, id);
      if (nfPercentage == null) {
        break missingId;
      }

      id = R.id.nf_title;
      TextView nfTitle = ViewBindings.findChildViewById(rootView, id);
      if (nfTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Cast after four successful lookups; a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view error.
      RelativeLayout relNf = (RelativeLayout) rootView;

      id = R.id.relativeLayout_nf;
      RelativeLayout relativeLayoutNf = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNf == null) {
        break missingId;
      }

      // The root appears twice in the call, as rootView and as relNf.
      return new MyCustomNotificationBinding((RelativeLayout) rootView, nfIcon, nfPercentage,
          nfTitle, progress, relNf, relativeLayoutNf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
