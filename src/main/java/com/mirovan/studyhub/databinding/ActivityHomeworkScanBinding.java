/*
 * Binds the activity_homework_scan layout: a ConstraintLayout root and 24 required children, among
 * them seven Button, six ImageButton and five TextView fields plus a CameraX PreviewView. inflate
 * builds the layout and hands its root to bind, which looks up the children by id in the
 * alphabetical order of their field names and throws at the first absent one. Only a complete set
 * of lookups reaches the private constructor, so every field of an instance is non-null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityHomeworkScanBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button allSubjectsButton;

  @NonNull
  public final Button biologyButton;

  @NonNull
  public final ImageButton bottomCloseButton;

  @NonNull
  public final LinearLayout bottomControls;

  /**
   * Typed as plain View, so the lookup checks only that the id exists, and callers get no wider
   * type without casting.
   */
  @NonNull
  public final View bottomOverlay;

  @NonNull
  public final ImageButton captureButton;

  @NonNull
  public final Button chemistryButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageButton flashButton;

  @NonNull
  public final ImageButton galleryButton;

  @NonNull
  public final TextView generalTab;

  @NonNull
  public final Button hdModeButton;

  /**
   * Typed ImageView while six other fields are ImageButton. Since ImageButton extends ImageView, a
   * view of either type passes the lookup, but callers see only ImageView methods.
   */
  @NonNull
  public final ImageView help;

  @NonNull
  public final ImageButton historyButton;

  @NonNull
  public final TextView historyTab;

  @NonNull
  public final Button mathButton;

  @NonNull
  public final TextView mathTab;

  @NonNull
  public final Button normalModeButton;

  @NonNull
  public final Button physicsButton;

  @NonNull
  public final TextView physicsTab;

  @NonNull
  public final HorizontalScrollView subjectScroll;

  @NonNull
  public final LinearLayout topControls;

  @NonNull
  public final TextView translateTab;

  /**
   * CameraX preview surface. Its id viewFinder is already camelCase, so field and id share one
   * name.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Arguments follow the root in the same alphabetical order as the fields. Several share a type,
   * such as the seven Buttons, so two swapped arguments of one type would still compile while
   * binding each field to the other's view; keep this list and the call in bind in step.
   */
  private ActivityHomeworkScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button allSubjectsButton, @NonNull Button biologyButton,
      @NonNull ImageButton bottomCloseButton, @NonNull LinearLayout bottomControls,
      @NonNull View bottomOverlay, @NonNull ImageButton captureButton,
      @NonNull Button chemistryButton, @NonNull ImageButton closeButton,
      @NonNull ImageButton flashButton, @NonNull ImageButton galleryButton,
      @NonNull TextView generalTab, @NonNull Button hdModeButton, @NonNull ImageView help,
      @NonNull ImageButton historyButton, @NonNull TextView historyTab, @NonNull Button mathButton,
      @NonNull TextView mathTab, @NonNull Button normalModeButton, @NonNull Button physicsButton,
      @NonNull TextView physicsTab, @NonNull HorizontalScrollView subjectScroll,
      @NonNull LinearLayout topControls, @NonNull TextView translateTab,
      @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.allSubjectsButton = allSubjectsButton;
    this.biologyButton = biologyButton;
    this.bottomCloseButton = bottomCloseButton;
    this.bottomControls = bottomControls;
    this.bottomOverlay = bottomOverlay;
    this.captureButton = captureButton;
    this.chemistryButton = chemistryButton;
    this.closeButton = closeButton;
    this.flashButton = flashButton;
    this.galleryButton = galleryButton;
    this.generalTab = generalTab;
    this.hdModeButton = hdModeButton;
    this.help = help;
    this.historyButton = historyButton;
    this.historyTab = historyTab;
    this.mathButton = mathButton;
    this.mathTab = mathTab;
    this.normalModeButton = normalModeButton;
    this.physicsButton = physicsButton;
    this.physicsTab = physicsTab;
    this.subjectScroll = subjectScroll;
    this.topControls = topControls;
    this.translateTab = translateTab;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkScanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without a container's layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homework_scan, parent, false);
    // Attachment is handled below, not by the inflater. A non-null parent still gives the root
    // matching layout params, and attachToParent true with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkScanBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // If every lookup succeeds, the method returns from inside this labeled block, so the code
    // after it is reached only through a break.
    missingId: {
      id = R.id.all_subjects_button;
      Button allSubjectsButton = ViewBindings.findChildViewById(rootView, id);
      if (allSubjectsButton == null) {
        break missingId;
      }

      id = R.id.biology_button;
      Button biologyButton = ViewBindings.findChildViewById(rootView, id);
      if (biologyButton == null) {
        break missingId;
      }

      id = R.id.bottom_close_button;
      ImageButton bottomCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloseButton == null) {
        break missingId;
      }

      id = R.id.bottom_controls;
      LinearLayout bottomControls = ViewBindings.findChildViewById(rootView, id);
      if (bottomControls == null) {
        break missingId;
      }

      id = R.id.bottom_overlay;
      // Any View subtype satisfies this lookup, so it fails only when no view carries
      // bottom_overlay at all.
      View bottomOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bottomOverlay == null) {
        break missingId;
      }

      id = R.id.capture_button;
      ImageButton captureButton = ViewBindings.findChildViewById(rootView, id);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.chemistry_button;
      Button chemistryButton = ViewBindings.findChildViewById(rootView, id);
      if (chemistryButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.flash_button;
      ImageButton flashButton = ViewBindings.findChildViewById(rootView, id);
      if (flashButton == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      ImageButton galleryButton = ViewBindings.findChildViewById(rootView, id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.general_tab;
      // findChildViewById takes its type from the declaration, so a general_tab view that is not a
      // TextView throws ClassCastException here rather than returning null.
      TextView generalTab = ViewBindings.findChildViewById(rootView, id);
      if (generalTab == null) {
        break missingId;
      }

      id = R.id.hd_mode_button;
      Button hdModeButton = ViewBindings.findChildViewById(rootView, id);
      if (hdModeButton == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.history_button;
      ImageButton historyButton = ViewBindings.findChildViewById(rootView, id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.history_tab;
      TextView historyTab = ViewBindings.findChildViewById(rootView, id);
      if (historyTab == null) {
        break missingId;
      }

      id = R.id.math_button;
      Button mathButton = ViewBindings.findChildViewById(rootView, id);
      if (mathButton == null) {
        break missingId;
      }

      id = R.id.math_tab;
      TextView mathTab = ViewBindings.findChildViewById(rootView, id);
      if (mathTab == null) {
        break missingId;
      }

      id = R.id.normal_mode_button;
      Button normalModeButton = ViewBindings.findChildViewById(rootView, id);
      if (normalModeButton == null) {
        break missingId;
      }

      id = R.id.physics_button;
      Button physicsButton = ViewBindings.findChildViewById(rootView, id);
      if (physicsButton == null) {
        break missingId;
      }

      id = R.id.physics_tab;
      TextView physicsTab = ViewBindings.findChildViewById(rootView, id);
      if (physicsTab == null) {
        break missingId;
      }

      id = R.id.subject_scroll;
      HorizontalScrollView subjectScroll = ViewBindings.findChildViewById(rootView, id);
      if (subjectScroll == null) {
        break missingId;
      }

      id = R.id.top_controls;
      LinearLayout topControls = ViewBindings.findChildViewById(rootView, id);
      if (topControls == null) {
        break missingId;
      }

      id = R.id.translate_tab;
      TextView translateTab = ViewBindings.findChildViewById(rootView, id);
      if (translateTab == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // Last lookup. If viewFinder is the only absent child, all 23 earlier lookups run first and
      // the exception names viewFinder.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, and the argument list must match the constructor's
      // order exactly.
      return new ActivityHomeworkScanBinding((ConstraintLayout) rootView, allSubjectsButton,
          biologyButton, bottomCloseButton, bottomControls, bottomOverlay, captureButton,
          chemistryButton, closeButton, flashButton, galleryButton, generalTab, hdModeButton, help,
          historyButton, historyTab, mathButton, mathTab, normalModeButton, physicsButton,
          physicsTab, subjectScroll, topControls, translateTab, viewFinder);
    }
    // id holds the lookup that failed. For example, with capture_button and flash_button both
    // absent, only capture_button is named, as a full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
