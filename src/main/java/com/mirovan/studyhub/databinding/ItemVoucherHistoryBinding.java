/*
 * Wraps the item_voucher_history layout, a CardView root with six text views. The inflate
 * overloads build the views and call bind, and bind casts the root once to get cardView and then
 * resolves each text view by id before constructing the instance. As a result, rootView and
 * cardView always refer to the same object, and getRoot returns it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemVoucherHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id: bind fills it by casting the root, so it is the same CardView object as
   * rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDaysRemaining;

  @NonNull
  public final TextView tvRedeemedAt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValidUntil;

  /**
   * The first two arguments receive the same view, passed once for the private root and once for
   * the public cardView field.
   */
  private ItemVoucherHistoryBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tvCode, @NonNull TextView tvDaysRemaining, @NonNull TextView tvRedeemedAt,
      @NonNull TextView tvStatus, @NonNull TextView tvType, @NonNull TextView tvValidUntil) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvCode = tvCode;
    this.tvDaysRemaining = tvDaysRemaining;
    this.tvRedeemedAt = tvRedeemedAt;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
    this.tvValidUntil = tvValidUntil;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not added to parent here, so attachToParent alone decides whether
    // addView runs.
    View root = inflater.inflate(R.layout.item_voucher_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherHistoryBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first view that isn't found.
    int id;
    missingId: {
      // Because this cast runs before any lookup, a root that is not a CardView throws
      // ClassCastException at once, rather than the missing-view error below.
      CardView cardView = (CardView) rootView;
      // Resolves the six text views in field order: code, days remaining, redeemed-at, status,
      // type, valid-until. The first one missing ends the lookups.
      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvDaysRemaining;
      TextView tvDaysRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysRemaining == null) {
        break missingId;
      }

      id = R.id.tvRedeemedAt;
      TextView tvRedeemedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemedAt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvValidUntil;
      TextView tvValidUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvValidUntil == null) {
        break missingId;
      }

      return new ItemVoucherHistoryBinding((CardView) rootView, cardView, tvCode, tvDaysRemaining,
          tvRedeemedAt, tvStatus, tvType, tvValidUntil);
    }
    // For example, a card without tvRedeemedAt gets past tvCode and tvDaysRemaining and then
    // reports tvRedeemedAt here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
