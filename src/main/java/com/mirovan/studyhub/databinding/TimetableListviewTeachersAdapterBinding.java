/*
 * Gives typed access to the timetable_listview_teachers_adapter layout, a FrameLayout root with
 * eleven children reached by id. Both inflate overloads produce the view tree and pass its root to
 * bind. bind looks up the children one after another; the first id that yields nothing ends the
 * search and becomes the subject of a NullPointerException, while full success builds the instance
 * through the private constructor. Since bind alone creates instances, each field refers to a
 * found view and never changes afterwards.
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

public final class TimetableListviewTeachersAdapterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emailteacher;

  /**
   * A ConstraintLayout Guideline; bind fails with ClassCastException if the view with this id is
   * of a different class.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final View line;

  @NonNull
  public final TextView nameteacher;

  @NonNull
  public final TextView numberteacher;

  @NonNull
  public final ImageView personimage;

  @NonNull
  public final ImageView popupbtn;

  @NonNull
  public final TextView postteacher;

  @NonNull
  public final CardView teacherCardview;

  private TimetableListviewTeachersAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emailteacher, @NonNull Guideline guideline2, @NonNull ImageView imageView4,
      @NonNull ImageView imageView5, @NonNull View line, @NonNull TextView nameteacher,
      @NonNull TextView numberteacher, @NonNull ImageView personimage, @NonNull ImageView popupbtn,
      @NonNull TextView postteacher, @NonNull CardView teacherCardview) {
    this.rootView = rootView;
    this.emailteacher = emailteacher;
    this.guideline2 = guideline2;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.line = line;
    this.nameteacher = nameteacher;
    this.numberteacher = numberteacher;
    this.personimage = personimage;
    this.popupbtn = popupbtn;
    this.postteacher = postteacher;
    this.teacherCardview = teacherCardview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableListviewTeachersAdapterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableListviewTeachersAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself rather than the parent,
    // which is what bind needs for its FrameLayout cast.
    View root = inflater.inflate(R.layout.timetable_listview_teachers_adapter, parent, false);
    // With attachToParent true, parent must not be null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableListviewTeachersAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    // Lookups follow field-name order, emailteacher first and teacher_cardview last; only the
    // first missing id reaches the message, so with both nameteacher and postteacher absent the
    // message names nameteacher.
    missingId: {
      id = R.id.emailteacher;
      TextView emailteacher = ViewBindings.findChildViewById(rootView, id);
      if (emailteacher == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      // Each assignment casts the lookup result to the declared type, so for example a view with
      // id imageView4 that is not an ImageView throws ClassCastException instead of the
      // missing-view message.
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nameteacher;
      TextView nameteacher = ViewBindings.findChildViewById(rootView, id);
      if (nameteacher == null) {
        break missingId;
      }

      id = R.id.numberteacher;
      TextView numberteacher = ViewBindings.findChildViewById(rootView, id);
      if (numberteacher == null) {
        break missingId;
      }

      id = R.id.personimage;
      ImageView personimage = ViewBindings.findChildViewById(rootView, id);
      if (personimage == null) {
        break missingId;
      }

      id = R.id.popupbtn;
      ImageView popupbtn = ViewBindings.findChildViewById(rootView, id);
      if (popupbtn == null) {
        break missingId;
      }

      id = R.id.postteacher;
      TextView postteacher = ViewBindings.findChildViewById(rootView, id);
      if (postteacher == null) {
        break missingId;
      }

      id = R.id.teacher_cardview;
      CardView teacherCardview = ViewBindings.findChildViewById(rootView, id);
      if (teacherCardview == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null views; the FrameLayout cast throws
      // ClassCastException if the layout root is of another class.
      return new TimetableListviewTeachersAdapterBinding((FrameLayout) rootView, emailteacher,
          guideline2, imageView4, imageView5, line, nameteacher, numberteacher, personimage,
          popupbtn, postteacher, teacherCardview);
    }
    // id holds the failed lookup, so the message names it, for example "Missing required view with
    // ID: com.mirovan.studyhub:id/teacher_cardview".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
