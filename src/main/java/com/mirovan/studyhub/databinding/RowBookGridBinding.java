/*
 * Gives callers typed, non-null references to thirteen views of the row_book_grid layout plus its
 * RelativeLayout root. These range from plain and shaped image views and nested layouts to a
 * MaterialCardView and six TextViews. Both inflate overloads inflate the layout and hand its root
 * to bind, and bind can also wrap a root inflated elsewhere. bind resolves the children in field
 * order and stops at the first absent id by throwing a NullPointerException. Instances hold
 * nothing but these final references, which the private constructor sets once.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

/**
 * Each instance is tied to the single root it was bound from, so binding another row needs another
 * call to bind or inflate.
 */
public final class RowBookGridBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final PorterShapeImageView ivBook;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final RelativeLayout llBookGrid;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final MaterialCardView mcRecent;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvBookStar;

  @NonNull
  public final TextView tvByAuthor;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTypeBadge;

  /**
   * Private, so every instance comes from bind after each argument has passed its null check.
   */
  private RowBookGridBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
      @NonNull ImageView imageStar, @NonNull PorterShapeImageView ivBook,
      @NonNull LinearLayout linearRating, @NonNull RelativeLayout llBookGrid,
      @NonNull LinearLayout llPremium, @NonNull MaterialCardView mcRecent,
      @NonNull TextView tvBookName, @NonNull TextView tvBookPrice, @NonNull TextView tvBookStar,
      @NonNull TextView tvByAuthor, @NonNull TextView tvPremium, @NonNull TextView tvTypeBadge) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.imageStar = imageStar;
    this.ivBook = ivBook;
    this.linearRating = linearRating;
    this.llBookGrid = llBookGrid;
    this.llPremium = llPremium;
    this.mcRecent = mcRecent;
    this.tvBookName = tvBookName;
    this.tvBookPrice = tvBookPrice;
    this.tvBookStar = tvBookStar;
    this.tvByAuthor = tvByAuthor;
    this.tvPremium = tvPremium;
    this.tvTypeBadge = tvTypeBadge;
  }

  /**
   * Returns the root that bind received, typed as RelativeLayout instead of the View that
   * ViewBinding declares, to match the cast bind applies.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent and false: no parent params are built, so the root's layout_width and
    // layout_height attributes are not applied, and the view is left unattached for the caller to
    // add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false yields the row's root rather than parent, which bind
    // expects, and still gives it layout params from parent. Attaching is done by hand next.
    View root = inflater.inflate(R.layout.row_book_grid, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. parent is dereferenced here, so that case needs
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookGridBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and each one sets id first. If ivBook were absent, imageLock
      // and imageStar are found, id becomes R.id.ivBook, and the break skips the remaining ten
      // lookups, so the error path names ivBook.
      id = R.id.imageLock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.ivBook;
      PorterShapeImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.linearRating;
      LinearLayout linearRating = ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.llBookGrid;
      RelativeLayout llBookGrid = ViewBindings.findChildViewById(rootView, id);
      if (llBookGrid == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.mcRecent;
      MaterialCardView mcRecent = ViewBindings.findChildViewById(rootView, id);
      if (mcRecent == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookPrice;
      TextView tvBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPrice == null) {
        break missingId;
      }

      id = R.id.tvBookStar;
      TextView tvBookStar = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStar == null) {
        break missingId;
      }

      id = R.id.tvByAuthor;
      TextView tvByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvByAuthor == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvTypeBadge;
      TextView tvTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBadge == null) {
        break missingId;
      }

      // The RelativeLayout cast follows all thirteen lookups, so a root of another type fails with
      // ClassCastException only when every child was found.
      return new RowBookGridBinding((RelativeLayout) rootView, imageLock, imageStar, ivBook,
          linearRating, llBookGrid, llPremium, mcRecent, tvBookName, tvBookPrice, tvBookStar,
          tvByAuthor, tvPremium, tvTypeBadge);
    }
    // Reached only after a lookup returned null. The message carries the full resource name in
    // package:id/name form, for example "com.mirovan.studyhub:id/tvTypeBadge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
