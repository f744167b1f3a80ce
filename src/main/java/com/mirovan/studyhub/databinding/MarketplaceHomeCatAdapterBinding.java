/*
 * Binds the marketplace_home_cat_adapter layout, a CardView root with a logo ImageView and a
 * MaterialTextView. bind resolves the two children by ID. conCatHomeAdapter is not looked up: it
 * is the root itself, so getRoot() and conCatHomeAdapter return the same object. A missing child
 * ends in a NullPointerException naming its ID.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class MarketplaceHomeCatAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView, so changes made through either reference affect one CardView.
   */
  @NonNull
  public final CardView conCatHomeAdapter;

  @NonNull
  public final ImageView imageViewLogoHomeCatAdapter;

  @NonNull
  public final MaterialTextView textViewHomeCatAdapter;

  private MarketplaceHomeCatAdapterBinding(@NonNull CardView rootView,
      @NonNull CardView conCatHomeAdapter, @NonNull ImageView imageViewLogoHomeCatAdapter,
      @NonNull MaterialTextView textViewHomeCatAdapter) {
    this.rootView = rootView;
    this.conCatHomeAdapter = conCatHomeAdapter;
    this.imageViewLogoHomeCatAdapter = imageViewLogoHomeCatAdapter;
    this.textViewHomeCatAdapter = textViewHomeCatAdapter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketplaceHomeCatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketplaceHomeCatAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent layout params apply; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.marketplace_home_cat_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceHomeCatAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast happens before any lookup, so a root that is not a CardView throws
      // ClassCastException before a missing child could be reported. No id is assigned here
      // because nothing is searched.
      CardView conCatHomeAdapter = (CardView) rootView;

      id = R.id.imageView_logo_homeCat_adapter;
      ImageView imageViewLogoHomeCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoHomeCatAdapter == null) {
        break missingId;
      }

      id = R.id.textView_homeCat_adapter;
      MaterialTextView textViewHomeCatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewHomeCatAdapter == null) {
        break missingId;
      }

      return new MarketplaceHomeCatAdapterBinding((CardView) rootView, conCatHomeAdapter,
          imageViewLogoHomeCatAdapter, textViewHomeCatAdapter);
    }
    // Reached only through a break, so id was set by the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
