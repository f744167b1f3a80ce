/*
 * Binds the LinearLayout-rooted layout activity_manage_categories to a MaterialButton, a
 * RecyclerView and a title TextView, and exposes the root a second time as rootLayout. bind checks
 * btnAddCategory, recyclerCategories and tvManageTitle in that order and stops at the first absent
 * one; both inflate overloads end in bind. rootView and rootLayout always hold the same object, so
 * getRoot() and rootLayout can be used interchangeably.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ActivityManageCategoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddCategory;

  @NonNull
  public final RecyclerView recyclerCategories;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvManageTitle;

  private ActivityManageCategoriesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAddCategory, @NonNull RecyclerView recyclerCategories,
      @NonNull LinearLayout rootLayout, @NonNull TextView tvManageTitle) {
    this.rootView = rootView;
    this.btnAddCategory = btnAddCategory;
    this.recyclerCategories = recyclerCategories;
    this.rootLayout = rootLayout;
    this.tvManageTitle = tvManageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation: the parent only supplies layout params here, and
    // addView below runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_manage_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddCategory;
      MaterialButton btnAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCategory == null) {
        break missingId;
      }

      id = R.id.recyclerCategories;
      RecyclerView recyclerCategories = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCategories == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself; the cast runs before
      // tvManageTitle is checked, so a root of another type throws ClassCastException even if the
      // title view exists.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tvManageTitle;
      TextView tvManageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManageTitle == null) {
        break missingId;
      }

      return new ActivityManageCategoriesBinding((LinearLayout) rootView, btnAddCategory,
          recyclerCategories, rootLayout, tvManageTitle);
    }
    // For example, if btnAddCategory and recyclerCategories are found but tvManageTitle is not, id
    // was last set to R.id.tvManageTitle, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
