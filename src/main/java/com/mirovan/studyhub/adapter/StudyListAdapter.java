/*
 * Shows study lists as cards with name, optional description, category, owner and avatar, counts,
 * follow state, a status badge and a private tag, and passes clicks to an
 * OnStudyListClickListener. Each bind also starts a background thread that asks the download
 * database whether the list is stored. On the UI thread, that result switches the download button
 * between a download action and a view-downloaded action, but only if the holder still shows the
 * same item. Without a listener, a card tap opens StudyListDetailActivity and the buttons do
 * nothing. The context must be an Activity for the UI-thread step.
 */
package com.mirovan.studyhub.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.studylist.detail.StudyListDetailActivity;
import com.mirovan.studyhub.database.DownloadDao;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.model.StudyList;

import java.util.ArrayList;
import java.util.List;

public class StudyListAdapter extends RecyclerView.Adapter<StudyListAdapter.StudyListViewHolder> {

    /**
     * The list passed in is kept as the same object, and addStudyLists appends into it.
     */
    private List<StudyList> studyLists;
    private Context context;
    /**
     * May be null, for example after the one-argument constructor. Every click handler checks it
     * before calling.
     */
    private OnStudyListClickListener listener;

    public interface OnStudyListClickListener {
        void onStudyListClick(StudyList studyList);

        void onFollowClick(StudyList studyList);

        void onDownloadClick(StudyList studyList);

        void onViewDownloadedClick(StudyList studyList);
    }

    // Constructor 1: Default
    public StudyListAdapter(Context context) {
        // Leaves the listener null until setListener or setOnStudyListClickListener is called.
        // Both assign the same field.
        this.context = context;
        this.studyLists = new ArrayList<>();
    }

    // Constructor 2: With initial list
    public StudyListAdapter(Context context, List<StudyList> studyLists, OnStudyListClickListener listener) {
    this.context = context;
    // A null list becomes an empty one, so binding and counting never see null.
    this.studyLists = studyLists != null ? studyLists : new ArrayList<>();
    this.listener = listener;
}

    public void setStudyLists(List<StudyList> studyLists) {
        // Replaces the whole list and redraws every row, with no diffing.
        this.studyLists = studyLists != null ? studyLists : new ArrayList<>();
        notifyDataSetChanged();
    }

    // Setter for listener
    public void setListener(OnStudyListClickListener listener) {
        this.listener = listener;
    }

    // Add multiple items
    public void addStudyLists(List<StudyList> newStudyLists) {
        // Appends and notifies only the new range. For example, with 10 items, adding 5 calls
        // notifyItemRangeInserted(10, 5). A null or empty input changes nothing and notifies
        // nothing.
        if (studyLists == null) {
            studyLists = new ArrayList<>();
        }
        if (newStudyLists != null && !newStudyLists.isEmpty()) {
            int startPosition = studyLists.size();
            studyLists.addAll(newStudyLists);
            notifyItemRangeInserted(startPosition, newStudyLists.size());
        }
    }

    public void setOnStudyListClickListener(OnStudyListClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public StudyListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_list_compact, parent, false);
        return new StudyListViewHolder(view);
    }

    // Check on a background thread whether the study list is downloaded
    private void checkIfDownloaded(StudyList studyList, StudyListViewHolder holder) {
        new Thread(() -> {
            try {
                DownloadDao downloadDao = DownloadDatabase.getInstance(context).downloadDao();
                boolean isDownloaded = downloadDao.isStudyListDownloaded(studyList.getId());

                ((Activity) context).runOnUiThread(() -> {
                    // The holder may have been recycled for another item while the query ran. The
                    // result is applied only if the holder still has a position and the list entry
                    // at that position is the same StudyList object. Otherwise it is dropped.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || pos >= studyLists.size() || studyLists.get(pos) != studyList) {
                        return;
                    }
                    if (isDownloaded) {
                        // Change button to "View Downloaded"
                        if (holder.btnDownload != null) {
                            holder.btnDownload.setText("📂 View Downloaded");
                            holder.btnDownload.setEnabled(true);
                            // This replaces the button's background with a solid green. The
                            // not-downloaded branch restores the background and tint saved in the
                            // holder, so a recycled row does not stay green.
                            holder.btnDownload.setBackgroundColor(context.getResources().getColor(android.R.color.holo_green_dark));

                            // Set different click listener for downloaded state
                            holder.btnDownload.setOnClickListener(v -> {
                                if (listener != null) {
                                    listener.onViewDownloadedClick(studyList);
                                }
                            });
                        }
                    } else {
                        // Normal download button
                        if (holder.btnDownload != null) {
                            holder.btnDownload.setText("⬇️ Download");
                            holder.btnDownload.setEnabled(true);
                            // The drawables are compared by reference, so the saved background is
                            // only set again if something else replaced it.
                            if (holder.btnDownload.getBackground() != holder.defaultDownloadBackground) {
                                holder.btnDownload.setBackground(holder.defaultDownloadBackground);
                            }
                            holder.btnDownload.setBackgroundTintList(holder.defaultDownloadTint);
                            holder.btnDownload.setOnClickListener(v -> {
                                if (listener != null) {
                                    listener.onDownloadClick(studyList);
                                }
                            });
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("StudyListAdapter", "Error checking download status", e);
            }
        }).start();
    }

    @Override
    public void onBindViewHolder(@NonNull StudyListViewHolder holder, int position) {
        // Skips binding if the position is past the end of the list.
        if (studyLists == null || position >= studyLists.size()) return;

        StudyList studyList = studyLists.get(position);

        // Set basic data
        holder.tvName.setText(studyList.getName());

        // Description
        if (studyList.getDescription() != null && !studyList.getDescription().isEmpty()) {
            holder.tvDescription.setText(studyList.getDescription());
            holder.tvDescription.setVisibility(View.VISIBLE);
        } else {
            holder.tvDescription.setVisibility(View.GONE);
        }

        // Category
        holder.tvCategory.setText(studyList.getCategory());

        // Owner
        holder.tvOwner.setText("By " + studyList.getOwnerName());

        // Owner image
        if (studyList.getUser() != null &&
                studyList.getUser().getUserImage() != null &&
                !studyList.getUser().getUserImage().isEmpty()) {
            Glide.with(context)
                    .load(studyList.getUser().getUserImage())
                    .placeholder(R.drawable.ic_user_placeholder)
                    .error(R.drawable.ic_user_placeholder)
                    .circleCrop()
                    .into(holder.ivOwner);
        } else {
            holder.ivOwner.setImageResource(R.drawable.ic_user_placeholder);
        }

        // File count and size
        holder.tvFileCount.setText(studyList.getFileCount() + " files");
        holder.tvSize.setText(studyList.getFormattedSize());

        // Downloads and views
        holder.tvDownloads.setText(studyList.getDownloadCount() + " downloads");
        holder.tvViews.setText(studyList.getViewCount() + " views");

        // Follow button
        if (studyList.getIsFollowing() != null && studyList.getIsFollowing()) {
            holder.btnFollow.setText("Following");
            holder.btnFollow.setBackgroundResource(R.drawable.btn_following);
        } else {
            holder.btnFollow.setText("Follow");
            holder.btnFollow.setBackgroundResource(R.drawable.search_background);
        }

        // Status badge (pending or rejected)
        if ("pending".equals(studyList.getStatus())) {
            holder.tvStatus.setText("Pending");
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.drawable.badge_pending);
        } else if ("rejected".equals(studyList.getStatus())) {
            holder.tvStatus.setText("Rejected");
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setBackgroundResource(R.drawable.badge_rejected);
        } else {
            holder.tvStatus.setVisibility(View.GONE);
        }

        // Visibility (show only if private)
        if (studyList.getIsPublic() != null && studyList.getIsPublic() == 0) {
            holder.tvVisibility.setText("Private");
            holder.tvVisibility.setVisibility(View.VISIBLE);
        } else {
            holder.tvVisibility.setVisibility(View.GONE);
        }

        // Click listeners
        holder.cardView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStudyListClick(studyList);
            } else {
                // Default behavior
                Intent intent = new Intent(context, StudyListDetailActivity.class);
                intent.putExtra("study_list", studyList);
                context.startActivity(intent);
            }
        });

        holder.btnFollow.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFollowClick(studyList);
            }
        });

        // Every bind resets the download click to onDownloadClick. The label and background are
        // not set here but by checkIfDownloaded, which may then replace this listener.
        holder.btnDownload.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDownloadClick(studyList);
            }
        });

        // Started last so the download-state result can override the defaults set above once the
        // query returns.
        checkIfDownloaded(studyList, holder);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null.
        return studyLists != null ? studyLists.size() : 0;
    }

    /**
     * Caches the card's views, plus the download button's original background and tint.
     */
    public static class StudyListViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        ImageView ivOwner;
        TextView tvName, tvDescription, tvCategory, tvOwner;
        TextView tvFileCount, tvSize, tvDownloads, tvViews;
        TextView tvStatus, tvVisibility;
        Button btnFollow, btnDownload;
        Drawable defaultDownloadBackground;
        ColorStateList defaultDownloadTint;

        public StudyListViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            ivOwner = itemView.findViewById(R.id.ivOwner);
            tvName = itemView.findViewById(R.id.tvName);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            tvCategory = itemView.findViewById(R.id.tvCategory);
            tvOwner = itemView.findViewById(R.id.tvOwner);
            tvFileCount = itemView.findViewById(R.id.tvFileCount);
            tvSize = itemView.findViewById(R.id.tvSize);
            tvDownloads = itemView.findViewById(R.id.tvDownloads);
            tvViews = itemView.findViewById(R.id.tvViews);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvVisibility = itemView.findViewById(R.id.tvVisibility);
            btnFollow = itemView.findViewById(R.id.btnFollow);
            btnDownload = itemView.findViewById(R.id.btnDownload);
            // The button's original background and tint are saved at creation so the
            // not-downloaded state can restore them after the green downloaded background. They
            // are skipped if the layout has no download button.
            if (btnDownload != null) {
                defaultDownloadBackground = btnDownload.getBackground();
                defaultDownloadTint = btnDownload.getBackgroundTintList();
            }
        }
    }
}
