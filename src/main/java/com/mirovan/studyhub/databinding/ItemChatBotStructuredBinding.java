/*
 * Gives code typed references to the item_chat_bot_structured layout: its root LinearLayout and
 * twelve named children, so callers reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes the root to bind. Callers can also call bind directly on a view
 * that already holds this layout. bind fetches every child by id in a fixed order and creates the
 * instance only when all of them are present. The fields are final and set once in the private
 * constructor, so an instance refers to one view tree for its whole life.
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

public final class ItemChatBotStructuredBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to LinearLayout,
   * so the layout's root element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView conclusionText;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final TextView finalAnswerContent;

  @NonNull
  public final TextView finalAnswerTitle;

  @NonNull
  public final LinearLayout messageInlineControls;

  @NonNull
  public final TextView recheckContent;

  @NonNull
  public final TextView recheckTitle;

  @NonNull
  public final ImageView saveButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout stepsContainer;

  @NonNull
  public final TextView summaryContent;

  @NonNull
  public final TextView summaryTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found.
   */
  private ItemChatBotStructuredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView conclusionText, @NonNull ImageView copyButton,
      @NonNull TextView finalAnswerContent, @NonNull TextView finalAnswerTitle,
      @NonNull LinearLayout messageInlineControls, @NonNull TextView recheckContent,
      @NonNull TextView recheckTitle, @NonNull ImageView saveButton, @NonNull ImageView shareButton,
      @NonNull LinearLayout stepsContainer, @NonNull TextView summaryContent,
      @NonNull TextView summaryTitle) {
    this.rootView = rootView;
    this.conclusionText = conclusionText;
    this.copyButton = copyButton;
    this.finalAnswerContent = finalAnswerContent;
    this.finalAnswerTitle = finalAnswerTitle;
    this.messageInlineControls = messageInlineControls;
    this.recheckContent = recheckContent;
    this.recheckTitle = recheckTitle;
    this.saveButton = saveButton;
    this.shareButton = shareButton;
    this.stepsContainer = stepsContainer;
    this.summaryContent = summaryContent;
    this.summaryTitle = summaryTitle;
  }

  /**
   * Satisfies ViewBinding, with the return type narrowed to LinearLayout so callers can add or
   * measure the row without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params from a parent and is left
   * unattached; same as passing null and false to the other overload.
   */
  @NonNull
  public static ItemChatBotStructuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the parent's layout params still apply to the root
   * while adding the view stays under this method's control; attachToParent true needs a non-null
   * parent, since addView is called on it.
   */
  @NonNull
  public static ItemChatBotStructuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_bot_structured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any expected id fails here with the exception bind throws, so no half-built
    // binding leaves inflate.
    return bind(root);
  }

  /**
   * Searches under rootView for each child and stops at the first miss, so the check order decides
   * which id is reported when several are absent.
   */
  @NonNull
  public static ItemChatBotStructuredBinding bind(@NonNull View rootView) {
    // Any missing child leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.conclusion_text;
      // findChildViewById yields null when no view under rootView carries this id, which ends the
      // block.
      TextView conclusionText = ViewBindings.findChildViewById(rootView, id);
      if (conclusionText == null) {
        break missingId;
      }

      id = R.id.copy_button;
      ImageView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.final_answer_content;
      TextView finalAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (finalAnswerContent == null) {
        break missingId;
      }

      id = R.id.final_answer_title;
      TextView finalAnswerTitle = ViewBindings.findChildViewById(rootView, id);
      if (finalAnswerTitle == null) {
        break missingId;
      }

      id = R.id.message_inline_controls;
      LinearLayout messageInlineControls = ViewBindings.findChildViewById(rootView, id);
      if (messageInlineControls == null) {
        break missingId;
      }

      id = R.id.recheck_content;
      TextView recheckContent = ViewBindings.findChildViewById(rootView, id);
      if (recheckContent == null) {
        break missingId;
      }

      id = R.id.recheck_title;
      TextView recheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (recheckTitle == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      ImageView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.steps_container;
      LinearLayout stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.summary_content;
      TextView summaryContent = ViewBindings.findChildViewById(rootView, id);
      if (summaryContent == null) {
        break missingId;
      }

      id = R.id.summary_title;
      TextView summaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (summaryTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemChatBotStructuredBinding((LinearLayout) rootView, conclusionText, copyButton,
          finalAnswerContent, finalAnswerTitle, messageInlineControls, recheckContent, recheckTitle,
          saveButton, shareButton, stepsContainer, summaryContent, summaryTitle);
    }
    // Example: with copy_button absent, id still holds R.id.copy_button when the block is left,
    // and getResourceName renders it in package:type/entry form for the message; the ids after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
