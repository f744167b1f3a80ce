/*
 * Holds typed references to the university selection form inside a ScrollView. The form has three
 * spinners for university, year and graduation year, a free-text university field, and a radio
 * group for how the user heard of the app with its four buttons. It also has a no-data layout, a
 * Studyroom_Loader view and a submit button. inflate inflates the layout without attaching it and
 * delegates to bind, which checks all twelve children by id and builds the instance only when
 * every lookup succeeds. The four radio buttons are looked up directly from the root like any
 * other child, separately from their group.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.util.Studyroom_Loader;

public final class ActivityUniversitySelectionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etCustomUniversity;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RadioButton radioFriends;

  @NonNull
  public final RadioButton radioGoogleSearch;

  @NonNull
  public final RadioGroup radioGroupHearAboutUs;

  @NonNull
  public final RadioButton radioPlayStore;

  @NonNull
  public final RadioButton radioSocialMedia;

  @NonNull
  public final Spinner spinnerGraduationYear;

  @NonNull
  public final Spinner spinnerUniversity;

  @NonNull
  public final Spinner spinnerYear;

  /**
   * Typed as the project's Studyroom_Loader view. If the view with this id is of another class,
   * the assignment from findChildViewById fails with ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final Studyroom_Loader tikTokLoader;

  /**
   * Private, so the only way to get an instance is through bind after all twelve lookups have
   * passed.
   */
  private ActivityUniversitySelectionBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etCustomUniversity,
      @NonNull LinearLayout llNoData, @NonNull RadioButton radioFriends,
      @NonNull RadioButton radioGoogleSearch, @NonNull RadioGroup radioGroupHearAboutUs,
      @NonNull RadioButton radioPlayStore, @NonNull RadioButton radioSocialMedia,
      @NonNull Spinner spinnerGraduationYear, @NonNull Spinner spinnerUniversity,
      @NonNull Spinner spinnerYear, @NonNull Studyroom_Loader tikTokLoader) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCustomUniversity = etCustomUniversity;
    this.llNoData = llNoData;
    this.radioFriends = radioFriends;
    this.radioGoogleSearch = radioGoogleSearch;
    this.radioGroupHearAboutUs = radioGroupHearAboutUs;
    this.radioPlayStore = radioPlayStore;
    this.radioSocialMedia = radioSocialMedia;
    this.spinnerGraduationYear = spinnerGraduationYear;
    this.spinnerUniversity = spinnerUniversity;
    this.spinnerYear = spinnerYear;
    this.tikTokLoader = tikTokLoader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniversitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent-derived layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniversitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.activity_university_selection, parent, false);
    // Callers passing true must also pass a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniversitySelectionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below, reporting its id.
    int id;
    missingId: {
      // Lookups run in declaration order and the first missing id wins. If both etCustomUniversity
      // and spinnerYear are absent, only etCustomUniversity is reported, because the break happens
      // before spinnerYear is checked.
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCustomUniversity;
      EditText etCustomUniversity = ViewBindings.findChildViewById(rootView, id);
      if (etCustomUniversity == null) {
        break missingId;
      }

      id = R.id.llNoData;
      LinearLayout llNoData = ViewBindings.findChildViewById(rootView, id);
      if (llNoData == null) {
        break missingId;
      }

      id = R.id.radioFriends;
      RadioButton radioFriends = ViewBindings.findChildViewById(rootView, id);
      if (radioFriends == null) {
        break missingId;
      }

      id = R.id.radioGoogleSearch;
      RadioButton radioGoogleSearch = ViewBindings.findChildViewById(rootView, id);
      if (radioGoogleSearch == null) {
        break missingId;
      }

      id = R.id.radioGroupHearAboutUs;
      RadioGroup radioGroupHearAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupHearAboutUs == null) {
        break missingId;
      }

      id = R.id.radioPlayStore;
      RadioButton radioPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (radioPlayStore == null) {
        break missingId;
      }

      id = R.id.radioSocialMedia;
      RadioButton radioSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (radioSocialMedia == null) {
        break missingId;
      }

      id = R.id.spinnerGraduationYear;
      Spinner spinnerGraduationYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerGraduationYear == null) {
        break missingId;
      }

      id = R.id.spinnerUniversity;
      Spinner spinnerUniversity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUniversity == null) {
        break missingId;
      }

      id = R.id.spinnerYear;
      Spinner spinnerYear = ViewBindings.findChildViewById(rootView, id);
      if (spinnerYear == null) {
        break missingId;
      }

      // This is the last of the twelve lookups; passing it means every field can be assigned a
      // non-null view.
      id = R.id.tikTokLoader;
      Studyroom_Loader tikTokLoader = ViewBindings.findChildViewById(rootView, id);
      if (tikTokLoader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ScrollView, which getRoot relies on for its
      // return type.
      return new ActivityUniversitySelectionBinding((ScrollView) rootView, btnSubmit,
          etCustomUniversity, llNoData, radioFriends, radioGoogleSearch, radioGroupHearAboutUs,
          radioPlayStore, radioSocialMedia, spinnerGraduationYear, spinnerUniversity, spinnerYear,
          tikTokLoader);
    }
    // The failing id is converted to its package:id/name form, for example ending in
    // id/spinnerYear, before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
