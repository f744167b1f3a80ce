/*
 * Binds the fragment_book_list layout, whose top view is a SwipeRefreshLayout, to typed final
 * fields. Both inflate overloads go through bind. bind looks up each required child, stops at the
 * first one that is absent and reports it by resource name, and otherwise builds the binding with
 * the private constructor. The swipeRefresh field is never looked up: it is the root itself, so it
 * and getRoot return the same object.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.mirovan.studyhub.R;

public final class FragmentBookListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnOpenStudyLists;

  @NonNull
  public final Chip chipAll;

  @NonNull
  public final Chip chipAssignment;

  @NonNull
  public final Chip chipCat;

  @NonNull
  public final ChipGroup chipGroupMaterials;

  @NonNull
  public final Chip chipNotes;

  @NonNull
  public final Chip chipPastPaper;

  @NonNull
  public final Chip chipShortNotes;

  @NonNull
  public final HorizontalScrollView horizontalChips;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Refers to the layout root, not to a child view found by id.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Takes rootView and swipeRefresh as separate arguments, although bind passes the same view for
   * both.
   */
  private FragmentBookListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnOpenStudyLists, @NonNull Chip chipAll,
      @NonNull Chip chipAssignment, @NonNull Chip chipCat, @NonNull ChipGroup chipGroupMaterials,
      @NonNull Chip chipNotes, @NonNull Chip chipPastPaper, @NonNull Chip chipShortNotes,
      @NonNull HorizontalScrollView horizontalChips, @NonNull ImageView imageEmpty,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvEmptyMessage, @NonNull TextView tvEmptyTitle) {
    this.rootView = rootView;
    this.btnOpenStudyLists = btnOpenStudyLists;
    this.chipAll = chipAll;
    this.chipAssignment = chipAssignment;
    this.chipCat = chipCat;
    this.chipGroupMaterials = chipGroupMaterials;
    this.chipNotes = chipNotes;
    this.chipPastPaper = chipPastPaper;
    this.chipShortNotes = chipShortNotes;
    this.horizontalChips = horizontalChips;
    this.imageEmpty = imageEmpty;
    this.layoutEmpty = layoutEmpty;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvEmptyTitle = tvEmptyTitle;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Narrows the View return of ViewBinding to SwipeRefreshLayout, so callers can use its refresh
    // methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns the layout root itself, not the parent, and bind searches
    // the right view. The parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_book_list, parent, false);
    if (attachToParent) {
      // Attaches by hand, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks each lookup in turn, so a break reports the first absent view in this order. If
    // imageEmpty and recyclerView are both missing, the exception names imageEmpty.
    missingId: {
      id = R.id.btnOpenStudyLists;
      MaterialButton btnOpenStudyLists = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenStudyLists == null) {
        break missingId;
      }

      id = R.id.chipAll;
      Chip chipAll = ViewBindings.findChildViewById(rootView, id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.chipAssignment;
      Chip chipAssignment = ViewBindings.findChildViewById(rootView, id);
      if (chipAssignment == null) {
        break missingId;
      }

      id = R.id.chipCat;
      Chip chipCat = ViewBindings.findChildViewById(rootView, id);
      if (chipCat == null) {
        break missingId;
      }

      id = R.id.chipGroupMaterials;
      ChipGroup chipGroupMaterials = ViewBindings.findChildViewById(rootView, id);
      if (chipGroupMaterials == null) {
        break missingId;
      }

      id = R.id.chipNotes;
      Chip chipNotes = ViewBindings.findChildViewById(rootView, id);
      if (chipNotes == null) {
        break missingId;
      }

      id = R.id.chipPastPaper;
      Chip chipPastPaper = ViewBindings.findChildViewById(rootView, id);
      if (chipPastPaper == null) {
        break missingId;
      }

      id = R.id.chipShortNotes;
      Chip chipShortNotes = ViewBindings.findChildViewById(rootView, id);
      if (chipShortNotes == null) {
        break missingId;
      }

      id = R.id.horizontalChips;
      HorizontalScrollView horizontalChips = ViewBindings.findChildViewById(rootView, id);
      if (horizontalChips == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is itself the SwipeRefreshLayout, so it is cast instead of searched for. It has
      // no null check and can never cause the break. A root of another type throws
      // ClassCastException here, before the two text views are looked up.
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView;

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

      // Reached only after all fifteen child lookups succeed. rootView is cast again for the root
      // field, and that cast yields the same object as swipeRefresh.
      return new FragmentBookListBinding((SwipeRefreshLayout) rootView, btnOpenStudyLists, chipAll,
          chipAssignment, chipCat, chipGroupMaterials, chipNotes, chipPastPaper, chipShortNotes,
          horizontalChips, imageEmpty, layoutEmpty, recyclerView, shimmerLayout, swipeRefresh,
          tvEmptyMessage, tvEmptyTitle);
    }
    // The name comes from the id of the first failed lookup and has the form package:id/entry, for
    // example ending in id/tvEmptyTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding ends with an exception instead of a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
