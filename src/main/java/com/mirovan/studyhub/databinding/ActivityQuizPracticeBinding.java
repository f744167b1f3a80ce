/*
 * Gives typed access to the views of the quiz practice screen. Instances come from the inflate
 * overloads, which inflate the layout and pass it on, or from bind called with an existing tree.
 * bind resolves twenty-one child views by id and either builds the object with all of them or
 * throws, naming the first one it could not find. The resulting references are final and set once.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirovan.studyhub.R;

public final class ActivityQuizPracticeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to this type, so the layout's top view
   * has to be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnFinishResult;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPrevious;

  /**
   * Both cardResult and layoutQuestion are typed as MaterialCardView, so card methods are
   * available on either without a cast.
   */
  @NonNull
  public final MaterialCardView cardResult;

  @NonNull
  public final TextInputEditText etAnswer;

  @NonNull
  public final TextInputLayout layoutFillInBlank;

  @NonNull
  public final LinearLayout layoutNavigation;

  @NonNull
  public final MaterialCardView layoutQuestion;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * radioTrue and radioFalse are resolved by their own ids, independently of radioGroupTrueFalse.
   * bind fails if any of the three is missing, even when the group is present.
   */
  @NonNull
  public final RadioButton radioFalse;

  @NonNull
  public final RadioGroup radioGroupOptions;

  @NonNull
  public final RadioGroup radioGroupTrueFalse;

  @NonNull
  public final RadioButton radioTrue;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvFeedbackResult;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvQuestionText;

  @NonNull
  public final TextView tvQuestionType;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScorePercentage;

  /**
   * Only bind calls this, and only with non-null views. Every public field is therefore usable
   * without a null check for the lifetime of the binding.
   */
  private ActivityQuizPracticeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnFinishResult, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPrevious, @NonNull MaterialCardView cardResult,
      @NonNull TextInputEditText etAnswer, @NonNull TextInputLayout layoutFillInBlank,
      @NonNull LinearLayout layoutNavigation, @NonNull MaterialCardView layoutQuestion,
      @NonNull ProgressBar progressBar, @NonNull RadioButton radioFalse,
      @NonNull RadioGroup radioGroupOptions, @NonNull RadioGroup radioGroupTrueFalse,
      @NonNull RadioButton radioTrue, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvFeedbackResult, @NonNull TextView tvProgress,
      @NonNull TextView tvQuestionNumber, @NonNull TextView tvQuestionText,
      @NonNull TextView tvQuestionType, @NonNull TextView tvScore,
      @NonNull TextView tvScorePercentage) {
    this.rootView = rootView;
    this.btnFinishResult = btnFinishResult;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.cardResult = cardResult;
    this.etAnswer = etAnswer;
    this.layoutFillInBlank = layoutFillInBlank;
    this.layoutNavigation = layoutNavigation;
    this.layoutQuestion = layoutQuestion;
    this.progressBar = progressBar;
    this.radioFalse = radioFalse;
    this.radioGroupOptions = radioGroupOptions;
    this.radioGroupTrueFalse = radioGroupTrueFalse;
    this.radioTrue = radioTrue;
    this.toolbar = toolbar;
    this.tvFeedbackResult = tvFeedbackResult;
    this.tvProgress = tvProgress;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionText = tvQuestionText;
    this.tvQuestionType = tvQuestionType;
    this.tvScore = tvScore;
    this.tvScorePercentage = tvScorePercentage;
  }

  /**
   * Returns the same CoordinatorLayout on every call. This is the view to hand to setContentView
   * or to add to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false. The root gets no parent-derived LayoutParams
   * and is not attached to anything.
   */
  @NonNull
  public static ActivityQuizPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value equal to the layout root. With
    // true, the inflater would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_quiz_practice, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in the same order as the constructor parameters, starting with
   * btnFinishResult and ending with tvScorePercentage. The first null result stops the search.
   * Views after it are not looked up, so the exception reports only one missing id.
   */
  @NonNull
  public static ActivityQuizPracticeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Every null check breaks out of this block with id still holding the failed lookup. Only a
    // full pass reaches the return inside it.
    missingId: {
      id = R.id.btnFinishResult;
      MaterialButton btnFinishResult = ViewBindings.findChildViewById(rootView, id);
      if (btnFinishResult == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      MaterialButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.cardResult;
      MaterialCardView cardResult = ViewBindings.findChildViewById(rootView, id);
      if (cardResult == null) {
        break missingId;
      }

      id = R.id.etAnswer;
      TextInputEditText etAnswer = ViewBindings.findChildViewById(rootView, id);
      if (etAnswer == null) {
        break missingId;
      }

      id = R.id.layoutFillInBlank;
      TextInputLayout layoutFillInBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutFillInBlank == null) {
        break missingId;
      }

      id = R.id.layoutNavigation;
      LinearLayout layoutNavigation = ViewBindings.findChildViewById(rootView, id);
      if (layoutNavigation == null) {
        break missingId;
      }

      id = R.id.layoutQuestion;
      MaterialCardView layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.radioFalse;
      RadioButton radioFalse = ViewBindings.findChildViewById(rootView, id);
      if (radioFalse == null) {
        break missingId;
      }

      id = R.id.radioGroupOptions;
      RadioGroup radioGroupOptions = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptions == null) {
        break missingId;
      }

      id = R.id.radioGroupTrueFalse;
      RadioGroup radioGroupTrueFalse = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupTrueFalse == null) {
        break missingId;
      }

      id = R.id.radioTrue;
      RadioButton radioTrue = ViewBindings.findChildViewById(rootView, id);
      if (radioTrue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvFeedbackResult;
      TextView tvFeedbackResult = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackResult == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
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

      id = R.id.tvScore;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tvScorePercentage;
      TextView tvScorePercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvScorePercentage == null) {
        break missingId;
      }

      // Reached after all twenty-one lookups succeed. A root that is not a CoordinatorLayout still
      // fails at this cast, after the lookups.
      return new ActivityQuizPracticeBinding((CoordinatorLayout) rootView, btnFinishResult, btnNext,
          btnPrevious, cardResult, etAnswer, layoutFillInBlank, layoutNavigation, layoutQuestion,
          progressBar, radioFalse, radioGroupOptions, radioGroupTrueFalse, radioTrue, toolbar,
          tvFeedbackResult, tvProgress, tvQuestionNumber, tvQuestionText, tvQuestionType, tvScore,
          tvScorePercentage);
    }
    // Only reached through a break, with id left on the first lookup that returned null. The
    // message carries the full resource name, e.g. "com.mirovan.studyhub:id/btnNext".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that this binding and the inflated tree do not match, for example when
    // bind receives a view tree from a different layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
