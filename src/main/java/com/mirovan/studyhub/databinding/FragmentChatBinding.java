/*
 * Binds the fragment_chat layout, whose root is a FrameLayout, to typed final fields: two
 * MaterialButtons, two LinearLayouts, a RecyclerView, a ShimmerFrameLayout and a
 * SwipeRefreshLayout. Both inflate overloads end in bind. bind finds each view under the root in a
 * fixed order and fails with an exception that names the first absent one. Here swipeRefresh is a
 * child found by id, not the root.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonLogin;

  @NonNull
  public final MaterialButton buttonStartShopping;

  @NonNull
  public final LinearLayout layoutEmptyState;

  @NonNull
  public final LinearLayout layoutLoginRequired;

  @NonNull
  public final RecyclerView recyclerChats;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * A child of the root found by id, so it is a different object from the FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Called only from bind, after all seven views have been found, so no field is ever null.
   */
  private FragmentChatBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton buttonLogin,
      @NonNull MaterialButton buttonStartShopping, @NonNull LinearLayout layoutEmptyState,
      @NonNull LinearLayout layoutLoginRequired, @NonNull RecyclerView recyclerChats,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonStartShopping = buttonStartShopping;
    this.layoutEmptyState = layoutEmptyState;
    this.layoutLoginRequired = layoutLoginRequired;
    this.recyclerChats = recyclerChats;
    this.shimmerLayout = shimmerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root typed as FrameLayout, narrowing the View return of ViewBinding.
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind must search, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // Attaches by hand, so this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // id always holds the id of the last lookup. If buttonLogin and swipeRefresh are both absent,
    // the exception names buttonLogin because it is checked first.
    missingId: {
      id = R.id.buttonLogin;
      MaterialButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonStartShopping;
      MaterialButton buttonStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartShopping == null) {
        break missingId;
      }

      id = R.id.layoutEmptyState;
      LinearLayout layoutEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyState == null) {
        break missingId;
      }

      id = R.id.layoutLoginRequired;
      LinearLayout layoutLoginRequired = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoginRequired == null) {
        break missingId;
      }

      id = R.id.recyclerChats;
      RecyclerView recyclerChats = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChats == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      // Unlike a root-level refresh layout, this one can be missing and then triggers the break
      // like any other view.
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeds. A root of another type throws
      // ClassCastException here, not the NullPointerException below.
      return new FragmentChatBinding((FrameLayout) rootView, buttonLogin, buttonStartShopping,
          layoutEmptyState, layoutLoginRequired, recyclerChats, shimmerLayout, swipeRefresh);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the missing view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
