/*
 * Binds the timetable_activity_teachers layout, a CoordinatorLayout root with a floating action
 * button and a ListView. bind first takes the root as coordinatorTeachers. It then looks up fab
 * and teacherlist in that order, throwing a NullPointerException that names the first one absent.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class TimetableActivityTeachersBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorTeachers;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView teacherlist;

  private TimetableActivityTeachersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorTeachers, @NonNull FloatingActionButton fab,
      @NonNull ListView teacherlist) {
    this.rootView = rootView;
    this.coordinatorTeachers = coordinatorTeachers;
    this.fab = fab;
    this.teacherlist = teacherlist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableActivityTeachersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivityTeachersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added to parent only when attachToParent is true; a
    // null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.timetable_activity_teachers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivityTeachersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before id is assigned. This compiles because every break below follows an
      // assignment. A wrong root type throws ClassCastException here and never reaches the message
      // code.
      CoordinatorLayout coordinatorTeachers = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.teacherlist;
      // If fab was found but teacherlist is absent, id now holds R.id.teacherlist and the
      // exception names it.
      ListView teacherlist = ViewBindings.findChildViewById(rootView, id);
      if (teacherlist == null) {
        break missingId;
      }

      return new TimetableActivityTeachersBinding((CoordinatorLayout) rootView,
          coordinatorTeachers, fab, teacherlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
