/*
 * Wraps the row_rent_book layout, a RelativeLayout root, giving typed access to a
 * ShapeableImageView, a RelativeLayout container and two TextViews, with the root also exposed as
 * rlFav. inflate builds the tree, and bind looks up the four children by id, throwing on the first
 * absent one; the root field is taken by cast, not by lookup.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.mirovan.studyhub.R;

public final class RowRentBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView ivHomeCont;

  @NonNull
  public final RelativeLayout llHomeBook;

  /**
   * The same object as rootView and getRoot(), not a separate child.
   */
  @NonNull
  public final RelativeLayout rlFav;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvHomeConTitle;

  private RowRentBookBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView ivHomeCont, @NonNull RelativeLayout llHomeBook,
      @NonNull RelativeLayout rlFav, @NonNull TextView tvExp, @NonNull TextView tvHomeConTitle) {
    this.rootView = rootView;
    this.ivHomeCont = ivHomeCont;
    this.llHomeBook = llHomeBook;
    this.rlFav = rlFav;
    this.tvExp = tvExp;
    this.tvHomeConTitle = tvHomeConTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRentBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below on request, and true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.row_rent_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRentBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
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

      // findChildViewById only searches descendants, so the root cannot be found by id and is cast
      // instead; a root that is not a RelativeLayout throws ClassCastException here, before tvExp
      // is checked.
      RelativeLayout rlFav = (RelativeLayout) rootView;

      id = R.id.tvExp;
      TextView tvExp = ViewBindings.findChildViewById(rootView, id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvHomeConTitle;
      TextView tvHomeConTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeConTitle == null) {
        break missingId;
      }

      return new RowRentBookBinding((RelativeLayout) rootView, ivHomeCont, llHomeBook, rlFav, tvExp,
          tvHomeConTitle);
    }
    // Only ivHomeCont, llHomeBook, tvExp or tvHomeConTitle can end up in id here, since rlFav is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
