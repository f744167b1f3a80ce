/*
 * Holds typed references to the views of the item_location layout: a LinearLayout root with two
 * ImageViews and a TextView. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id and builds the holder through the private constructor, so every
 * instance has all three views set. A caller either inflates a fresh layout or binds a view it
 * already holds.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageLocationIcon;

  @NonNull
  public final TextView textLocationName;

  private ItemLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow, @NonNull ImageView imageLocationIcon, @NonNull TextView textLocationName) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageLocationIcon = imageLocationIcon;
    this.textLocationName = textLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent only supply layout params; attaching is done by addView below,
    // and only when asked.
    View root = inflater.inflate(R.layout.item_location, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageLocationIcon;
      ImageView imageLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageLocationIcon == null) {
        break missingId;
      }

      id = R.id.textLocationName;
      TextView textLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textLocationName == null) {
        break missingId;
      }

      return new ItemLocationBinding((LinearLayout) rootView, imageArrow, imageLocationIcon, textLocationName);
    }
    // id still holds the lookup that failed, so the message names the first missing view in lookup
    // order, as a name such as com.mirovan.studyhub:id/imageArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
