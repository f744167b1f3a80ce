/*
 * Binds the timetable_fragment_thursday layout, which has a FrameLayout root and one ListView. The
 * inflate overloads inflate that layout and call bind on its root. bind produces an instance only
 * when the list is found by id, and otherwise throws with that id's name.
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

public final class TimetableFragmentThursdayBinding implements ViewBinding {
  /**
   * Root exposed by getRoot. bind casts to FrameLayout, so a layout with another root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView thursdaylist;

  private TimetableFragmentThursdayBinding(@NonNull FrameLayout rootView,
      @NonNull ListView thursdaylist) {
    this.rootView = rootView;
    this.thursdaylist = thursdaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentThursdayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentThursdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation. When it is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.timetable_fragment_thursday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentThursdayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.thursdaylist;
      ListView thursdaylist = ViewBindings.findChildViewById(rootView, id);
      if (thursdaylist == null) {
        break missingId;
      }

      return new TimetableFragmentThursdayBinding((FrameLayout) rootView, thursdaylist);
    }
    // Names the absent view, here always thursdaylist, by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
