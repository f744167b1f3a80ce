/*
 * Gives typed references to the root and seven required child views of the activity_grade_level
 * layout. inflate builds the layout and hands the root to bind, which resolves the children by id
 * in a fixed order and then calls the private constructor. Any instance therefore has all seven
 * fields set; a missing child makes bind throw instead of returning a partial binding.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ActivityGradeLevelBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView collegeCard;

  @NonNull
  public final TextView gradeSubtitle;

  @NonNull
  public final TextView gradeTitle;

  @NonNull
  public final LinearLayout headerSection;

  @NonNull
  public final MaterialCardView highSchoolCard;

  @NonNull
  public final MaterialCardView othersCard;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityGradeLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView collegeCard, @NonNull TextView gradeSubtitle,
      @NonNull TextView gradeTitle, @NonNull LinearLayout headerSection,
      @NonNull MaterialCardView highSchoolCard, @NonNull MaterialCardView othersCard,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.collegeCard = collegeCard;
    this.gradeSubtitle = gradeSubtitle;
    this.gradeTitle = gradeTitle;
    this.headerSection = headerSection;
    this.highSchoolCard = highSchoolCard;
    this.othersCard = othersCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGradeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached; use
    // the three-argument form to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGradeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_grade_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGradeLevelBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Ids are tried in the alphabetical order of the field names, college_card first and toolbar
    // last. That order decides which id is reported when several children are absent.
    missingId: {
      id = R.id.college_card;
      MaterialCardView collegeCard = ViewBindings.findChildViewById(rootView, id);
      if (collegeCard == null) {
        break missingId;
      }

      id = R.id.grade_subtitle;
      TextView gradeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (gradeSubtitle == null) {
        break missingId;
      }

      id = R.id.grade_title;
      TextView gradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gradeTitle == null) {
        break missingId;
      }

      id = R.id.header_section;
      // findChildViewById is generic and takes its result type from this declaration. A
      // header_section view that is not a LinearLayout therefore fails here with
      // ClassCastException rather than yielding null.
      LinearLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.high_school_card;
      MaterialCardView highSchoolCard = ViewBindings.findChildViewById(rootView, id);
      if (highSchoolCard == null) {
        break missingId;
      }

      id = R.id.others_card;
      MaterialCardView othersCard = ViewBindings.findChildViewById(rootView, id);
      if (othersCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, else ClassCastException.
      return new ActivityGradeLevelBinding((ConstraintLayout) rootView, collegeCard, gradeSubtitle,
          gradeTitle, headerSection, highSchoolCard, othersCard, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
