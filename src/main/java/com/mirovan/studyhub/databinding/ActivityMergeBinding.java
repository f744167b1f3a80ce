/*
 * Binds the activity_merge layout to final fields: a file-path list, a merge button, a progress
 * bar, a toolbar with its title text, several content and ad containers, and an included button
 * layout. Either inflate overload creates the tree and passes its root to bind. bind resolves
 * every child by id, in the order the fields are declared, and throws on the first one that is
 * absent. The included button layout is exposed as its own binding, built from the view bind
 * finds.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  /**
   * A nested binding of the included select-file button layout, so the buttons inside it are
   * reached through this field rather than by separate lookups.
   */
  @NonNull
  public final SelectFileButtonLayout1Binding buttonlayout;

  @NonNull
  public final RecyclerView filepathlistview;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final AppCompatButton mergeButton;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * The AndroidX Toolbar class; the id lookup is typed to it, so the layout must use a compatible
   * view type under this id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarText;

  private ActivityMergeBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adView,
      @NonNull SelectFileButtonLayout1Binding buttonlayout,
      @NonNull RecyclerView filepathlistview, @NonNull RelativeLayout layoutContent,
      @NonNull RelativeLayout mainContent, @NonNull AppCompatButton mergeButton,
      @NonNull ProgressBar progressbar, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.buttonlayout = buttonlayout;
    this.filepathlistview = filepathlistview;
    this.layoutContent = layoutContent;
    this.mainContent = mainContent;
    this.mergeButton = mergeButton;
    this.progressbar = progressbar;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent, which is what
    // bind requires; addView then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMergeBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this block to the throw, and id keeps the failing id for the
    // message.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.buttonlayout;
      View buttonlayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonlayout == null) {
        break missingId;
      }
      // Built only after the null check passes, so the included layout must be present before its
      // children are bound.
      SelectFileButtonLayout1Binding binding_buttonlayout = SelectFileButtonLayout1Binding.bind(buttonlayout);

      id = R.id.filepathlistview;
      RecyclerView filepathlistview = ViewBindings.findChildViewById(rootView, id);
      if (filepathlistview == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // The layout id main_content differs in form from the field name mainContent; renaming
      // either side in the layout breaks this lookup.
      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mergeButton;
      AppCompatButton mergeButton = ViewBindings.findChildViewById(rootView, id);
      if (mergeButton == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_text;
      AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root passed to bind is of
      // another class.
      return new ActivityMergeBinding((LinearLayout) rootView, adView, binding_buttonlayout,
          filepathlistview, layoutContent, mainContent, mergeButton, progressbar, toolbar,
          toolbarText);
    }
    // For example, if mergeButton is absent, the message ends in id/mergeButton; views checked
    // after it are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
