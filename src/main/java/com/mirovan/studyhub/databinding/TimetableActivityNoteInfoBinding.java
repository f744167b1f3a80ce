/*
 * Wraps the timetable_activity_note_info layout, a CoordinatorLayout root holding one
 * LinedEditText, and exposes that editor as edittextNote. inflate creates the layout and passes
 * its root to bind, which throws a NullPointerException naming the id if the editor is absent.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.timetable.utils.LinedEditText;

public final class TimetableActivityNoteInfoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinedEditText edittextNote;

  private TimetableActivityNoteInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinedEditText edittextNote) {
    this.rootView = rootView;
    this.edittextNote = edittextNote;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableActivityNoteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so the root passed to bind is the layout itself;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.timetable_activity_note_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableActivityNoteInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edittextNote;
      // The lookup returns whatever view carries this id; if that view is not a LinedEditText, the
      // assignment throws ClassCastException rather than the missing-id exception.
      LinedEditText edittextNote = ViewBindings.findChildViewById(rootView, id);
      if (edittextNote == null) {
        break missingId;
      }

      // Requires the bound root to be a CoordinatorLayout, otherwise ClassCastException.
      return new TimetableActivityNoteInfoBinding((CoordinatorLayout) rootView, edittextNote);
    }
    // Reached only through a break, after id was set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
