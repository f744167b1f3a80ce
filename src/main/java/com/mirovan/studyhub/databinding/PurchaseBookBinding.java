/*
 * Holds typed references to the views of the purchase_book layout, so callers can skip repeated id
 * lookups. A caller either uses an inflate overload, which builds the view tree and passes it to
 * bind, or calls bind on a tree it already has. bind checks that each required child exists and
 * only then calls the private constructor. The root is a MaterialCardView returned by getRoot, and
 * every field is final, so one instance keeps pointing at the same views.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class PurchaseBookBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialEditText basicInputtext;

  @NonNull
  public final Button cancelButtonDialog;

  @NonNull
  public final ImageButton cancelExit;

  @NonNull
  public final TextView helpTextPayment;

  @NonNull
  public final TextView premiumText;

  @NonNull
  public final TextView priceTotal;

  /**
   * Private, so bind is the only way to get an instance; by then all six child views have been
   * found and are non-null.
   */
  private PurchaseBookBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialEditText basicInputtext, @NonNull Button cancelButtonDialog,
      @NonNull ImageButton cancelExit, @NonNull TextView helpTextPayment,
      @NonNull TextView premiumText, @NonNull TextView priceTotal) {
    this.rootView = rootView;
    this.basicInputtext = basicInputtext;
    this.cancelButtonDialog = cancelButtonDialog;
    this.cancelExit = cancelExit;
    this.helpTextPayment = helpTextPayment;
    this.premiumText = premiumText;
    this.priceTotal = priceTotal;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and the
    // new tree is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is left to the code below, so the returned root is always the layout's own root and never
    // the parent.
    View root = inflater.inflate(R.layout.purchase_book, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, because
      // nothing checks parent first.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseBookBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // Lookups run in field order, and the first null ends the block, so later views are never
    // searched. For example, if cancel_exit is absent, id still holds R.id.cancel_exit at the
    // break, and that is the name reported even when price_total is also absent.
    missingId: {
      id = R.id.basic_inputtext;
      MaterialEditText basicInputtext = ViewBindings.findChildViewById(rootView, id);
      if (basicInputtext == null) {
        break missingId;
      }

      id = R.id.cancel_button_dialog;
      Button cancelButtonDialog = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonDialog == null) {
        break missingId;
      }

      id = R.id.cancel_exit;
      ImageButton cancelExit = ViewBindings.findChildViewById(rootView, id);
      if (cancelExit == null) {
        break missingId;
      }

      id = R.id.help_text_payment;
      TextView helpTextPayment = ViewBindings.findChildViewById(rootView, id);
      if (helpTextPayment == null) {
        break missingId;
      }

      id = R.id.premium_text;
      TextView premiumText = ViewBindings.findChildViewById(rootView, id);
      if (premiumText == null) {
        break missingId;
      }

      id = R.id.price_total;
      TextView priceTotal = ViewBindings.findChildViewById(rootView, id);
      if (priceTotal == null) {
        break missingId;
      }

      // The cast assumes the layout root is a MaterialCardView. Any other root type throws
      // ClassCastException here, after every child was found.
      return new PurchaseBookBinding((MaterialCardView) rootView, basicInputtext,
          cancelButtonDialog, cancelExit, helpTextPayment, premiumText, priceTotal);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
