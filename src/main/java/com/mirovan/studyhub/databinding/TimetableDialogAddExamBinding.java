/*
 * Binds the timetable_dialog_add_exam layout, a LinearLayout holding an add-exam form. The form
 * has editable subject, teacher and room fields, text views for date and time, and cancel, save
 * and colour-selection buttons. bind looks up all eight children one after another and constructs
 * the binding only once every one exists. The first absent id, in the order the lookups run, ends
 * binding with a NullPointerException that names it.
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

public final class TimetableDialogAddExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Typed as TextView rather than EditText like the subject, teacher and room fields, so bind
   * accepts any TextView under dateexam_dialog.
   */
  @NonNull
  public final TextView dateexamDialog;

  @NonNull
  public final EditText roomexamDialog;

  @NonNull
  public final Button save;

  @NonNull
  public final Button selectColor;

  @NonNull
  public final EditText subjectexamDialog;

  @NonNull
  public final EditText teacherexamDialog;

  @NonNull
  public final TextView timeexamDialog;

  private TimetableDialogAddExamBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView dateexamDialog, @NonNull EditText roomexamDialog, @NonNull Button save,
      @NonNull Button selectColor, @NonNull EditText subjectexamDialog,
      @NonNull EditText teacherexamDialog, @NonNull TextView timeexamDialog) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dateexamDialog = dateexamDialog;
    this.roomexamDialog = roomexamDialog;
    this.save = save;
    this.selectColor = selectColor;
    this.subjectexamDialog = subjectexamDialog;
    this.teacherexamDialog = teacherexamDialog;
    this.timeexamDialog = timeexamDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableDialogAddExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDialogAddExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind always gets the layout root; with attachToParent true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.timetable_dialog_add_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDialogAddExamBinding bind(@NonNull View rootView) {
    int id;
    // All eight lookups share this block, and each break leaves id at the failing lookup. For
    // example, with save and cancel both absent, the message names cancel, which is checked first.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dateexam_dialog;
      TextView dateexamDialog = ViewBindings.findChildViewById(rootView, id);
      if (dateexamDialog == null) {
        break missingId;
      }

      id = R.id.roomexam_dialog;
      EditText roomexamDialog = ViewBindings.findChildViewById(rootView, id);
      if (roomexamDialog == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // select_color fills selectColor; every snake_case id maps to a camelCase field, so
      // teacherexam_dialog becomes teacherexamDialog.
      id = R.id.select_color;
      Button selectColor = ViewBindings.findChildViewById(rootView, id);
      if (selectColor == null) {
        break missingId;
      }

      id = R.id.subjectexam_dialog;
      EditText subjectexamDialog = ViewBindings.findChildViewById(rootView, id);
      if (subjectexamDialog == null) {
        break missingId;
      }

      id = R.id.teacherexam_dialog;
      EditText teacherexamDialog = ViewBindings.findChildViewById(rootView, id);
      if (teacherexamDialog == null) {
        break missingId;
      }

      id = R.id.timeexam_dialog;
      TextView timeexamDialog = ViewBindings.findChildViewById(rootView, id);
      if (timeexamDialog == null) {
        break missingId;
      }

      // The cast to LinearLayout runs last, so a missing child is reported before a wrong root
      // type could raise ClassCastException.
      return new TimetableDialogAddExamBinding((LinearLayout) rootView, cancel, dateexamDialog,
          roomexamDialog, save, selectColor, subjectexamDialog, teacherexamDialog,
          timeexamDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
