/*
 * Binds the home-screen category item, keeping its icon and two labels alongside the root layout.
 * The inflate overloads produce the view tree and pass it to bind, which resolves the three
 * children in order and builds the holder only when all exist. Otherwise it throws, naming the
 * first absent id.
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

public final class ItemCategoryHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view callers add to a list or container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCategoryIcon;

  @NonNull
  public final TextView textCategoryName;

  @NonNull
  public final TextView textItemCount;

  private ItemCategoryHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageCategoryIcon, @NonNull TextView textCategoryName,
      @NonNull TextView textItemCount) {
    this.rootView = rootView;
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
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the following addView, because inflate with attachment returns the
    // parent rather than the item.
    View root = inflater.inflate(R.layout.item_category_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // Each failed lookup jumps past the return to the error code below, carrying the current id.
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

      id = R.id.textItemCount;
      TextView textItemCount = ViewBindings.findChildViewById(rootView, id);
      if (textItemCount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new ItemCategoryHomeBinding((LinearLayout) rootView, imageCategoryIcon,
          textCategoryName, textItemCount);
    }
    // The resource name is resolved only on failure, so the lookup costs nothing on the normal
    // path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
