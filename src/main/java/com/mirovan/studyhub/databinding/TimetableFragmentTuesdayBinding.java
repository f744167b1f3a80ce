/*
 * Gives typed access to the single ListView in the timetable_fragment_tuesday layout, under a
 * FrameLayout root. Both inflate overloads inflate the layout and pass the root to bind. bind
 * returns an instance only if the list is found by id, and throws naming it otherwise.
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

public final class TimetableFragmentTuesdayBinding implements ViewBinding {
  /**
   * Held for getRoot. bind casts the root to FrameLayout, so the layout must keep that root type
   * or binding throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView tuesdaylist;

  private TimetableFragmentTuesdayBinding(@NonNull FrameLayout rootView,
      @NonNull ListView tuesdaylist) {
    this.rootView = rootView;
    this.tuesdaylist = tuesdaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentTuesdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentTuesdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_fragment_tuesday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentTuesdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tuesdaylist;
      ListView tuesdaylist = ViewBindings.findChildViewById(rootView, id);
      if (tuesdaylist == null) {
        break missingId;
      }

      return new TimetableFragmentTuesdayBinding((FrameLayout) rootView, tuesdaylist);
    }
    // Resolves R.id.tuesdaylist, the one id bind requires, to a resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
