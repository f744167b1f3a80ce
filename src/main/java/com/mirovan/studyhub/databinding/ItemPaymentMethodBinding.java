/*
 * Gives typed, direct access to the views of the item_payment_method layout, whose root must be a
 * CardView. Both inflate overloads pass the inflated root to bind. bind exposes the root itself as
 * cardView and looks up two further views by ID before calling the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the private root, taken by a cast rather than a lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivGatewayLogo;

  @NonNull
  public final TextView tvGatewayName;

  private ItemPaymentMethodBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivGatewayLogo, @NonNull TextView tvGatewayName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivGatewayLogo = ivGatewayLogo;
    this.tvGatewayName = tvGatewayName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the result is the layout root itself; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before id is first assigned, so a non-CardView root throws
      // ClassCastException rather than the missing-view error.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_gateway_logo;
      ImageView ivGatewayLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivGatewayLogo == null) {
        break missingId;
      }

      // id now holds tv_gateway_name, so a failure here names that ID even though iv_gateway_logo
      // was found.
      id = R.id.tv_gateway_name;
      TextView tvGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (tvGatewayName == null) {
        break missingId;
      }

      return new ItemPaymentMethodBinding((CardView) rootView, cardView, ivGatewayLogo,
          tvGatewayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
