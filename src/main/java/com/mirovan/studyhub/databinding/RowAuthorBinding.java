/*
 * Binds the row_author layout, a CardView root holding a CircularImageView, a LinearLayout and two
 * TextViews. The inflate overloads create the tree and delegate to bind. bind finds each child in
 * order and builds the binding only when all four are present, else it throws naming the first
 * absent one.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.mirovan.studyhub.R;

public final class RowAuthorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularImageView ivAuthor;

  @NonNull
  public final LinearLayout llAuthor;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvAuthorSubtitle;

  /**
   * Private; bind is the only caller and passes it four views already checked for null.
   */
  private RowAuthorBinding(@NonNull CardView rootView, @NonNull CircularImageView ivAuthor,
      @NonNull LinearLayout llAuthor, @NonNull TextView tvAuthorName,
      @NonNull TextView tvAuthorSubtitle) {
    this.rootView = rootView;
    this.ivAuthor = ivAuthor;
    this.llAuthor = llAuthor;
    this.tvAuthorName = tvAuthorName;
    this.tvAuthorSubtitle = tvAuthorSubtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The three-argument inflate with attachToParent false lets a parent supply layout params
    // without adding the row to it. Attaching, when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.row_author, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAuthorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    // At each break id names the view just searched. If llAuthor is absent, ivAuthor was found,
    // the two TextViews are never searched, and llAuthor is reported.
    missingId: {
      id = R.id.ivAuthor;
      CircularImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = R.id.llAuthor;
      LinearLayout llAuthor = ViewBindings.findChildViewById(rootView, id);
      if (llAuthor == null) {
        break missingId;
      }

      id = R.id.tvAuthorName;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tvAuthorSubtitle;
      TextView tvAuthorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorSubtitle == null) {
        break missingId;
      }

      // The layout root must be a CardView, or this cast throws ClassCastException.
      return new RowAuthorBinding((CardView) rootView, ivAuthor, llAuthor, tvAuthorName,
          tvAuthorSubtitle);
    }
    // Resolves the id left at the break into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
