/*
 * Binds the activity_study_list_stats layout: a CoordinatorLayout root, one Toolbar and seven
 * TextViews, each required. inflate creates the layout and calls bind. bind finds each child by id
 * in a fixed order and builds the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityStudyListStatsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Here the toolbar is an androidx Toolbar view found directly, not a nested binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateCreated;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudyListName;

  @NonNull
  public final TextView tvTotalDownloads;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvTotalViews;

  /**
   * Private; bind supplies only non-null views found under the root.
   */
  private ActivityStudyListStatsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView tvDateCreated, @NonNull TextView tvFileCount,
      @NonNull TextView tvStatus, @NonNull TextView tvStudyListName,
      @NonNull TextView tvTotalDownloads, @NonNull TextView tvTotalSize,
      @NonNull TextView tvTotalViews) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvDateCreated = tvDateCreated;
    this.tvFileCount = tvFileCount;
    this.tvStatus = tvStatus;
    this.tvStudyListName = tvStudyListName;
    this.tvTotalDownloads = tvTotalDownloads;
    this.tvTotalSize = tvTotalSize;
    this.tvTotalViews = tvTotalViews;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyListStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyListStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches.
    // Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_study_list_stats, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyListStatsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the id of the current lookup, so a break leaves the failing one available for the
    // error message.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDateCreated;
      TextView tvDateCreated = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCreated == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStudyListName;
      TextView tvStudyListName = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyListName == null) {
        break missingId;
      }

      id = R.id.tvTotalDownloads;
      TextView tvTotalDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDownloads == null) {
        break missingId;
      }

      id = R.id.tvTotalSize;
      TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      id = R.id.tvTotalViews;
      TextView tvTotalViews = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalViews == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast requires the root to be a
      // CoordinatorLayout.
      return new ActivityStudyListStatsBinding((CoordinatorLayout) rootView, toolbar, tvDateCreated,
          tvFileCount, tvStatus, tvStudyListName, tvTotalDownloads, tvTotalSize, tvTotalViews);
    }
    // Example: a missing tvStatus leaves id equal to R.id.tvStatus, giving a message that ends in
    // a name of the form package:id/tvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
