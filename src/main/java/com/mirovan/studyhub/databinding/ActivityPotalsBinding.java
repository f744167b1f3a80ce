/*
 * Gives typed access to the views of the activity_potals layout: four CardView entries, a
 * LinearLayout and a Toolbar under a RelativeLayout root. Both inflate methods inflate the layout
 * and finish in bind. bind finds each child by id, stops with a NullPointerException at the first
 * missing one, and otherwise passes them all to the private constructor.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityPotalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardELearning;

  @NonNull
  public final CardView cardSelfService;

  @NonNull
  public final CardView cardStudentPortal;

  @NonNull
  public final CardView cardUniversityWebsite;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, so every field is set to a view it already found.
   */
  private ActivityPotalsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardELearning, @NonNull CardView cardSelfService,
      @NonNull CardView cardStudentPortal, @NonNull CardView cardUniversityWebsite,
      @NonNull LinearLayout ll, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cardELearning = cardELearning;
    this.cardSelfService = cardSelfService;
    this.cardStudentPortal = cardStudentPortal;
    this.cardUniversityWebsite = cardUniversityWebsite;
    this.ll = ll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPotalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPotalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done by hand below, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_potals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPotalsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is reported below.
    int id;
    missingId: {
      // Checked in field order; if the first card is absent, its id is reported even when later
      // ids are missing too.
      id = R.id.cardELearning;
      CardView cardELearning = ViewBindings.findChildViewById(rootView, id);
      if (cardELearning == null) {
        break missingId;
      }

      id = R.id.cardSelfService;
      CardView cardSelfService = ViewBindings.findChildViewById(rootView, id);
      if (cardSelfService == null) {
        break missingId;
      }

      id = R.id.cardStudentPortal;
      CardView cardStudentPortal = ViewBindings.findChildViewById(rootView, id);
      if (cardStudentPortal == null) {
        break missingId;
      }

      id = R.id.cardUniversityWebsite;
      CardView cardUniversityWebsite = ViewBindings.findChildViewById(rootView, id);
      if (cardUniversityWebsite == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only once all six lookups succeed; a different root type
      // fails here with ClassCastException.
      return new ActivityPotalsBinding((RelativeLayout) rootView, cardELearning, cardSelfService,
          cardStudentPortal, cardUniversityWebsite, ll, toolbar);
    }
    // Only a break reaches this line. id is the failed lookup, turned into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
