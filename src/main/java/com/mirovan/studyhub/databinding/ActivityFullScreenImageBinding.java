/*
 * Binds the full-screen image layout, with a close button, a tab indicator and a ViewPager2, to
 * typed fields on a FrameLayout root. inflate creates the view tree and passes the root to bind.
 * bind requires all three children and throws with the first missing ID.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.R;

public final class ActivityFullScreenImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TabLayout tabIndicatorFull;

  @NonNull
  public final ViewPager2 viewPagerFullImages;

  private ActivityFullScreenImageBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TabLayout tabIndicatorFull,
      @NonNull ViewPager2 viewPagerFullImages) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.tabIndicatorFull = tabIndicatorFull;
    this.viewPagerFullImages = viewPagerFullImages;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView so that the value passed to bind is always this
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Checks the three children in the order close button, indicator, pager. The id variable
    // tracks the current lookup, so the exception names whichever one failed first.
    missingId: {
      id = R.id.buttonClose;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.tabIndicatorFull;
      TabLayout tabIndicatorFull = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicatorFull == null) {
        break missingId;
      }

      id = R.id.viewPagerFullImages;
      ViewPager2 viewPagerFullImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFullImages == null) {
        break missingId;
      }

      // Reached only when all three children were found. The root must be a FrameLayout for the
      // cast to succeed.
      return new ActivityFullScreenImageBinding((FrameLayout) rootView, buttonClose,
          tabIndicatorFull, viewPagerFullImages);
    }
    // Converts the failing numeric ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
