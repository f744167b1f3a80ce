/*
 * Binds item_dictionary: a speak button, text views for the word, the definition and the examples,
 * and the root. The root appears in two fields: the private rootView_ returned by getRoot(), and
 * the public rootView. Both hold the same RelativeLayout cast from the bound view. bind looks up
 * the four children in a fixed order and throws a NullPointerException naming the first one
 * missing.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gallelio.R;

public final class ItemDictionaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageButton ibSpeak;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvExamples;

  @NonNull
  public final TextView tvWord;

  private ItemDictionaryBinding(@NonNull RelativeLayout rootView_, @NonNull ImageButton ibSpeak,
      @NonNull RelativeLayout rootView, @NonNull TextView tvDefinition, @NonNull TextView tvExamples,
      @NonNull TextView tvWord) {
    this.rootView_ = rootView_;
    this.ibSpeak = ibSpeak;
    this.rootView = rootView;
    this.tvDefinition = tvDefinition;
    this.tvExamples = tvExamples;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item's own root for bind. Attaching requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // A break leaves id set to the child that was not found; a full success returns inside the
    // block.
    missingId: {
      id = R.id.ib_speak;
      ImageButton ibSpeak = ViewBindings.findChildViewById(rootView, id);
      if (ibSpeak == null) {
        break missingId;
      }

      // The cast runs after ib_speak is found. A missing button is therefore reported before a
      // wrong root type can raise ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_definition;
      TextView tvDefinition = ViewBindings.findChildViewById(rootView, id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_examples;
      TextView tvExamples = ViewBindings.findChildViewById(rootView, id);
      if (tvExamples == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is passed twice: the first argument fills rootView_ and the third fills rootView.
      return new ItemDictionaryBinding((RelativeLayout) rootView, ibSpeak, rootView_, tvDefinition,
          tvExamples, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
