/*
 * Holds the three text views of an item_flashcard_set row whose root is a MaterialCardView. The
 * inflate overloads create the view tree and always end in bind, which checks the three child ids
 * in order and either returns a binding over them or throws a NullPointerException naming the
 * first id not found.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;

public final class ItemFlashcardSetBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textCardCount;

  @NonNull
  public final TextView textSetDescription;

  @NonNull
  public final TextView textSetName;

  private ItemFlashcardSetBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textCardCount, @NonNull TextView textSetDescription,
      @NonNull TextView textSetName) {
    this.rootView = rootView;
    this.textCardCount = textCardCount;
    this.textSetDescription = textSetDescription;
    this.textSetName = textSetName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashcardSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashcardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true; the addView below does the
    // attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_flashcard_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashcardSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to the missing view; a layout lacking only text_set_name passes the first two checks and
    // reports text_set_name.
    missingId: {
      id = R.id.text_card_count;
      TextView textCardCount = ViewBindings.findChildViewById(rootView, id);
      if (textCardCount == null) {
        break missingId;
      }

      id = R.id.text_set_description;
      TextView textSetDescription = ViewBindings.findChildViewById(rootView, id);
      if (textSetDescription == null) {
        break missingId;
      }

      id = R.id.text_set_name;
      TextView textSetName = ViewBindings.findChildViewById(rootView, id);
      if (textSetName == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException.
      return new ItemFlashcardSetBinding((MaterialCardView) rootView, textCardCount,
          textSetDescription, textSetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
