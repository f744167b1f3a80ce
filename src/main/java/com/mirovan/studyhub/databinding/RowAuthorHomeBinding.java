/*
 * Binds the row_author_home layout, a RelativeLayout root with a CircularImageView, a LinearLayout
 * and a TextView. Both inflate overloads finish in bind, which checks the three children in order
 * and only then calls the private constructor. A returned instance always holds non-null, final
 * references to those views.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mirovan.studyhub.R;

public final class RowAuthorHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularImageView ivHomeAuthor;

  @NonNull
  public final LinearLayout llHomeAuthor;

  @NonNull
  public final TextView tvHomeAuthorName;

  /**
   * Private, so instances exist only after bind has found all three children.
   */
  private RowAuthorHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularImageView ivHomeAuthor, @NonNull LinearLayout llHomeAuthor,
      @NonNull TextView tvHomeAuthorName) {
    this.rootView = rootView;
    this.ivHomeAuthor = ivHomeAuthor;
    this.llHomeAuthor = llHomeAuthor;
    this.tvHomeAuthorName = tvHomeAuthorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAuthorHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no parent layout params are applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAuthorHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the View returned is the RelativeLayout root
    // that bind casts.
    View root = inflater.inflate(R.layout.row_author_home, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent causes a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAuthorHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // The first lookup that returns null breaks out with id still set to it. For example, if
    // ivHomeAuthor is absent, it is reported and the other two views are never searched.
    missingId: {
      id = R.id.ivHomeAuthor;
      CircularImageView ivHomeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeAuthor == null) {
        break missingId;
      }

      id = R.id.llHomeAuthor;
      LinearLayout llHomeAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAuthor == null) {
        break missingId;
      }

      id = R.id.tvHomeAuthorName;
      TextView tvHomeAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAuthorName == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout root has another type.
      return new RowAuthorHomeBinding((RelativeLayout) rootView, ivHomeAuthor, llHomeAuthor,
          tvHomeAuthorName);
    }
    // Turns the id from the failed lookup into package:id/name form so the exception names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
