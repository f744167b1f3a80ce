/*
 * Binds the timetable_activity_homeworks layout, a CoordinatorLayout root holding an AdView, a
 * FloatingActionButton and a ListView. inflate builds the tree and passes the root to bind. bind
 * finds the three children by ID, reuses the root as coordinatorHomeworks, and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class TimetableActivityHomeworksBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final CoordinatorLayout coordinatorHomeworks;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ListView homeworklist;

  private TimetableActivityHomeworksBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView, @NonNull CoordinatorLayout coordinatorHomeworks,
      @NonNull FloatingActionButton fab, @NonNull ListView homeworklist) {
    this.rootView = rootView;
    this.adView = adView;
    this.coordinatorHomeworks = coordinatorHomeworks;
    this.fab = fab;
    this.homeworklist = homeworklist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableActivityHomeworksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivityHomeworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. When attachToParent is true the root is added
    // to parent here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.timetable_activity_homeworks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivityHomeworksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break leaves it naming the missing view. For
    // example, a layout without homeworklist ends with id equal to R.id.homeworklist.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Cast, not searched, so there is no null check. A root of another type throws
      // ClassCastException here, after adView was already found.
      CoordinatorLayout coordinatorHomeworks = (CoordinatorLayout) rootView;

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.homeworklist;
      ListView homeworklist = ViewBindings.findChildViewById(rootView, id);
      if (homeworklist == null) {
        break missingId;
      }

      return new TimetableActivityHomeworksBinding((CoordinatorLayout) rootView, adView,
          coordinatorHomeworks, fab, homeworklist);
    }
    // Only reached by a break; the int ID becomes its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
