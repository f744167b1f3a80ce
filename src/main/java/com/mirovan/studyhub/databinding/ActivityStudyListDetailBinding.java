/*
 * Binds the activity_study_list_detail layout to typed fields. A CoordinatorLayout root and its
 * required children are found by id, and one included toolbar layout is wrapped in its own
 * binding. inflate creates the layout and calls bind, and bind feeds the private constructor. A
 * missing required view stops construction with a NullPointerException naming the first id not
 * found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mirovan.studyhub.R;

public final class ActivityStudyListDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It refers to the same object as the public field main, since
   * bind passes rootView for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnDownloadAll;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final CardView cardCopyright;

  @NonNull
  public final CardView cardDescription;

  @NonNull
  public final ImageView ivOwnerImage;

  @NonNull
  public final LinearLayout layoutNoData;

  /**
   * The layout root itself, not a child. bind fills it by casting rootView rather than by lookup.
   */
  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewFiles;

  /**
   * A nested RowToolbarBinding, not a view. Its inner views are reached through this object.
   */
  @NonNull
  public final RowToolbarBinding toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCopyrightDisclaimer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDownloads;

  @NonNull
  public final TextView tvFileCount;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvReportCopyright;

  @NonNull
  public final TextView tvTotalSize;

  @NonNull
  public final TextView tvViews;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityStudyListDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnDownloadAll, @NonNull Button btnFollow,
      @NonNull CardView cardCopyright, @NonNull CardView cardDescription,
      @NonNull ImageView ivOwnerImage, @NonNull LinearLayout layoutNoData,
      @NonNull CoordinatorLayout main, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewFiles,
      @NonNull RowToolbarBinding toolbar, @NonNull TextView tvCategory,
      @NonNull TextView tvCopyrightDisclaimer, @NonNull TextView tvDescription,
      @NonNull TextView tvDownloads, @NonNull TextView tvFileCount, @NonNull TextView tvOwnerName,
      @NonNull TextView tvReportCopyright, @NonNull TextView tvTotalSize, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDownloadAll = btnDownloadAll;
    this.btnFollow = btnFollow;
    this.cardCopyright = cardCopyright;
    this.cardDescription = cardDescription;
    this.ivOwnerImage = ivOwnerImage;
    this.layoutNoData = layoutNoData;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerViewFiles = recyclerViewFiles;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvCopyrightDisclaimer = tvCopyrightDisclaimer;
    this.tvDescription = tvDescription;
    this.tvDownloads = tvDownloads;
    this.tvFileCount = tvFileCount;
    this.tvOwnerName = tvOwnerName;
    this.tvReportCopyright = tvReportCopyright;
    this.tvTotalSize = tvTotalSize;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout root, which bind
    // needs, rather than the parent. The parent only contributes layout params.
    View root = inflater.inflate(R.layout.activity_study_list_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. A break leaves it holding the first id that was not found, and
    // the code after this block uses it for the message.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDownloadAll;
      Button btnDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadAll == null) {
        break missingId;
      }

      id = R.id.btnFollow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.cardCopyright;
      CardView cardCopyright = ViewBindings.findChildViewById(rootView, id);
      if (cardCopyright == null) {
        break missingId;
      }

      id = R.id.cardDescription;
      CardView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.ivOwnerImage;
      ImageView ivOwnerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOwnerImage == null) {
        break missingId;
      }

      id = R.id.layoutNoData;
      LinearLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      // Taken directly from rootView instead of looked up. findChildViewById searches only the
      // root's descendants, so a lookup for the root's own id would return null and break out.
      CoordinatorLayout main = (CoordinatorLayout) rootView;

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewFiles;
      RecyclerView recyclerViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFiles == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view must exist first; RowToolbarBinding.bind then binds the views inside that
      // included layout.
      RowToolbarBinding binding_toolbar = RowToolbarBinding.bind(toolbar);

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCopyrightDisclaimer;
      TextView tvCopyrightDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDownloads;
      TextView tvDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloads == null) {
        break missingId;
      }

      id = R.id.tvFileCount;
      TextView tvFileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFileCount == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvReportCopyright;
      TextView tvReportCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvReportCopyright == null) {
        break missingId;
      }

      id = R.id.tvTotalSize;
      TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSize == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // rootView is cast twice, once for the private root and once as main, so both arguments are
      // the same object.
      return new ActivityStudyListDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          btnDownloadAll, btnFollow, cardCopyright, cardDescription, ivOwnerImage, layoutNoData,
          main, nestedScrollView, progressBar, recyclerViewFiles, binding_toolbar, tvCategory,
          tvCopyrightDisclaimer, tvDescription, tvDownloads, tvFileCount, tvOwnerName,
          tvReportCopyright, tvTotalSize, tvViews);
    }
    // Example: if every view up to cardDescription is found but ivOwnerImage is not, id equals
    // R.id.ivOwnerImage and the message ends with a name such as package:id/ivOwnerImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
