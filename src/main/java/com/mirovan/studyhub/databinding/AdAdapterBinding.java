/*
 * Gives typed access to the views of the ad_adapter layout. The two inflate overloads build the
 * view tree and pass its root to bind, while bind alone serves a tree that already exists. bind
 * resolves the required children by resource ID and reaches the private constructor only when all
 * six lookups succeed, so an instance never holds a null field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.mirovan.studyhub.R;

public final class AdAdapterBinding implements ViewBinding {
  /**
   * Also handed in as container, so getRoot and container return the same MaterialRippleLayout.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView brief;

  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final MaterialRippleLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytCounter;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  private AdAdapterBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView brief,
      @NonNull AppCompatButton btnBuy, @NonNull MaterialRippleLayout container,
      @NonNull ImageView image, @NonNull LinearLayout lytCounter, @NonNull TextView name,
      @NonNull TextView price) {
    this.rootView = rootView;
    this.brief = brief;
    this.btnBuy = btnBuy;
    this.container = container;
    this.image = image;
    this.lytCounter = lytCounter;
    this.name = name;
    this.price = price;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value of LayoutInflater.inflate as the layout root rather
    // than the parent; attaching is done afterwards by hand.
    View root = inflater.inflate(R.layout.ad_adapter, parent, false);
    // A true flag with a null parent reaches addView on null and fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the ID of the first absent view,
    // and later views are not searched.
    missingId: {
      id = R.id.brief;
      TextView brief = ViewBindings.findChildViewById(rootView, id);
      if (brief == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      AppCompatButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for, so this entry has no missing case.
      MaterialRippleLayout container = (MaterialRippleLayout) rootView;

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lyt_counter;
      LinearLayout lytCounter = ViewBindings.findChildViewById(rootView, id);
      if (lytCounter == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      return new AdAdapterBinding((MaterialRippleLayout) rootView, brief, btnBuy, container, image,
          lytCounter, name, price);
    }
    // If btn_buy were absent, the message would end with its full resource name, of the form
    // package:id/btn_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
