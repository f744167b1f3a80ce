/*
 * Binds a user's study lists into cards that show a name, description, category, thumbnail, counts
 * and two badges, and routes button presses to an OnStudyListActionListener. The data is replaced
 * with setStudyLists or extended with addStudyLists, and each is followed by the matching
 * RecyclerView notification. Each bind derives the status badge, the visibility badge and the
 * share and edit button states from status, isPublic, isOnCloud and isModifiedAfterSync. Because
 * holders are recycled between rows, each branch sets the view properties again instead of relying
 * on their previous values. Without a listener, only the card tap does anything: it opens
 * StudyListDetailActivity.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.studylist.detail.StudyListDetailActivity;
import com.mirovan.studyhub.model.StudyList;

import java.util.ArrayList;
import java.util.List;

public class MyStudyListAdapter extends RecyclerView.Adapter<MyStudyListAdapter.MyStudyListViewHolder> {

    private Context context;
    private List<StudyList> studyLists;
    private OnStudyListActionListener listener;

    public MyStudyListAdapter(Context context) {
        this.context = context;
        this.studyLists = new ArrayList<>();
    }

    public void setStudyLists(List<StudyList> studyLists) {
        // A null argument becomes an empty list, so getItemCount and addStudyLists never see null.
        // The passed list is kept rather than copied, so later addStudyLists calls append into
        // that same list.
        this.studyLists = studyLists != null ? studyLists : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addStudyLists(List<StudyList> newStudyLists) {
        // Null or empty additions are ignored. startPosition is read before addAll so the inserted
        // range starts at the old end; e.g. 10 existing rows plus 5 new ones notify positions 10
        // to 14.
        if (newStudyLists != null && !newStudyLists.isEmpty()) {
            int startPosition = studyLists.size();
            studyLists.addAll(newStudyLists);
            notifyItemRangeInserted(startPosition, newStudyLists.size());
        }
    }

    public void setOnStudyListActionListener(OnStudyListActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MyStudyListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_study_list, parent, false);
        return new MyStudyListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyStudyListViewHolder holder, int position) {
        StudyList studyList = studyLists.get(position);

        // Set basic info
        holder.tvName.setText(studyList.getName());

        if (studyList.getDescription() != null && !studyList.getDescription().isEmpty()) {
            holder.tvDescription.setText(studyList.getDescription());
            holder.tvDescription.setVisibility(View.VISIBLE);
        } else {
            // Uses GONE rather than an empty text, so a missing description takes no space in the
            // card.
            holder.tvDescription.setVisibility(View.GONE);
        }

        if (studyList.getCategory() != null) {
            holder.tvCategory.setText(studyList.getCategory());
        } else {
            // Set explicitly so a recycled holder does not keep the previous row's category.
            holder.tvCategory.setText("");
        }

        // Load thumbnail
        Glide.with(context).clear(holder.ivThumbnail);
        // Clearing the Glide request above and removing the tint here stop a recycled holder from
        // showing another row's late-loading image or putting a folder tint over a photo.
        holder.ivThumbnail.clearColorFilter();
        // A path of the form "folder_color:<name>" is not an image: the name after the prefix
        // selects a tint for the folder icon; e.g. "folder_color:Teal" gives folder_teal.
        if (studyList.getThumbnailPath() != null && studyList.getThumbnailPath().startsWith("folder_color:")) {
            String folderColor = studyList.getThumbnailPath().substring("folder_color:".length());
            int colorResId = getFolderColorResource(folderColor);
            holder.ivThumbnail.setImageResource(R.drawable.ic_folder);
            holder.ivThumbnail.setColorFilter(context.getResources().getColor(colorResId));
        } else if (studyList.getThumbnailPath() != null && !studyList.getThumbnailPath().isEmpty()) {
            // Any other non-empty path goes to Glide, which shows the placeholder while loading
            // and again if the load fails.
            Glide.with(context)
                    .load(studyList.getThumbnailPath())
                    .placeholder(R.drawable.ic_folder_placeholder)
                    .error(R.drawable.ic_folder_placeholder)
                    .centerCrop()
                    .into(holder.ivThumbnail);
        } else {
            // A null or empty path shows the placeholder directly and never reaches Glide.
            holder.ivThumbnail.setImageResource(R.drawable.ic_folder_placeholder);
        }

        // Set stats
        holder.tvFileCount.setText(studyList.getFileCount() + " files");
        holder.tvSize.setText(studyList.getFormattedSize());
        holder.tvDownloads.setText(studyList.getDownloadCount() + " downloads");
        holder.tvViews.setText(studyList.getViewCount() + " views");

        // Show status with colors
        if ("pending".equals(studyList.getStatus())) {
            // Pending Approval
            holder.tvStatus.setText("⏳ Pending Approval");
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.drawable.badge_pending);
            holder.tvStatus.setTextColor(context.getResources().getColor(android.R.color.holo_orange_dark));
        } else if ("rejected".equals(studyList.getStatus())) {
            // Rejected
            holder.tvStatus.setText("❌ Rejected");
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.drawable.badge_rejected);
            holder.tvStatus.setTextColor(context.getResources().getColor(android.R.color.holo_red_dark));
        } else if ("approved".equals(studyList.getStatus()) && studyList.getIsPublic() != null && studyList.getIsPublic() == 1) {
            // Approved
            holder.tvStatus.setText("✅ Approved");
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.drawable.badge_approved);
            holder.tvStatus.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else {
            // Reached for any other status, including "approved" when isPublic is 0 or null, and
            // for a null status.
            holder.tvStatus.setVisibility(View.GONE);
        }

        // Branch order sets priority. A cloud list with isPublic 0 shows "Synced" even if it was
        // modified after sync, because that test comes first. "Modified" appears only for cloud
        // lists whose isPublic is 1 or null. A null isPublic with no cloud copy hides the badge.
        if (studyList.getIsOnCloud() && studyList.getIsPublic() != null && studyList.getIsPublic() == 0) {
            // Hybrid (Local but Synced to Cloud)
            holder.tvVisibility.setText("☁️📱 Synced");
            holder.tvVisibility.setVisibility(View.VISIBLE);
            holder.tvVisibility.setBackgroundResource(R.drawable.badge_approved);
            holder.tvVisibility.setTextColor(context.getResources().getColor(android.R.color.holo_green_dark));
        } else if (studyList.getIsOnCloud() && studyList.getIsModifiedAfterSync()) {
            holder.tvVisibility.setText("⚠️ Modified");
            holder.tvVisibility.setVisibility(View.VISIBLE);
            holder.tvVisibility.setBackgroundResource(R.drawable.badge_pending);
            holder.tvVisibility.setTextColor(context.getResources().getColor(android.R.color.holo_orange_dark));
        } else if (studyList.getIsPublic() != null && studyList.getIsPublic() == 1) {
            holder.tvVisibility.setText("☁️ Cloud");
            holder.tvVisibility.setVisibility(View.VISIBLE);
            holder.tvVisibility.setBackgroundResource(R.drawable.badge_approved);
            // Restores the text colors captured in the holder constructor, undoing green or orange
            // set when this holder last showed another row.
            holder.tvVisibility.setTextColor(holder.defaultVisibilityColors);
        } else if (studyList.getIsPublic() != null && studyList.getIsPublic() == 0) {
            holder.tvVisibility.setText("📱 Local");
            holder.tvVisibility.setVisibility(View.VISIBLE);
            holder.tvVisibility.setBackgroundResource(R.drawable.badge_local);
            holder.tvVisibility.setTextColor(holder.defaultVisibilityColors);
        } else {
            holder.tvVisibility.setVisibility(View.GONE);
        }

        // Click listeners
        holder.cardView.setOnClickListener(v -> {
            // Only the card has a fallback when no listener is set: it opens
            // StudyListDetailActivity with the list under the "study_list" extra.
            if (listener != null) {
                listener.onStudyListClick(studyList);
            } else {
                Intent intent = new Intent(context, StudyListDetailActivity.class);
                intent.putExtra("study_list", studyList);
                context.startActivity(intent);
            }
        });

        // Edit, delete, share and view-files taps only forward to the listener and do nothing
        // while it is null.
        holder.btnEdit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditClick(studyList);
            }
        });

        holder.btnDelete.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteClick(studyList);
            }
        });

        holder.btnShareToCloud.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShareToCloudClick(studyList);
            }
        });

        // View files button click
        holder.btnViewFiles.setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewFilesClick(studyList);
            }
        });

        // Disable buttons based on status
        if ("pending".equals(studyList.getStatus())) {
            // Pending request
            holder.btnShareToCloud.setText("⏳ Pending");
            holder.btnShareToCloud.setEnabled(false);
            holder.btnShareToCloud.setAlpha(0.5f);
            holder.btnShareToCloud.setVisibility(View.VISIBLE);
            holder.btnEdit.setEnabled(false);
            holder.btnEdit.setAlpha(0.5f);
        } else if ("rejected".equals(studyList.getStatus())) {
            // Rejected - can re-share
            holder.btnShareToCloud.setText("🔄 Re-share");
            holder.btnShareToCloud.setVisibility(View.VISIBLE);
            // Each branch that shows the share button sets both its enabled state and its alpha,
            // because a recycled holder may arrive dimmed and disabled from a pending row.
            holder.btnShareToCloud.setEnabled(true);
            holder.btnShareToCloud.setAlpha(1.0f);
            holder.btnEdit.setEnabled(true);
            holder.btnEdit.setAlpha(1.0f);
        } else if ("approved".equals(studyList.getStatus()) && studyList.getIsPublic() != null && studyList.getIsPublic() == 1 && studyList.getIsOnCloud()) {
            // Published cloud - no share or edit
            holder.btnShareToCloud.setVisibility(View.GONE);
            // This is the only branch that hides the share button, so every other branch sets it
            // back to VISIBLE.
            holder.btnEdit.setEnabled(false);
            holder.btnEdit.setAlpha(0.5f);
        } else if (studyList.getIsOnCloud() && studyList.getIsModifiedAfterSync()) {
            // Hybrid but modified locally - allow re-sharing to update cloud
            holder.btnShareToCloud.setText("☁️ Update");
            // Reached only for lists that are not approved-and-public on the cloud, so a published
            // list modified after sync still gets no Update button.
            holder.btnShareToCloud.setVisibility(View.VISIBLE);
            holder.btnShareToCloud.setEnabled(true);
            holder.btnShareToCloud.setAlpha(1.0f);
            holder.btnEdit.setEnabled(true);
            holder.btnEdit.setAlpha(1.0f);
        } else if (studyList.getIsOnCloud()) {
            // Hybrid or Cloud but in sync - share disabled
            holder.btnShareToCloud.setText("✅ Synced");
            // An on-cloud list that is neither modified nor approved and public lands here; e.g.
            // isPublic 0 with isModifiedAfterSync false shows a disabled "✅ Synced".
            holder.btnShareToCloud.setEnabled(false);
            holder.btnShareToCloud.setAlpha(0.5f);
            holder.btnShareToCloud.setVisibility(View.VISIBLE);
            holder.btnEdit.setEnabled(true);
            holder.btnEdit.setAlpha(1.0f);
        } else {
            // Local only, not yet shared
            holder.btnShareToCloud.setText("☁️ Share");
            holder.btnShareToCloud.setVisibility(View.VISIBLE);
            holder.btnShareToCloud.setEnabled(true);
            holder.btnShareToCloud.setAlpha(1.0f);
            holder.btnEdit.setEnabled(true);
            holder.btnEdit.setAlpha(1.0f);
        }
    }

    @Override
    public int getItemCount() {
        return studyLists != null ? studyLists.size() : 0;
    }

    private int getFolderColorResource(String folderColor) {
        // Matching ignores case. Null and any unrecognized name fall back to folder_blue, so the
        // tint always resolves to a defined color.
        if (folderColor == null) return R.color.folder_blue;

        switch (folderColor.toLowerCase()) {
            case "blue":
                return R.color.folder_blue;
            case "green":
                return R.color.folder_green;
            case "orange":
                return R.color.folder_orange;
            case "purple":
                return R.color.folder_purple;
            case "red":
                return R.color.folder_red;
            case "teal":
                return R.color.folder_teal;
            case "pink":
                return R.color.folder_pink;
            case "gray":
                return R.color.folder_gray;
            default:
                return R.color.folder_blue;
        }
    }

    public static class MyStudyListViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView ivThumbnail;
        TextView tvName, tvDescription, tvCategory, tvFileCount, tvSize, tvDownloads, tvViews;
        TextView tvVisibility, tvStatus;
        Button btnEdit, btnDelete, btnShareToCloud, btnViewFiles;
        LinearLayout actionButtonsLayout;
        /**
         * Captured once when the holder is created, before any bind recolors tvVisibility, so the
         * Cloud and Local badges can restore the layout's original text colors.
         */
        ColorStateList defaultVisibilityColors;

        public MyStudyListViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            tvName = itemView.findViewById(R.id.tvName);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            tvFileCount = itemView.findViewById(R.id.tvFileCount);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDownloads = itemView.findViewById(R.id.tvDownloads);
            tvViews = itemView.findViewById(R.id.tvViews);
            tvVisibility = itemView.findViewById(R.id.tvVisibility);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            btnEdit = itemView.findViewById(R.id.btnEdit);
            btnDelete = itemView.findViewById(R.id.btnDelete);
            btnShareToCloud = itemView.findViewById(R.id.btnShareToCloud);
            btnViewFiles = itemView.findViewById(R.id.btnViewFiles);
            actionButtonsLayout = itemView.findViewById(R.id.actionButtonsLayout);
            defaultVisibilityColors = tvVisibility.getTextColors();
        }
    }

    /**
     * Every callback receives the bound StudyList rather than a position, so the receiver does not
     * need to look the item up in the adapter's list.
     */
    public interface OnStudyListActionListener {
        void onStudyListClick(StudyList studyList);
        void onEditClick(StudyList studyList);
        void onDeleteClick(StudyList studyList);
        void onShareToCloudClick(StudyList studyList);
        void onViewFilesClick(StudyList studyList);
    }
}
