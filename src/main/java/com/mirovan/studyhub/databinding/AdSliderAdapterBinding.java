/*
 * Binds the ad_slider_adapter layout: a card, an image, and title and subtitle texts under a
 * ConstraintLayout root. The layout is inflated without attaching, optionally added to a parent,
 * then passed to bind. bind checks the four children in a fixed order before building the
 * instance; the first missing child ends the search and raises NullPointerException naming it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

/**
 * A view binding implementation for {@link com.mirovan.studyhub.R.layout.ad_slider_adapter ad_slider_adapter}.
 **/
public final class AdSliderAdapterBinding implements ViewBinding {
  /**
   * Requires the layout root to be a ConstraintLayout, because bind casts it without a check.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The reference to the field declared in the layout file {@code ad_slider_adapter.xml}
   */
  @NonNull
  public final MaterialCardView cardViewSliderAdapter;

  @NonNull
  public final ImageView imageViewSliderAdapter;

  @NonNull
  public final MaterialTextView textViewSubTitleSliderAdapter;

  @NonNull
  public final MaterialTextView textViewTitleSliderAdapter;

  private AdSliderAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardViewSliderAdapter,
      @NonNull ImageView imageViewSliderAdapter,
      @NonNull MaterialTextView textViewSubTitleSliderAdapter,
      @NonNull MaterialTextView textViewTitleSliderAdapter) {
    this.rootView = rootView;
    this.cardViewSliderAdapter = cardViewSliderAdapter;
    this.imageViewSliderAdapter = imageViewSliderAdapter;
    this.textViewSubTitleSliderAdapter = textViewSubTitleSliderAdapter;
    this.textViewTitleSliderAdapter = textViewTitleSliderAdapter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSliderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSliderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so LayoutInflater can create layout parameters for the root that
    // suit it, even though attaching waits for the check below.
    View root = inflater.inflate(R.layout.ad_slider_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSliderAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is card, image, subtitle, title. If both text views were absent, the exception
    // would name the subtitle, because it is checked first.
    missingId: {
      id = R.id.cardView_slider_adapter;
      MaterialCardView cardViewSliderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSliderAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_slider_adapter;
      ImageView imageViewSliderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSliderAdapter == null) {
        break missingId;
      }

      id = R.id.textView_subTitle_slider_adapter;
      MaterialTextView textViewSubTitleSliderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitleSliderAdapter == null) {
        break missingId;
      }

      id = R.id.textView_title_slider_adapter;
      MaterialTextView textViewTitleSliderAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSliderAdapter == null) {
        break missingId;
      }

      // Only reached after all four lookups returned non-null, which is what makes the NonNull
      // field annotations hold.
      return new AdSliderAdapterBinding((ConstraintLayout) rootView, cardViewSliderAdapter,
          imageViewSliderAdapter, textViewSubTitleSliderAdapter, textViewTitleSliderAdapter);
    }
    // Reports the missing view by resource name rather than the raw integer, so the message reads
    // as the XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
