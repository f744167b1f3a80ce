/*
 * Maps the timetable_dialog_add_teacher layout to typed fields: four EditText inputs and three
 * buttons, all children of a LinearLayout root. Both inflate overloads inflate that layout and
 * pass its root to bind. bind finds each child by id and builds the instance only when all seven
 * are present. A layout without one of them yields an exception naming that id instead of a partly
 * filled object.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class TimetableDialogAddTeacherBinding implements ViewBinding {
  /**
   * Held for getRoot. bind casts the root to LinearLayout, so the layout must use that root type
   * or binding throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText emailDialog;

  @NonNull
  public final EditText nameDialog;

  @NonNull
  public final EditText phonenumberDialog;

  @NonNull
  public final EditText postDialog;

  @NonNull
  public final Button save;

  @NonNull
  public final Button selectColor;

  private TimetableDialogAddTeacherBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull EditText emailDialog, @NonNull EditText nameDialog,
      @NonNull EditText phonenumberDialog, @NonNull EditText postDialog, @NonNull Button save,
      @NonNull Button selectColor) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.emailDialog = emailDialog;
    this.nameDialog = nameDialog;
    this.phonenumberDialog = phonenumberDialog;
    this.postDialog = postDialog;
    this.save = save;
    this.selectColor = selectColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller owns placing the returned root,
   * which has no container-derived layout parameters.
   */
  @NonNull
  public static TimetableDialogAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDialogAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is attached through addView only when
    // the flag is true, and a null parent then causes a NullPointerException.
    View root = inflater.inflate(R.layout.timetable_dialog_add_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDialogAddTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in order cancel, email_dialog, name_dialog, phonenumber_dialog,
    // post_dialog, save, select_color. The first one not found ends the block with id holding its
    // id. If only post_dialog is absent, the message names post_dialog and save and select_color
    // are not looked up.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.email_dialog;
      EditText emailDialog = ViewBindings.findChildViewById(rootView, id);
      if (emailDialog == null) {
        break missingId;
      }

      id = R.id.name_dialog;
      EditText nameDialog = ViewBindings.findChildViewById(rootView, id);
      if (nameDialog == null) {
        break missingId;
      }

      id = R.id.phonenumber_dialog;
      EditText phonenumberDialog = ViewBindings.findChildViewById(rootView, id);
      if (phonenumberDialog == null) {
        break missingId;
      }

      id = R.id.post_dialog;
      EditText postDialog = ViewBindings.findChildViewById(rootView, id);
      if (postDialog == null) {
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

      // Reached only when all seven lookups returned a view, so every field is non-null as
      // annotated.
      return new TimetableDialogAddTeacherBinding((LinearLayout) rootView, cancel, emailDialog,
          nameDialog, phonenumberDialog, postDialog, save, selectColor);
    }
    // Looks up the resource name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
