/*
 * Binds the activity_help_center layout, whose root is stored twice: in the private rootView_
 * behind getRoot and in the public rootView field, both set to the same object. inflate builds the
 * layout and calls bind, which looks up six children by id and takes the root itself for rootView
 * without a lookup. bind throws on the first absent child.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

public final class ActivityHelpCenterBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private field apart from the public rootView; getRoot
   * returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Filled from the root passed to bind, not from a child lookup, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityHelpCenterBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageButton btnBack, @NonNull TextInputEditText etSearch,
      @NonNull ConstraintLayout rootView, @NonNull LinearLayout searchContainer,
      @NonNull TabLayout tabLayout, @NonNull TextView tvHeader, @NonNull ViewPager2 viewPager) {
    this.rootView_ = rootView_;
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.rootView = rootView;
    this.searchContainer = searchContainer;
    this.tabLayout = tabLayout;
    this.tvHeader = tvHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // No findChildViewById or null check for this one. The cast runs before the remaining
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException even if
      // searchContainer or later children are also absent.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.searchContainer;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast root fills the private rootView_ parameter and the local rootView_ fills the
      // public rootView. Swapping them changes nothing, since both are the same view.
      return new ActivityHelpCenterBinding((ConstraintLayout) rootView, btnBack, etSearch, rootView_,
          searchContainer, tabLayout, tvHeader, viewPager);
    }
    // For example, if only tvHeader is absent, the message names tvHeader after four successful
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
