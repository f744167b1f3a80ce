/*
 * Binds a layout that consists of a single TextView used as a date header among recordings. bind
 * takes the root itself as tvDateHeader, so the field and getRoot refer to the same view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mirovan.studyhub.R;

public final class ItemRecordingDateHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvDateHeader;

  private ItemRecordingDateHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvDateHeader) {
    this.rootView = rootView;
    this.tvDateHeader = tvDateHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingDateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingDateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recording_date_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingDateHeaderBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at runtime; this check turns it into a
    // NullPointerException named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the header text view itself, so a layout whose root is not a TextView fails here
    // with ClassCastException.
    TextView tvDateHeader = (TextView) rootView;

    // The same view is passed twice, so tvDateHeader and the root are one object.
    return new ItemRecordingDateHeaderBinding((TextView) rootView, tvDateHeader);
  }
}
