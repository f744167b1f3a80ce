/*
 * Binds the dialog_publishing_progress layout, a LinearLayout root with seventeen views held as
 * typed fields: three ImageView icons, four LinearLayout containers, four ProgressBar widgets and
 * six TextView fields. inflate builds the layout and passes its root to bind. bind finds each view
 * by id in a fixed order and returns a binding only when all seventeen are present; otherwise it
 * throws a NullPointerException naming the first id it could not find. This class only holds the
 * references: it sets no text, progress or visibility on any view.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DialogPublishingProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The icon, progress and step fields come in publishing, uploading and validating triples. Each
   * is a separate view found under its own id, and nothing in this class links the members of a
   * triple.
   */
  @NonNull
  public final ImageView iconPublishing;

  @NonNull
  public final ImageView iconUploading;

  @NonNull
  public final ImageView iconValidating;

  /**
   * Typed as LinearLayout, so the view found under ll_validation_steps_container must be that
   * class or a subclass. A view of another class throws ClassCastException when bind assigns it,
   * not later when it is used.
   */
  @NonNull
  public final LinearLayout llValidationStepsContainer;

  /**
   * progressOverall stands apart from the three per-step bars. This class sets no value or range
   * on any of them.
   */
  @NonNull
  public final ProgressBar progressOverall;

  @NonNull
  public final ProgressBar progressPublishing;

  @NonNull
  public final ProgressBar progressUploading;

  @NonNull
  public final ProgressBar progressValidating;

  @NonNull
  public final LinearLayout stepPublishing;

  @NonNull
  public final LinearLayout stepUploading;

  @NonNull
  public final LinearLayout stepValidating;

  /**
   * tvProgressPercent is a separate TextView, and nothing here keeps its text in step with
   * progressOverall.
   */
  @NonNull
  public final TextView tvProgressPercent;

  @NonNull
  public final TextView tvPublishing;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploading;

  @NonNull
  public final TextView tvValidating;

  /**
   * Private, with parameters in the same order as the fields. bind is the only caller, and it
   * passes each value only after the lookup for it has succeeded.
   */
  private DialogPublishingProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconPublishing, @NonNull ImageView iconUploading,
      @NonNull ImageView iconValidating, @NonNull LinearLayout llValidationStepsContainer,
      @NonNull ProgressBar progressOverall, @NonNull ProgressBar progressPublishing,
      @NonNull ProgressBar progressUploading, @NonNull ProgressBar progressValidating,
      @NonNull LinearLayout stepPublishing, @NonNull LinearLayout stepUploading,
      @NonNull LinearLayout stepValidating, @NonNull TextView tvProgressPercent,
      @NonNull TextView tvPublishing, @NonNull TextView tvStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUploading, @NonNull TextView tvValidating) {
    this.rootView = rootView;
    this.iconPublishing = iconPublishing;
    this.iconUploading = iconUploading;
    this.iconValidating = iconValidating;
    this.llValidationStepsContainer = llValidationStepsContainer;
    this.progressOverall = progressOverall;
    this.progressPublishing = progressPublishing;
    this.progressUploading = progressUploading;
    this.progressValidating = progressValidating;
    this.stepPublishing = stepPublishing;
    this.stepUploading = stepUploading;
    this.stepValidating = stepValidating;
    this.tvProgressPercent = tvProgressPercent;
    this.tvPublishing = tvPublishing;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUploading = tvUploading;
    this.tvValidating = tvValidating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPublishingProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPublishingProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the root stays detached. If attachToParent is true,
    // parent must be non-null, since the next line calls addView on it.
    View root = inflater.inflate(R.layout.dialog_publishing_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPublishingProgressBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in alphabetical order of their ids, from icon_publishing to tv_validating.
    // Before each search, id is set to the value being looked up, so a break leaves it holding the
    // first id that is absent. Any view later in the order is never looked up once an earlier one
    // fails.
    missingId: {
      id = R.id.icon_publishing;
      ImageView iconPublishing = ViewBindings.findChildViewById(rootView, id);
      if (iconPublishing == null) {
        break missingId;
      }

      id = R.id.icon_uploading;
      ImageView iconUploading = ViewBindings.findChildViewById(rootView, id);
      if (iconUploading == null) {
        break missingId;
      }

      id = R.id.icon_validating;
      ImageView iconValidating = ViewBindings.findChildViewById(rootView, id);
      if (iconValidating == null) {
        break missingId;
      }

      id = R.id.ll_validation_steps_container;
      LinearLayout llValidationStepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llValidationStepsContainer == null) {
        break missingId;
      }

      id = R.id.progress_overall;
      ProgressBar progressOverall = ViewBindings.findChildViewById(rootView, id);
      if (progressOverall == null) {
        break missingId;
      }

      id = R.id.progress_publishing;
      ProgressBar progressPublishing = ViewBindings.findChildViewById(rootView, id);
      if (progressPublishing == null) {
        break missingId;
      }

      id = R.id.progress_uploading;
      ProgressBar progressUploading = ViewBindings.findChildViewById(rootView, id);
      if (progressUploading == null) {
        break missingId;
      }

      id = R.id.progress_validating;
      ProgressBar progressValidating = ViewBindings.findChildViewById(rootView, id);
      if (progressValidating == null) {
        break missingId;
      }

      id = R.id.step_publishing;
      LinearLayout stepPublishing = ViewBindings.findChildViewById(rootView, id);
      if (stepPublishing == null) {
        break missingId;
      }

      id = R.id.step_uploading;
      LinearLayout stepUploading = ViewBindings.findChildViewById(rootView, id);
      if (stepUploading == null) {
        break missingId;
      }

      id = R.id.step_validating;
      LinearLayout stepValidating = ViewBindings.findChildViewById(rootView, id);
      if (stepValidating == null) {
        break missingId;
      }

      id = R.id.tv_progress_percent;
      TextView tvProgressPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressPercent == null) {
        break missingId;
      }

      id = R.id.tv_publishing;
      TextView tvPublishing = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishing == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_uploading;
      TextView tvUploading = ViewBindings.findChildViewById(rootView, id);
      if (tvUploading == null) {
        break missingId;
      }

      id = R.id.tv_validating;
      TextView tvValidating = ViewBindings.findChildViewById(rootView, id);
      if (tvValidating == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. All seventeen children are passed in the
      // constructor's parameter order, which matches the field order, not the lookup order.
      return new DialogPublishingProgressBinding((LinearLayout) rootView, iconPublishing,
          iconUploading, iconValidating, llValidationStepsContainer, progressOverall,
          progressPublishing, progressUploading, progressValidating, stepPublishing, stepUploading,
          stepValidating, tvProgressPercent, tvPublishing, tvStatus, tvTitle, tvUploading,
          tvValidating);
    }
    // Reached only through a break from the block above. getResourceName expands the failing
    // integer id into its full resource name, for example a package-qualified id/tv_status, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
