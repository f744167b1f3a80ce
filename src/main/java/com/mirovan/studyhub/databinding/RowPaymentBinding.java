/*
 * Wraps the row_payment layout so its card, gateway image, check view and gateway name are reached
 * as typed fields. Both inflate overloads build the view tree and pass it to bind. bind finds the
 * four children by id and returns a binding only when all of them exist; otherwise it throws,
 * naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class RowPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPayment;

  @NonNull
  public final ImageView ivPaymentGateway;

  @NonNull
  public final View rdCheck;

  @NonNull
  public final TextView tvPaymentGatewayName;

  private RowPaymentBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPayment,
      @NonNull ImageView ivPaymentGateway, @NonNull View rdCheck,
      @NonNull TextView tvPaymentGatewayName) {
    this.rootView = rootView;
    this.cvPayment = cvPayment;
    this.ivPaymentGateway = ivPaymentGateway;
    this.rdCheck = rdCheck;
    this.tvPaymentGatewayName = tvPaymentGatewayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it without
    // attaching. Attaching happens below only on request, and a true flag with a null parent fails
    // at addView with NullPointerException.
    View root = inflater.inflate(R.layout.row_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.cvPayment;
      // The generic lookup result is cast on assignment, so a view of another class under this id
      // throws ClassCastException rather than breaking out.
      CardView cvPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvPayment == null) {
        break missingId;
      }

      id = R.id.ivPaymentGateway;
      ImageView ivPaymentGateway = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentGateway == null) {
        break missingId;
      }

      id = R.id.rdCheck;
      View rdCheck = ViewBindings.findChildViewById(rootView, id);
      if (rdCheck == null) {
        break missingId;
      }

      id = R.id.tvPaymentGatewayName;
      TextView tvPaymentGatewayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentGatewayName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new RowPaymentBinding((LinearLayout) rootView, cvPayment, ivPaymentGateway, rdCheck,
          tvPaymentGatewayName);
    }
    // id still holds the failed lookup's id; a missing rdCheck, for example, yields its full name
    // in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
