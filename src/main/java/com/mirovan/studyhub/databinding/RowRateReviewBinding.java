/*
 * Wraps the row_rate_review layout, rooted in a RelativeLayout, giving typed access to ten child
 * views: an overflow ImageView, a CircularImageView, three LinearLayouts, a RatingView, three
 * TextViews and a plain View. inflate builds the tree and hands it to bind, which resolves each id
 * in declaration order. bind constructs the binding only when all ten are found; the first absent
 * id aborts with a NullPointerException carrying its resource name.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ornolfr.ratingview.RatingView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.mirovan.studyhub.R;

public final class RowRateReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOverFlowMenu;

  /**
   * From the shapeimageview library; the view under ivUser must be this class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImageView ivUser;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final LinearLayout layOverFlow;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView tvReviewMsg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Plain View, so any widget class under vlLine is accepted.
   */
  @NonNull
  public final View vlLine;

  /**
   * Private: bind calls it only after every lookup returned non-null, which upholds the NonNull
   * markers on all fields.
   */
  private RowRateReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivOverFlowMenu, @NonNull CircularImageView ivUser,
      @NonNull LinearLayout layMain, @NonNull LinearLayout layOverFlow,
      @NonNull LinearLayout linear, @NonNull RatingView ratingView,
      @NonNull TextView tvReviewMsg, @NonNull TextView tvTime, @NonNull TextView tvUserName,
      @NonNull View vlLine) {
    this.rootView = rootView;
    this.ivOverFlowMenu = ivOverFlowMenu;
    this.ivUser = ivUser;
    this.layMain = layMain;
    this.layOverFlow = layOverFlow;
    this.linear = linear;
    this.ratingView = ratingView;
    this.tvReviewMsg = tvReviewMsg;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vlLine = vlLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRateReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the root then has no layout params from a parent
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRateReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater; passing true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.row_rate_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRateReviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ivOverFlowMenu;
      // findChildViewById searches only the root's descendants, so an id placed on the
      // RelativeLayout root itself would not be found here.
      ImageView ivOverFlowMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivOverFlowMenu == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircularImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.layMain;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.layOverFlow;
      LinearLayout layOverFlow = ViewBindings.findChildViewById(rootView, id);
      if (layOverFlow == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.ratingView;
      RatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tvReviewMsg;
      TextView tvReviewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewMsg == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.vlLine;
      View vlLine = ViewBindings.findChildViewById(rootView, id);
      if (vlLine == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after the ten lookups, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new RowRateReviewBinding((RelativeLayout) rootView, ivOverFlowMenu, ivUser, layMain,
          layOverFlow, linear, ratingView, tvReviewMsg, tvTime, tvUserName, vlLine);
    }
    // If ivOverFlowMenu through linear are present but ratingView is absent, id equals
    // R.id.ratingView, and its package:id/ratingView name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
