/*
 * Gives typed access to the activity_notes_history layout: a CoordinatorLayout root with a search
 * field, a RecyclerView, an empty-history MaterialTextView and a toolbar wrapped in a nested
 * RowToolbarBinding. Both inflate overloads end in bind. bind resolves the four children by id in
 * a fixed order and throws on the first one absent, so any returned binding has all fields set.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.mirovan.studyhub.R;

public final class ActivityNotesHistoryBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final RecyclerView rvNotesHistory;

  /**
   * A nested binding built from the view under R.id.toolbarHistory. Callers use its fields rather
   * than that raw view.
   */
  @NonNull
  public final RowToolbarBinding toolbarHistory;

  @NonNull
  public final MaterialTextView tvEmptyHistory;

  private ActivityNotesHistoryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull RecyclerView rvNotesHistory,
      @NonNull RowToolbarBinding toolbarHistory, @NonNull MaterialTextView tvEmptyHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvNotesHistory = rvNotesHistory;
    this.toolbarHistory = toolbarHistory;
    this.tvEmptyHistory = tvEmptyHistory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps parent's layout params without attaching. Attachment happens only through the
    // addView call below.
    View root = inflater.inflate(R.layout.activity_notes_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotesHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search, so after a break it names the view that was not found.
    // Later lookups are skipped.
    missingId: {
      // The field is etSearch but the id searched is et_search. The layout must use the snake-case
      // id for this lookup to succeed.
      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvNotesHistory;
      RecyclerView rvNotesHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvNotesHistory == null) {
        break missingId;
      }

      id = R.id.toolbarHistory;
      View toolbarHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHistory == null) {
        break missingId;
      }
      // Built only after the null check above, so RowToolbarBinding.bind always receives the found
      // toolbar view.
      RowToolbarBinding binding_toolbarHistory = RowToolbarBinding.bind(toolbarHistory);

      id = R.id.tvEmptyHistory;
      MaterialTextView tvEmptyHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyHistory == null) {
        break missingId;
      }

      return new ActivityNotesHistoryBinding((CoordinatorLayout) rootView, etSearch, rvNotesHistory,
          binding_toolbarHistory, tvEmptyHistory);
    }
    // Example: if tvEmptyHistory is absent, id is R.id.tvEmptyHistory and the exception message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
