/*
 * Binds the saved-quiz item layout, which is three buttons and three text views inside a card
 * root, and exposes them as final fields. Both inflate overloads end in bind. bind looks up every
 * child by id in a fixed order and either returns a complete binding or throws, so a returned
 * instance never holds a missing view. getRoot hands back the card for adding to a parent.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ItemSavedQuizBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnDeleteQuiz;

  @NonNull
  public final Button btnRetryQuiz;

  @NonNull
  public final Button btnViewPdf;

  @NonNull
  public final TextView tvQuizDate;

  @NonNull
  public final TextView tvQuizQuestionCount;

  @NonNull
  public final TextView tvQuizTitle;

  /**
   * Private so that instances only come from bind, which has already checked every view for null.
   */
  private ItemSavedQuizBinding(@NonNull MaterialCardView rootView, @NonNull Button btnDeleteQuiz,
      @NonNull Button btnRetryQuiz, @NonNull Button btnViewPdf, @NonNull TextView tvQuizDate,
      @NonNull TextView tvQuizQuestionCount, @NonNull TextView tvQuizTitle) {
    this.rootView = rootView;
    this.btnDeleteQuiz = btnDeleteQuiz;
    this.btnRetryQuiz = btnRetryQuiz;
    this.btnViewPdf = btnViewPdf;
    this.tvQuizDate = tvQuizDate;
    this.tvQuizQuestionCount = tvQuizQuestionCount;
    this.tvQuizTitle = tvQuizTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the parent's layout params and returns the item
    // root itself, which bind needs. Adding happens below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_saved_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedQuizBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so when a break leaves the block it names the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btnDeleteQuiz;
      Button btnDeleteQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteQuiz == null) {
        break missingId;
      }

      id = R.id.btnRetryQuiz;
      Button btnRetryQuiz = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryQuiz == null) {
        break missingId;
      }

      id = R.id.btnViewPdf;
      Button btnViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPdf == null) {
        break missingId;
      }

      id = R.id.tvQuizDate;
      TextView tvQuizDate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizDate == null) {
        break missingId;
      }

      id = R.id.tvQuizQuestionCount;
      TextView tvQuizQuestionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizQuestionCount == null) {
        break missingId;
      }

      id = R.id.tvQuizTitle;
      TextView tvQuizTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTitle == null) {
        break missingId;
      }

      return new ItemSavedQuizBinding((MaterialCardView) rootView, btnDeleteQuiz, btnRetryQuiz,
          btnViewPdf, tvQuizDate, tvQuizQuestionCount, tvQuizTitle);
    }
    // Reached only through a break. Example: if the three buttons are found but tvQuizDate is
    // missing, id is R.id.tvQuizDate and the message names that resource. The views after it are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
