/*
 * Binds activity_manual_payment, a RelativeLayout root holding two LinearLayouts, a WebView and an
 * included toolbar, and requires all four by id. Lookups run in the order layoutAds, llDesc,
 * toolbar_main, wvBankInfo; the first null one leaves the labelled block and the exception names
 * it. The toolbar is not kept as a plain View but wrapped by RowToolbarBinding.bind, so callers
 * reach its contents through the fields of toolbarMain.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityManualPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final RowToolbarBinding toolbarMain;

  @NonNull
  public final WebView wvBankInfo;

  private ActivityManualPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAds, @NonNull LinearLayout llDesc,
      @NonNull RowToolbarBinding toolbarMain, @NonNull WebView wvBankInfo) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.llDesc = llDesc;
    this.toolbarMain = toolbarMain;
    this.wvBankInfo = wvBankInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManualPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManualPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below attaches the root only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_manual_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManualPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutAds;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.llDesc;
      LinearLayout llDesc = ViewBindings.findChildViewById(rootView, id);
      if (llDesc == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // toolbar_main is fetched as a plain View because it is the root of a nested layout whose
      // own binding is built from it next.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Any exception from RowToolbarBinding.bind surfaces at this point, ahead of the wvBankInfo
      // check, so it takes precedence over a missing wvBankInfo.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      id = R.id.wvBankInfo;
      WebView wvBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (wvBankInfo == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here after all four lookups have succeeded.
      return new ActivityManualPaymentBinding((RelativeLayout) rootView, layoutAds, llDesc,
          binding_toolbarMain, wvBankInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
