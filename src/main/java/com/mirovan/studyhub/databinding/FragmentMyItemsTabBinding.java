/*
 * Gives typed access to the fragment_my_items_tab layout: a ConstraintLayout root with a list, a
 * swipe-refresh container, two progress bars and an empty-state layout with an image and a
 * message. The inflate overloads produce the root view, and bind turns it into an instance,
 * failing fast on the first required view it cannot find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentMyItemsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Separate from progressBar; bind requires both, so the layout must declare each ID.
   */
  @NonNull
  public final ProgressBar progressBarMore;

  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textEmptyMessage;

  private FragmentMyItemsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyStateLayout, @NonNull ImageView imageEmpty,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBarMore,
      @NonNull RecyclerView recyclerViewItems, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textEmptyMessage) {
    this.rootView = rootView;
    this.emptyStateLayout = emptyStateLayout;
    this.imageEmpty = imageEmpty;
    this.progressBar = progressBar;
    this.progressBarMore = progressBarMore;
    this.recyclerViewItems = recyclerViewItems;
    this.swipeRefresh = swipeRefresh;
    this.textEmptyMessage = textEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyItemsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attachToParent is false and the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyItemsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and calling with
    // attachToParent true but a null parent ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_my_items_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyItemsTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order and id is overwritten before each one, so a break leaves id
    // on the first absent view; with imageEmpty missing, for instance, emptyStateLayout was found,
    // and progressBar and the later views are never searched.
    missingId: {
      id = R.id.emptyStateLayout;
      // A view found under the ID but of another class fails with ClassCastException on this
      // assignment, not with the missing-view message.
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      ImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarMore;
      ProgressBar progressBarMore = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMore == null) {
        break missingId;
      }

      id = R.id.recyclerViewItems;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textEmptyMessage;
      TextView textEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyMessage == null) {
        break missingId;
      }

      // rootView is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all seven children were found.
      return new FragmentMyItemsTabBinding((ConstraintLayout) rootView, emptyStateLayout, imageEmpty,
          progressBar, progressBarMore, recyclerViewItems, swipeRefresh, textEmptyMessage);
    }
    // The message carries the full resource name, such as
    // "com.mirovan.studyhub:id/swipeRefresh".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
