/*
 * Binds the activity_folder_image_view layout, whose root is a CoordinatorLayout, to six typed
 * view fields. The inflate overloads create the layout and optionally add it to a parent before
 * calling bind. bind looks up each id under the root in a fixed order, constructs the binding when
 * all are present, and otherwise throws a NullPointerException naming the first missing resource.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityFolderImageViewBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts its argument to CoordinatorLayout, so binding a root of
   * another type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final ProgressBar recentProgress;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarText;

  private ActivityFolderImageViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull RelativeLayout layoutContent,
      @NonNull ProgressBar recentProgress, @NonNull RecyclerView rvVideoList,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.layoutContent = layoutContent;
    this.recentProgress = recentProgress;
    this.rvVideoList = rvVideoList;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFolderImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFolderImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind expects. When
    // attachToParent is true the root is added manually afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_folder_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // id is overwritten before each search, so on a null result the break leaves id naming the
    // first missing view of the six, and none after it are searched.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.recentProgress;
      ProgressBar recentProgress = ViewBindings.findChildViewById(rootView, id);
      if (recentProgress == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // Reached only when all six views were found; the root cast requires a CoordinatorLayout.
      return new ActivityFolderImageViewBinding((CoordinatorLayout) rootView, adView, layoutContent,
          recentProgress, rvVideoList, toolbar, toolbarText);
    }
    // getResourceName yields the full package:id/entry form of the id, so a missing toolbar, for
    // example, is reported by a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
