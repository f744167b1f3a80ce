/*
 * Wraps the item_flashcard_viewer layout, a MaterialCardView root containing front and back
 * LinearLayout panels with the term and definition text views. Both inflate overloads delegate to
 * bind, the only code that calls the private constructor, so every field is non-null in a returned
 * instance. The cardFlashcardViewer field is the root card itself, the same object getRoot()
 * returns.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ItemFlashcardViewerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout backSideViewer;

  @NonNull
  public final MaterialCardView cardFlashcardViewer;

  @NonNull
  public final LinearLayout frontSideViewer;

  @NonNull
  public final TextView textDefinitionViewer;

  @NonNull
  public final TextView textTermViewer;

  private ItemFlashcardViewerBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout backSideViewer, @NonNull MaterialCardView cardFlashcardViewer,
      @NonNull LinearLayout frontSideViewer, @NonNull TextView textDefinitionViewer,
      @NonNull TextView textTermViewer) {
    this.rootView = rootView;
    this.backSideViewer = backSideViewer;
    this.cardFlashcardViewer = cardFlashcardViewer;
    this.frontSideViewer = frontSideViewer;
    this.textDefinitionViewer = textDefinitionViewer;
    this.textTermViewer = textTermViewer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashcardViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashcardViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching is done by addView when
    // attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flashcard_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashcardViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.back_side_viewer;
      LinearLayout backSideViewer = ViewBindings.findChildViewById(rootView, id);
      if (backSideViewer == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot be missing; the cast throws
      // ClassCastException if the layout root is another type.
      MaterialCardView cardFlashcardViewer = (MaterialCardView) rootView;

      id = R.id.front_side_viewer;
      LinearLayout frontSideViewer = ViewBindings.findChildViewById(rootView, id);
      if (frontSideViewer == null) {
        break missingId;
      }

      id = R.id.text_definition_viewer;
      TextView textDefinitionViewer = ViewBindings.findChildViewById(rootView, id);
      if (textDefinitionViewer == null) {
        break missingId;
      }

      id = R.id.text_term_viewer;
      TextView textTermViewer = ViewBindings.findChildViewById(rootView, id);
      if (textTermViewer == null) {
        break missingId;
      }

      return new ItemFlashcardViewerBinding((MaterialCardView) rootView, backSideViewer,
          cardFlashcardViewer, frontSideViewer, textDefinitionViewer, textTermViewer);
    }
    // Reached only by a break, when id holds the first missing view in lookup order;
    // getResourceName turns it into a readable package:type/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
