/*
 * Connects the dashboard layout to typed fields so callers can reach the login button, profile
 * views, toolbar, tabs, pager and the nested no-data block without their own ID lookups. inflate
 * builds the view tree and hands its root to bind. bind finds each required child in a fixed order
 * and returns a finished binding only when every one is present. If one is absent, it throws with
 * that view's resource name. The nested llNoData view is wrapped in its own NoDataFoundBinding, so
 * its children are reached through that object.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class MyDashboardBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to
   * LinearLayout, so binding a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLogIn;

  @NonNull
  public final ImageView imageViewNoDataFound;

  @NonNull
  public final CircularImageView ivUser;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Holds a nested binding rather than a raw View, built by NoDataFoundBinding.bind from the view
   * with ID llNoData.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final ProgressBar progressProfile;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialTextView textViewNoDataNoDataFound;

  @NonNull
  public final Toolbar toolbarToolbar;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager2 vpTab;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned non-null.
   */
  private MyDashboardBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnLogIn,
      @NonNull ImageView imageViewNoDataFound, @NonNull CircularImageView ivUser,
      @NonNull LinearLayout llLogin, @NonNull NoDataFoundBinding llNoData,
      @NonNull ProgressBar progressProfile, @NonNull TabLayout tabLayout,
      @NonNull MaterialTextView textViewNoDataNoDataFound, @NonNull Toolbar toolbarToolbar,
      @NonNull TextView tvProfileName, @NonNull TextView tvToolbarTitle,
      @NonNull ViewPager2 vpTab) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.imageViewNoDataFound = imageViewNoDataFound;
    this.ivUser = ivUser;
    this.llLogin = llLogin;
    this.llNoData = llNoData;
    this.progressProfile = progressProfile;
    this.tabLayout = tabLayout;
    this.textViewNoDataNoDataFound = textViewNoDataNoDataFound;
    this.toolbarToolbar = toolbarToolbar;
    this.tvProfileName = tvProfileName;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vpTab = vpTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater derive the root's layout params
    // from parent without adding it; the add happens once below when asked, so the root is never
    // added twice.
    View root = inflater.inflate(R.layout.my_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching means the same lookups run whether or not the root was added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MyDashboardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the first missing
    // view in this order; a lookup that is never reached is never reported.
    missingId: {
      id = R.id.btnLogIn;
      // The lookup result is cast to the declared type, so a view with this ID but an incompatible
      // class fails with ClassCastException instead of breaking out.
      AppCompatButton btnLogIn = ViewBindings.findChildViewById(rootView, id);
      if (btnLogIn == null) {
        break missingId;
      }

      // NoDataFoundBinding.bind looks up this same ID; if several descendants carry it, each
      // search returns whichever it reaches first.
      id = R.id.imageView_noDataFound;
      ImageView imageViewNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoDataFound == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircularImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llLogin;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // If llNoData lacks one of its own required children, NoDataFoundBinding.bind throws first
      // and the message names that inner ID, not llNoData.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.progressProfile;
      ProgressBar progressProfile = ViewBindings.findChildViewById(rootView, id);
      if (progressProfile == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView_noData_noDataFound;
      MaterialTextView textViewNoDataNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoDataNoDataFound == null) {
        break missingId;
      }

      id = R.id.toolbarToolbar;
      Toolbar toolbarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarToolbar == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vpTab;
      ViewPager2 vpTab = ViewBindings.findChildViewById(rootView, id);
      if (vpTab == null) {
        break missingId;
      }

      // All twelve children were found, so the constructor receives no nulls.
      return new MyDashboardBinding((LinearLayout) rootView, btnLogIn, imageViewNoDataFound, ivUser,
          llLogin, binding_llNoData, progressProfile, tabLayout, textViewNoDataNoDataFound,
          toolbarToolbar, tvProfileName, tvToolbarTitle, vpTab);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, for example ending in
    // id/vpTab, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull contract; callers get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
