/*
 * Gives callers typed, non-null references to twenty-one views of the row_book_list layout, whose
 * root must be a FrameLayout. Both inflate overloads inflate the layout and pass its root to bind,
 * and bind can also wrap a root inflated elsewhere. bind looks the children up in field order and
 * stops at the first absent id, throwing a NullPointerException that names it, so any instance has
 * every reference set. The fields are final and written once by the private constructor, and the
 * class holds no other state.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.mirovan.studyhub.R;

public final class RowBookListBinding implements ViewBinding {
  /**
   * This root is a FrameLayout, unlike the RelativeLayout roots of RowAuthorNameBinding,
   * RowBookGridBinding and RowBottomMenuBinding. Both getRoot and the cast in bind rely on that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * Bound from R.id.download_status, so the field name and the id differ. A missing view is
   * reported as download_status, not downloadStatus.
   */
  @NonNull
  public final LinearLayout downloadStatus;

  @NonNull
  public final ImageView imageLock;

  @NonNull
  public final ImageView imageStar;

  @NonNull
  public final PorterShapeImageView ivBook;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivView;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout linearDownloads;

  @NonNull
  public final LinearLayout linearRating;

  @NonNull
  public final RelativeLayout llBook;

  @NonNull
  public final LinearLayout llPremium;

  @NonNull
  public final TextView tvBookDownloads;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookPrice;

  @NonNull
  public final TextView tvBookStar;

  @NonNull
  public final TextView tvBookView;

  @NonNull
  public final TextView tvByAuthor;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvTypeBadge;

  /**
   * Bound from R.id.tvdownload. It is a separate view from tvBookDownloads and from the ivDownload
   * image.
   */
  @NonNull
  public final TextView tvdownload;

  /**
   * Private, so instances come only from bind, directly or through inflate, after every argument
   * has passed its null check.
   */
  private RowBookListBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout downloadStatus, @NonNull ImageView imageLock,
      @NonNull ImageView imageStar, @NonNull PorterShapeImageView ivBook,
      @NonNull ImageView ivDownload, @NonNull ImageView ivView, @NonNull ImageView ivYear,
      @NonNull LinearLayout linearDownloads, @NonNull LinearLayout linearRating,
      @NonNull RelativeLayout llBook, @NonNull LinearLayout llPremium,
      @NonNull TextView tvBookDownloads, @NonNull TextView tvBookName,
      @NonNull TextView tvBookPrice, @NonNull TextView tvBookStar, @NonNull TextView tvBookView,
      @NonNull TextView tvByAuthor, @NonNull TextView tvPremium, @NonNull TextView tvTypeBadge,
      @NonNull TextView tvdownload) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.downloadStatus = downloadStatus;
    this.imageLock = imageLock;
    this.imageStar = imageStar;
    this.ivBook = ivBook;
    this.ivDownload = ivDownload;
    this.ivView = ivView;
    this.ivYear = ivYear;
    this.linearDownloads = linearDownloads;
    this.linearRating = linearRating;
    this.llBook = llBook;
    this.llPremium = llPremium;
    this.tvBookDownloads = tvBookDownloads;
    this.tvBookName = tvBookName;
    this.tvBookPrice = tvBookPrice;
    this.tvBookStar = tvBookStar;
    this.tvBookView = tvBookView;
    this.tvByAuthor = tvByAuthor;
    this.tvPremium = tvPremium;
    this.tvTypeBadge = tvTypeBadge;
    this.tvdownload = tvdownload;
  }

  /**
   * Returns the root that bind received, typed as FrameLayout rather than the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from. The root's
    // layout_width and layout_height attributes are not applied, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false returns the row's own root rather than parent, which bind expects,
    // while letting parent's type shape its layout params. Attaching happens by hand next.
    View root = inflater.inflate(R.layout.row_book_list, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true. parent is dereferenced here, so that case requires
      // a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBookListBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup leaves the labelled block with a single break. That skips the constructor
    // and lands on the shared error path with id still set.
    missingId: {
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Example: if download_status is absent, buttonContainer has already been found, id now
      // holds R.id.download_status, and the break skips all nineteen later lookups.
      id = R.id.download_status;
      LinearLayout downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.imageLock;
      ImageView imageLock = ViewBindings.findChildViewById(rootView, id);
      if (imageLock == null) {
        break missingId;
      }

      id = R.id.imageStar;
      ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
      if (imageStar == null) {
        break missingId;
      }

      id = R.id.ivBook;
      PorterShapeImageView ivBook = ViewBindings.findChildViewById(rootView, id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivView;
      ImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.ivYear;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.linearDownloads;
      LinearLayout linearDownloads = ViewBindings.findChildViewById(rootView, id);
      if (linearDownloads == null) {
        break missingId;
      }

      id = R.id.linearRating;
      LinearLayout linearRating = ViewBindings.findChildViewById(rootView, id);
      if (linearRating == null) {
        break missingId;
      }

      id = R.id.llBook;
      RelativeLayout llBook = ViewBindings.findChildViewById(rootView, id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.llPremium;
      LinearLayout llPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPremium == null) {
        break missingId;
      }

      id = R.id.tvBookDownloads;
      TextView tvBookDownloads = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDownloads == null) {
        break missingId;
      }

      id = R.id.tvBookName;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tvBookPrice;
      TextView tvBookPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBookPrice == null) {
        break missingId;
      }

      id = R.id.tvBookStar;
      TextView tvBookStar = ViewBindings.findChildViewById(rootView, id);
      if (tvBookStar == null) {
        break missingId;
      }

      id = R.id.tvBookView;
      TextView tvBookView = ViewBindings.findChildViewById(rootView, id);
      if (tvBookView == null) {
        break missingId;
      }

      id = R.id.tvByAuthor;
      TextView tvByAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvByAuthor == null) {
        break missingId;
      }

      id = R.id.tvPremium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tvTypeBadge;
      TextView tvTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBadge == null) {
        break missingId;
      }

      id = R.id.tvdownload;
      TextView tvdownload = ViewBindings.findChildViewById(rootView, id);
      if (tvdownload == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twenty-one lookups succeed, so a root of another
      // type fails with ClassCastException only when every child exists.
      return new RowBookListBinding((FrameLayout) rootView, buttonContainer, downloadStatus,
          imageLock, imageStar, ivBook, ivDownload, ivView, ivYear, linearDownloads, linearRating,
          llBook, llPremium, tvBookDownloads, tvBookName, tvBookPrice, tvBookStar, tvBookView,
          tvByAuthor, tvPremium, tvTypeBadge, tvdownload);
    }
    // getResourceName turns the int id back into its package:id/name form. For the example above,
    // the message ends in id/download_status, which is the XML name rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a missing-resource error, whichever of the
    // twenty-one views is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
