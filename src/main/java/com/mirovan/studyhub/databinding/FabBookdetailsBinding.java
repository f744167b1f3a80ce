/*
 * Binds the fab_bookdetails layout, a ConstraintLayout root holding three FloatingActionButtons
 * and two text views. Both inflate overloads finish in bind, and bind can also be called on a view
 * inflated elsewhere. bind searches for each of the five children by id in a fixed order and
 * creates the binding only once all are found. Otherwise it reports the first missing one by
 * resource name.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class FabBookdetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addHowToUseActionText;

  @NonNull
  public final TextView addSupportActionText;

  @NonNull
  public final FloatingActionButton homeFab;

  @NonNull
  public final FloatingActionButton howToUseFab;

  @NonNull
  public final FloatingActionButton supportFab;

  /**
   * Private, so an instance comes only from bind after every reference has been checked as
   * non-null.
   */
  private FabBookdetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addHowToUseActionText, @NonNull TextView addSupportActionText,
      @NonNull FloatingActionButton homeFab, @NonNull FloatingActionButton howToUseFab,
      @NonNull FloatingActionButton supportFab) {
    this.rootView = rootView;
    this.addHowToUseActionText = addHowToUseActionText;
    this.addSupportActionText = addSupportActionText;
    this.homeFab = homeFab;
    this.howToUseFab = howToUseFab;
    this.supportFab = supportFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabBookdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the root without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabBookdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because the inflater is told not to attach, it returns the layout root. Attaching is a
    // separate addView so bind gets that root either way.
    View root = inflater.inflate(R.layout.fab_bookdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabBookdetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.add_how_to_use_action_text;
      TextView addHowToUseActionText = ViewBindings.findChildViewById(rootView, id);
      if (addHowToUseActionText == null) {
        break missingId;
      }

      id = R.id.add_support_action_text;
      TextView addSupportActionText = ViewBindings.findChildViewById(rootView, id);
      if (addSupportActionText == null) {
        break missingId;
      }

      id = R.id.home_fab;
      FloatingActionButton homeFab = ViewBindings.findChildViewById(rootView, id);
      if (homeFab == null) {
        break missingId;
      }

      id = R.id.how_to_use_fab;
      FloatingActionButton howToUseFab = ViewBindings.findChildViewById(rootView, id);
      if (howToUseFab == null) {
        break missingId;
      }

      id = R.id.support_fab;
      FloatingActionButton supportFab = ViewBindings.findChildViewById(rootView, id);
      if (supportFab == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the five lookups pass, and another root
      // type throws ClassCastException here.
      return new FabBookdetailsBinding((ConstraintLayout) rootView, addHowToUseActionText,
          addSupportActionText, homeFab, howToUseFab, supportFab);
    }
    // Reached only through a break; for example, a missing home_fab yields a message ending in its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
