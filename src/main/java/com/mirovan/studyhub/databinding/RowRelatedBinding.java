/*
 * Wraps the row_related layout, a RelativeLayout root holding fourteen bound children: four image
 * views (one a PorterShapeImageView), a MaterialCardView, three layout containers, five TextViews
 * and a plain View. Both inflate overloads produce the tree and call bind, which checks each id in
 * declaration order. The binding is built only if every lookup succeeds; otherwise the first
 * absent id is named in a NullPointerException. Callers that inflate the layout themselves can
 * call bind directly, but the root must then be a RelativeLayout.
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

public final class RowRelatedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageStar;

  /**
   * A masked image view from the shapeimageview library; bind's assignment throws
   * ClassCastException if the ivHomePopular id is on another class.
   */
  @NonNull
  public final PorterShapeImageView ivHomePopular;

  @NonNull
  public final ImageView ivRowArrow;

  @NonNull
  public final LinearLayout linearRating;

  /**
   * Typed as RelativeLayout, so the view with this id must be one; a LinearLayout there would
   * throw ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout llHomeBook;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final MaterialCardView mcRecent;

  @NonNull
  public final TextView tvHomeBookName;

  @NonNull
  public final TextView tvHomeBookPrice;

  @NonNull
  public final TextView tvHomeBookStar;

  @NonNull
  public final TextView tvHomeByAuthor;

  @NonNull
  public final TextView tvPremium;

  /**
   * Plain View, so any widget class under vDivider is accepted.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private, so every instance comes from bind with all fourteen references non-null.
   */
  private RowRelatedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
      @NonNull ImageView imageStar, @NonNull PorterShapeImageView ivHomePopular,
      @NonNull ImageView ivRowArrow, @NonNull LinearLayout linearRating,
      @NonNull RelativeLayout llHomeBook, @NonNull LinearLayout llPremium,
      @NonNull MaterialCardView mcRecent, @NonNull TextView tvHomeBookName,
      @NonNull TextView tvHomeBookPrice, @NonNull TextView tvHomeBookStar,
      @NonNull TextView tvHomeByAuthor, @NonNull TextView tvPremium, @NonNull View vDivider) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.imageStar = imageStar;
    this.ivHomePopular = ivHomePopular;
    this.ivRowArrow = ivRowArrow;
    this.linearRating = linearRating;
    this.llHomeBook = llHomeBook;
    this.llPremium = llPremium;
    this.mcRecent = mcRecent;
    this.tvHomeBookName = tvHomeBookName;
    this.tvHomeBookPrice = tvHomeBookPrice;
    this.tvHomeBookStar = tvHomeBookStar;
    this.tvHomeByAuthor = tvHomeByAuthor;
    this.tvPremium = tvPremium;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the flag is applied below, and true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRelatedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.imageLock;
      // findChildViewById returns null when no descendant of rootView has the id, and the cast on
      // assignment rejects a view of the wrong class.
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.ivHomePopular;
      PorterShapeImageView ivHomePopular = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePopular == null) {
        break missingId;
      }

      id = R.id.ivRowArrow;
      ImageView ivRowArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRowArrow == null) {
        break missingId;
      }

      id = R.id.linearRating;
      LinearLayout linearRating = ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.llHomeBook;
      RelativeLayout llHomeBook = ViewBindings.findChildViewById(rootView, id);
      if (llHomeBook == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.mcRecent;
      // MaterialCardView extends CardView, so a plain CardView under mcRecent would fail this
      // cast.
      MaterialCardView mcRecent = ViewBindings.findChildViewById(rootView, id);
      if (mcRecent == null) {
        break missingId;
      }

      id = R.id.tvHomeBookName;
      TextView tvHomeBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookName == null) {
        break missingId;
      }

      id = R.id.tvHomeBookPrice;
      TextView tvHomeBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookPrice == null) {
        break missingId;
      }

      id = R.id.tvHomeBookStar;
      TextView tvHomeBookStar = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeBookStar == null) {
        break missingId;
      }

      id = R.id.tvHomeByAuthor;
      TextView tvHomeByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeByAuthor == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only with all fourteen locals non-null; the RelativeLayout cast of the root is
      // checked last.
      return new RowRelatedBinding((RelativeLayout) rootView, imageLock, imageStar, ivHomePopular,
          ivRowArrow, linearRating, llHomeBook, llPremium, mcRecent, tvHomeBookName, tvHomeBookPrice,
          tvHomeBookStar, tvHomeByAuthor, tvPremium, vDivider);
    }
    // Order decides the report: if tvHomeBookPrice and vDivider are both absent, only
    // tvHomeBookPrice is named, since it is the tenth lookup and vDivider the fourteenth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
