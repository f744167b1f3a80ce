/*
 * Wraps the setting_fragment layout, whose top view is a ScrollView, so callers reach its switch,
 * image, theme container, text rows and plain View children through typed final fields instead of
 * repeated id lookups. Both inflate overloads build the view tree and end in bind. bind looks up
 * each required child by id in a fixed order, then either returns a fully populated instance or
 * throws naming the first id it could not find. The constructor is private, so bind is the only
 * way to get an instance, and every field is non-null once an object exists.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

/**
 * Holds only the references captured by bind and never reassigns them; it adds no listeners or
 * other behaviour to the views.
 */
public final class SettingFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its concrete ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout conThemSetting;

  @NonNull
  public final ImageView imageViewThemSetting;

  /**
   * Non-null for the life of the object, because bind refuses to build one unless the
   * switch_setting lookup succeeds; the same holds for every public field in this class.
   */
  @NonNull
  public final SwitchMaterial switchSetting;

  @NonNull
  public final MaterialTextView textViewAboutUsSetting;

  @NonNull
  public final MaterialTextView textViewContactUsSetting;

  @NonNull
  public final MaterialTextView textViewFaqSetting;

  @NonNull
  public final MaterialTextView textViewMoreAppSetting;

  @NonNull
  public final MaterialTextView textViewPrivacyPolicySetting;

  @NonNull
  public final MaterialTextView textViewRateAppSetting;

  @NonNull
  public final MaterialTextView textViewSettingFragment;

  @NonNull
  public final MaterialTextView textViewShareAppSetting;

  @NonNull
  public final MaterialTextView textViewTermsSetting;

  @NonNull
  public final MaterialTextView textViewThemSetting;

  @NonNull
  public final MaterialTextView textViewThemTypeSetting;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewAboutUsSetting;

  @NonNull
  public final View viewContactUsSetting;

  @NonNull
  public final View viewFaqSetting;

  @NonNull
  public final View viewMoreAppSetting;

  @NonNull
  public final View viewPrivacyPolicySetting;

  @NonNull
  public final View viewRateAppSetting;

  @NonNull
  public final View viewShareAppSetting;

  @NonNull
  public final View viewTermsSetting;

  @NonNull
  public final View viewThemSetting;

  /**
   * Takes the views in the same order bind finds them; the only caller is bind, which has already
   * checked each argument against null.
   */
  private SettingFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout conThemSetting, @NonNull ImageView imageViewThemSetting,
      @NonNull SwitchMaterial switchSetting, @NonNull MaterialTextView textViewAboutUsSetting,
      @NonNull MaterialTextView textViewContactUsSetting,
      @NonNull MaterialTextView textViewFaqSetting,
      @NonNull MaterialTextView textViewMoreAppSetting,
      @NonNull MaterialTextView textViewPrivacyPolicySetting,
      @NonNull MaterialTextView textViewRateAppSetting,
      @NonNull MaterialTextView textViewSettingFragment,
      @NonNull MaterialTextView textViewShareAppSetting, @NonNull MaterialTextView textViewTermsSetting,
      @NonNull MaterialTextView textViewThemSetting,
      @NonNull MaterialTextView textViewThemTypeSetting, @NonNull View viewAboutUsSetting,
      @NonNull View viewContactUsSetting, @NonNull View viewFaqSetting,
      @NonNull View viewMoreAppSetting, @NonNull View viewPrivacyPolicySetting,
      @NonNull View viewRateAppSetting, @NonNull View viewShareAppSetting,
      @NonNull View viewTermsSetting, @NonNull View viewThemSetting) {
    this.rootView = rootView;
    this.conThemSetting = conThemSetting;
    this.imageViewThemSetting = imageViewThemSetting;
    this.switchSetting = switchSetting;
    this.textViewAboutUsSetting = textViewAboutUsSetting;
    this.textViewContactUsSetting = textViewContactUsSetting;
    this.textViewFaqSetting = textViewFaqSetting;
    this.textViewMoreAppSetting = textViewMoreAppSetting;
    this.textViewPrivacyPolicySetting = textViewPrivacyPolicySetting;
    this.textViewRateAppSetting = textViewRateAppSetting;
    this.textViewSettingFragment = textViewSettingFragment;
    this.textViewShareAppSetting = textViewShareAppSetting;
    this.textViewTermsSetting = textViewTermsSetting;
    this.textViewThemSetting = textViewThemSetting;
    this.textViewThemTypeSetting = textViewThemTypeSetting;
    this.viewAboutUsSetting = viewAboutUsSetting;
    this.viewContactUsSetting = viewContactUsSetting;
    this.viewFaqSetting = viewFaqSetting;
    this.viewMoreAppSetting = viewMoreAppSetting;
    this.viewPrivacyPolicySetting = viewPrivacyPolicySetting;
    this.viewRateAppSetting = viewRateAppSetting;
    this.viewShareAppSetting = viewShareAppSetting;
    this.viewTermsSetting = viewTermsSetting;
    this.viewThemSetting = viewThemSetting;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not resolved against
    // any container and the result is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent only supplies layout parameters;
    // attaching is done separately below, which keeps the returned root the inflated layout rather
    // than the parent.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly;
    // with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Can also be used on a view tree inflated elsewhere, as long as it has the same ids and view
   * types as this layout.
   */
  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so when both con_them_setting
    // and switch_setting are absent only con_them_setting is reported.
    missingId: {
      id = R.id.con_them_setting;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; the assignment also casts the result, so an id found on a view of
      // another type throws ClassCastException instead of breaking out.
      ConstraintLayout conThemSetting = ViewBindings.findChildViewById(rootView, id);
      if (conThemSetting == null) {
        break missingId;
      }

      id = R.id.imageView_them_setting;
      ImageView imageViewThemSetting = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThemSetting == null) {
        break missingId;
      }

      id = R.id.switch_setting;
      SwitchMaterial switchSetting = ViewBindings.findChildViewById(rootView, id);
      if (switchSetting == null) {
        break missingId;
      }

      id = R.id.textView_aboutUs_setting;
      MaterialTextView textViewAboutUsSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewAboutUsSetting == null) {
        break missingId;
      }

      id = R.id.textView_contactUs_setting;
      MaterialTextView textViewContactUsSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewContactUsSetting == null) {
        break missingId;
      }

      id = R.id.textView_faq_setting;
      MaterialTextView textViewFaqSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewFaqSetting == null) {
        break missingId;
      }

      id = R.id.textView_moreApp_setting;
      MaterialTextView textViewMoreAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreAppSetting == null) {
        break missingId;
      }

      id = R.id.textView_privacy_policy_setting;
      MaterialTextView textViewPrivacyPolicySetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivacyPolicySetting == null) {
        break missingId;
      }

      id = R.id.textView_rateApp_setting;
      MaterialTextView textViewRateAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewRateAppSetting == null) {
        break missingId;
      }

      id = R.id.textView_setting_fragment;
      MaterialTextView textViewSettingFragment = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingFragment == null) {
        break missingId;
      }

      id = R.id.textView_shareApp_setting;
      MaterialTextView textViewShareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewShareAppSetting == null) {
        break missingId;
      }

      id = R.id.textView_terms_setting;
      MaterialTextView textViewTermsSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewTermsSetting == null) {
        break missingId;
      }

      id = R.id.textView_them_setting;
      MaterialTextView textViewThemSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewThemSetting == null) {
        break missingId;
      }

      id = R.id.textView_themType_setting;
      MaterialTextView textViewThemTypeSetting = ViewBindings.findChildViewById(rootView, id);
      if (textViewThemTypeSetting == null) {
        break missingId;
      }

      // The remaining lookups are typed as plain View, so any view type carrying these ids
      // satisfies them; only presence is checked.
      id = R.id.view_aboutUs_setting;
      View viewAboutUsSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewAboutUsSetting == null) {
        break missingId;
      }

      id = R.id.view_contactUs_setting;
      View viewContactUsSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewContactUsSetting == null) {
        break missingId;
      }

      id = R.id.view_faq_setting;
      View viewFaqSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewFaqSetting == null) {
        break missingId;
      }

      id = R.id.view_moreApp_setting;
      View viewMoreAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreAppSetting == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy_setting;
      View viewPrivacyPolicySetting = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicySetting == null) {
        break missingId;
      }

      id = R.id.view_rateApp_setting;
      View viewRateAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewRateAppSetting == null) {
        break missingId;
      }

      id = R.id.view_shareApp_setting;
      View viewShareAppSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewShareAppSetting == null) {
        break missingId;
      }

      id = R.id.view_terms_setting;
      View viewTermsSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewTermsSetting == null) {
        break missingId;
      }

      id = R.id.view_them_setting;
      View viewThemSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewThemSetting == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView to ScrollView happens here,
      // so a wrong root type is detected only after all children were found.
      return new SettingFragmentBinding((ScrollView) rootView, conThemSetting, imageViewThemSetting,
          switchSetting, textViewAboutUsSetting, textViewContactUsSetting, textViewFaqSetting,
          textViewMoreAppSetting, textViewPrivacyPolicySetting, textViewRateAppSetting,
          textViewSettingFragment, textViewShareAppSetting, textViewTermsSetting,
          textViewThemSetting, textViewThemTypeSetting, viewAboutUsSetting, viewContactUsSetting,
          viewFaqSetting, viewMoreAppSetting, viewPrivacyPolicySetting, viewRateAppSetting,
          viewShareAppSetting, viewTermsSetting, viewThemSetting);
    }
    // id still holds the value of the failed lookup; getResourceName turns it into
    // package:type/entry form, for example a name ending in id/switch_setting when the switch is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers of bind or
    // inflate are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
