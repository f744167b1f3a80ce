/*
 * Binds the gallery view layout, with a toolbar, a container LinearLayout and a classic ViewPager,
 * to typed fields on a ConstraintLayout root. The inflate overloads create the view tree and pass
 * the root to bind. bind requires all three children and only then builds the object; the first
 * missing child ends the search with an exception that names its ID.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.mirovan.studyhub.R;

public final class ActivityGalleryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutGalleryView;

  @NonNull
  public final MaterialToolbar toolbarGalleryView;

  @NonNull
  public final ViewPager viewpagerGalleryView;

  private ActivityGalleryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayoutGalleryView,
      @NonNull MaterialToolbar toolbarGalleryView,
      @NonNull ViewPager viewpagerGalleryView) {
    this.rootView = rootView;
    this.linearLayoutGalleryView = linearLayoutGalleryView;
    this.toolbarGalleryView = toolbarGalleryView;
    this.viewpagerGalleryView = viewpagerGalleryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. A separate addView does the attaching,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_gallery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Three lookups in field order. If the toolbar is missing, id holds R.id.toolbar_gallery_view
    // at the break, and the pager is never searched for.
    missingId: {
      id = R.id.linearLayout_gallery_view;
      LinearLayout linearLayoutGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutGalleryView == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery_view;
      MaterialToolbar toolbarGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGalleryView == null) {
        break missingId;
      }

      id = R.id.viewpager_gallery_view;
      ViewPager viewpagerGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerGalleryView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityGalleryViewBinding((ConstraintLayout) rootView, linearLayoutGalleryView,
          toolbarGalleryView, viewpagerGalleryView);
    }
    // Only a break reaches this line. The resource name of the failed ID becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
