/*
 * Gives typed access to every view with an id in the premium paywall layout, so callers need no
 * findViewById calls or casts. A binding is created either by inflate, which builds
 * R.layout.layout_paywall_premium and hands the root to bind, or by calling bind directly on a
 * view tree that already exists. bind resolves all thirty-one child views before the private
 * constructor runs, so a returned binding never holds a null view; if any one is absent, it throws
 * instead. getRoot returns the outer LinearLayout, which callers add to a window or container.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;

/**
 * Instances never change after construction: every field is final and is set once in the
 * constructor, and bind is the only path that reaches it.
 */
public final class LayoutPaywallPremiumBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the incoming View to LinearLayout,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The feature list is exposed as six entries, each made of a LinearLayout row, an ImageView
   * status and a TextView text field, with matching name prefixes; this binding sets no icons or
   * text on them.
   */
  @NonNull
  public final LinearLayout allFeaturesUnlockedRow;

  @NonNull
  public final ImageView allFeaturesUnlockedStatus;

  @NonNull
  public final TextView allFeaturesUnlockedText;

  @NonNull
  public final RadioButton basicToggle;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView crownIcon;

  @NonNull
  public final LinearLayout fasterSmarterSolutionsRow;

  @NonNull
  public final ImageView fasterSmarterSolutionsStatus;

  @NonNull
  public final TextView fasterSmarterSolutionsText;

  @NonNull
  public final LinearLayout featureList;

  @NonNull
  public final LinearLayout latestAiModelRow;

  @NonNull
  public final ImageView latestAiModelStatus;

  @NonNull
  public final TextView latestAiModelText;

  @NonNull
  public final LinearLayout noAdsRow;

  @NonNull
  public final ImageView noAdsStatus;

  @NonNull
  public final TextView noAdsText;

  /**
   * bind leaves the visibility of pbLoading unchanged, so it starts in whatever state the layout
   * declares until the caller changes it.
   */
  @NonNull
  public final ProgressBar pbLoading;

  /**
   * bind only checks that the group exists; it does not check which radio buttons it contains or
   * which one is checked.
   */
  @NonNull
  public final RadioGroup planToggleGroup;

  @NonNull
  public final RadioButton premiumToggle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout prioritySupportRow;

  @NonNull
  public final ImageView prioritySupportStatus;

  @NonNull
  public final TextView prioritySupportText;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView restoreLink;

  /**
   * bind sets no adapter or layout manager on rvPlanList, so the list shows nothing until the
   * caller supplies both.
   */
  @NonNull
  public final RecyclerView rvPlanList;

  @NonNull
  public final MaterialButton startFreeTrialButton;

  @NonNull
  public final TextView termsOfUseLink;

  @NonNull
  public final LinearLayout unlimitedAnswersRow;

  @NonNull
  public final ImageView unlimitedAnswersStatus;

  @NonNull
  public final TextView unlimitedAnswersText;

  /**
   * Private, so every instance comes from bind, which has already confirmed each argument is
   * non-null; the parameters follow the same order as the field declarations.
   */
  private LayoutPaywallPremiumBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allFeaturesUnlockedRow, @NonNull ImageView allFeaturesUnlockedStatus,
      @NonNull TextView allFeaturesUnlockedText, @NonNull RadioButton basicToggle,
      @NonNull ImageView closeButton, @NonNull ImageView crownIcon,
      @NonNull LinearLayout fasterSmarterSolutionsRow,
      @NonNull ImageView fasterSmarterSolutionsStatus,
      @NonNull TextView fasterSmarterSolutionsText, @NonNull LinearLayout featureList,
      @NonNull LinearLayout latestAiModelRow, @NonNull ImageView latestAiModelStatus,
      @NonNull TextView latestAiModelText, @NonNull LinearLayout noAdsRow,
      @NonNull ImageView noAdsStatus, @NonNull TextView noAdsText,
      @NonNull ProgressBar pbLoading, @NonNull RadioGroup planToggleGroup,
      @NonNull RadioButton premiumToggle, @NonNull TextView priceText,
      @NonNull LinearLayout prioritySupportRow, @NonNull ImageView prioritySupportStatus,
      @NonNull TextView prioritySupportText, @NonNull TextView privacyPolicyLink,
      @NonNull TextView restoreLink, @NonNull RecyclerView rvPlanList,
      @NonNull MaterialButton startFreeTrialButton, @NonNull TextView termsOfUseLink,
      @NonNull LinearLayout unlimitedAnswersRow, @NonNull ImageView unlimitedAnswersStatus,
      @NonNull TextView unlimitedAnswersText) {
    this.rootView = rootView;
    this.allFeaturesUnlockedRow = allFeaturesUnlockedRow;
    this.allFeaturesUnlockedStatus = allFeaturesUnlockedStatus;
    this.allFeaturesUnlockedText = allFeaturesUnlockedText;
    this.basicToggle = basicToggle;
    this.closeButton = closeButton;
    this.crownIcon = crownIcon;
    this.fasterSmarterSolutionsRow = fasterSmarterSolutionsRow;
    this.fasterSmarterSolutionsStatus = fasterSmarterSolutionsStatus;
    this.fasterSmarterSolutionsText = fasterSmarterSolutionsText;
    this.featureList = featureList;
    this.latestAiModelRow = latestAiModelRow;
    this.latestAiModelStatus = latestAiModelStatus;
    this.latestAiModelText = latestAiModelText;
    this.noAdsRow = noAdsRow;
    this.noAdsStatus = noAdsStatus;
    this.noAdsText = noAdsText;
    this.pbLoading = pbLoading;
    this.planToggleGroup = planToggleGroup;
    this.premiumToggle = premiumToggle;
    this.priceText = priceText;
    this.prioritySupportRow = prioritySupportRow;
    this.prioritySupportStatus = prioritySupportStatus;
    this.prioritySupportText = prioritySupportText;
    this.privacyPolicyLink = privacyPolicyLink;
    this.restoreLink = restoreLink;
    this.rvPlanList = rvPlanList;
    this.startFreeTrialButton = startFreeTrialButton;
    this.termsOfUseLink = termsOfUseLink;
    this.unlimitedAnswersRow = unlimitedAnswersRow;
    this.unlimitedAnswersStatus = unlimitedAnswersStatus;
    this.unlimitedAnswersText = unlimitedAnswersText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that was passed to bind, narrowed from ViewBinding's View return
    // type to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutPaywallPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container is used to build LayoutParams for the root; the caller
    // must add getRoot() to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaywallPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attachToRoot as false, and the view is added manually afterwards;
    // passing parent still lets the inflater build LayoutParams that match the parent's type.
    View root = inflater.inflate(R.layout.layout_paywall_premium, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case or addView
      // throws a NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so a layout that lacks one of the ids throws here with the root
    // already attached to parent.
    return bind(root);
  }

  /**
   * Performs no inflation and works on any view tree built from this layout, as long as every id
   * below is present beneath rootView.
   */
  @NonNull
  public static LayoutPaywallPremiumBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id so the error can name it.
    int id;
    // Lookups run in field order, and only the first missing id is reported. For example, if both
    // close_button and price_text are absent, the message names close_button, because its check
    // breaks out before price_text is looked up.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id that
      // failed.
      id = R.id.all_features_unlocked_row;
      // findChildViewById is generic, so assigning its result to a narrower type such as
      // LinearLayout inserts a checked cast; a view of the wrong class under this id throws
      // ClassCastException rather than reaching the missing-view path.
      LinearLayout allFeaturesUnlockedRow = ViewBindings.findChildViewById(rootView, id);
      if (allFeaturesUnlockedRow == null) {
        break missingId;
      }

      id = R.id.all_features_unlocked_status;
      ImageView allFeaturesUnlockedStatus = ViewBindings.findChildViewById(rootView, id);
      if (allFeaturesUnlockedStatus == null) {
        break missingId;
      }

      id = R.id.all_features_unlocked_text;
      TextView allFeaturesUnlockedText = ViewBindings.findChildViewById(rootView, id);
      if (allFeaturesUnlockedText == null) {
        break missingId;
      }

      id = R.id.basic_toggle;
      RadioButton basicToggle = ViewBindings.findChildViewById(rootView, id);
      if (basicToggle == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.crown_icon;
      ImageView crownIcon = ViewBindings.findChildViewById(rootView, id);
      if (crownIcon == null) {
        break missingId;
      }

      id = R.id.faster_smarter_solutions_row;
      LinearLayout fasterSmarterSolutionsRow = ViewBindings.findChildViewById(rootView, id);
      if (fasterSmarterSolutionsRow == null) {
        break missingId;
      }

      id = R.id.faster_smarter_solutions_status;
      ImageView fasterSmarterSolutionsStatus = ViewBindings.findChildViewById(rootView, id);
      if (fasterSmarterSolutionsStatus == null) {
        break missingId;
      }

      id = R.id.faster_smarter_solutions_text;
      TextView fasterSmarterSolutionsText = ViewBindings.findChildViewById(rootView, id);
      if (fasterSmarterSolutionsText == null) {
        break missingId;
      }

      id = R.id.feature_list;
      LinearLayout featureList = ViewBindings.findChildViewById(rootView, id);
      if (featureList == null) {
        break missingId;
      }

      id = R.id.latest_ai_model_row;
      LinearLayout latestAiModelRow = ViewBindings.findChildViewById(rootView, id);
      if (latestAiModelRow == null) {
        break missingId;
      }

      id = R.id.latest_ai_model_status;
      ImageView latestAiModelStatus = ViewBindings.findChildViewById(rootView, id);
      if (latestAiModelStatus == null) {
        break missingId;
      }

      id = R.id.latest_ai_model_text;
      TextView latestAiModelText = ViewBindings.findChildViewById(rootView, id);
      if (latestAiModelText == null) {
        break missingId;
      }

      id = R.id.no_ads_row;
      LinearLayout noAdsRow = ViewBindings.findChildViewById(rootView, id);
      if (noAdsRow == null) {
        break missingId;
      }

      id = R.id.no_ads_status;
      ImageView noAdsStatus = ViewBindings.findChildViewById(rootView, id);
      if (noAdsStatus == null) {
        break missingId;
      }

      id = R.id.no_ads_text;
      TextView noAdsText = ViewBindings.findChildViewById(rootView, id);
      if (noAdsText == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.plan_toggle_group;
      RadioGroup planToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (planToggleGroup == null) {
        break missingId;
      }

      id = R.id.premium_toggle;
      RadioButton premiumToggle = ViewBindings.findChildViewById(rootView, id);
      if (premiumToggle == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.priority_support_row;
      LinearLayout prioritySupportRow = ViewBindings.findChildViewById(rootView, id);
      if (prioritySupportRow == null) {
        break missingId;
      }

      id = R.id.priority_support_status;
      ImageView prioritySupportStatus = ViewBindings.findChildViewById(rootView, id);
      if (prioritySupportStatus == null) {
        break missingId;
      }

      id = R.id.priority_support_text;
      TextView prioritySupportText = ViewBindings.findChildViewById(rootView, id);
      if (prioritySupportText == null) {
        break missingId;
      }

      id = R.id.privacy_policy_link;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.restore_link;
      TextView restoreLink = ViewBindings.findChildViewById(rootView, id);
      if (restoreLink == null) {
        break missingId;
      }

      id = R.id.rv_plan_list;
      RecyclerView rvPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanList == null) {
        break missingId;
      }

      id = R.id.start_free_trial_button;
      MaterialButton startFreeTrialButton = ViewBindings.findChildViewById(rootView, id);
      if (startFreeTrialButton == null) {
        break missingId;
      }

      id = R.id.terms_of_use_link;
      TextView termsOfUseLink = ViewBindings.findChildViewById(rootView, id);
      if (termsOfUseLink == null) {
        break missingId;
      }

      id = R.id.unlimited_answers_row;
      LinearLayout unlimitedAnswersRow = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedAnswersRow == null) {
        break missingId;
      }

      id = R.id.unlimited_answers_status;
      ImageView unlimitedAnswersStatus = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedAnswersStatus == null) {
        break missingId;
      }

      id = R.id.unlimited_answers_text;
      TextView unlimitedAnswersText = ViewBindings.findChildViewById(rootView, id);
      if (unlimitedAnswersText == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast of rootView happens here, so a root of
      // the wrong type surfaces as ClassCastException, not as the missing-view error.
      return new LayoutPaywallPremiumBinding((LinearLayout) rootView, allFeaturesUnlockedRow,
          allFeaturesUnlockedStatus, allFeaturesUnlockedText, basicToggle, closeButton, crownIcon,
          fasterSmarterSolutionsRow, fasterSmarterSolutionsStatus, fasterSmarterSolutionsText,
          featureList, latestAiModelRow, latestAiModelStatus, latestAiModelText, noAdsRow,
          noAdsStatus, noAdsText, pbLoading, planToggleGroup, premiumToggle, priceText,
          prioritySupportRow, prioritySupportStatus, prioritySupportText, privacyPolicyLink,
          restoreLink, rvPlanList, startFreeTrialButton, termsOfUseLink, unlimitedAnswersRow,
          unlimitedAnswersStatus, unlimitedAnswersText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name (package, type and entry), so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
