/*
 * Exposes the views of the activity_tutor_chat layout as twenty-one final fields plus the
 * ConstraintLayout root. They comprise four ImageButtons, seven Chips, a RecyclerView, a
 * SwipeRefreshLayout, a TextInputEditText with a TextView beside it, a HorizontalScrollView, and
 * an included toolbar. Inflation produces the tree, then bind resolves each id in turn, recording
 * the current id so the first missing one can be reported by name. The toolbar include is wrapped
 * in RowToolbarBinding, so its inner views sit one level down in that nested binding. An instance
 * exists only after every lookup succeeds.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;

public final class ActivityTutorChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton attachmentButton;

  @NonNull
  public final ImageButton attachmentClearButton;

  @NonNull
  public final ImageView attachmentPreviewImage;

  @NonNull
  public final LinearLayout attachmentPreviewLayout;

  @NonNull
  public final TextView attachmentPreviewName;

  @NonNull
  public final RecyclerView chatRecyclerView;

  @NonNull
  public final Chip explainChip;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final Chip home;

  @NonNull
  public final ConstraintLayout inputCardView;

  /**
   * TextInputEditText extends EditText, so its text is read and set through the usual EditText
   * methods.
   */
  @NonNull
  public final TextInputEditText messageEditText;

  @NonNull
  public final TextView messageInputErrorText;

  @NonNull
  public final Chip newTopicChip;

  /**
   * The field name is the camel-case form of the question_length id; most other fields match their
   * ids' spelling as written.
   */
  @NonNull
  public final Chip questionLength;

  @NonNull
  public final HorizontalScrollView quickActionsScrollView;

  @NonNull
  public final Chip quizChip;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final Chip simplifyChip;

  @NonNull
  public final Chip solveChip;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Unlike every other field, this is a nested binding for an included layout rather than a view.
   */
  @NonNull
  public final RowToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to build an instance. Arguments are positional and many
   * neighbours share a type, such as the seven Chips, so swapping two of them would still compile
   * but wire the wrong views.
   */
  private ActivityTutorChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton attachmentButton, @NonNull ImageButton attachmentClearButton,
      @NonNull ImageView attachmentPreviewImage, @NonNull LinearLayout attachmentPreviewLayout,
      @NonNull TextView attachmentPreviewName, @NonNull RecyclerView chatRecyclerView,
      @NonNull Chip explainChip, @NonNull ImageButton filterButton, @NonNull Chip home,
      @NonNull ConstraintLayout inputCardView, @NonNull TextInputEditText messageEditText,
      @NonNull TextView messageInputErrorText, @NonNull Chip newTopicChip,
      @NonNull Chip questionLength, @NonNull HorizontalScrollView quickActionsScrollView,
      @NonNull Chip quizChip, @NonNull ImageButton sendButton, @NonNull Chip simplifyChip,
      @NonNull Chip solveChip, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull RowToolbarBinding toolbar) {
    this.rootView = rootView;
    this.attachmentButton = attachmentButton;
    this.attachmentClearButton = attachmentClearButton;
    this.attachmentPreviewImage = attachmentPreviewImage;
    this.attachmentPreviewLayout = attachmentPreviewLayout;
    this.attachmentPreviewName = attachmentPreviewName;
    this.chatRecyclerView = chatRecyclerView;
    this.explainChip = explainChip;
    this.filterButton = filterButton;
    this.home = home;
    this.inputCardView = inputCardView;
    this.messageEditText = messageEditText;
    this.messageInputErrorText = messageInputErrorText;
    this.newTopicChip = newTopicChip;
    this.questionLength = questionLength;
    this.quickActionsScrollView = quickActionsScrollView;
    this.quizChip = quizChip;
    this.sendButton = sendButton;
    this.simplifyChip = simplifyChip;
    this.solveChip = solveChip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout root, the single view a caller installs as the screen's content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater drops the layout_ attributes on the XML root.
   */
  @NonNull
  public static ActivityTutorChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root itself while still using the parent
    // for layout parameters. Attaching is done just below, and there a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_tutor_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Twenty-one lookups follow, each setting id before it searches, so that after a break the
      // value still names the view that failed. For example, if only quizChip is absent, the
      // fifteen earlier lookups succeed and the message names quizChip.
      id = R.id.attachmentButton;
      ImageButton attachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentButton == null) {
        break missingId;
      }

      id = R.id.attachmentClearButton;
      ImageButton attachmentClearButton = ViewBindings.findChildViewById(rootView, id);
      if (attachmentClearButton == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewImage;
      ImageView attachmentPreviewImage = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewImage == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewLayout;
      LinearLayout attachmentPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewLayout == null) {
        break missingId;
      }

      id = R.id.attachmentPreviewName;
      TextView attachmentPreviewName = ViewBindings.findChildViewById(rootView, id);
      if (attachmentPreviewName == null) {
        break missingId;
      }

      id = R.id.chatRecyclerView;
      RecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.explainChip;
      Chip explainChip = ViewBindings.findChildViewById(rootView, id);
      if (explainChip == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.home;
      Chip home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.inputCardView;
      // findChildViewById returns its result through an unchecked generic cast. If the view under
      // this id is not a ConstraintLayout, the mismatch surfaces as a ClassCastException at this
      // assignment rather than as a null.
      ConstraintLayout inputCardView = ViewBindings.findChildViewById(rootView, id);
      if (inputCardView == null) {
        break missingId;
      }

      id = R.id.messageEditText;
      TextInputEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = R.id.messageInputErrorText;
      TextView messageInputErrorText = ViewBindings.findChildViewById(rootView, id);
      if (messageInputErrorText == null) {
        break missingId;
      }

      id = R.id.newTopicChip;
      Chip newTopicChip = ViewBindings.findChildViewById(rootView, id);
      if (newTopicChip == null) {
        break missingId;
      }

      id = R.id.question_length;
      Chip questionLength = ViewBindings.findChildViewById(rootView, id);
      if (questionLength == null) {
        break missingId;
      }

      id = R.id.quickActionsScrollView;
      HorizontalScrollView quickActionsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (quickActionsScrollView == null) {
        break missingId;
      }

      id = R.id.quizChip;
      Chip quizChip = ViewBindings.findChildViewById(rootView, id);
      if (quizChip == null) {
        break missingId;
      }

      id = R.id.sendButton;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.simplifyChip;
      Chip simplifyChip = ViewBindings.findChildViewById(rootView, id);
      if (simplifyChip == null) {
        break missingId;
      }

      id = R.id.solveChip;
      Chip solveChip = ViewBindings.findChildViewById(rootView, id);
      if (solveChip == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because this id belongs to an include; the typed wrapping
      // happens right after.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // RowToolbarBinding.bind runs its own lookups on the included views and may throw before
      // this binding is built.
      RowToolbarBinding binding_toolbar = RowToolbarBinding.bind(toolbar);

      // The cast assumes a ConstraintLayout root, and this argument list must stay aligned with
      // the constructor's parameter order.
      return new ActivityTutorChatBinding((ConstraintLayout) rootView, attachmentButton,
          attachmentClearButton, attachmentPreviewImage, attachmentPreviewLayout,
          attachmentPreviewName, chatRecyclerView, explainChip, filterButton, home, inputCardView,
          messageEditText, messageInputErrorText, newTopicChip, questionLength,
          quickActionsScrollView, quizChip, sendButton, simplifyChip, solveChip, swipeRefreshLayout,
          binding_toolbar);
    }
    // Reached only through a break; the message uses the resource name rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
