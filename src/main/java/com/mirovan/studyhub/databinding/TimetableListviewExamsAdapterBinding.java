/*
 * Gives typed access to every child with an id in the timetable_listview_exams_adapter layout,
 * whose root is a FrameLayout. Both inflate overloads build the view tree and hand its root to
 * bind. bind looks up twelve children in turn and either returns an instance holding all of them
 * or throws a NullPointerException that names the first id not found. The private constructor is
 * called only from bind, so every public field is non-null and fixed for the life of the instance.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class TimetableListviewExamsAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateexams;

  @NonNull
  public final CardView examsCardview;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView popupbtn;

  @NonNull
  public final TextView roomexams;

  @NonNull
  public final TextView subjectexams;

  @NonNull
  public final TextView teacherexams;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView timeexams;

  private TimetableListviewExamsAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dateexams, @NonNull CardView examsCardview, @NonNull Guideline guideline2,
      @NonNull View line, @NonNull ImageView popupbtn, @NonNull TextView roomexams,
      @NonNull TextView subjectexams, @NonNull TextView teacherexams, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView timeexams) {
    this.rootView = rootView;
    this.dateexams = dateexams;
    this.examsCardview = examsCardview;
    this.guideline2 = guideline2;
    this.line = line;
    this.popupbtn = popupbtn;
    this.roomexams = roomexams;
    this.subjectexams = subjectexams;
    this.teacherexams = teacherexams;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.timeexams = timeexams;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableListviewExamsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is attached to
    // nothing, so the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableListviewExamsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters from
    // that parent without adding the root to it; attaching is left to the step below.
    View root = inflater.inflate(R.layout.timetable_listview_exams_adapter, parent, false);
    // parent is marked @Nullable, but a true attachToParent with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableListviewExamsAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Lookups run in a fixed order, from dateexams through timeexams, so when several ids are
    // absent only the first one met is reported; with both roomexams and timeexams missing, the
    // message names roomexams.
    missingId: {
      id = R.id.dateexams;
      // findChildViewById is generic, so its result is cast to TextView on assignment; a view with
      // this id of another class throws ClassCastException instead of reaching the missing-view
      // message.
      TextView dateexams = ViewBindings.findChildViewById(rootView, id);
      if (dateexams == null) {
        break missingId;
      }

      id = R.id.exams_cardview;
      CardView examsCardview = ViewBindings.findChildViewById(rootView, id);
      if (examsCardview == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Guideline is the ConstraintLayout helper class, so the view with this id must be a
      // Guideline or the assignment fails with ClassCastException.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.popupbtn;
      ImageView popupbtn = ViewBindings.findChildViewById(rootView, id);
      if (popupbtn == null) {
        break missingId;
      }

      id = R.id.roomexams;
      TextView roomexams = ViewBindings.findChildViewById(rootView, id);
      if (roomexams == null) {
        break missingId;
      }

      id = R.id.subjectexams;
      TextView subjectexams = ViewBindings.findChildViewById(rootView, id);
      if (subjectexams == null) {
        break missingId;
      }

      id = R.id.teacherexams;
      TextView teacherexams = ViewBindings.findChildViewById(rootView, id);
      if (teacherexams == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.timeexams;
      TextView timeexams = ViewBindings.findChildViewById(rootView, id);
      if (timeexams == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twelve lookups succeed, so a root of any
      // other class throws ClassCastException at this point.
      return new TimetableListviewExamsAdapterBinding((FrameLayout) rootView, dateexams,
          examsCardview, guideline2, line, popupbtn, roomexams, subjectexams, teacherexams, textView,
          textView2, textView3, timeexams);
    }
    // id still holds the failed lookup, giving a message such as "Missing required view with ID:
    // com.mirovan.studyhub:id/dateexams".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
