/*
 * Gives typed access to the views of the class-recording list screen. The inflate overloads
 * inflate activity_class_recording_list and pass the tree to bind. bind resolves eight child views
 * by ID and uses the root itself as a ConstraintLayout. Any missing view makes bind throw, so a
 * constructed binding has every field set.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class ActivityClassRecordingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewRecording;

  @NonNull
  public final LinearLayout emptyCard;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Filled by casting the root rather than by an ID lookup, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvRecordings;

  @NonNull
  public final LinearLayout termsRow;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTermsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only reachable from bind, after all eight lookups have returned non-null views.
   */
  private ActivityClassRecordingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNewRecording, @NonNull LinearLayout emptyCard, @NonNull ImageView ivInfo,
      @NonNull ConstraintLayout root, @NonNull RecyclerView rvRecordings,
      @NonNull LinearLayout termsRow, @NonNull TextView tvTerms, @NonNull TextView tvTermsTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNewRecording = btnNewRecording;
    this.emptyCard = emptyCard;
    this.ivInfo = ivInfo;
    this.root = root;
    this.rvRecordings = rvRecordings;
    this.termsRow = termsRow;
    this.tvTerms = tvTerms;
    this.tvTermsTitle = tvTermsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassRecordingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassRecordingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false defers attaching. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_class_recording_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassRecordingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so after a break it names the first view, in this
    // order, that could not be found.
    missingId: {
      id = R.id.btnNewRecording;
      Button btnNewRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnNewRecording == null) {
        break missingId;
      }

      id = R.id.emptyCard;
      LinearLayout emptyCard = ViewBindings.findChildViewById(rootView, id);
      if (emptyCard == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      // The cast runs after the first three lookups. If the root is another type,
      // ClassCastException arises here, but only when btnNewRecording, emptyCard and ivInfo were
      // all found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.rvRecordings;
      RecyclerView rvRecordings = ViewBindings.findChildViewById(rootView, id);
      if (rvRecordings == null) {
        break missingId;
      }

      id = R.id.termsRow;
      LinearLayout termsRow = ViewBindings.findChildViewById(rootView, id);
      if (termsRow == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTermsTitle;
      TextView tvTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The repeated cast returns the same instance as root.
      return new ActivityClassRecordingListBinding((ConstraintLayout) rootView, btnNewRecording,
          emptyCard, ivInfo, root, rvRecordings, termsRow, tvTerms, tvTermsTitle, tvTitle);
    }
    // For example, an absent rvRecordings gives "Missing required view with ID:
    // com.mirovan.studyhub:id/rvRecordings".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
