/*
 * Shows each downloaded study list as a row whose header toggles a collapsible panel of its files.
 * Expanded flags and loaded file lists live in maps keyed by study-list id, not by position, so
 * recycled holders are rebuilt from them on every bind. Expanding a row animates the panel open
 * and fills a nested RecyclerView. The first time, the files are fetched from the download DAO on
 * a background thread. Delete taps and file taps go to the host's listener when one is set.
 */
package com.mirovan.studyhub.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.DocumentReadActivity;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.database.DownloadDao;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.database.DownloadedFile;
import com.mirovan.studyhub.database.DownloadedStudyList;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

public class DownloadedStudyListAdapter extends RecyclerView.Adapter<DownloadedStudyListAdapter.ViewHolder> {

    /**
     * Also cast to Activity when query results are posted back to the main thread, so it must be
     * an Activity.
     */
    private Context context;
    private List<DownloadedStudyList> lists;
    private OnDownloadedStudyListClickListener listener;
    private DownloadDao downloadDao;



    // Track expanded states
    private java.util.Map<Integer, Boolean> expandedStates = new java.util.HashMap<>();

    // Cache files to avoid re-querying
    private java.util.Map<Integer, List<DownloadedFile>> filesCache = new java.util.HashMap<>();

    // Single worker shared by all file queries of this adapter
    private final java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();

    public DownloadedStudyListAdapter(Context context, List<DownloadedStudyList> lists,
                                      OnDownloadedStudyListClickListener listener) {
        this.context = context;
        this.lists = lists;
        this.listener = listener;
        // The DAO is looked up once here and reused for every file query.
        this.downloadDao = DownloadDatabase.getInstance(context).downloadDao();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_downloaded_study_list_expandable, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadedStudyList studyList = lists.get(position);
        int studyListId = studyList.getId();

        holder.studyListTitle.setText(studyList.getName());
        holder.studyListInfo.setText(studyList.getFileCount() + " files \u2022 " +
                formatDate(studyList.getDownloadedAt()));

        // Get expanded state from map (default to false if not present)
        boolean isExpanded = expandedStates.getOrDefault(studyListId, false);

        // Holders are recycled, so visibility and icon rotation are reset from this id's stored
        // state on every bind rather than left over from an earlier row.
        holder.expandableContent.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
        holder.expandIcon.setRotation(isExpanded ? 180 : 0);
        if (isExpanded) {
            // A finished collapse leaves the panel's layout height at 0. Resetting to WRAP_CONTENT
            // lets a rebound expanded row show its files instead of an empty strip.
            holder.expandableContent.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            loadFiles(holder, studyListId);
        }

        // Click on header to expand/collapse
        holder.headerLayout.setOnClickListener(v -> {
            // State is read again at tap time rather than taken from isExpanded at bind, because
            // earlier taps on this same bound row may have changed it since.
            boolean currentlyExpanded = expandedStates.getOrDefault(studyListId, false);
            expandedStates.put(studyListId, !currentlyExpanded);

            // Animate rotation
            if (!currentlyExpanded) {
                animateExpand(holder.expandableContent);
                holder.expandIcon.animate().rotation(180).setDuration(200).start();
                // The panel's target height is measured before the files may have arrived. The
                // WRAP_CONTENT reset at the end of the expand animation lets it grow to fit them.
                loadFiles(holder, studyListId);
            } else {
                animateCollapse(holder.expandableContent);
                holder.expandIcon.animate().rotation(0).setDuration(200).start();
            }
        });

        // Delete button
        holder.btnDelete.setOnClickListener(v -> {
            // Only the listener is notified; this adapter itself removes nothing from lists or
            // from its maps.
            if (listener != null) listener.onDeleteClick(studyList);
        });
    }
    /**
     * The first expand of an id queries on the adapter's single-thread executor and caches the result;
     * later expands reuse the cached list without querying.
     */
    private void loadFiles(ViewHolder holder, int studyListId) {
        // Check cache first
        if (filesCache.containsKey(studyListId)) {
            setupFiles(holder, filesCache.get(studyListId));
            return;
        }

        // Load from database
        executor.execute(() -> {
            // Runs on the executor's worker thread. With one worker, queries for several ids run
            // one after another in the order they were submitted.
            List<DownloadedFile> files = downloadDao.getFilesForDownloadedStudyList(studyListId);

            // Update UI on main thread
            ((Activity) context).runOnUiThread(() -> {
                // Cache the files
                filesCache.put(studyListId, files);
                // While the query ran, the holder may have been rebound to another row, so the
                // files are shown only if its current position still holds the same id. The cache
                // is filled either way. Example: list 7 is expanded, scrolled off, and its holder
                // rebound to list 9; pos now points at id 9, the check fails, and list 7's files
                // wait in the cache for its next bind or expand.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && lists.get(pos).getId() == studyListId) {
                    setupFiles(holder, files);
                }
            });
        });
    }

    /**
     * With null or empty input this clears the nested list and returns.
     */
    private void setupFiles(ViewHolder holder, List<DownloadedFile> files) {
        if (files == null || files.isEmpty()) {
            // Nothing to show
            holder.filesRecyclerView.setAdapter(null);
            return;
        }

        // Every call sets a fresh layout manager and FileItemAdapter, replacing whatever an
        // earlier bind of this holder left.
        holder.filesRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        FileItemAdapter fileAdapter = new FileItemAdapter(files);
        holder.filesRecyclerView.setAdapter(fileAdapter);
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    private String formatDate(long timestamp) {
        // A new formatter is built per call. The value is read as epoch milliseconds and shown as
        // day/month/year with 24-hour time in the device's default time zone.
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("dd/MM/yyyy HH:mm",
                Locale.getDefault());
        return sdf.format(new java.util.Date(timestamp));
    }

    private void animateExpand(View view) {
        // Measures the panel at the parent's inner width with unlimited height to find its full
        // natural height. Example: a parent 1080 px wide with 32 px padding on each side gives an
        // exact width of 1016 px. The parent must already be laid out, or its width reads as 0.
        View parent = (View) view.getParent();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft()
                - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Starting from height 0 while visible keeps the panel from flashing at full size before
        // the first animation frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);

        // Each frame writes the animated value into the layout height and requests a layout. The
        // height returns to wrap_content once the animation ends, so later content is not clipped.
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(0, targetHeight);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        animator.setDuration(250);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }

    private void animateCollapse(View view) {
        // Starts from the last measured height and animates the layout height down to 0. Once
        // finished, the view is GONE with height still 0, which onBindViewHolder undoes when the
        // row is next bound expanded.
        int initialHeight = view.getMeasuredHeight();

        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofInt(initialHeight, 0);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.setDuration(200);
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Holds the row's header, panel, nested list and delete button, looked up once per inflated
     * view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout headerLayout, expandableContent;
        TextView studyListTitle, studyListInfo;
        ImageView expandIcon;
        RecyclerView filesRecyclerView;
        View btnDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            headerLayout = itemView.findViewById(R.id.headerLayout);
            expandableContent = itemView.findViewById(R.id.expandableContent);
            studyListTitle = itemView.findViewById(R.id.studyListTitle);
            studyListInfo = itemView.findViewById(R.id.studyListInfo);
            expandIcon = itemView.findViewById(R.id.expandIcon);
            filesRecyclerView = itemView.findViewById(R.id.filesRecyclerView);
            btnDelete = itemView.findViewById(R.id.btnDelete);
        }
    }

    // Nested file adapter
    private class FileItemAdapter extends RecyclerView.Adapter<FileItemAdapter.FileViewHolder> {
        /**
         * Holds the same list instance that filesCache stores for this study list.
         */
        private List<DownloadedFile> files;

        FileItemAdapter(List<DownloadedFile> files) {
            this.files = files;
        }

        @NonNull
        @Override
        public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_in_study_list, parent, false);
            return new FileViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
            DownloadedFile file = files.get(position);
            // Falls back to getName when no original name was stored.
            String displayName = file.getOriginalName() != null ?
                    file.getOriginalName() : file.getName();
            holder.tvFileName.setText(displayName);
            holder.tvFileMeta.setText(file.getFormattedSize());

            holder.itemView.setOnClickListener(v -> {
                // The return keeps a listener-handled tap from also opening the file here.
                if (listener != null) {
                    listener.onFileClick(file);
                    return;
                }
                String filePath = file.getFilePath();

                // Safety check for null path
                if (filePath == null || filePath.isEmpty()) {
                    Toast.makeText(context, "File path invalid", Toast.LENGTH_SHORT).show();
                    return;
                }

                File localFile = new File(filePath);

                if (!localFile.exists()) {
                    Toast.makeText(context, "File not found in storage", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Takes the text after the last dot and lowercases it. Example: "/x/Notes.PDF"
                // gives "pdf". A path with no dot has lastIndexOf -1, so the whole path becomes
                // the extension and falls to the last branch.
                String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();

                // Both viewers receive the absolute path under "link", "type" set to "file", and
                // sharing turned off.
                if (extension.equals("pdf")) {
                    Intent intent = new Intent(context, PDFShow.class);
                    // Pass the full path
                    intent.putExtra("link", localFile.getAbsolutePath());
                    intent.putExtra("type", "file");
                    intent.putExtra("allow_sharing", false);
                    context.startActivity(intent);

                } else if (extension.equals("doc") || extension.equals("docx") ||
                        extension.equals("ppt") || extension.equals("pptx") ||
                        extension.equals("xls") || extension.equals("xlsx")) {
                    Intent intent = new Intent(context, DocumentReadActivity.class);
                    intent.putExtra("link", localFile.getAbsolutePath());
                    intent.putExtra("type", "file");
                    intent.putExtra("allow_sharing", false);
                    context.startActivity(intent);

                } else {
                    // Any other extension, including an empty one after a trailing dot, only shows
                    // a toast.
                    Toast.makeText(context, extension.toUpperCase() + " files cannot be previewed",
                            Toast.LENGTH_SHORT).show();
                }
            });

        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        class FileViewHolder extends RecyclerView.ViewHolder {
            TextView tvFileName, tvFileMeta;

            FileViewHolder(@NonNull View itemView) {
                super(itemView);
                tvFileName = itemView.findViewById(R.id.tvFileName);
                tvFileMeta = itemView.findViewById(R.id.tvFileMeta);
            }
        }
    }

    /**
     * These are callbacks for the host; onDeleteClick is skipped when no listener was given, and a file click
     * then opens the file here.
     */
    public interface OnDownloadedStudyListClickListener {
        void onDownloadedStudyListClick(DownloadedStudyList studyList);
        void onDeleteClick(DownloadedStudyList studyList);
        void onFileClick(DownloadedFile file);
    }
}
