/*
 * Collects the views of the PDF-merge layout into public final fields after checking that each one
 * exists. inflate builds R.layout.activity_pdf_merge and passes its root to bind. bind looks up
 * eight ids in order and throws a NullPointerException naming the first one that is absent. The
 * root CoordinatorLayout is exposed twice, through getRoot and through the root field.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityPdfMergeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final CardView btnMergePdf;

  @NonNull
  public final RelativeLayout btnSelectPdf;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * Same object as rootView; it comes from a cast in bind, not from an id lookup, so it can never
   * be the missing view.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final RecyclerView rvPdfList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView toolbarText;

  @NonNull
  public final TextView tvNoFile;

  /**
   * Called only from bind once every lookup has succeeded; root and rootView receive the same
   * object.
   */
  private ActivityPdfMergeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout adView, @NonNull CardView btnMergePdf,
      @NonNull RelativeLayout btnSelectPdf, @NonNull LinearLayout mainContainer,
      @NonNull CoordinatorLayout root, @NonNull RecyclerView rvPdfList, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView toolbarText, @NonNull TextView tvNoFile) {
    this.rootView = rootView;
    this.adView = adView;
    this.btnMergePdf = btnMergePdf;
    this.btnSelectPdf = btnSelectPdf;
    this.mainContainer = mainContainer;
    this.root = root;
    this.rvPdfList = rvPdfList;
    this.toolbar = toolbar;
    this.toolbarText = toolbarText;
    this.tvNoFile = tvNoFile;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the layout's root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's own root, which bind requires; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_pdf_merge, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, and a later failure
    // in bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfMergeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in order and stop at the first miss: with btnSelectPdf absent, mainContainer
      // and the ids after it are never searched.
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.btnMergePdf;
      CardView btnMergePdf = ViewBindings.findChildViewById(rootView, id);
      if (btnMergePdf == null) {
        break missingId;
      }

      id = R.id.btnSelectPdf;
      RelativeLayout btnSelectPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectPdf == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException before rvPdfList, toolbar_text and tvNoFile are checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rvPdfList;
      RecyclerView rvPdfList = ViewBindings.findChildViewById(rootView, id);
      if (rvPdfList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource is named toolbar_text, so a miss reports that name, not toolbarText.
      id = R.id.toolbar_text;
      AppCompatTextView toolbarText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarText == null) {
        break missingId;
      }

      id = R.id.tvNoFile;
      TextView tvNoFile = ViewBindings.findChildViewById(rootView, id);
      if (tvNoFile == null) {
        break missingId;
      }

      // Casts the same rootView again, so root and getRoot() return one object.
      return new ActivityPdfMergeBinding((CoordinatorLayout) rootView, adView, btnMergePdf,
          btnSelectPdf, mainContainer, root, rvPdfList, toolbar, toolbarText, tvNoFile);
    }
    // Reached only through break. For example, a missing list yields "Missing required view with
    // ID: com.mirovan.studyhub:id/rvPdfList".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates to the caller of inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
