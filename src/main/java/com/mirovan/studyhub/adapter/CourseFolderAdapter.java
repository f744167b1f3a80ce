/*
 * Lists course folders in a RecyclerView, each a group of downloaded items, and lets the user
 * open, pin, rename, delete, search and sort them. The adapter edits the caller's list in place as
 * the visible rows and keeps its own copy of the full set taken at construction. The filter method
 * rebuilds the visible list from that copy, and every change ends with sortCurrent and then
 * notifyDataSetChanged. Aliases, pin state and hidden courses are stored through FolderPrefs,
 * keyed by course key, and binding copies alias and pin state from there into each group. A long
 * press opens an options dialog whose buttons lead to the rename and delete dialogs.
 */
package com.mirovan.studyhub.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.DownloadCourseFilesActivity;
import com.mirovan.studyhub.databinding.RowCourseFolderBinding;
import com.mirovan.studyhub.item.CourseGroup;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.FolderPrefs;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class CourseFolderAdapter extends RecyclerView.Adapter<CourseFolderAdapter.FolderViewHolder> {

    /**
     * Secondary order applied after pinned folders are placed first; see sortCurrent.
     */
    public enum SortMode {
        NAME,
        FILE_COUNT,
        LAST_UPDATED
    }

    private final Activity activity;
    /**
     * The caller's own list object, shown as rows; filter clears and refills it, so the caller
     * sees the same changes.
     */
    private final List<CourseGroup> folderList;
    /**
     * A copy of every folder taken once at construction and searched by filter; only deletion
     * changes it afterwards.
     */
    private final List<CourseGroup> folderListFull;
    private final FolderPrefs folderPrefs;

    /**
     * Stays NAME until setSortMode changes it.
     */
    private SortMode currentSort = SortMode.NAME;

    public CourseFolderAdapter(Activity activity, List<CourseGroup> folderList) {
        this.activity = activity;
        this.folderList = folderList;
        this.folderListFull = new ArrayList<>(folderList);
        this.folderPrefs = new FolderPrefs(activity);
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        return new FolderViewHolder(RowCourseFolderBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        CourseGroup group = folderList.get(position);

        // Alias and pin state are read from prefs on every bind, so the row and later sorts, which
        // use isPinned, follow what is stored.
        group.setAliasName(folderPrefs.getAlias(group.getCourseKey()));
        group.setPinned(folderPrefs.isPinned(group.getCourseKey()));

        holder.binding.tvCourseName.setText(safe(group.getDisplayName()));
        holder.binding.tvFileCount.setText(
                activity.getString(R.string.course_folder_file_count, group.getCount())
        );

        // A time of zero or less means no date is known; the text is cleared rather than left
        // alone because a recycled holder would otherwise keep the previous folder's date.
        if (group.getLastUpdatedMillis() > 0) {
            String date = DateFormat.getDateTimeInstance()
                    .format(new Date(group.getLastUpdatedMillis()));
            holder.binding.tvLastUpdated.setText(
                    activity.getString(R.string.course_folder_last_updated, date)
            );
        } else {
            holder.binding.tvLastUpdated.setText("");
        }

        holder.binding.ivPin.setVisibility(group.isPinned() ? View.VISIBLE : View.GONE);

        holder.binding.rootCard.setOnClickListener(v -> {
            Intent intent = new Intent(activity, DownloadCourseFilesActivity.class);
            intent.putExtra("courseKey", group.getCourseKey());
            // The items are copied into an ArrayList so they can go into the intent as one
            // Serializable extra beside the course key.
            intent.putExtra("courseItems", new ArrayList<>(group.getItems()));
            activity.startActivity(intent);
        });

        holder.binding.rootCard.setOnLongClickListener(v -> {
            showFolderOptionsDialog(group);
            // Returning true consumes the long press, so the normal click that opens the folder
            // does not also fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    private void showFolderOptionsDialog(CourseGroup group) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_folder_options);

        // The window gets a transparent background and full width so only the layout's own
        // background is drawn, across the screen width; the same setup is repeated in the other
        // two dialogs.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT
            );
        }

        TextView txtTitle = dialog.findViewById(R.id.txtDialogTitle);
        MaterialButton btnRename = dialog.findViewById(R.id.btnRename);
        MaterialButton btnPin = dialog.findViewById(R.id.btnPin);
        MaterialButton btnDelete = dialog.findViewById(R.id.btnDelete);
        MaterialButton btnCancel = dialog.findViewById(R.id.btnCancel);

        txtTitle.setText(safe(group.getDisplayName()));
        // The label follows the current state, so one button both pins and unpins.
        btnPin.setText(
                group.isPinned()
                        ? activity.getString(R.string.unpin_folder)
                        : activity.getString(R.string.pin_folder)
        );

        btnRename.setOnClickListener(v -> {
            dialog.dismiss();
            showRenameDialog(group);
        });

        btnPin.setOnClickListener(v -> {
            boolean newPinned = !group.isPinned();

            // Pin state is written to prefs and then to the group, so the sort below and the next
            // bind agree.
            folderPrefs.setPinned(group.getCourseKey(), newPinned);
            group.setPinned(newPinned);

            // Pinned folders move to the top, so any positions may change and the whole list is
            // refreshed rather than one row.
            sortCurrent();
            notifyDataSetChanged();

            dialog.dismiss();

            Toast.makeText(
                    activity,
                    newPinned ? "Pinned folder" : "Unpinned folder",
                    Toast.LENGTH_SHORT
            ).show();
        });

        btnDelete.setOnClickListener(v -> {
            dialog.dismiss();
            showDeleteConfirmDialog(group);
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private void showRenameDialog(CourseGroup group) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_rename_folder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT
            );
        }

        TextView txtTitle = dialog.findViewById(R.id.txtDialogTitle);
        TextInputEditText etName = dialog.findViewById(R.id.etFolderName);
        MaterialButton btnSave = dialog.findViewById(R.id.btnSave);
        MaterialButton btnCancel = dialog.findViewById(R.id.btnCancel);

        txtTitle.setText(activity.getString(R.string.rename_folder));

        if (etName != null) {
            // The course key is shown as the hint, and the field starts with the current alias or
            // empty.
            etName.setHint(group.getCourseKey());
            etName.setText(safe(group.getAliasName()));
        }

        btnSave.setOnClickListener(v -> {
            // The input is trimmed; a blank or missing field gives an empty alias, which is stored
            // as is and reported as a reset of the name.
            String alias = etName != null && etName.getText() != null
                    ? etName.getText().toString().trim()
                    : "";

            folderPrefs.setAlias(group.getCourseKey(), alias);
            group.setAliasName(alias);

            sortCurrent();
            notifyDataSetChanged();
            dialog.dismiss();

            Toast.makeText(
                    activity,
                    alias.isEmpty() ? "Folder name reset" : "Folder renamed",
                    Toast.LENGTH_SHORT
            ).show();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    private void showDeleteConfirmDialog(CourseGroup group) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm_delete_folder);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.WRAP_CONTENT
            );
        }

        TextView txtTitle = dialog.findViewById(R.id.txtDialogTitle);
        TextView tvMessage = dialog.findViewById(R.id.tvDeleteMessage);
        MaterialButton btnDelete = dialog.findViewById(R.id.btnDelete);
        MaterialButton btnCancel = dialog.findViewById(R.id.btnCancel);

        txtTitle.setText(activity.getString(R.string.delete_folder_title));
        tvMessage.setText(
                activity.getString(
                        R.string.delete_folder_message,
                        safe(group.getDisplayName())
                )
        );

        // Steps 1 and 2 each swallow their failures, so the folder is still removed from prefs and
        // from both lists.
        btnDelete.setOnClickListener(v -> {

            // 1) Hide the course
            try {
                folderPrefs.hideCourse(group.getCourseKey());
            } catch (Exception ignored) {}

            // 2) Delete the stored files and DB records
            try {
                DatabaseHandler db = new DatabaseHandler(activity);
                if (group.getItems() != null) {
                    for (DownloadList d : group.getItems()) {
                        // Each item has its own try, so a failure on one item's files or record
                        // does not stop the rest; the URL and image fields are used as local file
                        // paths here.
                        try {
                            // Delete saved PDF
                            if (d.getUrl() != null) {
                                File f = new File(d.getUrl());
                                if (f.exists()) f.delete();
                            }
                            // Delete image
                            if (d.getImage() != null) {
                                File img = new File(d.getImage());
                                if (img.exists()) img.delete();
                            }
                            // Delete DB record
                            if (d.getId() != null) {
                                db.deleteDownloadBook(d.getId());
                            }
                        } catch (Exception ignored) {}
                    }
                }
            } catch (Exception ignored) {}

            // 3) Remove from UI and clear alias/pin
            folderPrefs.removeCourse(group.getCourseKey());

            // The group must leave both lists, or the next filter call would bring it back from
            // the full copy.
            folderList.remove(group);
            folderListFull.remove(group);

            sortCurrent();
            notifyDataSetChanged();
            dialog.dismiss();

            Toast.makeText(activity, "Folder deleted", Toast.LENGTH_SHORT).show();
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Rebuilds the visible rows from the full copy. Null or blank text restores everything;
     * otherwise the trimmed, lower-cased query must appear in the display name, the course key, or
     * any item's title or author. For example, "bio" keeps a folder keyed "BIO101", because its
     * key lower-cased is "bio101".
     */
    public void filter(String text) {
        folderList.clear();
        if (text == null || text.trim().isEmpty()) {
            folderList.addAll(folderListFull);
        } else {
            String query = text.toLowerCase().trim();

            for (CourseGroup group : folderListFull) {
                boolean match = safe(group.getDisplayName()).toLowerCase().contains(query)
                        || safe(group.getCourseKey()).toLowerCase().contains(query);

                // Items are searched only when the folder's own names did not match, and the first
                // matching item ends the search.
                if (!match && group.getItems() != null) {
                    for (DownloadList item : group.getItems()) {
                        String title = item.getTitle() == null ? "" : item.getTitle().toLowerCase();
                        String author = item.getAuthor() == null ? "" : item.getAuthor().toLowerCase();

                        if (title.contains(query) || author.contains(query)) {
                            match = true;
                            break;
                        }
                    }
                }

                if (match) {
                    folderList.add(group);
                }
            }
        }

        // The matches are sorted so pinned folders stay first among them.
        sortCurrent();
        notifyDataSetChanged();
    }

    public void setSortMode(SortMode sortMode) {
        this.currentSort = sortMode;
        sortCurrent();
        notifyDataSetChanged();
    }

    /**
     * Sorts only the visible list. Pinned folders come before unpinned ones in every mode; within
     * each part FILE_COUNT and LAST_UPDATED put the largest and newest first by comparing b to a,
     * and NAME goes A to Z ignoring case, with null names as empty. For example, with counts 3 and
     * 7, Integer.compare(7, 3) is positive, so the folder with 7 comes first.
     */
    private void sortCurrent() {
        Collections.sort(folderList, (a, b) -> {
            if (a.isPinned() && !b.isPinned()) return -1;
            if (!a.isPinned() && b.isPinned()) return 1;

            switch (currentSort) {
                case FILE_COUNT:
                    return Integer.compare(b.getCount(), a.getCount());

                case LAST_UPDATED:
                    return Long.compare(b.getLastUpdatedMillis(), a.getLastUpdatedMillis());

                case NAME:
                default:
                    return safe(a.getDisplayName()).compareToIgnoreCase(safe(b.getDisplayName()));
            }
        });
    }

    /**
     * Turns null into an empty string so text views, comparisons and contains checks never see
     * null.
     */
    private String safe(String value) {
        return value == null ? "" : value;
    }

    /**
     * Holds the generated binding for one row so bind can reach its views without lookups.
     */
    public static class FolderViewHolder extends RecyclerView.ViewHolder {
        RowCourseFolderBinding binding;

        public FolderViewHolder(@NonNull RowCourseFolderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
