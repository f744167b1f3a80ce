/*
 * Wraps the feedback-form layout and exposes its title, email and feedback text fields, rating
 * bar, image-selection controls, preview container and cancel and submit buttons as typed fields.
 * inflate always inflates detached, adds the root to the parent only on request, and then calls
 * bind. bind finds each child by id in a fixed order and stops at the first absent one with a
 * NullPointerException naming it. On success, the private constructor stores the views, and the
 * instance keeps those references for as long as it lives.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

/**
 * The fields are final references to views inside one tree; rebinding a new tree means calling
 * bind again and getting a new instance.
 */
public final class LayoutFeedbackFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attachImagesLabel;

  @NonNull
  public final AppCompatButton btnCancelFeedback;

  @NonNull
  public final AppCompatButton btnSelectImages;

  @NonNull
  public final AppCompatButton btnSubmitFeedback;

  /**
   * Referenced as EditText, so whatever view carries email_input must be an EditText or a subclass
   * of it.
   */
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final TextView feedbackTitle;

  /**
   * Bound as a LinearLayout only; nothing in this class adds or removes children from it.
   */
  @NonNull
  public final LinearLayout imagePreviewContainer;

  @NonNull
  public final RatingBar ratingBar;

  private LayoutFeedbackFormBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attachImagesLabel, @NonNull AppCompatButton btnCancelFeedback,
      @NonNull AppCompatButton btnSelectImages, @NonNull AppCompatButton btnSubmitFeedback,
      @NonNull EditText emailInput, @NonNull EditText feedbackInput,
      @NonNull TextView feedbackTitle, @NonNull LinearLayout imagePreviewContainer,
      @NonNull RatingBar ratingBar) {
    this.rootView = rootView;
    this.attachImagesLabel = attachImagesLabel;
    this.btnCancelFeedback = btnCancelFeedback;
    this.btnSelectImages = btnSelectImages;
    this.btnSubmitFeedback = btnSubmitFeedback;
    this.emailInput = emailInput;
    this.feedbackInput = feedbackInput;
    this.feedbackTitle = feedbackTitle;
    this.imagePreviewContainer = imagePreviewContainer;
    this.ratingBar = ratingBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeedbackFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the root manually when attachToParent is true;
   * that path needs a non-null parent. The root is added before bind checks the children.
   */
  @NonNull
  public static LayoutFeedbackFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_feedback_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks attach_images_label, the three buttons, both inputs, the title, the preview container
   * and then rating_bar. id is set before each search so that, for example, a layout lacking both
   * email_input and rating_bar reports email_input, because it is checked first.
   */
  @NonNull
  public static LayoutFeedbackFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the error path; the block never finishes normally because
    // it ends in a return.
    missingId: {
      id = R.id.attach_images_label;
      TextView attachImagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (attachImagesLabel == null) {
        break missingId;
      }

      id = R.id.btn_cancel_feedback;
      AppCompatButton btnCancelFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFeedback == null) {
        break missingId;
      }

      id = R.id.btn_select_images;
      AppCompatButton btnSelectImages = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectImages == null) {
        break missingId;
      }

      id = R.id.btn_submit_feedback;
      AppCompatButton btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.email_input;
      EditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.feedback_input;
      EditText feedbackInput = ViewBindings.findChildViewById(rootView, id);
      if (feedbackInput == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView feedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTitle == null) {
        break missingId;
      }

      id = R.id.image_preview_container;
      LinearLayout imagePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagePreviewContainer == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is cast, not searched for, and must be a LinearLayout or this throws
      // ClassCastException.
      return new LayoutFeedbackFormBinding((LinearLayout) rootView, attachImagesLabel,
          btnCancelFeedback, btnSelectImages, btnSubmitFeedback, emailInput, feedbackInput,
          feedbackTitle, imagePreviewContainer, ratingBar);
    }
    // Converts the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
