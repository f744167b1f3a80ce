/*
 * Gives typed access to the activity_notepad_list layout: a LinearLayout root holding a ChipGroup,
 * a HorizontalScrollView, a FloatingActionButton, an empty-state FrameLayout and TextView, and a
 * RecyclerView. Callers inflate the layout or bind an already inflated view, and both paths end in
 * bind. bind finds all six children by id in a fixed order and throws on the first missing one, so
 * every public field of a returned binding is non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivityNotepadListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup categoryTabsContainer;

  @NonNull
  public final HorizontalScrollView categoryTabsScroll;

  @NonNull
  public final FloatingActionButton createNewNoteBtn;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityNotepadListBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup categoryTabsContainer, @NonNull HorizontalScrollView categoryTabsScroll,
      @NonNull FloatingActionButton createNewNoteBtn, @NonNull TextView emptyTextView,
      @NonNull FrameLayout emptyView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.categoryTabsContainer = categoryTabsContainer;
    this.categoryTabsScroll = categoryTabsScroll;
    this.createNewNoteBtn = createNewNoteBtn;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotepadListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotepadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater gives the view parent's layout params but does not attach it.
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_notepad_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotepadListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup. When a lookup returns null, the break leaves id naming
    // that view for the message built after the block.
    missingId: {
      id = R.id.categoryTabsContainer;
      ChipGroup categoryTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabsContainer == null) {
        break missingId;
      }

      id = R.id.categoryTabsScroll;
      HorizontalScrollView categoryTabsScroll = ViewBindings.findChildViewById(rootView, id);
      if (categoryTabsScroll == null) {
        break missingId;
      }

      id = R.id.createNewNoteBtn;
      FloatingActionButton createNewNoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (createNewNoteBtn == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The field is recyclerView but the id searched is R.id.recycler_view. The snake-case id,
      // not the field name, must match the layout.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException here, after all six
      // lookups have passed.
      return new ActivityNotepadListBinding((LinearLayout) rootView, categoryTabsContainer,
          categoryTabsScroll, createNewNoteBtn, emptyTextView, emptyView, recyclerView);
    }
    // Example: if emptyTextView is missing, id holds R.id.emptyTextView and the exception text
    // ends with its resource name. If several views are missing, only the first in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
