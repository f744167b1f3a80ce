/*
 * Shows downloaded documents as cards in a RecyclerView, keeping a full list and a visible list
 * that applyFilters rebuilds from the read-state mode and the title query. A long press asks for
 * confirmation and then flips the item's read flag, copies it into the full list, stores it
 * through DatabaseHandler, passes items marked unread to DownloadNotifier, and refilters. The
 * delete card opens a bottom sheet that removes the database row, the document and cover files,
 * and the full-list entry before refiltering. The read button opens the local file, and a one-time
 * tip dialog is shown when the adapter is built.
 */
package com.mirovan.studyhub.adapter;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.notification.AppNotificationListActivityKt;
import com.mirovan.studyhub.databinding.RowDownloadBinding;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.AdInterstitialAds;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.DownloadNotifier;
import com.mirovan.studyhub.util.Method;
import com.mirovan.studyhub.util.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.ViewHolder> {

    Activity activity;
    /**
     * Rows shown on screen, rebuilt from downloadListsFull by applyFilters; adapter positions
     * index into this list.
     */
    List<DownloadList> downloadLists;
    /**
     * Source list for filtering; setData replaces its contents and deletions remove from it, so it
     * must stay current or refiltering brings items back.
     */
    List<DownloadList> downloadListsFull;
    Method method;
    OnClick onClick;

    DatabaseHandler db;

    // FILTER MODES
    public static final int FILTER_ALL = 0;
    /**
     * Compared against getIsRead() == 1; any mode other than these two constants shows every item.
     */
    public static final int FILTER_UNREAD = 1;
    public static final int FILTER_READ = 2;

    private int readFilterMode = FILTER_ALL;
    /**
     * Stored trimmed and never null, so applyFilters only checks isEmpty.
     */
    private String queryText = "";

    // --- Tip flag
    private static final String PREF_TIPS = "download_tips";
    private static final String KEY_LONGPRESS_TIP_SHOWN = "longpress_tip_shown";

    int columnWidth;

    /**
     * Stops repeated long presses from stacking mark dialogs; each dialog exit path resets it.
     */
    private boolean markDialogShowing = false;

    public DownloadAdapter(Activity activity, List<DownloadList> downloadLists) {
        this.activity = activity;
        this.downloadLists = new ArrayList<>(downloadLists);
        this.downloadListsFull = new ArrayList<>(downloadLists);
        this.db = new DatabaseHandler(activity);
        this.method = new Method(activity);

        // Four 8dp gaps are taken off the screen width, e.g. a 1080px screen at density 2.625
        // gives dp8 = 21 and columnWidth = 1080 - 84 = 996.
        float dp8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, activity.getResources().getDisplayMetrics());
        columnWidth = (int) ((method.getScreenWidth() - (4 * dp8)));

        // Runs on every construction; the preference check inside keeps it to one showing.
        showLongPressTipOnce();
    }

    private void showLongPressTipOnce() {
        try {
            SharedPreferences sp = activity.getSharedPreferences(PREF_TIPS, Activity.MODE_PRIVATE);
            if (sp.getBoolean(KEY_LONGPRESS_TIP_SHOWN, false)) return;

            new AlertDialog.Builder(activity)
                    .setTitle("Tip")
                    .setMessage("Long press a document to mark it as read/unread.")
                    .setPositiveButton("Got it", (d, w) -> {
                        // Both confirming and cancelling (back or outside touch) set the flag, so
                        // the tip counts as seen either way.
                        sp.edit().putBoolean(KEY_LONGPRESS_TIP_SHOWN, true).apply();
                        d.dismiss();
                    })
                    .setOnCancelListener(d -> sp.edit().putBoolean(KEY_LONGPRESS_TIP_SHOWN, true).apply())
                    .show();
        } catch (Exception e) {
            // If the dialog cannot be built or shown, the hint appears as a toast and the flag
            // stays unset, so it is tried again next time.
            Toast.makeText(activity, "Tip: Long press to mark as read/unread", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Keeps the current read mode and query, so new data arrives already filtered.
     */
    public void setData(List<DownloadList> newData) {
        downloadListsFull.clear();
        downloadListsFull.addAll(newData);
        applyFilters();
    }

    public void setReadFilterMode(int mode) {
        this.readFilterMode = mode;
        applyFilters();
    }

    public void filter(String text) {
        this.queryText = (text == null) ? "" : text.trim();
        applyFilters();
    }

    /**
     * Keeps list order, drops items that fail the read mode, then drops items whose lowercased
     * title lacks the lowercased query; e.g. mode UNREAD with query "bio" keeps an unread "Biology
     * Notes" and skips a read one. A null title counts as "" and so shows only when the query is
     * empty.
     */
    private void applyFilters() {
        downloadLists.clear();

        for (DownloadList item : downloadListsFull) {
            boolean isReadItem = item.getIsRead() == 1;

            if (readFilterMode == FILTER_READ && !isReadItem) continue;
            if (readFilterMode == FILTER_UNREAD && isReadItem) continue;

            if (!queryText.isEmpty()) {
                String t = item.getTitle() == null ? "" : item.getTitle().toLowerCase();
                if (!t.contains(queryText.toLowerCase())) continue;
            }

            downloadLists.add(item);
        }

        // Positions can shift anywhere after refiltering, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    /**
     * Matches by id and updates only the first match; a null id does nothing.
     */
    private void syncFullListReadState(String id, int isRead) {
        if (id == null) return;
        for (int i = 0; i < downloadListsFull.size(); i++) {
            String fullId = downloadListsFull.get(i).getId();
            if (id.equals(fullId)) {
                downloadListsFull.get(i).setIsRead(isRead);
                break;
            }
        }
    }

    private void setReadState(int adapterPos, boolean markRead) {
        if (adapterPos == RecyclerView.NO_POSITION) return;

        DownloadList it = downloadLists.get(adapterPos);
        it.setIsRead(markRead ? 1 : 0);

        // Copies the new state into the full list so the next applyFilters does not restore the
        // old value.
        syncFullListReadState(it.getId(), it.getIsRead());

        // A database failure is ignored; the in-memory state and the toast still show the change.
        try {
            db.setDownloadReadState(it.getId(), markRead);
        } catch (Exception ignored) {}

        // When marking unread, hand the item to DownloadNotifier
        if (!markRead) {
            DownloadNotifier.onMarkedUnread(
                    activity,
                    it.getTitle(),
                    it.getUrl(),
                    it.getId()
            );
        }

        // Refilters, so under FILTER_READ an item just marked unread leaves the view, and the
        // opposite under FILTER_UNREAD.
        applyFilters();
        Toast.makeText(activity, markRead ? "Marked as read" : "Marked as unread", Toast.LENGTH_SHORT).show();
    }

    private void promptMarkReadUnread(ViewHolder holder) {
        if (markDialogShowing) return;

        // The position is read when pressed; the item's current state decides the dialog wording
        // and the target state.
        int pos = holder.getBindingAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) return;

        DownloadList it = downloadLists.get(pos);
        boolean isRead = it.getIsRead() == 1;

        // A null title reads "this document", while an empty or blank title falls to "this file"
        // below.
        String title = it.getTitle() == null ? "this document" : it.getTitle();

        String dialogTitle = isRead ? "Mark as unread?" : "Mark as read?";
        String safeTitle = (title == null || title.trim().isEmpty()) ? "this file" : title.trim();
        String message = isRead
                ? "Do you want to mark \"" + safeTitle + "\" as unread?\n"
                : "Do you want to mark \"" + safeTitle + "\" as read?";

        markDialogShowing = true;

        new AlertDialog.Builder(activity)
                .setTitle(dialogTitle)
                .setMessage(message)
                .setPositiveButton("Yes", (d, w) -> {
                    markDialogShowing = false;
                    // The position is re-read on confirm because the list may change while the
                    // dialog is open; the target is still the opposite of the state seen when it
                    // opened.
                    setReadState(holder.getBindingAdapterPosition(), !isRead);
                    d.dismiss();
                })
                .setNegativeButton("Cancel", (d, w) -> {
                    markDialogShowing = false;
                    d.dismiss();
                })
                .setOnCancelListener(d -> markDialogShowing = false)
                .show();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowDownloadBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    /**
     * The same listener goes on the root and on the child views, since a child that takes the
     * touch would otherwise stop the root's long press. Each call is wrapped separately so an
     * exception on one view leaves the others attached.
     */
    private void attachLongPressEverywhere(ViewHolder holder) {
        View.OnLongClickListener l = v -> {
            promptMarkReadUnread(holder);
            return true;
        };

        holder.rowDownloadBinding.getRoot().setOnLongClickListener(l);

        try { holder.rowDownloadBinding.btnReadBook.setOnLongClickListener(l); } catch (Exception ignored) {}
        try { holder.rowDownloadBinding.llHomeBook.setOnLongClickListener(l); } catch (Exception ignored) {}
        try { holder.rowDownloadBinding.ivHomeCont.setOnLongClickListener(l); } catch (Exception ignored) {}
        try { holder.rowDownloadBinding.tvHomeConTitle.setOnLongClickListener(l); } catch (Exception ignored) {}
        try { holder.rowDownloadBinding.cvDelete.setOnLongClickListener(l); } catch (Exception ignored) {}
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Sized on every bind as a third by a half of columnWidth, e.g. 996 gives 332 x 498 px.
        holder.rowDownloadBinding.llHomeBook.setLayoutParams(
                new LinearLayout.LayoutParams(columnWidth / 3, columnWidth / 2)
        );

        DownloadList item = downloadLists.get(position);
        holder.rowDownloadBinding.tvHomeConTitle.setText(item.getTitle());

        boolean isRead = item.getIsRead() == 1;
        try {
            holder.rowDownloadBinding.chipRead.setVisibility(isRead ? View.VISIBLE : View.GONE);
        } catch (Exception ignored) {}

        // Both branches set the background and the unread branch zeroes the stroke, so a recycled
        // card never keeps the previous row's read styling.
        try {
            if (isRead) {
                holder.rowDownloadBinding.cvDelete.setCardBackgroundColor(
                        ContextCompat.getColor(activity, R.color.download_read_bg)
                );
                holder.rowDownloadBinding.cvDelete.setStrokeWidth((int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 1, activity.getResources().getDisplayMetrics()
                ));
                holder.rowDownloadBinding.cvDelete.setStrokeColor(
                        ContextCompat.getColor(activity, R.color.download_read_stroke)
                );
            } else {
                holder.rowDownloadBinding.cvDelete.setCardBackgroundColor(
                        ContextCompat.getColor(activity, R.color.download_unread_bg)
                );
                holder.rowDownloadBinding.cvDelete.setStrokeWidth(0);
            }
        } catch (Exception ignored) {}

        // The image field is loaded as a local file path; the placeholder shows while it loads or
        // if it fails.
        Glide.with(activity.getApplicationContext())
                .load("file://" + item.getImage())
                .placeholder(R.drawable.placeholder_portable)
                .into(holder.rowDownloadBinding.ivHomeCont);

        // onClick stays null until setOnItemClickListener is called; the current position and
        // listener go to the interstitial helper.
        holder.rowDownloadBinding.rlFav.setOnClickListener(v ->
                AdInterstitialAds.ShowInterstitialAds(activity, holder.getBindingAdapterPosition(), onClick)
        );

        attachLongPressEverywhere(holder);

        holder.rowDownloadBinding.btnReadBook.setOnClickListener(view -> {
            // Read at click time because the bound position may be stale after refiltering.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;

            DownloadList list = downloadLists.get(adapterPosition);

            // Opens in the reader for the file's type (EPUB, PDF or office).
            AppNotificationListActivityKt.openLocalFile(activity, list.getTitle(), list.getId(), list.getUrl());
        });

        holder.rowDownloadBinding.cvDelete.setOnClickListener(v -> {
            // A new sheet is inflated for every click, so no dialog state carries over between
            // rows.
            View sheetView = LayoutInflater.from(activity).inflate(R.layout.bottom_sheet_delete, null);
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
            bottomSheetDialog.setContentView(sheetView);
            if (bottomSheetDialog.getWindow() != null) {
                bottomSheetDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            }

            TextView tvMsg = sheetView.findViewById(R.id.tvMsg);
            AppCompatButton btnDelete = sheetView.findViewById(R.id.btnDelete);
            ImageView ivClose = sheetView.findViewById(R.id.ivClose);

            tvMsg.setText(activity.getString(R.string.delete_msg));
            btnDelete.setText(activity.getString(R.string.lbl_delete));
            ivClose.setOnClickListener(v1 -> bottomSheetDialog.dismiss());

            // Captured when the sheet opens; if the row is no longer bound, the sheet is never
            // shown, and btnDelete later uses this captured index.
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;

            btnDelete.setOnClickListener(v2 -> {
                bottomSheetDialog.dismiss();

                DownloadList delItem = downloadLists.get(adapterPosition);

                // Deletion runs only when checkIdDownloadBook returns false; a true result shows
                // the generic error toast and changes nothing.
                if (!db.checkIdDownloadBook(delItem.getId())) {
                    db.deleteDownloadBook(delItem.getId());

                    try {
                        // The url field is used as a local file path here; empty or missing paths
                        // are skipped.
                        if (delItem.getUrl() != null && !delItem.getUrl().isEmpty()) {
                            File file = new File(delItem.getUrl());
                            if (file.exists()) file.delete();
                        }

                        if (delItem.getImage() != null && !delItem.getImage().isEmpty()) {
                            File file_image = new File(delItem.getImage());
                            if (file_image.exists()) file_image.delete();
                        }

                        // Removes the first full-list entry with the same id, then refilters so
                        // the row also leaves the visible list.
                        String idDel = delItem.getId();
                        for (int i = 0; i < downloadListsFull.size(); i++) {
                            String fullId = downloadListsFull.get(i).getId();
                            if (idDel != null && idDel.equals(fullId)) {
                                downloadListsFull.remove(i);
                                break;
                            }
                        }

                        applyFilters();

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(activity, "Failed to delete files", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                }
            });

            bottomSheetDialog.show();
        });
    }

    @Override
    public int getItemCount() {
        // Counts the filtered rows, not the full list.
        return downloadLists.size();
    }

    /**
     * Stored for the rlFav click, which hands it to the interstitial helper.
     */
    public void setOnItemClickListener(OnClick clickListener) {
        onClick = clickListener;
    }

    /**
     * Holds the row binding, so views are reached through it rather than by looking up ids.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        RowDownloadBinding rowDownloadBinding;

        public ViewHolder(RowDownloadBinding rowDownloadBinding) {
            super(rowDownloadBinding.getRoot());
            this.rowDownloadBinding = rowDownloadBinding;
        }
    }
}
