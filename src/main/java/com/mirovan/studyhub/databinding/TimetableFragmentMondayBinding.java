/*
 * Binds the timetable_fragment_monday layout, a FrameLayout root holding one ListView. The inflate
 * overloads inflate the layout and defer to bind. bind looks the list up by id and either builds
 * the instance or throws naming that id.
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

public final class TimetableFragmentMondayBinding implements ViewBinding {
  /**
   * Root handed out by getRoot. The cast in bind requires the layout's root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView mondaylist;

  private TimetableFragmentMondayBinding(@NonNull FrameLayout rootView,
      @NonNull ListView mondaylist) {
    this.rootView = rootView;
    this.mondaylist = mondaylist;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimetableFragmentMondayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller receives a detached root without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimetableFragmentMondayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.timetable_fragment_monday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimetableFragmentMondayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.mondaylist;
      ListView mondaylist = ViewBindings.findChildViewById(rootView, id);
      if (mondaylist == null) {
        break missingId;
      }

      return new TimetableFragmentMondayBinding((FrameLayout) rootView, mondaylist);
    }
    // The message carries the resource name of R.id.mondaylist, the sole view bind requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
