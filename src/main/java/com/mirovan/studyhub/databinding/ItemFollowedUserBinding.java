/*
 * Holds the views of an item_followed_user row, a LinearLayout root containing the unfollow button
 * and the user name text. Both inflate overloads funnel into bind, which resolves the two ids and
 * builds the binding through the private constructor, or throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemFollowedUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnfollow;

  @NonNull
  public final TextView tvFollowedUserName;

  private ItemFollowedUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnUnfollow,
      @NonNull TextView tvFollowedUserName) {
    this.rootView = rootView;
    this.btnUnfollow = btnUnfollow;
    this.tvFollowedUserName = tvFollowedUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with the parent used only for layout params; the optional addView below
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_followed_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowedUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Assigning id before each lookup keeps the error message accurate: a row without
      // btn_unfollow fails here and reports btn_unfollow, even if tv_followed_user_name is also
      // absent.
      id = R.id.btn_unfollow;
      Button btnUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnUnfollow == null) {
        break missingId;
      }

      id = R.id.tv_followed_user_name;
      TextView tvFollowedUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowedUserName == null) {
        break missingId;
      }

      return new ItemFollowedUserBinding((LinearLayout) rootView, btnUnfollow, tvFollowedUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
