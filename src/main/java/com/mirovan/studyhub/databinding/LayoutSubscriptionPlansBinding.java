/*
 * Binds the views of layout_subscription_plans to typed fields: an ImageView and three Buttons
 * under a LinearLayout root. Both inflate paths end in bind. bind checks close_button,
 * enterprise_plan_button, free_plan_button and premium_plan_button in that order and throws on the
 * first one absent. An instance only exists with all four found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class LayoutSubscriptionPlansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView rather than Button, and the lookup in bind is assigned to that type, so the
   * layout's view under this id must be an ImageView.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button enterprisePlanButton;

  @NonNull
  public final Button freePlanButton;

  @NonNull
  public final Button premiumPlanButton;

  private LayoutSubscriptionPlansBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button enterprisePlanButton,
      @NonNull Button freePlanButton, @NonNull Button premiumPlanButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.enterprisePlanButton = enterprisePlanButton;
    this.freePlanButton = freePlanButton;
    this.premiumPlanButton = premiumPlanButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscriptionPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach false so that bind receives the layout's own root; with attach
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_subscription_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscriptionPlansBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // Each lookup result is assigned to its declared type, so a view of another class under that
      // id throws ClassCastException instead of the missing-view error.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.enterprise_plan_button;
      Button enterprisePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (enterprisePlanButton == null) {
        break missingId;
      }

      id = R.id.free_plan_button;
      Button freePlanButton = ViewBindings.findChildViewById(rootView, id);
      if (freePlanButton == null) {
        break missingId;
      }

      id = R.id.premium_plan_button;
      Button premiumPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (premiumPlanButton == null) {
        break missingId;
      }

      return new LayoutSubscriptionPlansBinding((LinearLayout) rootView, closeButton,
          enterprisePlanButton, freePlanButton, premiumPlanButton);
    }
    // If free_plan_button alone is missing, the first two lookups pass and id holds
    // R.id.free_plan_button here, so the message ends with ":id/free_plan_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
