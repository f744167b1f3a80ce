/*
 * Resolves the two image views of the ad_gallery_adapter layout into final fields. inflate creates
 * the tree from the layout resource and hands it to bind. bind looks up the close image first,
 * then the main image, and throws on the first one absent; otherwise it wraps both together with
 * the card that forms the root.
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
import com.mirovan.studyhub.R;

/**
 * A view binding implementation for {@link com.mirovan.studyhub.R.layout.ad_gallery_adapter ad_gallery_adapter}.
 **/
public final class AdGalleryAdapterBinding implements ViewBinding {
  /**
   * Assigned from a cast in bind, so the inflated root must be a MaterialCardView or bind throws
   * ClassCastException before construction.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The reference to the field declared in the layout file {@code ad_gallery_adapter.xml}
   */
  @NonNull
  public final ImageView imageViewCloseEgAdapter;

  @NonNull
  public final ImageView imageViewEgAdapter;

  private AdGalleryAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewCloseEgAdapter, @NonNull ImageView imageViewEgAdapter) {
    this.rootView = rootView;
    this.imageViewCloseEgAdapter = imageViewCloseEgAdapter;
    this.imageViewEgAdapter = imageViewEgAdapter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdGalleryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdGalleryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ad_gallery_adapter, parent, false);
    // Attaching by hand keeps the card, not the parent, as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdGalleryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: leaving it by break skips the return and lands on the exception code below,
    // with id still naming the failed lookup.
    missingId: {
      id = R.id.imageView_close_eg_adapter;
      ImageView imageViewCloseEgAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseEgAdapter == null) {
        break missingId;
      }

      id = R.id.imageView_eg_adapter;
      ImageView imageViewEgAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEgAdapter == null) {
        break missingId;
      }

      return new AdGalleryAdapterBinding((MaterialCardView) rootView, imageViewCloseEgAdapter,
          imageViewEgAdapter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
