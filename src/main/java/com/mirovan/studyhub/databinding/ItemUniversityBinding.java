/*
 * Wraps the item_university layout, whose root is a MaterialCardView holding an image and two text
 * views. The inflate overloads create the views and delegate to bind, and bind resolves each child
 * by id in a fixed order before building the instance. The root type differs from the LinearLayout
 * used by neighbouring bindings, so getRoot returns MaterialCardView here.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class ItemUniversityBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as ShapeableImageView, so shape-related Material methods are available without a cast.
   */
  @NonNull
  public final ShapeableImageView imageViewUniversity;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewName;

  private ItemUniversityBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView imageViewUniversity, @NonNull TextView textViewInfo,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewUniversity = imageViewUniversity;
    this.textViewInfo = textViewInfo;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_university, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order image, info, name. If the view passed in is not a MaterialCardView,
   * the cast fails only after all three lookups have succeeded.
   */
  @NonNull
  public static ItemUniversityBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that isn't found.
    int id;
    missingId: {
      id = R.id.imageViewUniversity;
      ShapeableImageView imageViewUniversity = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUniversity == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      return new ItemUniversityBinding((MaterialCardView) rootView, imageViewUniversity,
          textViewInfo, textViewName);
    }
    // Reached only by a break, so id always holds the last id tried, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
