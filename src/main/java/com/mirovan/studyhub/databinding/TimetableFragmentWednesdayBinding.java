/*
 * Turns the timetable_fragment_wednesday layout into a typed holder for its FrameLayout root and
 * its one ListView child. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up the wednesdaylist child and either wraps root and list in a new instance or
 * throws. The constructor is private and called only from bind, so both fields are set once and
 * are never null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class TimetableFragmentWednesdayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView wednesdaylist;

  private TimetableFragmentWednesdayBinding(@NonNull FrameLayout rootView,
      @NonNull ListView wednesdaylist) {
    this.rootView = rootView;
    this.wednesdaylist = wednesdaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentWednesdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentWednesdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout parameters;
    // attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.timetable_fragment_wednesday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentWednesdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.wednesdaylist;
      ListView wednesdaylist = ViewBindings.findChildViewById(rootView, id);
      if (wednesdaylist == null) {
        break missingId;
      }

      return new TimetableFragmentWednesdayBinding((FrameLayout) rootView, wednesdaylist);
    }
    // id still holds R.id.wednesdaylist here, so the message reads like "Missing required view
    // with ID: com.mirovan.studyhub:id/wednesdaylist".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
