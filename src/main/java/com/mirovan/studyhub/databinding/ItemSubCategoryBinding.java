/*
 * Gives typed access to the two child views of the item_sub_category layout. The inflate overloads
 * build the views and then call bind, and bind finds the icon and the name text by id before
 * calling the private constructor. Because inflating and binding an existing view share bind, both
 * follow the same lookup order and failure rule.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemSubCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCategoryIcon;

  @NonNull
  public final TextView textCategoryName;

  private ItemSubCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCategoryIcon, @NonNull TextView textCategoryName) {
    this.rootView = rootView;
    this.imageCategoryIcon = imageCategoryIcon;
    this.textCategoryName = textCategoryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whether or not parent is given; adding to parent happens
    // only in the step below.
    View root = inflater.inflate(R.layout.item_sub_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the icon first and the name second, so when both are missing the error names
   * imageCategoryIcon.
   */
  @NonNull
  public static ItemSubCategoryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that isn't found.
    int id;
    missingId: {
      id = R.id.imageCategoryIcon;
      ImageView imageCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryIcon == null) {
        break missingId;
      }

      id = R.id.textCategoryName;
      TextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      // Reaching this line means both lookups returned non-null. The cast then needs the root to
      // be a LinearLayout.
      return new ItemSubCategoryBinding((LinearLayout) rootView, imageCategoryIcon,
          textCategoryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
