/*
 * Binds the views of the activity_create_doc_file_list layout to typed final fields, so callers
 * can reach them without looking each one up. A caller either inflates the layout with one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind resolves fourteen child ids in a fixed order and throws at the first one it cannot
 * find. Only when every lookup succeeds does it hand all the views to the private constructor, and
 * the result holds nothing but these references.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class ActivityCreateDocFileListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind passes the cast root view here, and it also stores that
   * same object in the public root field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final FloatingActionButton createNewDocumentBtn;

  @NonNull
  public final TextView emptyStateHint;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final LinearLayout emptyStateLayout;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final TextView guideTextView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Points at the layout root itself rather than a child; bind fills it by casting the root view,
   * not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarText;

  @NonNull
  public final LinearLayout watchVideo;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each field is set once and
   * is never null afterwards.
   */
  private ActivityCreateDocFileListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdView adView, @NonNull RelativeLayout contentContainer,
      @NonNull FloatingActionButton createNewDocumentBtn, @NonNull TextView emptyStateHint,
      @NonNull ImageView emptyStateImage, @NonNull LinearLayout emptyStateLayout,
      @NonNull TextView emptyStateText, @NonNull TextView guideTextView,
      @NonNull LinearLayout mainContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull CoordinatorLayout root,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarText,
      @NonNull LinearLayout watchVideo) {
    this.rootView = rootView;
    this.adView = adView;
    this.contentContainer = contentContainer;
    this.createNewDocumentBtn = createNewDocumentBtn;
    this.emptyStateHint = emptyStateHint;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateLayout = emptyStateLayout;
    this.emptyStateText = emptyStateText;
    this.guideTextView = guideTextView;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.root = root;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateDocFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDocFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because passing true would make inflate return the parent
    // instead of the layout root, and bind needs the root; the parent still supplies layout
    // params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_create_doc_file_list, parent, false);
    // A true attachToParent requires a non-null parent; the one-argument inflate passes false, so
    // it never reaches addView with null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, not only on ones made by inflate here; the root
   * must be a CoordinatorLayout, or the cast further down throws ClassCastException.
   */
  @NonNull
  public static ActivityCreateDocFileListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // id is set before each lookup so that it still names the view that was missing when the
      // block ends. For example, if adView and contentContainer are found but createNewDocumentBtn
      // is not, the block ends with id equal to R.id.createNewDocumentBtn.
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.createNewDocumentBtn;
      FloatingActionButton createNewDocumentBtn = ViewBindings.findChildViewById(rootView, id);
      if (createNewDocumentBtn == null) {
        break missingId;
      }

      id = R.id.emptyStateHint;
      TextView emptyStateHint = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateHint == null) {
        break missingId;
      }

      id = R.id.emptyStateImage;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateImage == null) {
        break missingId;
      }

      id = R.id.emptyStateLayout;
      LinearLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      id = R.id.emptyStateText;
      TextView emptyStateText = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.guideTextView;
      TextView guideTextView = ViewBindings.findChildViewById(rootView, id);
      if (guideTextView == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout entry is recycler_view, while the field takes the camel-case name recyclerView.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, before toolbar and the views after it are looked up. A root of
      // another type therefore fails with ClassCastException only after the eleven views above
      // have been found.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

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

      id = R.id.watchVideo;
      LinearLayout watchVideo = ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; rootView is cast again for the private
      // field, and root carries that same object.
      return new ActivityCreateDocFileListBinding((CoordinatorLayout) rootView, adView,
          contentContainer, createNewDocumentBtn, emptyStateHint, emptyStateImage, emptyStateLayout,
          emptyStateText, guideTextView, mainContainer, progressBar, recyclerView, root, toolbar,
          toolbarText, watchVideo);
    }
    // getResourceName gives the full name, such as "com.mirovan.studyhub:id/adView", which
    // points to the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named; later views are never checked, so
    // several missing ids surface one at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
