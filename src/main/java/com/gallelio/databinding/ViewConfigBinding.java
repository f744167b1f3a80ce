/*
 * Holds typed references to the views of R.layout.view_config: a SeekBar, two ImageButtons, two
 * ImageViews, six text views of two StyleableTextView classes from different packages, three plain
 * views and the ConstraintLayout root. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves each required child by ID and then either constructs the holder or throws
 * naming the first ID not found. Because the text views span two classes, each lookup's target
 * type matters.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;
import com.gallelio.util.StyleableTextView;

/**
 * Instances come only from bind because the constructor is private; the final fields keep the
 * views found at bind time, so re-inflating the layout needs a new binding.
 */
public final class ViewConfigBinding implements ViewBinding {
  /**
   * Same object as container, since bind casts the root to ConstraintLayout for both; getRoot and
   * container return one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This StyleableTextView is the com.gallelio.util class. The four font fields use
   * com.gallelio.ui.view.StyleableTextView, a distinct type, so the qualified names must stay
   * as written.
   */
  @NonNull
  public final StyleableTextView buttonHorizontal;

  @NonNull
  public final StyleableTextView buttonVertical;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final com.gallelio.ui.view.StyleableTextView viewConfigFontAndada;

  @NonNull
  public final com.gallelio.ui.view.StyleableTextView viewConfigFontLato;

  @NonNull
  public final com.gallelio.ui.view.StyleableTextView viewConfigFontLora;

  @NonNull
  public final com.gallelio.ui.view.StyleableTextView viewConfigFontRaleway;

  @NonNull
  public final SeekBar viewConfigFontSizeSeekBar;

  @NonNull
  public final ImageButton viewConfigIbDayMode;

  @NonNull
  public final ImageButton viewConfigIbNightMode;

  @NonNull
  public final ImageView viewConfigIvLabelFontBig;

  @NonNull
  public final ImageView viewConfigIvLabelFontSmall;

  /**
   * Stores what bind resolved; the argument order in bind must match this parameter list, since
   * several parameters share a type and a swap would still compile.
   */
  private ViewConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyleableTextView buttonHorizontal, @NonNull StyleableTextView buttonVertical,
      @NonNull ConstraintLayout container, @NonNull View view3, @NonNull View view4,
      @NonNull View view5,
      @NonNull com.gallelio.ui.view.StyleableTextView viewConfigFontAndada,
      @NonNull com.gallelio.ui.view.StyleableTextView viewConfigFontLato,
      @NonNull com.gallelio.ui.view.StyleableTextView viewConfigFontLora,
      @NonNull com.gallelio.ui.view.StyleableTextView viewConfigFontRaleway,
      @NonNull SeekBar viewConfigFontSizeSeekBar,
      @NonNull ImageButton viewConfigIbDayMode, @NonNull ImageButton viewConfigIbNightMode,
      @NonNull ImageView viewConfigIvLabelFontBig,
      @NonNull ImageView viewConfigIvLabelFontSmall) {
    this.rootView = rootView;
    this.buttonHorizontal = buttonHorizontal;
    this.buttonVertical = buttonVertical;
    this.container = container;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewConfigFontAndada = viewConfigFontAndada;
    this.viewConfigFontLato = viewConfigFontLato;
    this.viewConfigFontLora = viewConfigFontLora;
    this.viewConfigFontRaleway = viewConfigFontRaleway;
    this.viewConfigFontSizeSeekBar = viewConfigFontSizeSeekBar;
    this.viewConfigIbDayMode = viewConfigIbDayMode;
    this.viewConfigIbNightMode = viewConfigIbNightMode;
    this.viewConfigIvLabelFontBig = viewConfigIvLabelFontBig;
    this.viewConfigIvLabelFontSmall = viewConfigIvLabelFontSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is accepted only because attachToParent is false, so the other overload skips
    // addView; the root then gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent serves only to build the root's layout parameters; the
    // optional addView follows, and bind runs on the new root, not on parent.
    View root = inflater.inflate(R.layout.view_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves fourteen child IDs in a fixed order; the first null breaks out with id still holding
   * that ID, so only that one is reported and later IDs go unchecked.
   */
  @NonNull
  public static ViewConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.buttonHorizontal;
      StyleableTextView buttonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (buttonHorizontal == null) {
        break missingId;
      }

      id = R.id.buttonVertical;
      StyleableTextView buttonVertical = ViewBindings.findChildViewById(rootView, id);
      if (buttonVertical == null) {
        break missingId;
      }

      // The root doubles as container, so a root of another class fails here with
      // ClassCastException instead of the missing-ID exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The declared type fixes the cast made by the generic lookup: a view under this ID that is
      // not a com.gallelio.ui.view.StyleableTextView would throw ClassCastException at this
      // assignment.
      id = R.id.view_config_font_andada;
      com.gallelio.ui.view.StyleableTextView viewConfigFontAndada =
          ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontAndada == null) {
        break missingId;
      }

      id = R.id.view_config_font_lato;
      com.gallelio.ui.view.StyleableTextView viewConfigFontLato =
          ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontLato == null) {
        break missingId;
      }

      id = R.id.view_config_font_lora;
      com.gallelio.ui.view.StyleableTextView viewConfigFontLora =
          ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontLora == null) {
        break missingId;
      }

      id = R.id.view_config_font_raleway;
      com.gallelio.ui.view.StyleableTextView viewConfigFontRaleway =
          ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontRaleway == null) {
        break missingId;
      }

      id = R.id.view_config_font_size_seek_bar;
      SeekBar viewConfigFontSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigFontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.view_config_ib_day_mode;
      ImageButton viewConfigIbDayMode = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIbDayMode == null) {
        break missingId;
      }

      id = R.id.view_config_ib_night_mode;
      ImageButton viewConfigIbNightMode = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIbNightMode == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_big;
      ImageView viewConfigIvLabelFontBig = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIvLabelFontBig == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_small;
      ImageView viewConfigIvLabelFontSmall = ViewBindings.findChildViewById(rootView, id);
      if (viewConfigIvLabelFontSmall == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is cast once more for the
      // rootView field.
      return new ViewConfigBinding((ConstraintLayout) rootView, buttonHorizontal, buttonVertical,
          container, view3, view4, view5, viewConfigFontAndada, viewConfigFontLato,
          viewConfigFontLora, viewConfigFontRaleway, viewConfigFontSizeSeekBar, viewConfigIbDayMode,
          viewConfigIbNightMode, viewConfigIvLabelFontBig, viewConfigIvLabelFontSmall);
    }
    // For example, a break at view4 gives a name of the form package:id/view4, and the message is
    // Missing required view with ID: followed by it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
