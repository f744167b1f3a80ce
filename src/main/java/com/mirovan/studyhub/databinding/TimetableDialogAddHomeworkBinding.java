/*
 * Wraps the views of the timetable_dialog_add_homework layout in typed fields: three buttons, one
 * TextView and two EditText inputs. Both inflate overloads end in bind, which looks up each child
 * by id and calls the private constructor only when all six are found; otherwise it throws and no
 * instance exists. The fields are final, so an instance stays tied to the one view tree it was
 * bound from.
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

public final class TimetableDialogAddHomeworkBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts it to LinearLayout, so a layout with any other root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView datehomework;

  @NonNull
  public final EditText descriptionhomework;

  @NonNull
  public final Button save;

  @NonNull
  public final Button selectColor;

  @NonNull
  public final EditText subjecthomework;

  private TimetableDialogAddHomeworkBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView datehomework, @NonNull EditText descriptionhomework, @NonNull Button save,
      @NonNull Button selectColor, @NonNull EditText subjecthomework) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.datehomework = datehomework;
    this.descriptionhomework = descriptionhomework;
    this.save = save;
    this.selectColor = selectColor;
    this.subjecthomework = subjecthomework;
  }

  /**
   * Returns the stored root, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout parameters from a container and is
   * left unattached for the caller to place.
   */
  @NonNull
  public static TimetableDialogAddHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableDialogAddHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters while the inflater attaches nothing. The
    // attach happens only in the branch below, so a true attachToParent with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.timetable_dialog_add_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableDialogAddHomeworkBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first view not found, leaving that view's
    // id in id. For example, if cancel is found but datehomework is not, id equals
    // R.id.datehomework when the block is left.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.datehomework;
      TextView datehomework = ViewBindings.findChildViewById(rootView, id);
      if (datehomework == null) {
        break missingId;
      }

      id = R.id.descriptionhomework;
      EditText descriptionhomework = ViewBindings.findChildViewById(rootView, id);
      if (descriptionhomework == null) {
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

      id = R.id.subjecthomework;
      EditText subjecthomework = ViewBindings.findChildViewById(rootView, id);
      if (subjecthomework == null) {
        break missingId;
      }

      return new TimetableDialogAddHomeworkBinding((LinearLayout) rootView, cancel, datehomework,
          descriptionhomework, save, selectColor, subjecthomework);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
