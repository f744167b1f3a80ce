/*
 * Binds the slider_external_adapter layout, whose top view is a MaterialCardView holding an image
 * and a text view. bind resolves the two children by id and either returns a populated instance or
 * throws naming the first missing id; the inflate overloads build the tree first and then delegate
 * to bind.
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

public final class SliderExternalAdapterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView cardViewSliderExternalAdapter;

  @NonNull
  public final ImageView imageViewSliderExternalAdapter;

  @NonNull
  public final MaterialTextView textViewSliderExternalAdapter;

  private SliderExternalAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewSliderExternalAdapter,
      @NonNull ImageView imageViewSliderExternalAdapter,
      @NonNull MaterialTextView textViewSliderExternalAdapter) {
    this.rootView = rootView;
    this.cardViewSliderExternalAdapter = cardViewSliderExternalAdapter;
    this.imageViewSliderExternalAdapter = imageViewSliderExternalAdapter;
    this.textViewSliderExternalAdapter = textViewSliderExternalAdapter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SliderExternalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliderExternalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; adding to parent happens separately so the returned root stays
    // the card, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.slider_external_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliderExternalAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is the root itself, and findChildViewById only searches below the root, so an id
      // lookup would not find it; this cast throws ClassCastException before any lookup if the
      // root is not a MaterialCardView.
      MaterialCardView cardViewSliderExternalAdapter = (MaterialCardView) rootView;

      id = R.id.imageView_sliderExternal_adapter;
      ImageView imageViewSliderExternalAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSliderExternalAdapter == null) {
        break missingId;
      }

      id = R.id.textView_sliderExternal_adapter;
      MaterialTextView textViewSliderExternalAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSliderExternalAdapter == null) {
        break missingId;
      }

      return new SliderExternalAdapterBinding((MaterialCardView) rootView,
          cardViewSliderExternalAdapter, imageViewSliderExternalAdapter,
          textViewSliderExternalAdapter);
    }
    // If the image is missing this names imageView_sliderExternal_adapter even when the text view
    // is missing too, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
