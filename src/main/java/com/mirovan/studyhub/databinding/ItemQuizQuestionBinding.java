/*
 * Holds the four text views of a quiz question card: number, type, question text and answer
 * options. inflate creates R.layout.item_quiz_question and passes the root to bind, which finds
 * each text view by ID and throws naming the first missing one. The root here is an androidx
 * CardView, and getRoot returns it for display.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemQuizQuestionBinding implements ViewBinding {
  /**
   * The root type is the androidx CardView, so the layout's outer element must be that class or a
   * subclass.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvAnswerOptions;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvQuestionText;

  @NonNull
  public final TextView tvQuestionType;

  private ItemQuizQuestionBinding(@NonNull CardView rootView, @NonNull TextView tvAnswerOptions,
      @NonNull TextView tvQuestionNumber, @NonNull TextView tvQuestionText,
      @NonNull TextView tvQuestionType) {
    this.rootView = rootView;
    this.tvAnswerOptions = tvAnswerOptions;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionText = tvQuestionText;
    this.tvQuestionType = tvQuestionType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuizQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the card itself, which bind needs as its
    // root.
    View root = inflater.inflate(R.layout.item_quiz_question, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuizQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the text view that was not
    // found.
    missingId: {
      id = R.id.tvAnswerOptions;
      TextView tvAnswerOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerOptions == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvQuestionText;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      id = R.id.tvQuestionType;
      TextView tvQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionType == null) {
        break missingId;
      }

      // The cast requires a CardView root; all four text views have already been found by this
      // point.
      return new ItemQuizQuestionBinding((CardView) rootView, tvAnswerOptions, tvQuestionNumber,
          tvQuestionText, tvQuestionType);
    }
    // Example: if tvQuestionText is absent, the lookups stop there, and the message reports its
    // name even though tvQuestionType was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
