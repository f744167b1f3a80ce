/*
 * Maps the activity_my_creation layout onto typed fields for a screen with six tappable rows named
 * for PDF actions, a scrollable menu, a fragment container, an ad area, a toolbar with its title
 * text and two placeholder views. inflate turns the layout into views and passes the root to bind.
 * bind resolves thirteen ids one after another, stops at the first missing one and throws with its
 * resource name, or else builds the holder. rootMyCreation is not searched for but taken from the
 * root, so it and getRoot() are the same CoordinatorLayout. Fields are final and set once, so the
 * holder reflects the tree as it was at bind time.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  /**
   * Each PDF action entry is held as a LinearLayout, not a Button, so any click listener goes on
   * the container.
   */
  @NonNull
  public final LinearLayout btnCreatePdf;

  @NonNull
  public final LinearLayout btnImageToPdf;

  @NonNull
  public final LinearLayout btnMergePdf;

  @NonNull
  public final LinearLayout btnPdfToImage;

  @NonNull
  public final LinearLayout btnSplitPdf;

  @NonNull
  public final LinearLayout btnUrlToPdF;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ScrollView layoutMenu;

  /**
   * Typed as plain View, so only generic View operations such as sizing or visibility are
   * available on the two placeholders without a cast.
   */
  @NonNull
  public final View mainNavigationPlaceholder;

  @NonNull
  public final View mainStatusBarPlaceholder;

  @NonNull
  public final CoordinatorLayout rootMyCreation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarText;

  private ActivityMyCreationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull LinearLayout btnCreatePdf,
      @NonNull LinearLayout btnImageToPdf, @NonNull LinearLayout btnMergePdf,
      @NonNull LinearLayout btnPdfToImage, @NonNull LinearLayout btnSplitPdf,
      @NonNull LinearLayout btnUrlToPdF, @NonNull FrameLayout fragmentContainer,
      @NonNull ScrollView layoutMenu, @NonNull View mainNavigationPlaceholder,
      @NonNull View mainStatusBarPlaceholder, @NonNull CoordinatorLayout rootMyCreation,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView toolbarText) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnCreatePdf = btnCreatePdf;
    this.btnImageToPdf = btnImageToPdf;
    this.btnMergePdf = btnMergePdf;
    this.btnPdfToImage = btnPdfToImage;
    this.btnSplitPdf = btnSplitPdf;
    this.btnUrlToPdF = btnUrlToPdF;
    this.fragmentContainer = fragmentContainer;
    this.layoutMenu = layoutMenu;
    this.mainNavigationPlaceholder = mainNavigationPlaceholder;
    this.mainStatusBarPlaceholder = mainStatusBarPlaceholder;
    this.rootMyCreation = rootMyCreation;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root rather than the parent; the
    // explicit addView below attaches it when asked.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching, so on a break it names exactly the view that was
    // not found; views already found are simply dropped.
    int id;
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnCreatePdf;
      LinearLayout btnCreatePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePdf == null) {
        break missingId;
      }

      id = R.id.btnImageToPdf;
      LinearLayout btnImageToPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnImageToPdf == null) {
        break missingId;
      }

      id = R.id.btnMergePdf;
      LinearLayout btnMergePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnMergePdf == null) {
        break missingId;
      }

      id = R.id.btnPdfToImage;
      LinearLayout btnPdfToImage = ViewBindings.findChildViewById(rootView, id);
      if (btnPdfToImage == null) {
        break missingId;
      }

      id = R.id.btnSplitPdf;
      LinearLayout btnSplitPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSplitPdf == null) {
        break missingId;
      }

      id = R.id.btnUrlToPdF;
      LinearLayout btnUrlToPdF = ViewBindings.findChildViewById(rootView, id);
      if (btnUrlToPdF == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      ScrollView layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.mainNavigationPlaceholder;
      View mainNavigationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mainNavigationPlaceholder == null) {
        break missingId;
      }

      id = R.id.mainStatusBarPlaceholder;
      View mainStatusBarPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mainStatusBarPlaceholder == null) {
        break missingId;
      }

      // No lookup here: the root is reused, so this step cannot trigger the missing-id path, and
      // the cast throws ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout rootMyCreation = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id is toolbar_text while the field is toolbarText; the lookup depends on the
      // underscored id form.
      id = R.id.toolbar_text;
      AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      return new ActivityMyCreationBinding((CoordinatorLayout) rootView, adView, btnCreatePdf,
          btnImageToPdf, btnMergePdf, btnPdfToImage, btnSplitPdf, btnUrlToPdF, fragmentContainer,
          layoutMenu, mainNavigationPlaceholder, mainStatusBarPlaceholder, rootMyCreation, toolbar,
          toolbarText);
    }
    // Example: if every view through layoutMenu is found but mainNavigationPlaceholder is not, the
    // block exits with id equal to R.id.mainNavigationPlaceholder and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
