/*
 * Exposes the single extended floating action button of the book_details_fab_nav_bottom layout,
 * with a CoordinatorLayout as its root. inflate creates the tree and calls bind. bind finds
 * book_home_fab or throws, and getRoot returns the CoordinatorLayout so it can be placed on
 * screen.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.mirovan.studyhub.R;

public final class BookDetailsFabNavBottomBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton bookHomeFab;

  /**
   * Private, so the only route to an instance is bind, after book_home_fab has been found.
   */
  private BookDetailsFabNavBottomBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ExtendedFloatingActionButton bookHomeFab) {
    this.rootView = rootView;
    this.bookHomeFab = bookHomeFab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookDetailsFabNavBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout parameters from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookDetailsFabNavBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is decided by attachToParent just after.
    View root = inflater.inflate(R.layout.book_details_fab_nav_bottom, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookDetailsFabNavBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, a break here can only mean book_home_fab is absent, and that is the ID
    // the message names.
    missingId: {
      id = R.id.book_home_fab;
      ExtendedFloatingActionButton bookHomeFab = ViewBindings.findChildViewById(rootView, id);
      if (bookHomeFab == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout.
      return new BookDetailsFabNavBottomBinding((CoordinatorLayout) rootView, bookHomeFab);
    }
    // getResourceName expands the int ID into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
