/*
 * Binds the row_favorite layout: a RelativeLayout root with an ImageView, a ShapeableImageView, a
 * nested RelativeLayout, a MaterialCardView and a TextView. Both inflate overloads create the tree
 * and hand it to bind. bind finds five children by id and uses the root directly as rlFav. It
 * throws at the first id it cannot find. On success every field is non-null, and rlFav and getRoot
 * refer to one view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class RowFavoriteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFavList;

  @NonNull
  public final ShapeableImageView ivHomeCont;

  /**
   * Found among the root's children, so it is not the root, unlike rlFav.
   */
  @NonNull
  public final RelativeLayout llHomeBook;

  @NonNull
  public final MaterialCardView mcvFav;

  /**
   * Is the root view itself, identical to what getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final TextView tvHomeConTitle;

  private RowFavoriteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFavList,
      @NonNull ShapeableImageView ivHomeCont, @NonNull RelativeLayout llHomeBook,
      @NonNull MaterialCardView mcvFav, @NonNull RelativeLayout rlFav,
      @NonNull TextView tvHomeConTitle) {
    this.rootView = rootView;
    this.ivFavList = ivFavList;
    this.ivHomeCont = ivHomeCont;
    this.llHomeBook = llHomeBook;
    this.mcvFav = mcvFav;
    this.rlFav = rlFav;
    this.tvHomeConTitle = tvHomeConTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps root as the row for bind's casts. addView attaches it
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFavoriteBinding bind(@NonNull View rootView) {
    // Updated before each lookup. Once the block is exited, it identifies the view that could not
    // be found.
    int id;
    missingId: {
      id = R.id.ivFavList;
      ImageView ivFavList = ViewBindings.findChildViewById(rootView, id);
      if (ivFavList == null) {
        break missingId;
      }

      id = R.id.ivHomeCont;
      ShapeableImageView ivHomeCont = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCont == null) {
        break missingId;
      }

      id = R.id.llHomeBook;
      RelativeLayout llHomeBook = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBook == null) {
        break missingId;
      }

      id = R.id.mcvFav;
      MaterialCardView mcvFav = ViewBindings.findChildViewById(rootView, id);
      if (mcvFav == null) {
        break missingId;
      }

      // The root is taken by cast instead of a lookup. It throws ClassCastException if it is not a
      // RelativeLayout. This runs only after the first four children are found.
      RelativeLayout rlFav = (RelativeLayout) rootView;

      id = R.id.tvHomeConTitle;
      TextView tvHomeConTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeConTitle == null) {
        break missingId;
      }

      // Casts rootView again for the private root, yielding the same object as rlFav.
      return new RowFavoriteBinding((RelativeLayout) rootView, ivFavList, ivHomeCont, llHomeBook,
          mcvFav, rlFav, tvHomeConTitle);
    }
    // Only the first missing view in lookup order is named. For example, if mcvFav and
    // tvHomeConTitle are both absent, mcvFav is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
