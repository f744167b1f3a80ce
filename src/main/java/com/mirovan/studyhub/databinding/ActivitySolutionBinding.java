/*
 * Holds typed references to the views of the activity_solution layout, so callers reach them
 * without repeated id lookups. Callers get an instance from either inflate overload, which
 * inflates the layout and hands its root to bind, or from bind directly on an existing view tree.
 * bind looks up eighteen child ids in a fixed order and fails at the first one that is absent. The
 * toolbar_main view is wrapped in its own RowToolbarBinding. The root must be a ConstraintLayout,
 * since bind casts it.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.ai.scan.MathQuillWebView;

public final class ActivitySolutionBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot, so the layout root is reached through the
   * ViewBinding interface rather than as a field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aiDisclaimerText;

  @NonNull
  public final TextView askAgainTextButton;

  @NonNull
  public final LinearLayout bottomControlsContainer;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final EditText followUpEditText;

  @NonNull
  public final RelativeLayout followUpLayout;

  @NonNull
  public final RelativeLayout gauthAiHeaderRow;

  @NonNull
  public final MaterialButton homeButton;

  @NonNull
  public final LinearLayout inlineControls;

  @NonNull
  public final MathQuillWebView mathInputWebview;

  @NonNull
  public final ImageButton mathToggleButton;

  @NonNull
  public final ImageView saveIcon;

  @NonNull
  public final ImageButton sendFollowUpButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout solutionActionsLayout;

  @NonNull
  public final TextView studyroomAiLabelText;

  /**
   * A nested binding for the included toolbar, built from the toolbar_main view inside bind, so
   * the toolbar's own children are reached through this object instead of through a bare View.
   */
  @NonNull
  public final RowToolbarBinding toolbarMain;

  /**
   * Private, so every instance comes from bind after each view has been found; every field is
   * final and assigned once here.
   */
  private ActivitySolutionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aiDisclaimerText, @NonNull TextView askAgainTextButton,
      @NonNull LinearLayout bottomControlsContainer, @NonNull RecyclerView chatRecyclerView,
      @NonNull ImageView copyIcon, @NonNull EditText followUpEditText,
      @NonNull RelativeLayout followUpLayout, @NonNull RelativeLayout gauthAiHeaderRow,
      @NonNull MaterialButton homeButton, @NonNull LinearLayout inlineControls,
      @NonNull MathQuillWebView mathInputWebview, @NonNull ImageButton mathToggleButton,
      @NonNull ImageView saveIcon, @NonNull ImageButton sendFollowUpButton,
      @NonNull ImageView shareIcon, @NonNull LinearLayout solutionActionsLayout,
      @NonNull TextView studyroomAiLabelText, @NonNull RowToolbarBinding toolbarMain) {
    this.rootView = rootView;
    this.aiDisclaimerText = aiDisclaimerText;
    this.askAgainTextButton = askAgainTextButton;
    this.bottomControlsContainer = bottomControlsContainer;
    this.chatRecyclerView = chatRecyclerView;
    this.copyIcon = copyIcon;
    this.followUpEditText = followUpEditText;
    this.followUpLayout = followUpLayout;
    this.gauthAiHeaderRow = gauthAiHeaderRow;
    this.homeButton = homeButton;
    this.inlineControls = inlineControls;
    this.mathInputWebview = mathInputWebview;
    this.mathToggleButton = mathToggleButton;
    this.saveIcon = saveIcon;
    this.sendFollowUpButton = sendFollowUpButton;
    this.shareIcon = shareIcon;
    this.solutionActionsLayout = solutionActionsLayout;
    this.studyroomAiLabelText = studyroomAiLabelText;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout_ attributes on the root get no parent to resolve
   * against, and the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivitySolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because with true LayoutInflater returns the
    // parent instead of the new layout root, and bind would then search and cast the wrong view;
    // the parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_solution, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySolutionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id to the outer variable before searching, so a break leaves id
    // holding exactly the id that was not found; because lookups run in this order, only the first
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.ai_disclaimer_text;
      // findChildViewById searches below rootView and returns null when no view carries the id; a
      // view of another class under that id fails here with ClassCastException instead of reaching
      // the null check.
      TextView aiDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (aiDisclaimerText == null) {
        break missingId;
      }

      id = R.id.ask_again_text_button;
      TextView askAgainTextButton = ViewBindings.findChildViewById(rootView, id);
      if (askAgainTextButton == null) {
        break missingId;
      }

      id = R.id.bottom_controls_container;
      LinearLayout bottomControlsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomControlsContainer == null) {
        break missingId;
      }

      id = R.id.chat_recycler_view;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.copy_icon;
      ImageView copyIcon = ViewBindings.findChildViewById(rootView, id);
      if (copyIcon == null) {
        break missingId;
      }

      id = R.id.follow_up_edit_text;
      EditText followUpEditText = ViewBindings.findChildViewById(rootView, id);
      if (followUpEditText == null) {
        break missingId;
      }

      id = R.id.follow_up_layout;
      RelativeLayout followUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (followUpLayout == null) {
        break missingId;
      }

      id = R.id.gauth_ai_header_row;
      RelativeLayout gauthAiHeaderRow = ViewBindings.findChildViewById(rootView, id);
      if (gauthAiHeaderRow == null) {
        break missingId;
      }

      id = R.id.home_button;
      MaterialButton homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.inline_controls;
      LinearLayout inlineControls = ViewBindings.findChildViewById(rootView, id);
      if (inlineControls == null) {
        break missingId;
      }

      id = R.id.math_input_webview;
      MathQuillWebView mathInputWebview = ViewBindings.findChildViewById(rootView, id);
      if (mathInputWebview == null) {
        break missingId;
      }

      id = R.id.math_toggle_button;
      ImageButton mathToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (mathToggleButton == null) {
        break missingId;
      }

      id = R.id.save_icon;
      ImageView saveIcon = ViewBindings.findChildViewById(rootView, id);
      if (saveIcon == null) {
        break missingId;
      }

      id = R.id.send_follow_up_button;
      ImageButton sendFollowUpButton = ViewBindings.findChildViewById(rootView, id);
      if (sendFollowUpButton == null) {
        break missingId;
      }

      id = R.id.share_icon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.solution_actions_layout;
      LinearLayout solutionActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (solutionActionsLayout == null) {
        break missingId;
      }

      id = R.id.studyroom_ai_label_text;
      TextView studyroomAiLabelText = ViewBindings.findChildViewById(rootView, id);
      if (studyroomAiLabelText == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      // Looked up as a plain View because the included layout is bound separately by
      // RowToolbarBinding.bind on the next step.
      View toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }
      // Reached only once the toolbar view exists, so the nested bind never receives null.
      RowToolbarBinding binding_toolbarMain = RowToolbarBinding.bind(toolbarMain);

      // The cast assumes the layout root is a ConstraintLayout; a root of another class throws
      // ClassCastException here, after all the lookups have succeeded.
      return new ActivitySolutionBinding((ConstraintLayout) rootView, aiDisclaimerText,
          askAgainTextButton, bottomControlsContainer, chatRecyclerView, copyIcon, followUpEditText,
          followUpLayout, gauthAiHeaderRow, homeButton, inlineControls, mathInputWebview,
          mathToggleButton, saveIcon, sendFollowUpButton, shareIcon, solutionActionsLayout,
          studyroomAiLabelText, binding_toolbarMain);
    }
    // Reached only through a break. The message carries the full resource name, for example
    // "com.mirovan.studyhub:id/copy_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so it propagates out of both inflate
    // overloads to whichever caller set up the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
