/*
 * Binds the my_advert_adapter layout: a MaterialCardView root holding two nested
 * MaterialCardViews, two ImageViews and four MaterialTextViews. bind resolves seven children by ID
 * in declaration order and takes cardViewMyAdapter directly from the root, so that field and
 * getRoot() are one object. The first absent child stops the search, and its ID name goes into a
 * NullPointerException. Only a fully resolved tree produces a binding, and each field then stays
 * fixed for the binding's lifetime.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class MyAdvertAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewLogoMyAdapter;

  /**
   * Not a child lookup: bind sets this to the root view itself.
   */
  @NonNull
  public final MaterialCardView cardViewMyAdapter;

  @NonNull
  public final MaterialCardView cardViewReviewMyAdapter;

  @NonNull
  public final ImageView imageViewMyAdapter;

  @NonNull
  public final ImageView imageViewReviewMyAdapter;

  @NonNull
  public final MaterialTextView textViewAddMyAdapter;

  @NonNull
  public final MaterialTextView textViewMonthMyAdapter;

  @NonNull
  public final MaterialTextView textViewReviewMyAdapter;

  @NonNull
  public final MaterialTextView textViewTitleMyAdapter;

  private MyAdvertAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewLogoMyAdapter,
      @NonNull MaterialCardView cardViewMyAdapter,
      @NonNull MaterialCardView cardViewReviewMyAdapter, @NonNull ImageView imageViewMyAdapter,
      @NonNull ImageView imageViewReviewMyAdapter,
      @NonNull MaterialTextView textViewAddMyAdapter,
      @NonNull MaterialTextView textViewMonthMyAdapter,
      @NonNull MaterialTextView textViewReviewMyAdapter,
      @NonNull MaterialTextView textViewTitleMyAdapter) {
    this.rootView = rootView;
    this.cardViewLogoMyAdapter = cardViewLogoMyAdapter;
    this.cardViewMyAdapter = cardViewMyAdapter;
    this.cardViewReviewMyAdapter = cardViewReviewMyAdapter;
    this.imageViewMyAdapter = imageViewMyAdapter;
    this.imageViewReviewMyAdapter = imageViewReviewMyAdapter;
    this.textViewAddMyAdapter = textViewAddMyAdapter;
    this.textViewMonthMyAdapter = textViewMonthMyAdapter;
    this.textViewReviewMyAdapter = textViewReviewMyAdapter;
    this.textViewTitleMyAdapter = textViewTitleMyAdapter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdvertAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdvertAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the card gets layout params from parent; when attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.my_advert_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdvertAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups follow, each guarded by the same break. With imageView_review_my_adapter
    // absent, the lookups for cardView_logo_my_adapter, cardView_review_my_adapter and
    // imageView_my_adapter succeed first, then id stays at R.id.imageView_review_my_adapter and
    // the message names it.
    missingId: {
      id = R.id.cardView_logo_my_adapter;
      MaterialCardView cardViewLogoMyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewLogoMyAdapter == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot fail as missing and leaves id
      // unchanged. The cast throws ClassCastException if the root is not a MaterialCardView,
      // cutting bind short before the later lookups run.
      MaterialCardView cardViewMyAdapter = (MaterialCardView) rootView;

      id = R.id.cardView_review_my_adapter;
      MaterialCardView cardViewReviewMyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReviewMyAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_my_adapter;
      ImageView imageViewMyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMyAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_review_my_adapter;
      ImageView imageViewReviewMyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReviewMyAdapter == null) {
        break missingId;
      }

      id = R.id.textView_add_my_adapter;
      MaterialTextView textViewAddMyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddMyAdapter == null) {
        break missingId;
      }

      id = R.id.textView_month_my_adapter;
      MaterialTextView textViewMonthMyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewMonthMyAdapter == null) {
        break missingId;
      }

      id = R.id.textView_review_my_adapter;
      MaterialTextView textViewReviewMyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewReviewMyAdapter == null) {
        break missingId;
      }

      id = R.id.textView_title_my_adapter;
      MaterialTextView textViewTitleMyAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMyAdapter == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cardViewMyAdapter.
      return new MyAdvertAdapterBinding((MaterialCardView) rootView, cardViewLogoMyAdapter,
          cardViewMyAdapter, cardViewReviewMyAdapter, imageViewMyAdapter, imageViewReviewMyAdapter,
          textViewAddMyAdapter, textViewMonthMyAdapter, textViewReviewMyAdapter,
          textViewTitleMyAdapter);
    }
    // getResourceName renders id as a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
