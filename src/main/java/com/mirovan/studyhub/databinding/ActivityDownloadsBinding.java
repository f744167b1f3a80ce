/*
 * Binds the downloads screen layout, R.layout.activity_downloads, to typed fields. inflate creates
 * the view tree and passes it to bind. bind resolves sixteen views by id and uses the top-level
 * view as root, which makes seventeen public fields, each set once through the private
 * constructor. A caller gets either a complete binding or a NullPointerException naming the first
 * id that is missing.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;

public final class ActivityDownloadsBinding implements ViewBinding {
  /**
   * Backs getRoot. It refers to the same CoordinatorLayout as the public root field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Chip chipAcademic;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final ChipGroup chipGroupFilter;

  @NonNull
  public final Chip chipPersonal;

  @NonNull
  public final Chip chipProfessional;

  /**
   * Kept as a plain View, so callers must cast it to use anything beyond View methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Taken by casting the view passed to bind, not by an id search.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvTotalDownloads;

  @NonNull
  public final TextView tvTotalSize;

  /**
   * Private, so instances come only from bind, once all sixteen lookups have returned non-null
   * views.
   */
  private ActivityDownloadsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Chip chipAcademic, @NonNull Chip chipAll,
      @NonNull ChipGroup chipGroupFilter, @NonNull Chip chipPersonal,
      @NonNull Chip chipProfessional, @NonNull View divider, @NonNull LinearLayout layoutEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull CoordinatorLayout root, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvEmptyTitle, @NonNull TextView tvTotalDownloads,
      @NonNull TextView tvTotalSize) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chipAcademic = chipAcademic;
    this.chipAll = chipAll;
    this.chipGroupFilter = chipGroupFilter;
    this.chipPersonal = chipPersonal;
    this.chipProfessional = chipProfessional;
    this.divider = divider;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvTotalDownloads = tvTotalDownloads;
    this.tvTotalSize = tvTotalSize;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). The result is unattached, and its root has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater only reads parent for layout params. The manual addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.activity_downloads, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a failed bind leaves the view already inside parent.
    return bind(root);
  }

  /**
   * Accepts a tree built anywhere. The root must be a CoordinatorLayout, or the cast below fails.
   */
  @NonNull
  public static ActivityDownloadsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in field order. When several ids are missing, the exception names the first one
    // reached, for example appBar before toolbar.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.chipAcademic;
      Chip chipAcademic = ViewBindings.findChildViewById(rootView, id);
      if (chipAcademic == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipGroupFilter;
      ChipGroup chipGroupFilter = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupFilter == null) {
        break missingId;
      }

      id = R.id.chipPersonal;
      Chip chipPersonal = ViewBindings.findChildViewById(rootView, id);
      if (chipPersonal == null) {
        break missingId;
      }

      id = R.id.chipProfessional;
      Chip chipProfessional = ViewBindings.findChildViewById(rootView, id);
      if (chipProfessional == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If the root is of another type, this throws ClassCastException rather than the missing-id
      // NullPointerException. It can only happen after the ten lookups above succeed.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // swipeRefresh is found by id like the other views, even though it is typed as a container.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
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

      // The CoordinatorLayout cast is repeated here, so root and rootView end up as the same
      // reference.
      return new ActivityDownloadsBinding((CoordinatorLayout) rootView, appBar, chipAcademic,
          chipAll, chipGroupFilter, chipPersonal, chipProfessional, divider, layoutEmpty,
          progressBar, recyclerView, root, swipeRefresh, toolbar, tvEmptyMessage, tvEmptyTitle,
          tvTotalDownloads, tvTotalSize);
    }
    // id is the one whose lookup failed. getResourceName gives a readable name such as one ending
    // in ":id/tvTotalSize".
    String missingId = rootView.getResources().getResourceName(id);
    // concat is given the resolved name to build the message for this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
