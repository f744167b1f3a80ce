/*
 * Binds the fab_button layout to typed fields: a ConstraintLayout root, three
 * FloatingActionButtons, one ExtendedFloatingActionButton and three TextViews. The inflate
 * overloads build the tree and delegate to bind; bind can also be called on an existing tree. bind
 * fetches each child by id in order and constructs the object only when all seven are present. If
 * one is absent, it throws with the resource name of that id.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mirovan.studyhub.R;

public final class FabButtonBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are filled only by bind after a non-null lookup, so callers may use them without
   * null checks.
   */
  @NonNull
  public final TextView addHowToUseActionText;

  @NonNull
  public final TextView addSupportActionText;

  @NonNull
  public final FloatingActionButton fabDocumentReader;

  @NonNull
  public final TextView fabDocumentReaderTextview;

  /**
   * The one extended button here, typed so that ExtendedFloatingActionButton methods need no cast.
   */
  @NonNull
  public final ExtendedFloatingActionButton homeFab;

  @NonNull
  public final FloatingActionButton howToUseFab;

  @NonNull
  public final FloatingActionButton supportFab;

  /**
   * Only bind calls this constructor, after every argument has passed its null check.
   */
  private FabButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addHowToUseActionText, @NonNull TextView addSupportActionText,
      @NonNull FloatingActionButton fabDocumentReader,
      @NonNull TextView fabDocumentReaderTextview, @NonNull ExtendedFloatingActionButton homeFab,
      @NonNull FloatingActionButton howToUseFab, @NonNull FloatingActionButton supportFab) {
    this.rootView = rootView;
    this.addHowToUseActionText = addHowToUseActionText;
    this.addSupportActionText = addSupportActionText;
    this.fabDocumentReader = fabDocumentReader;
    this.fabDocumentReaderTextview = fabDocumentReaderTextview;
    this.homeFab = homeFab;
    this.howToUseFab = howToUseFab;
    this.supportFab = supportFab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FabButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes produce no layout params, and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params even though attachToRoot is false. Attachment
    // happens only through the explicit addView, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.fab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FabButtonBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup; the throw path relies on this to name the
    // failing view.
    int id;
    missingId: {
      id = R.id.add_how_to_use_action_text;
      // A null result sends control out of the labeled block, so the first missing id wins and the
      // remaining ids go unchecked.
      TextView addHowToUseActionText = ViewBindings.findChildViewById(rootView, id);
      if (addHowToUseActionText == null) {
        break missingId;
      }

      id = R.id.add_support_action_text;
      TextView addSupportActionText = ViewBindings.findChildViewById(rootView, id);
      if (addSupportActionText == null) {
        break missingId;
      }

      id = R.id.fab_document_reader;
      FloatingActionButton fabDocumentReader = ViewBindings.findChildViewById(rootView, id);
      if (fabDocumentReader == null) {
        break missingId;
      }

      id = R.id.fab_document_reader_textview;
      TextView fabDocumentReaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (fabDocumentReaderTextview == null) {
        break missingId;
      }

      id = R.id.home_fab;
      ExtendedFloatingActionButton homeFab = ViewBindings.findChildViewById(rootView, id);
      if (homeFab == null) {
        break missingId;
      }

      id = R.id.how_to_use_fab;
      FloatingActionButton howToUseFab = ViewBindings.findChildViewById(rootView, id);
      if (howToUseFab == null) {
        break missingId;
      }

      id = R.id.support_fab;
      FloatingActionButton supportFab = ViewBindings.findChildViewById(rootView, id);
      if (supportFab == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new FabButtonBinding((ConstraintLayout) rootView, addHowToUseActionText,
          addSupportActionText, fabDocumentReader, fabDocumentReaderTextview, homeFab, howToUseFab,
          supportFab);
    }
    // Example: a missing support_fab gives "Missing required view with ID:
    // com.mirovan.studyhub:id/support_fab".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
