/*
 * Exposes a category grid cell's icon and two labels, along with its top layout, through typed
 * fields. inflate builds the view tree and calls bind, which finds the icon and both labels by id
 * and throws with the resource name of the first one missing. The cell's top layout is not looked
 * up; it is the root view itself.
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

public final class ItemCategoryGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout cardCategory;

  @NonNull
  public final ImageView imageCategoryIcon;

  @NonNull
  public final TextView textCategoryName;

  @NonNull
  public final TextView textItemCount;

  private ItemCategoryGridBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardCategory, @NonNull ImageView imageCategoryIcon,
      @NonNull TextView textCategoryName, @NonNull TextView textItemCount) {
    this.rootView = rootView;
    this.cardCategory = cardCategory;
    this.imageCategoryIcon = imageCategoryIcon;
    this.textCategoryName = textCategoryName;
    this.textItemCount = textItemCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the cell itself,
    // which bind needs.
    View root = inflater.inflate(R.layout.item_category_grid, parent, false);
    // Passing true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryGridBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // No lookup happens for this field, so it can never trigger the missing-view path; a root
      // that is not a LinearLayout throws ClassCastException here, before any child check.
      LinearLayout cardCategory = (LinearLayout) rootView;

      id = R.id.image_category_icon;
      ImageView imageCategoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageCategoryIcon == null) {
        break missingId;
      }

      id = R.id.text_category_name;
      TextView textCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryName == null) {
        break missingId;
      }

      id = R.id.text_item_count;
      TextView textItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textItemCount == null) {
        break missingId;
      }

      // The root is cast a second time and passed as both the private root and cardCategory.
      return new ItemCategoryGridBinding((LinearLayout) rootView, cardCategory, imageCategoryIcon,
          textCategoryName, textItemCount);
    }
    // Only the three child lookups can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
