/*
 * Wraps the row_setting layout in typed references to its views. Either inflate builds the tree
 * from that layout and passes it to bind, or a caller passes bind a tree it already inflated. bind
 * finds each required child by ID in a fixed order, stops at the first one that is missing, and
 * throws with that ID's resource name. Otherwise it hands every view to the private constructor,
 * so a finished instance holds no null fields. The root must be a LinearLayout, and it is stored
 * twice, as rootView and as llSetting.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class RowSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEdArw;

  @NonNull
  public final ImageView ivSettingIcon;

  /**
   * This is the same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final RelativeLayout rlEditProfile;

  @NonNull
  public final TextView tvSettingTitle;

  private RowSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdArw,
      @NonNull ImageView ivSettingIcon, @NonNull LinearLayout llSetting,
      @NonNull RelativeLayout rlEditProfile, @NonNull TextView tvSettingTitle) {
    this.rootView = rootView;
    this.ivEdArw = ivEdArw;
    this.ivSettingIcon = ivSettingIcon;
    this.llSetting = llSetting;
    this.rlEditProfile = rlEditProfile;
    this.tvSettingTitle = tvSettingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. That root is what bind needs. Passing parent still lets the root's layout attributes
    // be resolved against it. When attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.row_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingBinding bind(@NonNull View rootView) {
    int id;
    // The block is the only path that returns normally. Each break jumps past it with id still set
    // to the lookup that failed. For example, a missing tvSettingTitle leaves id =
    // R.id.tvSettingTitle for the message below.
    missingId: {
      id = R.id.ivEdArw;
      ImageView ivEdArw = ViewBindings.findChildViewById(rootView, id);
      if (ivEdArw == null) {
        break missingId;
      }

      id = R.id.ivSettingIcon;
      ImageView ivSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingIcon == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view. The cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llSetting = (LinearLayout) rootView;

      id = R.id.rlEditProfile;
      RelativeLayout rlEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlEditProfile == null) {
        break missingId;
      }

      id = R.id.tvSettingTitle;
      TextView tvSettingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingTitle == null) {
        break missingId;
      }

      return new RowSettingBinding((LinearLayout) rootView, ivEdArw, ivSettingIcon, llSetting,
          rlEditProfile, tvSettingTitle);
    }
    // getResourceName gives "package:type/name", e.g. "com.mirovan.studyhub:id/ivEdArw".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
