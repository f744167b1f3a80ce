/*
 * Binds the item_fan_native layout, whose FrameLayout root holds four required views: a container
 * FrameLayout, a CardView, a TemplateView and a ShimmerFrameLayout. inflate builds the tree and
 * hands it to bind, which resolves the four views in order and fails with the first missing ID.
 * The resulting object only exposes the views; it adds no behaviour or state of its own.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.ads.nativetemplates.TemplateView;
import com.mirovan.studyhub.R;

public final class ItemFanNativeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutAds;

  @NonNull
  public final CardView linDoc;

  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemFanNativeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutAds, @NonNull CardView linDoc,
      @NonNull TemplateView myTemplate, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.frameLayoutAds = frameLayoutAds;
    this.linDoc = linDoc;
    this.myTemplate = myTemplate;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFanNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFanNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params and still
    // returns the layout's root, which is what bind expects; when asked, attaching is done
    // separately through addView.
    View root = inflater.inflate(R.layout.item_fan_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFanNativeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Fails on the first absent view in the order frameLayoutAds, lin_doc, my_template,
    // shimmer_view_container. If only my_template is absent, id is left as R.id.my_template and
    // the message names it.
    missingId: {
      id = R.id.frameLayoutAds;
      FrameLayout frameLayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAds == null) {
        break missingId;
      }

      id = R.id.lin_doc;
      CardView linDoc = ViewBindings.findChildViewById(rootView, id);
      if (linDoc == null) {
        break missingId;
      }

      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemFanNativeBinding((FrameLayout) rootView, frameLayoutAds, linDoc, myTemplate,
          shimmerViewContainer);
    }
    // Runs only after a break, converting the ID saved before the failed lookup into its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
