/*
 * Binds the fragment_cat layout to typed final fields. Its ConstraintLayout root holds an
 * EditText, an ImageButton, a LinearLayout, a RecyclerView and two included layouts. bind looks up
 * each child under the root, wraps the two included views in their own bindings, and passes
 * everything to the private constructor. The first absent view ends binding with an exception that
 * names it. relativeLayout is the root itself, not a child.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class FragmentCatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for an included layout, not the raw view. toolbarMain is stored the same way.
   */
  @NonNull
  public final NoDataFoundCatBinding llNoData;

  /**
   * The same object as rootView, because bind fills both from one cast of the root.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final RecyclerView rvCat;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RowToolbarBinding toolbarMain;

  private FragmentCatBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoDataFoundCatBinding llNoData, @NonNull ConstraintLayout relativeLayout,
      @NonNull RecyclerView rvCat, @NonNull ImageButton searchButton,
      @NonNull EditText searchInput, @NonNull LinearLayout searchLayout,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.llNoData = llNoData;
    this.relativeLayout = relativeLayout;
    this.rvCat = rvCat;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.llNoData;
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      NoDataFoundCatBinding binding_llNoData = NoDataFoundCatBinding.bind(llNoData);

      // Taken from the root by a cast, not by a lookup, so it needs no null check and cannot cause
      // the break.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.rvCat;
      RecyclerView rvCat = ViewBindings.findChildViewById(rootView, id);
      if (rvCat == null) {
        break missingId;
      }

      // The layout id is search_button, not the field name. A failure message shows this layout
      // id.
      id = R.id.search_button;
      ImageButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Called only after the null check, so RowToolbarBinding.bind always receives a found view.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // Reached only when all five lookups succeed. The root is cast a second time here and gives
      // the same object as relativeLayout.
      return new FragmentCatBinding((ConstraintLayout) rootView, binding_llNoData, relativeLayout,
          rvCat, searchButton, searchInput, searchLayout, binding_toolbarMain);
    }
    // If llNoData is missing, the message ends in id/llNoData, because id still holds the value
    // set for that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
