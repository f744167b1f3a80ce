/*
 * Binds the dialog_preview_lost_found layout, rooted at a ScrollView, to sixteen required
 * children: a ProgressBar, a RecyclerView and fourteen TextViews. inflate loads the layout and
 * passes its root to bind. bind resolves the children one at a time, in field order, and calls the
 * private constructor only after all sixteen are found. A layout missing any of them makes bind
 * throw NullPointerException naming the first absent ID, so a partially filled binding is never
 * returned.
 */
package com.mirovan.studyhub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovan.studyhub.R;

public final class DialogPreviewLostFoundBinding implements ViewBinding {
  /**
   * Stored privately and returned by getRoot as a ScrollView. bind supplies it by casting the view
   * it was given, so that view must be the ScrollView at the top of the layout.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The sixteen public fields are assigned once in the constructor and never reassigned; only the
   * state of the views they point to changes through them.
   */
  @NonNull
  public final ProgressBar progressPreviewCompleteness;

  @NonNull
  public final RecyclerView rvPreviewImages;

  @NonNull
  public final TextView tvApprovalNote;

  @NonNull
  public final TextView tvPreviewCategory;

  @NonNull
  public final TextView tvPreviewContact;

  @NonNull
  public final TextView tvPreviewDate;

  @NonNull
  public final TextView tvPreviewDescription;

  @NonNull
  public final TextView tvPreviewDescriptionLabel;

  @NonNull
  public final TextView tvPreviewHeader;

  @NonNull
  public final TextView tvPreviewImagesLabel;

  @NonNull
  public final TextView tvPreviewLocation;

  @NonNull
  public final TextView tvPreviewProgress;

  @NonNull
  public final TextView tvPreviewReward;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final TextView tvPreviewType;

  @NonNull
  public final TextView tvPreviewUniversity;

  /**
   * Parameters arrive in the same order as the fields and the lookups in bind. A new child needs a
   * field, a parameter, an assignment and a lookup.
   */
  private DialogPreviewLostFoundBinding(@NonNull ScrollView rootView,
      @NonNull ProgressBar progressPreviewCompleteness, @NonNull RecyclerView rvPreviewImages,
      @NonNull TextView tvApprovalNote, @NonNull TextView tvPreviewCategory,
      @NonNull TextView tvPreviewContact, @NonNull TextView tvPreviewDate,
      @NonNull TextView tvPreviewDescription, @NonNull TextView tvPreviewDescriptionLabel,
      @NonNull TextView tvPreviewHeader, @NonNull TextView tvPreviewImagesLabel,
      @NonNull TextView tvPreviewLocation, @NonNull TextView tvPreviewProgress,
      @NonNull TextView tvPreviewReward, @NonNull TextView tvPreviewTitle,
      @NonNull TextView tvPreviewType, @NonNull TextView tvPreviewUniversity) {
    this.rootView = rootView;
    this.progressPreviewCompleteness = progressPreviewCompleteness;
    this.rvPreviewImages = rvPreviewImages;
    this.tvApprovalNote = tvApprovalNote;
    this.tvPreviewCategory = tvPreviewCategory;
    this.tvPreviewContact = tvPreviewContact;
    this.tvPreviewDate = tvPreviewDate;
    this.tvPreviewDescription = tvPreviewDescription;
    this.tvPreviewDescriptionLabel = tvPreviewDescriptionLabel;
    this.tvPreviewHeader = tvPreviewHeader;
    this.tvPreviewImagesLabel = tvPreviewImagesLabel;
    this.tvPreviewLocation = tvPreviewLocation;
    this.tvPreviewProgress = tvPreviewProgress;
    this.tvPreviewReward = tvPreviewReward;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvPreviewType = tvPreviewType;
    this.tvPreviewUniversity = tvPreviewUniversity;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviewLostFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root gets no LayoutParams from the inflater and the
    // addView branch of the three-argument form is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviewLostFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, which therefore returns the layout root.
    // Attaching, when requested, happens through the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_preview_lost_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviewLostFoundBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each of the sixteen checks can break here. Because id is reassigned just before its lookup,
    // the value left at the break always matches the child that was null.
    missingId: {
      id = R.id.progressPreviewCompleteness;
      ProgressBar progressPreviewCompleteness = ViewBindings.findChildViewById(rootView, id);
      if (progressPreviewCompleteness == null) {
        break missingId;
      }

      // Example: if the layout lacks rvPreviewImages, the ProgressBar above is found, id is now
      // R.id.rvPreviewImages, the null check breaks, and none of the fourteen TextView lookups
      // below run.
      id = R.id.rvPreviewImages;
      RecyclerView rvPreviewImages = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviewImages == null) {
        break missingId;
      }

      id = R.id.tvApprovalNote;
      TextView tvApprovalNote = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalNote == null) {
        break missingId;
      }

      id = R.id.tvPreviewCategory;
      TextView tvPreviewCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewCategory == null) {
        break missingId;
      }

      id = R.id.tvPreviewContact;
      TextView tvPreviewContact = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewContact == null) {
        break missingId;
      }

      id = R.id.tvPreviewDate;
      TextView tvPreviewDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDate == null) {
        break missingId;
      }

      id = R.id.tvPreviewDescription;
      TextView tvPreviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDescription == null) {
        break missingId;
      }

      id = R.id.tvPreviewDescriptionLabel;
      TextView tvPreviewDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.tvPreviewHeader;
      TextView tvPreviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewHeader == null) {
        break missingId;
      }

      id = R.id.tvPreviewImagesLabel;
      TextView tvPreviewImagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewImagesLabel == null) {
        break missingId;
      }

      // The TextView lookups run in name order. A layout missing both tvPreviewLocation and
      // tvPreviewUniversity reports only tvPreviewLocation, and adding that one back would surface
      // the next on the following bind.
      id = R.id.tvPreviewLocation;
      TextView tvPreviewLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewLocation == null) {
        break missingId;
      }

      id = R.id.tvPreviewProgress;
      TextView tvPreviewProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewProgress == null) {
        break missingId;
      }

      id = R.id.tvPreviewReward;
      TextView tvPreviewReward = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewReward == null) {
        break missingId;
      }

      id = R.id.tvPreviewTitle;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviewType;
      TextView tvPreviewType = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewType == null) {
        break missingId;
      }

      id = R.id.tvPreviewUniversity;
      TextView tvPreviewUniversity = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewUniversity == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The ScrollView cast throws
      // ClassCastException if the given root is another type.
      return new DialogPreviewLostFoundBinding((ScrollView) rootView, progressPreviewCompleteness,
          rvPreviewImages, tvApprovalNote, tvPreviewCategory, tvPreviewContact, tvPreviewDate,
          tvPreviewDescription, tvPreviewDescriptionLabel, tvPreviewHeader, tvPreviewImagesLabel,
          tvPreviewLocation, tvPreviewProgress, tvPreviewReward, tvPreviewTitle, tvPreviewType,
          tvPreviewUniversity);
    }
    // The resource name is in package:type/entry form, which shows which of the sixteen IDs was
    // absent more readably than the integer held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
