/*
 * Binds the activity_help layout: its LinearLayout root and seven required children, two of them
 * GifImageView from the pl.droidsonroids.gif library. inflate builds the layout and passes the
 * root to bind, which looks up each child by id and stops at the first absent one with a
 * NullPointerException. Otherwise bind fills the private constructor, so no field of a returned
 * instance is null.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseReport;

  /**
   * Declared as plain View, so the lookup accepts a view of any type under that id, and callers
   * get only View methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final GifImageView step1;

  @NonNull
  public final GifImageView step2;

  @NonNull
  public final TextView tvBookReview;

  @NonNull
  public final TextView tvHelpSubtitle;

  @NonNull
  public final TextView tvHelpTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseReport,
      @NonNull View line, @NonNull GifImageView step1, @NonNull GifImageView step2,
      @NonNull TextView tvBookReview, @NonNull TextView tvHelpSubtitle,
      @NonNull TextView tvHelpTitle) {
    this.rootView = rootView;
    this.ivCloseReport = ivCloseReport;
    this.line = line;
    this.step1 = step1;
    this.step2 = step2;
    this.tvBookReview = tvBookReview;
    this.tvHelpSubtitle = tvHelpSubtitle;
    this.tvHelpTitle = tvHelpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below, so the inflater never attaches; a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCloseReport;
      ImageView ivCloseReport = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseReport == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.step1;
      GifImageView step1 = ViewBindings.findChildViewById(rootView, id);
      if (step1 == null) {
        break missingId;
      }

      // The id step_2 maps to field step2, while step1 keeps its id unchanged; callers use the
      // field names, not the ids.
      id = R.id.step_2;
      GifImageView step2 = ViewBindings.findChildViewById(rootView, id);
      if (step2 == null) {
        break missingId;
      }

      id = R.id.tvBookReview;
      TextView tvBookReview = ViewBindings.findChildViewById(rootView, id);
      if (tvBookReview == null) {
        break missingId;
      }

      id = R.id.tv_help_subtitle;
      TextView tvHelpSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, ivCloseReport, line, step1, step2,
          tvBookReview, tvHelpSubtitle, tvHelpTitle);
    }
    // For example, with tvBookReview absent, the four lookups before it succeed and the message
    // carries tvBookReview's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
