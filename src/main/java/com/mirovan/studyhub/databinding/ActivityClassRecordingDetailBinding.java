/*
 * Gives typed access to the views of the class-recording detail screen so callers can use them
 * without looking each one up. The inflate overloads build the view tree from the
 * activity_class_recording_detail layout and pass it to bind. bind looks up each of the 26 child
 * views by ID and casts the root to ConstraintLayout. If any lookup fails, it throws before an
 * instance exists. A constructed binding therefore never holds a null view, and its fields are
 * fixed for the object's lifetime.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.mirovan.studyhub.R;

public final class ActivityClassRecordingDetailBinding implements ViewBinding {
  /**
   * Same object as the public root field, kept privately so getRoot can satisfy ViewBinding with
   * the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCircle;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final MaterialButton btnGenerateQuiz;

  @NonNull
  public final MaterialButton btnGenerateSummary;

  @NonNull
  public final MaterialButton btnGenerateTranscript;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final TextView btnPublic;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView chipListening;

  /**
   * bind does not look this up by ID; it casts rootView, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LinearLayout rowAiButtons;

  @NonNull
  public final LinearLayout rowCourse;

  @NonNull
  public final LinearLayout rowPlayback;

  @NonNull
  public final SeekBar seekPlayback;

  @NonNull
  public final MaterialButton tabQuiz;

  @NonNull
  public final MaterialButton tabSummary;

  @NonNull
  public final MaterialButton tabTranscript;

  @NonNull
  public final MaterialButtonToggleGroup tabsGroup;

  @NonNull
  public final TextView tvAddCourse;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDots;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so only the View API is available through this field.
   */
  @NonNull
  public final View viewPulse;

  private ActivityClassRecordingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnCircle, @NonNull ImageButton btnDelete,
      @NonNull MaterialButton btnGenerateQuiz, @NonNull MaterialButton btnGenerateSummary,
      @NonNull MaterialButton btnGenerateTranscript, @NonNull ImageButton btnPlayPause,
      @NonNull TextView btnPublic, @NonNull CardView card, @NonNull TextView chipListening,
      @NonNull ConstraintLayout root, @NonNull LinearLayout rowAiButtons,
      @NonNull LinearLayout rowCourse, @NonNull LinearLayout rowPlayback,
      @NonNull SeekBar seekPlayback, @NonNull MaterialButton tabQuiz,
      @NonNull MaterialButton tabSummary, @NonNull MaterialButton tabTranscript,
      @NonNull MaterialButtonToggleGroup tabsGroup, @NonNull TextView tvAddCourse,
      @NonNull TextView tvBody, @NonNull TextView tvDots, @NonNull TextView tvHint,
      @NonNull TextView tvPlayTime, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull View viewPulse) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCircle = btnCircle;
    this.btnDelete = btnDelete;
    this.btnGenerateQuiz = btnGenerateQuiz;
    this.btnGenerateSummary = btnGenerateSummary;
    this.btnGenerateTranscript = btnGenerateTranscript;
    this.btnPlayPause = btnPlayPause;
    this.btnPublic = btnPublic;
    this.card = card;
    this.chipListening = chipListening;
    this.root = root;
    this.rowAiButtons = rowAiButtons;
    this.rowCourse = rowCourse;
    this.rowPlayback = rowPlayback;
    this.seekPlayback = seekPlayback;
    this.tabQuiz = tabQuiz;
    this.tabSummary = tabSummary;
    this.tabTranscript = tabTranscript;
    this.tabsGroup = tabsGroup;
    this.tvAddCourse = tvAddCourse;
    this.tvBody = tvBody;
    this.tvDots = tvDots;
    this.tvHint = tvHint;
    this.tvPlayTime = tvPlayTime;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.viewPulse = viewPulse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from, and the
   * root's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityClassRecordingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRecordingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from it, while false keeps attaching as a
    // separate step below.
    View root = inflater.inflate(R.layout.activity_class_recording_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Adding the root to the parent comes before bind, so a missing child view throws only after
    // the root is already attached.
    return bind(root);
  }

  @NonNull
  public static ActivityClassRecordingDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID into id before searching, so when a lookup breaks out of the block,
    // id still names the view that was missing. Lookups run in this fixed order, so only the first
    // absent view is reported even if several are gone.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCircle;
      ImageButton btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnGenerateQuiz;
      MaterialButton btnGenerateQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateQuiz == null) {
        break missingId;
      }

      id = R.id.btnGenerateSummary;
      MaterialButton btnGenerateSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateSummary == null) {
        break missingId;
      }

      id = R.id.btnGenerateTranscript;
      MaterialButton btnGenerateTranscript = ViewBindings.findChildViewById(rootView, id);
      if (btnGenerateTranscript == null) {
        break missingId;
      }

      id = R.id.btnPlayPause;
      ImageButton btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.btnPublic;
      TextView btnPublic = ViewBindings.findChildViewById(rootView, id);
      if (btnPublic == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chipListening;
      TextView chipListening = ViewBindings.findChildViewById(rootView, id);
      if (chipListening == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout throws
      // ClassCastException only if the ten lookups above succeed; an earlier missing view is
      // reported as a NullPointerException instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rowAiButtons;
      LinearLayout rowAiButtons = ViewBindings.findChildViewById(rootView, id);
      if (rowAiButtons == null) {
        break missingId;
      }

      id = R.id.rowCourse;
      LinearLayout rowCourse = ViewBindings.findChildViewById(rootView, id);
      if (rowCourse == null) {
        break missingId;
      }

      id = R.id.rowPlayback;
      LinearLayout rowPlayback = ViewBindings.findChildViewById(rootView, id);
      if (rowPlayback == null) {
        break missingId;
      }

      id = R.id.seekPlayback;
      SeekBar seekPlayback = ViewBindings.findChildViewById(rootView, id);
      if (seekPlayback == null) {
        break missingId;
      }

      id = R.id.tabQuiz;
      MaterialButton tabQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tabQuiz == null) {
        break missingId;
      }

      id = R.id.tabSummary;
      MaterialButton tabSummary = ViewBindings.findChildViewById(rootView, id);
      if (tabSummary == null) {
        break missingId;
      }

      id = R.id.tabTranscript;
      MaterialButton tabTranscript = ViewBindings.findChildViewById(rootView, id);
      if (tabTranscript == null) {
        break missingId;
      }

      id = R.id.tabsGroup;
      MaterialButtonToggleGroup tabsGroup = ViewBindings.findChildViewById(rootView, id);
      if (tabsGroup == null) {
        break missingId;
      }

      id = R.id.tvAddCourse;
      TextView tvAddCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCourse == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDots;
      TextView tvDots = ViewBindings.findChildViewById(rootView, id);
      if (tvDots == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPlayTime;
      TextView tvPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPulse;
      View viewPulse = ViewBindings.findChildViewById(rootView, id);
      if (viewPulse == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as root, so the rootView and root fields
      // always refer to one view.
      return new ActivityClassRecordingDetailBinding((ConstraintLayout) rootView, btnBack,
          btnCircle, btnDelete, btnGenerateQuiz, btnGenerateSummary, btnGenerateTranscript,
          btnPlayPause, btnPublic, card, chipListening, root, rowAiButtons, rowCourse,
          rowPlayback, seekPlayback, tabQuiz, tabSummary, tabTranscript, tabsGroup, tvAddCourse,
          tvBody, tvDots, tvHint, tvPlayTime, tvTimer, tvTitle, viewPulse);
    }
    // Reached only through a break. getResourceName gives the package-qualified name. For example,
    // if tvTimer is the first absent view, the message ends in
    // "com.mirovan.studyhub:id/tvTimer". The failure surfaces as a NullPointerException, not
    // a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
