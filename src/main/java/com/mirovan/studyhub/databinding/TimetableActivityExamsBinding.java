/*
 * Binds the timetable_activity_exams layout, a CoordinatorLayout root holding an ad view, a list,
 * a floating button, an empty-state frame with its text, and an included toolbar. bind finds each
 * view by ID. For the toolbar, it hands the found view to RowToolbarBinding.bind, so callers reach
 * the toolbar's children through toolbarMain rather than a raw View. inflate always finishes in
 * bind, and any absent ID stops construction with a NullPointerException naming it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class TimetableActivityExamsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * emptyTextView and emptyView are looked up separately. The binding keeps both but does not show
   * or hide either.
   */
  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ListView examslist;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Holds a nested binding instead of the included view itself, so the toolbar's children are
   * reached through its fields.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  private TimetableActivityExamsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView, @NonNull TextView emptyTextView, @NonNull FrameLayout emptyView,
      @NonNull ListView examslist, @NonNull FloatingActionButton fab,
      @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.adView = adView;
    this.emptyTextView = emptyTextView;
    this.emptyView = emptyView;
    this.examslist = examslist;
    this.fab = fab;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableActivityExamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivityExamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs layout params. addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_activity_exams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivityExamsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      id = R.id.toolbar_main;
      // The included layout is found as a plain View first, so the null check can report
      // toolbar_main before the nested binding is built.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Runs only after all six IDs are found. Whatever RowToolbarBinding.bind does with the
      // included view happens here, before the outer binding exists.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      return new TimetableActivityExamsBinding((CoordinatorLayout) rootView, adView, emptyTextView,
          emptyView, examslist, fab, binding_toolbarMain);
    }
    // Only reached after a break. For example, a layout without fab names fab in the message and
    // never looks up toolbar_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
