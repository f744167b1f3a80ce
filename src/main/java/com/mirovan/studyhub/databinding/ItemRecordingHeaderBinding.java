/*
 * Binds a layout whose root is a single TextView serving as a header in the recordings list. bind
 * reuses the root as tvHeader, so the field and getRoot return the same view.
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

public final class ItemRecordingHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemRecordingHeaderBinding(@NonNull TextView rootView, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the TextView itself, not the parent, is returned and can be bound.
    View root = inflater.inflate(R.layout.item_recording_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so this explicit check produces a clear error for a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done because the root is the header; a non-TextView root throws
    // ClassCastException here.
    TextView tvHeader = (TextView) rootView;

    return new ItemRecordingHeaderBinding((TextView) rootView, tvHeader);
  }
}
