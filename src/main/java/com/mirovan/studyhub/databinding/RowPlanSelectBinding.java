/*
 * Wraps the row_plan_select layout, a LinearLayout root, exposing its plan card, amount container,
 * check view and amount, currency, name and time texts as typed fields. Both inflate overloads go
 * through bind, which looks up the seven children in declaration order. It returns a binding only
 * when every one is found; the first missing id ends the search and is reported in a
 * NullPointerException.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class RowPlanSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPlan;

  @NonNull
  public final LinearLayout lytAmount;

  /**
   * Plain View type, so any widget class under this id binds, unlike the typed fields, where a
   * mismatched class throws ClassCastException during bind.
   */
  @NonNull
  public final View rdCheck;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTime;

  private RowPlanSelectBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPlan,
      @NonNull LinearLayout lytAmount, @NonNull View rdCheck, @NonNull TextView tvAmount,
      @NonNull TextView tvCurrency, @NonNull TextView tvPlanName, @NonNull TextView tvPlanTime) {
    this.rootView = rootView;
    this.cvPlan = cvPlan;
    this.lytAmount = lytAmount;
    this.rdCheck = rdCheck;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvPlanName = tvPlanName;
    this.tvPlanTime = tvPlanTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlanSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlanSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params, because attachToParent is handled by hand
    // below; passing true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_plan_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlanSelectBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.cvPlan;
      CardView cvPlan = ViewBindings.findChildViewById(rootView, id);
      if (cvPlan == null) {
        break missingId;
      }

      id = R.id.lytAmount;
      // The assignment casts the found view to LinearLayout, so a different class under lytAmount
      // throws ClassCastException instead of breaking to the missing-id path.
      LinearLayout lytAmount = ViewBindings.findChildViewById(rootView, id);
      if (lytAmount == null) {
        break missingId;
      }

      id = R.id.rdCheck;
      View rdCheck = ViewBindings.findChildViewById(rootView, id);
      if (rdCheck == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPlanTime;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      // Every local is non-null here, which is what lets the fields be declared NonNull.
      return new RowPlanSelectBinding((LinearLayout) rootView, cvPlan, lytAmount, rdCheck, tvAmount,
          tvCurrency, tvPlanName, tvPlanTime);
    }
    // Lookups stop at the first absence, so with both tvAmount and tvPlanTime missing, only
    // tvAmount is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
