/*
 * Binds the dialog_manage_following layout to typed view references. inflate loads the layout,
 * bind looks up its three children, and the private constructor stores them with the root. Every
 * returned instance holds a non-null progress bar, RecyclerView and TextView, because bind throws
 * a NullPointerException instead of returning a partial binding.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DialogManageFollowingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout. bind casts the root to this type, so a layout whose root is another class fails
   * there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarFollowing;

  @NonNull
  public final RecyclerView rvFollowingUsers;

  @NonNull
  public final TextView tvNoFollowing;

  private DialogManageFollowingBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarFollowing, @NonNull RecyclerView rvFollowingUsers,
      @NonNull TextView tvNoFollowing) {
    this.rootView = rootView;
    this.progressBarFollowing = progressBarFollowing;
    this.rvFollowingUsers = rvFollowingUsers;
    this.tvNoFollowing = tvNoFollowing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogManageFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogManageFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // The parent only supplies layout params, and the addView below does the attaching. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_manage_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogManageFollowingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.progress_bar_following;
      ProgressBar progressBarFollowing = ViewBindings.findChildViewById(rootView, id);
      if (progressBarFollowing == null) {
        break missingId;
      }

      id = R.id.rv_following_users;
      RecyclerView rvFollowingUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingUsers == null) {
        break missingId;
      }

      id = R.id.tv_no_following;
      TextView tvNoFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFollowing == null) {
        break missingId;
      }

      return new DialogManageFollowingBinding((LinearLayout) rootView, progressBarFollowing,
          rvFollowingUsers, tvNoFollowing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
