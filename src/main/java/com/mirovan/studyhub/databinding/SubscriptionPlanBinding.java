/*
 * Gives typed, non-null access to the 21 child views of the subscription_plan layout, whose root
 * is a CardView. The children are four buttons, three LinearLayout containers, a TabLayout and a
 * ViewPager2, and three sets of four text views sharing the prefixes tvAi, tvPlan and
 * tvPublicNotes. inflate always ends in bind, which checks the IDs one after another and builds
 * the binding only once all 21 are found; otherwise a NullPointerException names the first absent
 * ID. Holding a binding therefore means every field can be used without null checks.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.R;

public final class SubscriptionPlanBinding implements ViewBinding {
  /**
   * Unlike the 21 public fields, the root is private and reachable only through getRoot. bind
   * casts the passed view to CardView to fill it.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The four buttons are stored as AppCompatButton. bind assigns each from the generic
   * findChildViewById without an explicit cast, so an element of another class under that ID fails
   * at the assignment, not at the null check.
   */
  @NonNull
  public final AppCompatButton btnAiUpgradePlan;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnPublicNotesUpgradePlan;

  @NonNull
  public final AppCompatButton btnUpgradePlan;

  /**
   * emptyStateSubscription, llProfile2 and userHistory are the three LinearLayout containers. The
   * binding holds them but sets no visibility itself.
   */
  @NonNull
  public final LinearLayout emptyStateSubscription;

  @NonNull
  public final LinearLayout llProfile2;

  /**
   * tabLayout and vpTab are stored side by side, but nothing here links them; any connection
   * between tabs and pages is up to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The text views come in groups of four under the tvAi, tvPlan and tvPublicNotes prefixes: each
   * group has name, renewal and status, plus a title. Adding a view means changing the field list,
   * the constructor and the argument list in bind together.
   */
  @NonNull
  public final TextView tvAiPlanName;

  @NonNull
  public final TextView tvAiPlanRenewal;

  @NonNull
  public final TextView tvAiPlanStatus;

  @NonNull
  public final TextView tvAiSubscriptionTitle;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanRenewal;

  @NonNull
  public final TextView tvPlanStatus;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPublicNotesPlanName;

  @NonNull
  public final TextView tvPublicNotesPlanRenewal;

  @NonNull
  public final TextView tvPublicNotesPlanStatus;

  @NonNull
  public final TextView tvPublicNotesSubscriptionTitle;

  @NonNull
  public final LinearLayout userHistory;

  @NonNull
  public final ViewPager2 vpTab;

  /**
   * Private, so instances come only from bind. Parameter order must match the argument list at the
   * end of bind: sixteen neighbouring parameters share the type TextView or LinearLayout, so a
   * swap would still compile yet wire the wrong views.
   */
  private SubscriptionPlanBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnAiUpgradePlan, @NonNull AppCompatButton btnClose,
      @NonNull AppCompatButton btnPublicNotesUpgradePlan, @NonNull AppCompatButton btnUpgradePlan,
      @NonNull LinearLayout emptyStateSubscription, @NonNull LinearLayout llProfile2,
      @NonNull TabLayout tabLayout, @NonNull TextView tvAiPlanName,
      @NonNull TextView tvAiPlanRenewal, @NonNull TextView tvAiPlanStatus,
      @NonNull TextView tvAiSubscriptionTitle, @NonNull TextView tvPlanName,
      @NonNull TextView tvPlanRenewal, @NonNull TextView tvPlanStatus,
      @NonNull TextView tvPlanTitle, @NonNull TextView tvPublicNotesPlanName,
      @NonNull TextView tvPublicNotesPlanRenewal, @NonNull TextView tvPublicNotesPlanStatus,
      @NonNull TextView tvPublicNotesSubscriptionTitle, @NonNull LinearLayout userHistory,
      @NonNull ViewPager2 vpTab) {
    this.rootView = rootView;
    this.btnAiUpgradePlan = btnAiUpgradePlan;
    this.btnClose = btnClose;
    this.btnPublicNotesUpgradePlan = btnPublicNotesUpgradePlan;
    this.btnUpgradePlan = btnUpgradePlan;
    this.emptyStateSubscription = emptyStateSubscription;
    this.llProfile2 = llProfile2;
    this.tabLayout = tabLayout;
    this.tvAiPlanName = tvAiPlanName;
    this.tvAiPlanRenewal = tvAiPlanRenewal;
    this.tvAiPlanStatus = tvAiPlanStatus;
    this.tvAiSubscriptionTitle = tvAiSubscriptionTitle;
    this.tvPlanName = tvPlanName;
    this.tvPlanRenewal = tvPlanRenewal;
    this.tvPlanStatus = tvPlanStatus;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPublicNotesPlanName = tvPublicNotesPlanName;
    this.tvPublicNotesPlanRenewal = tvPublicNotesPlanRenewal;
    this.tvPublicNotesPlanStatus = tvPublicNotesPlanStatus;
    this.tvPublicNotesSubscriptionTitle = tvPublicNotesSubscriptionTitle;
    this.userHistory = userHistory;
    this.vpTab = vpTab;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the root is added to parent afterwards, which needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All 21 lookups run in declaration order, and id is updated before each one, so when several
    // views are missing only the first in this order is reported. For example, a layout lacking
    // both tv_plan_name and vpTab fails naming tv_plan_name.
    missingId: {
      id = R.id.btn_ai_upgrade_plan;
      AppCompatButton btnAiUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnAiUpgradePlan == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_public_notes_upgrade_plan;
      AppCompatButton btnPublicNotesUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPublicNotesUpgradePlan == null) {
        break missingId;
      }

      id = R.id.btn_upgrade_plan;
      AppCompatButton btnUpgradePlan = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgradePlan == null) {
        break missingId;
      }

      id = R.id.empty_state_subscription;
      LinearLayout emptyStateSubscription = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateSubscription == null) {
        break missingId;
      }

      // llProfile2 is looked up by that exact ID, and its field name follows it as it stands.
      id = R.id.llProfile2;
      LinearLayout llProfile2 = ViewBindings.findChildViewById(rootView, id);
      if (llProfile2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_ai_plan_name;
      TextView tvAiPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPlanName == null) {
        break missingId;
      }

      id = R.id.tv_ai_plan_renewal;
      TextView tvAiPlanRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPlanRenewal == null) {
        break missingId;
      }

      id = R.id.tv_ai_plan_status;
      TextView tvAiPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAiPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_ai_subscription_title;
      TextView tvAiSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAiSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_renewal;
      TextView tvPlanRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRenewal == null) {
        break missingId;
      }

      id = R.id.tv_plan_status;
      TextView tvPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_public_notes_plan_name;
      TextView tvPublicNotesPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNotesPlanName == null) {
        break missingId;
      }

      id = R.id.tv_public_notes_plan_renewal;
      TextView tvPublicNotesPlanRenewal = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNotesPlanRenewal == null) {
        break missingId;
      }

      id = R.id.tv_public_notes_plan_status;
      TextView tvPublicNotesPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNotesPlanStatus == null) {
        break missingId;
      }

      id = R.id.tv_public_notes_subscription_title;
      TextView tvPublicNotesSubscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicNotesSubscriptionTitle == null) {
        break missingId;
      }

      id = R.id.userHistory;
      LinearLayout userHistory = ViewBindings.findChildViewById(rootView, id);
      if (userHistory == null) {
        break missingId;
      }

      // vpTab is the last check. Once it passes, no lookup can fail and the constructor runs.
      id = R.id.vpTab;
      ViewPager2 vpTab = ViewBindings.findChildViewById(rootView, id);
      if (vpTab == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all children are found, so a wrong root type
      // surfaces only when every ID is present.
      return new SubscriptionPlanBinding((CardView) rootView, btnAiUpgradePlan, btnClose,
          btnPublicNotesUpgradePlan, btnUpgradePlan, emptyStateSubscription, llProfile2, tabLayout,
          tvAiPlanName, tvAiPlanRenewal, tvAiPlanStatus, tvAiSubscriptionTitle, tvPlanName,
          tvPlanRenewal, tvPlanStatus, tvPlanTitle, tvPublicNotesPlanName, tvPublicNotesPlanRenewal,
          tvPublicNotesPlanStatus, tvPublicNotesSubscriptionTitle, userHistory, vpTab);
    }
    // Reached only via a break. getResourceName converts the int ID to its name, so the message
    // reads as a resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
