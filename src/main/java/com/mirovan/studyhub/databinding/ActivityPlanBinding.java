/*
 * Binds the activity_plan layout, rooted in a RelativeLayout, to typed fields. Inflate creates the
 * view tree and hands it to bind, which finds each required child by id and passes them all to the
 * private constructor. One child, llNoData, is a nested layout, so its field holds a
 * NoDataFoundBinding built from that sub-view rather than the view itself. A missing id stops bind
 * with a NullPointerException naming the first absent resource.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

public final class ActivityPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPlan;

  @NonNull
  public final MaterialButton btnRedeemVoucher;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * A nested binding rather than a view; that layout's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final NoDataFoundBinding llNoData;

  @NonNull
  public final ProgressBar progressHome;

  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvPlanDesc;

  @NonNull
  public final TextView tvRedeemHint;

  /**
   * Private, so only bind creates instances, after checking every view for null.
   */
  private ActivityPlanBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnPlan,
      @NonNull MaterialButton btnRedeemVoucher, @NonNull RelativeLayout contentContainer,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBottom,
      @NonNull NoDataFoundBinding llNoData, @NonNull ProgressBar progressHome,
      @NonNull RecyclerView rvPlanList, @NonNull TextView tvPlan, @NonNull TextView tvPlanDesc,
      @NonNull TextView tvRedeemHint) {
    this.rootView = rootView;
    this.btnPlan = btnPlan;
    this.btnRedeemVoucher = btnRedeemVoucher;
    this.contentContainer = contentContainer;
    this.ivClose = ivClose;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.progressHome = progressHome;
    this.rvPlanList = rvPlanList;
    this.tvPlan = tvPlan;
    this.tvPlanDesc = tvPlanDesc;
    this.tvRedeemHint = tvRedeemHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it is done below by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnPlan;
      // Views are found in field order, so the error names the first missing id.
      MaterialButton btnPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPlan == null) {
        break missingId;
      }

      id = R.id.btnRedeemVoucher;
      MaterialButton btnRedeemVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnRedeemVoucher == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llNoData;
      // The nested layout is first found as a plain View. Only this outer lookup is checked here
      // before it is wrapped.
      View llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }
      // Runs before the later lookups. If the nested bind throws, that exception passes straight
      // out and does not get this method's missing-id message.
      NoDataFoundBinding binding_llNoData = NoDataFoundBinding.bind(llNoData);

      id = R.id.progress_home;
      ProgressBar progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.rvPlanList;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvPlanDesc;
      TextView tvPlanDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDesc == null) {
        break missingId;
      }

      id = R.id.tvRedeemHint;
      TextView tvRedeemHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemHint == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups succeed; another root type
      // throws ClassCastException at this point.
      return new ActivityPlanBinding((RelativeLayout) rootView, btnPlan, btnRedeemVoucher,
          contentContainer, ivClose, llBottom, binding_llNoData, progressHome, rvPlanList, tvPlan,
          tvPlanDesc, tvRedeemHint);
    }
    // id still holds the failed lookup; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
