/*
 * Binds the chat list layout's views to public final fields: an AppBarLayout, an ImageView, a
 * TabLayout, a TextView and a ViewPager2. inflate inflates the layout and delegates to bind. bind
 * finds five children by ID in a fixed order, treats the root itself as main, and throws with the
 * name of the first ID it could not find.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.R;

public final class ActivityChatListBinding implements ViewBinding {
  /**
   * This is the same object as main, since both come from the root passed to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivAdmin;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPagerChats;

  private ActivityChatListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivAdmin,
      @NonNull CoordinatorLayout main, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewPagerChats) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivAdmin = ivAdmin;
    this.main = main;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPagerChats = viewPagerChats;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root layout params from it, while false keeps it detached. It
    // is added to the parent by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each check stores its ID before searching, so a break leaves the failed ID in id. For
    // example, if ivAdmin is absent, appBarLayout passes, id becomes R.id.ivAdmin, the block
    // exits, and tabLayout, tvTitle and viewPagerChats are never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ivAdmin;
      ImageView ivAdmin = ViewBindings.findChildViewById(rootView, id);
      if (ivAdmin == null) {
        break missingId;
      }

      // main is not looked up by ID. The root is cast here, and that throws ClassCastException if
      // the root is not a CoordinatorLayout.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerChats;
      ViewPager2 viewPagerChats = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerChats == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as main, to match the constructor's parameters.
      return new ActivityChatListBinding((CoordinatorLayout) rootView, appBarLayout, ivAdmin, main,
          tabLayout, tvTitle, viewPagerChats);
    }
    // Only a break reaches this line. getResourceName turns the failed integer ID into its full
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
