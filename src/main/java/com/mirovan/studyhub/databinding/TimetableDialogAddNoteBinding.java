/*
 * Binds the timetable_dialog_add_note layout to typed fields: three buttons, one EditText and one
 * TextView under a LinearLayout root. The inflate overloads inflate the layout and hand its root
 * to bind. bind returns a new instance only when all five children are found by id, and throws
 * otherwise.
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

public final class TimetableDialogAddNoteBinding implements ViewBinding {
  /**
   * Held for getRoot. bind casts it to LinearLayout, so the layout's root must be that type or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  @NonNull
  public final Button selectColor;

  @NonNull
  public final EditText titlenote;

  @NonNull
  public final TextView titletext;

  private TimetableDialogAddNoteBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button save, @NonNull Button selectColor, @NonNull EditText titlenote,
      @NonNull TextView titletext) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.selectColor = selectColor;
    this.titlenote = titlenote;
    this.titletext = titletext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach. The returned root is
   * unattached and has no container-derived layout parameters.
   */
  @NonNull
  public static TimetableDialogAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDialogAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then calls addView itself only when asked. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.timetable_dialog_add_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDialogAddNoteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return to the code below with id still naming that view.
    // If save is absent, for instance, the message names R.id.save even when later views exist.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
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

      id = R.id.titlenote;
      EditText titlenote = ViewBindings.findChildViewById(rootView, id);
      if (titlenote == null) {
        break missingId;
      }

      id = R.id.titletext;
      TextView titletext = ViewBindings.findChildViewById(rootView, id);
      if (titletext == null) {
        break missingId;
      }

      return new TimetableDialogAddNoteBinding((LinearLayout) rootView, cancel, save, selectColor,
          titlenote, titletext);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
