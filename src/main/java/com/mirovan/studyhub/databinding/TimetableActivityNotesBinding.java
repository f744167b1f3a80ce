/*
 * Binds the timetable_activity_notes layout, which holds an ad banner, a floating action button
 * and a ListView inside a CoordinatorLayout root. bind checks the three children in the order
 * adView, fab, notelist and stops at the first absent one. For example, if both fab and notelist
 * are missing, the exception names fab only. The root is exposed twice, through getRoot and
 * through coordinatorNotes.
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

public final class TimetableActivityNotesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorNotes;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView notelist;

  private TimetableActivityNotesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView, @NonNull CoordinatorLayout coordinatorNotes,
      @NonNull FloatingActionButton fab, @NonNull ListView notelist) {
    this.rootView = rootView;
    this.adView = adView;
    this.coordinatorNotes = coordinatorNotes;
    this.fab = fab;
    this.notelist = notelist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivityNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked, so bind sees the layout root; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.timetable_activity_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivityNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Cast between lookups: a root that is not a CoordinatorLayout ends bind with
      // ClassCastException once adView is found, instead of reaching the missing-id message.
      CoordinatorLayout coordinatorNotes = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.notelist;
      ListView notelist = ViewBindings.findChildViewById(rootView, id);
      if (notelist == null) {
        break missingId;
      }

      return new TimetableActivityNotesBinding((CoordinatorLayout) rootView, adView,
          coordinatorNotes, fab, notelist);
    }
    // getResourceName turns the stored numeric id into its package:type/name form for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
