/*
 * Gives the exams screen typed access to its CoordinatorLayout root and three required children:
 * an AdView, a ListView and a floating action button. Inflation always passes through bind, which
 * throws a NullPointerException naming the first absent ID instead of returning a partly filled
 * object.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivityExamsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ListView examslist;

  @NonNull
  public final FloatingActionButton fab;

  private ActivityExamsBinding(@NonNull CoordinatorLayout rootView, @NonNull AdView adView,
      @NonNull ListView examslist, @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.adView = adView;
    this.examslist = examslist;
    this.fab = fab;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params. Attaching happens through the
    // explicit addView, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out past the constructor. For example, if examslist is absent, id
    // still equals R.id.examslist and fab is never looked up.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.examslist;
      ListView examslist = ViewBindings.findChildViewById(rootView, id);
      if (examslist == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityExamsBinding((CoordinatorLayout) rootView, adView, examslist, fab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
