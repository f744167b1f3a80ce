/*
 * Holds direct references to the twelve child views of the row_trend_home layout and to its
 * RelativeLayout root, so callers can reach them without looking up ids again. Both inflate
 * overloads build the view tree and pass it to bind. bind can also wrap a tree that already
 * exists. Either way only bind calls the private constructor, and bind either returns a binding
 * with every field filled or throws, so a returned object never holds a null view.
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

public final class RowTrendHomeBinding implements ViewBinding {
  /**
   * Root of the layout, cast from the view given to bind, so every other field was found beneath
   * this same object and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final PorterShapeImageView ivHomePopular;

  @NonNull
  public final LinearLayout linearRating;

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
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private RowTrendHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageLock,
      @NonNull ImageView imageStar, @NonNull PorterShapeImageView ivHomePopular,
      @NonNull LinearLayout linearRating, @NonNull RelativeLayout llHomeBook,
      @NonNull LinearLayout llPremium, @NonNull MaterialCardView mcRecent,
      @NonNull TextView tvHomeBookName, @NonNull TextView tvHomeBookPrice,
      @NonNull TextView tvHomeBookStar, @NonNull TextView tvHomeByAuthor,
      @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.imageLock = imageLock;
    this.imageStar = imageStar;
    this.ivHomePopular = ivHomePopular;
    this.linearRating = linearRating;
    this.llHomeBook = llHomeBook;
    this.llPremium = llPremium;
    this.mcRecent = mcRecent;
    this.tvHomeBookName = tvHomeBookName;
    this.tvHomeBookPrice = tvHomeBookPrice;
    this.tvHomeBookStar = tvHomeBookStar;
    this.tvHomeByAuthor = tvHomeByAuthor;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrendHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, so the
    // caller must set them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrendHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root instead of the parent, while a
    // given parent still supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.row_trend_home, parent, false);
    // attachToParent true with a null parent fails at addView, so that case needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the twelve children in a fixed order and stops at the first one that is absent, so
   * when several are missing only the earliest in this sequence is reported.
   */
  @NonNull
  public static RowTrendHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at a break it holds exactly the failed id. For
      // example, if only tvPremium is absent, the eleven earlier lookups succeed and id ends as
      // R.id.tvPremium.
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

      id = R.id.ivHomePopular;
      PorterShapeImageView ivHomePopular = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePopular == null) {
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

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new RowTrendHomeBinding((RelativeLayout) rootView, imageLock, imageStar,
          ivHomePopular, linearRating, llHomeBook, llPremium, mcRecent, tvHomeBookName,
          tvHomeBookPrice, tvHomeBookStar, tvHomeByAuthor, tvPremium);
    }
    // Reached only through a break, after all later lookups have been skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
