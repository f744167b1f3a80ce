/*
 * Holds the card, image and single text view of the ad_slider_external_adapter layout, whose root
 * is a ConstraintLayout. inflate and bind form one path: inflate produces the tree and returns
 * bind's result. bind checks card, image and text in that order and returns a new instance only
 * after all three are found. A missing view becomes a NullPointerException whose message carries
 * the view's resource name.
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
 * A view binding implementation for {@link com.mirovan.studyhub.R.layout.ad_slider_external_adapter ad_slider_external_adapter}.
 **/
public final class AdSliderExternalAdapterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The reference to the field declared in the layout file {@code ad_slider_external_adapter.xml}
   */
  @NonNull
  public final MaterialCardView cardViewSliderExternalAdapter;

  @NonNull
  public final ImageView imageViewSliderExternalAdapter;

  @NonNull
  public final MaterialTextView textViewSliderExternalAdapter;

  private AdSliderExternalAdapterBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdSliderExternalAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdSliderExternalAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout itself; the parent, when given, only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.ad_slider_external_adapter, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; the flag alone is not checked against it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdSliderExternalAdapterBinding bind(@NonNull View rootView) {
    int id;
    // The search stops early. With the image missing, the text view is never looked up and the
    // message names imageView_slider_external_adapter.
    missingId: {
      id = R.id.cardView_slider_external_adapter;
      MaterialCardView cardViewSliderExternalAdapter = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSliderExternalAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_slider_external_adapter;
      ImageView imageViewSliderExternalAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSliderExternalAdapter == null) {
        break missingId;
      }

      id = R.id.textView_slider_external_adapter;
      MaterialTextView textViewSliderExternalAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewSliderExternalAdapter == null) {
        break missingId;
      }

      // The root cast here is unchecked, so a different root type fails with ClassCastException.
      return new AdSliderExternalAdapterBinding((ConstraintLayout) rootView,
          cardViewSliderExternalAdapter, imageViewSliderExternalAdapter,
          textViewSliderExternalAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
