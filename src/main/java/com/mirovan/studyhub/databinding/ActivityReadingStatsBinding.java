/*
 * Holds typed references to the views of the reading statistics screen, so callers reach them
 * without repeated lookups. An instance comes from either inflate method or from bind on an
 * already inflated view, and both inflate paths end in bind. bind looks up eleven child views by
 * id in a fixed order. It stops at the first one that is absent and throws with that id's resource
 * name; otherwise it hands all eleven to the private constructor. The resulting object only stores
 * final references and keeps no other state.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mirovan.studyhub.R;

public final class ActivityReadingStatsBinding implements ViewBinding {
  /**
   * Kept private and typed as CoordinatorLayout and returned by getRoot, so the layout's top-level
   * element must be a CoordinatorLayout or the cast in bind fails.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView cardTodayStats;

  @NonNull
  public final Chip chipGoal;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final CircularProgressIndicator progressTodayGoal;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvGoalLabel;

  @NonNull
  public final TextView tvNoDataMessage;

  @NonNull
  public final TextView tvNoDataTitle;

  @NonNull
  public final TextView tvTodayDate;

  @NonNull
  public final TextView tvTodayShort;

  @NonNull
  public final TextView tvTodayTimeLarge;

  /**
   * Private so that every instance passes through bind, which has already checked that none of
   * these arguments is null.
   */
  private ActivityReadingStatsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView cardTodayStats, @NonNull Chip chipGoal,
      @NonNull LinearLayout layoutNoData, @NonNull CircularProgressIndicator progressTodayGoal,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvGoalLabel,
      @NonNull TextView tvNoDataMessage, @NonNull TextView tvNoDataTitle,
      @NonNull TextView tvTodayDate, @NonNull TextView tvTodayShort,
      @NonNull TextView tvTodayTimeLarge) {
    this.rootView = rootView;
    this.cardTodayStats = cardTodayStats;
    this.chipGoal = chipGoal;
    this.layoutNoData = layoutNoData;
    this.progressTodayGoal = progressTodayGoal;
    this.toolbar = toolbar;
    this.tvGoalLabel = tvGoalLabel;
    this.tvNoDataMessage = tvNoDataMessage;
    this.tvNoDataTitle = tvNoDataTitle;
    this.tvTodayDate = tvTodayDate;
    this.tvTodayShort = tvTodayShort;
    this.tvTodayTimeLarge = tvTodayTimeLarge;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent and
   * stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityReadingStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadingStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the returned view is the layout's own root
    // rather than the parent, while parent still supplies layout params; attaching happens below,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_reading_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on the first absent id. If chip_goal is missing, the card lookup has already
   * succeeded, id still holds R.id.chip_goal when the block is left, and the nine later lookups
   * never run, so the message names only chip_goal.
   */
  @NonNull
  public static ActivityReadingStatsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card_today_stats;
      MaterialCardView cardTodayStats = ViewBindings.findChildViewById(rootView, id);
      if (cardTodayStats == null) {
        break missingId;
      }

      id = R.id.chip_goal;
      Chip chipGoal = ViewBindings.findChildViewById(rootView, id);
      if (chipGoal == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.progress_today_goal;
      CircularProgressIndicator progressTodayGoal = ViewBindings.findChildViewById(rootView, id);
      if (progressTodayGoal == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_goal_label;
      TextView tvGoalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalLabel == null) {
        break missingId;
      }

      id = R.id.tv_no_data_message;
      TextView tvNoDataMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataMessage == null) {
        break missingId;
      }

      id = R.id.tv_no_data_title;
      TextView tvNoDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_today_date;
      TextView tvTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayDate == null) {
        break missingId;
      }

      id = R.id.tv_today_short;
      TextView tvTodayShort = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayShort == null) {
        break missingId;
      }

      id = R.id.tv_today_time_large;
      TextView tvTodayTimeLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTimeLarge == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the passed view is not a CoordinatorLayout.
      return new ActivityReadingStatsBinding((CoordinatorLayout) rootView, cardTodayStats, chipGoal,
          layoutNoData, progressTodayGoal, toolbar, tvGoalLabel, tvNoDataMessage, tvNoDataTitle,
          tvTodayDate, tvTodayShort, tvTodayTimeLarge);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // itself throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
