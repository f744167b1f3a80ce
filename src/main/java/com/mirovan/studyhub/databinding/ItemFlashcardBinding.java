/*
 * Binds the item_flashcard layout, whose CardView root holds front and back RelativeLayout faces
 * with term, definition and tap-to-flip text views. Both inflate overloads build the tree and pass
 * it to bind, the only caller of the private constructor, so an instance exists only when every
 * required child was found. The root doubles as flashcardContainer, making that field and
 * getRoot() the same card.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ItemFlashcardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout backSide;

  @NonNull
  public final CardView flashcardContainer;

  @NonNull
  public final RelativeLayout frontSide;

  @NonNull
  public final TextView tapToFlipBack;

  @NonNull
  public final TextView tapToFlipFront;

  @NonNull
  public final TextView textDefinition;

  @NonNull
  public final TextView textTerm;

  private ItemFlashcardBinding(@NonNull CardView rootView, @NonNull RelativeLayout backSide,
      @NonNull CardView flashcardContainer, @NonNull RelativeLayout frontSide,
      @NonNull TextView tapToFlipBack, @NonNull TextView tapToFlipFront,
      @NonNull TextView textDefinition, @NonNull TextView textTerm) {
    this.rootView = rootView;
    this.backSide = backSide;
    this.flashcardContainer = flashcardContainer;
    this.frontSide = frontSide;
    this.tapToFlipBack = tapToFlipBack;
    this.tapToFlipFront = tapToFlipFront;
    this.textDefinition = textDefinition;
    this.textTerm = textTerm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashcardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the root's layout params from XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets it build the root's layout params while attachToRoot stays false;
    // attaching happens below only on request, and a true flag with a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_flashcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashcardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so a break out of this labeled block leaves id
    // on the first missing view; if front_side and text_term were both absent, only front_side is
    // reported because the block exits at the first failure.
    missingId: {
      id = R.id.back_side;
      RelativeLayout backSide = ViewBindings.findChildViewById(rootView, id);
      if (backSide == null) {
        break missingId;
      }

      // No lookup: the card is the root view itself, and this cast throws ClassCastException if
      // the layout root is not a CardView.
      CardView flashcardContainer = (CardView) rootView;

      id = R.id.front_side;
      RelativeLayout frontSide = ViewBindings.findChildViewById(rootView, id);
      if (frontSide == null) {
        break missingId;
      }

      id = R.id.tap_to_flip_back;
      TextView tapToFlipBack = ViewBindings.findChildViewById(rootView, id);
      if (tapToFlipBack == null) {
        break missingId;
      }

      id = R.id.tap_to_flip_front;
      TextView tapToFlipFront = ViewBindings.findChildViewById(rootView, id);
      if (tapToFlipFront == null) {
        break missingId;
      }

      id = R.id.text_definition;
      TextView textDefinition = ViewBindings.findChildViewById(rootView, id);
      if (textDefinition == null) {
        break missingId;
      }

      id = R.id.text_term;
      TextView textTerm = ViewBindings.findChildViewById(rootView, id);
      if (textTerm == null) {
        break missingId;
      }

      return new ItemFlashcardBinding((CardView) rootView, backSide, flashcardContainer, frontSide,
          tapToFlipBack, tapToFlipFront, textDefinition, textTerm);
    }
    // Turns the numeric id into a name such as "com.mirovan.studyhub:id/text_term" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
