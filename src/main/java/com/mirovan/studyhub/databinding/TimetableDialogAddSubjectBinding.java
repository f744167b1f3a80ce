/*
 * Gives typed access to the children of the timetable_dialog_add_subject layout: three buttons,
 * two TextViews and three EditText inputs, held under a LinearLayout root. Callers get an instance
 * from either inflate overload or from bind on an existing tree. bind checks all eight children by
 * id before the constructor runs, so a returned instance never has a null field. The first absent
 * child stops binding with an exception that names it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class TimetableDialogAddSubjectBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts it to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Declared as TextView rather than EditText, like toTime. Callers use it only through TextView
   * methods unless they cast.
   */
  @NonNull
  public final TextView fromTime;

  @NonNull
  public final EditText roomDialog;

  @NonNull
  public final Button save;

  @NonNull
  public final Button selectColor;

  @NonNull
  public final EditText subjectDialog;

  @NonNull
  public final EditText teacherDialog;

  @NonNull
  public final TextView toTime;

  private TimetableDialogAddSubjectBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView fromTime, @NonNull EditText roomDialog, @NonNull Button save,
      @NonNull Button selectColor, @NonNull EditText subjectDialog, @NonNull EditText teacherDialog,
      @NonNull TextView toTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.fromTime = fromTime;
    this.roomDialog = roomDialog;
    this.save = save;
    this.selectColor = selectColor;
    this.subjectDialog = subjectDialog;
    this.teacherDialog = teacherDialog;
    this.toTime = toTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The caller receives a detached root
   * without layout parameters from any container.
   */
  @NonNull
  public static TimetableDialogAddSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDialogAddSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout parameters here. Attaching is done below, and only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.timetable_dialog_add_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDialogAddSubjectBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in field order and the first miss breaks out with id set to that view's
    // id. For example, if cancel, from_time and room_dialog are found but save is not, the
    // exception names R.id.save, and select_color onward are never checked.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.from_time;
      TextView fromTime = ViewBindings.findChildViewById(rootView, id);
      if (fromTime == null) {
        break missingId;
      }

      id = R.id.room_dialog;
      EditText roomDialog = ViewBindings.findChildViewById(rootView, id);
      if (roomDialog == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_color;
      Button selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      id = R.id.subject_dialog;
      EditText subjectDialog = ViewBindings.findChildViewById(rootView, id);
      if (subjectDialog == null) {
        break missingId;
      }

      id = R.id.teacher_dialog;
      EditText teacherDialog = ViewBindings.findChildViewById(rootView, id);
      if (teacherDialog == null) {
        break missingId;
      }

      id = R.id.to_time;
      TextView toTime = ViewBindings.findChildViewById(rootView, id);
      if (toTime == null) {
        break missingId;
      }

      return new TimetableDialogAddSubjectBinding((LinearLayout) rootView, cancel, fromTime,
          roomDialog, save, selectColor, subjectDialog, teacherDialog, toTime);
    }
    // Converts the failing id to its resource name so the NullPointerException message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
