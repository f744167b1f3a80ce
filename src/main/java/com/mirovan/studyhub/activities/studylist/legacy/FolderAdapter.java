/*
 * RecyclerView adapter that shows Folder rows and tracks a multi-selection of non-public folders.
 * onBindViewHolder fills each row and attaches listeners: a long press starts selection mode,
 * later taps toggle selection, and the overflow icon opens a popup menu. The popup's menu choices
 * are passed to methods of StudyListActivity when that is the hosting context. The selection set
 * and the isSelectionMode flag are shared by binding and the public selection methods. Each change
 * to the selection is reported through OnItemClickListener.onItemsSelected with a fresh copy of
 * the list.
 */
package com.mirovan.studyhub.activities.studylist.legacy;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderViewHolder> {

    private final Context context;
    /**
     * Holds the list passed to the constructor, not a copy, so setFolders also empties and refills
     * the caller's list.
     */
    private List<Folder> folders;
    private final OnItemClickListener listener;

    /**
     * One formatter per adapter, using the device's locale for month names and AM/PM.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault());
    /**
     * Folder defines no equals, so contains and remove match by object identity. Only the same
     * Folder instances count as selected.
     */
    private final List<Folder> selectedFolders = new ArrayList<>();
    /**
     * True only while at least one folder is selected, except after selectAllLocal, which sets it
     * even when nothing was selected.
     */
    private boolean isSelectionMode = false;

    public FolderAdapter(Context context, List<Folder> folders, OnItemClickListener listener) {
        this.context = context;
        this.folders = folders != null ? folders : new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.folder_item, parent, false);
        return new FolderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FolderViewHolder holder, int position) {
        // Skips binding, with a log entry, if the position falls outside the list.
        if (folders == null || position >= folders.size()) {
            Log.e("AdapterDebug", "Invalid position or null folders: " + position);
            return;
        }
        final Folder folder = folders.get(position);

        holder.textViewFolderName.setText(folder.getName());
        holder.imageViewFolderIcon.setImageResource(folder.getIconResId());
        // For example, 5 shows "5 public items" for a public folder and "5 files" otherwise.
        holder.textViewFileCount.setText(folder.getFileCount() + (folder.isPublic() ? " public items" : " files"));

        long lastUpdatedMillis = folder.getLastUpdated();
        // A time of 0 or less, meaning no date was set, shows "Updated: N/A".
        String formattedLastUpdated = (lastUpdatedMillis > 0)
                ? "Updated: " + dateFormat.format(new Date(lastUpdatedMillis))
                : "Updated: N/A";

        // Always show date
        if (holder.textViewLastUpdated != null)
            holder.textViewLastUpdated.setText(formattedLastUpdated);


        // Visual indicators
        if (folder.isPublic()) {
            // setText above resets the name on every bind, so the suffix is never added twice when
            // a row is reused.
            holder.textViewFolderName.append(" (Public)");
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.light_blue_background));
        } else {
            holder.itemView.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));
        }

        // Selection handling
        final boolean isSelected = selectedFolders.contains(folder);
        // For private folders this overrides the background set above: grey when selected,
        // transparent otherwise. The checkbox shows only in selection mode.
        if (!folder.isPublic()) {
            holder.itemView.setBackgroundColor(isSelected
                    ? ContextCompat.getColor(context, R.color.gray_border_stroke)
                    : folder.isPublic() ? ContextCompat.getColor(context, R.color.light_blue_background)
                    : ContextCompat.getColor(context, android.R.color.transparent));
            holder.checkBoxSelect.setVisibility(isSelectionMode ? View.VISIBLE : View.GONE);
            holder.checkBoxSelect.setChecked(isSelected);
        } else {
            // Public folders can never be selected. One still found in the set is silently dropped
            // here, without telling the listener.
            holder.checkBoxSelect.setVisibility(View.GONE);
            if (isSelected) {
                selectedFolders.remove(folder);
            }
        }

        // Click listeners
        holder.itemView.setOnClickListener(v -> {
            if (isSelectionMode && !folder.isPublic()) {
                // Uses the holder's position at click time, since the bound position may be out of
                // date after inserts or removals.
                toggleSelection(folder, holder.getAdapterPosition());
            } else {
                listener.onItemClick(folder);
            }
        });

        // Returning true marks the long press as handled. Public folders return false and never
        // enter selection mode.
        holder.itemView.setOnLongClickListener(v -> {
            if (!folder.isPublic()) {
                if (!isSelectionMode) {
                    isSelectionMode = true;
                }
                toggleSelection(folder, holder.getAdapterPosition());
                return true;
            }
            return false;
        });

        holder.checkBoxSelect.setOnClickListener(v -> {
            if (!folder.isPublic()) {
                toggleSelection(folder, holder.getAdapterPosition());
            }
        });

        holder.moreIcon.setOnClickListener(v -> {
            // In selection mode the overflow icon toggles selection like the row does, instead of
            // opening the menu.
            if (isSelectionMode && !folder.isPublic()) {
                toggleSelection(folder, holder.getAdapterPosition());
            } else {
                PopupMenu popup = new PopupMenu(context, holder.moreIcon, 0, 0, R.style.CustomPopupMenu);
                popup.getMenuInflater().inflate(R.menu.folder_menu, popup.getMenu());

                //Modify menu items
                MenuItem shareItem = popup.getMenu().findItem(R.id.action_share_public);
                MenuItem viewDetailsItem = popup.getMenu().findItem(R.id.action_view_details);
                MenuItem shareFolderItem = popup.getMenu().findItem(R.id.action_share);

                if (shareItem == null) {
                    Log.w("FolderAdapter", "MenuItem action_share_public not found in folder_menu.xml");
                } else {
                    // Private folders offer only "share to public". Public folders offer view
                    // details and share instead.
                    shareItem.setEnabled(!folder.isPublic());
                    shareItem.setVisible(!folder.isPublic());
                }

                if (viewDetailsItem == null) {
                    Log.w("FolderAdapter", "MenuItem action_view_details not found in folder_menu.xml");
                } else {
                    viewDetailsItem.setEnabled(folder.isPublic());
                    viewDetailsItem.setVisible(folder.isPublic());
                }

                if (shareFolderItem == null) {
                    Log.w("FolderAdapter", "MenuItem action_share not found in folder_menu.xml");
                } else {
                    shareFolderItem.setEnabled(folder.isPublic());
                    shareFolderItem.setVisible(folder.isPublic());
                }

                // Force the popup menu to show item icons via reflection
                try {
                    // Uses reflection to reach PopupMenu's private popup helper and call
                    // setForceShowIcon(true) so icons appear. If this fails, the error is printed
                    // and the menu still opens without icons.
                    Field mPopup = PopupMenu.class.getDeclaredField("mPopup");
                    mPopup.setAccessible(true);
                    Object menuPopupHelper = mPopup.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Set content descriptions for accessibility
                for (int i = 0; i < popup.getMenu().size(); i++) {
                    MenuItem item = popup.getMenu().getItem(i);
                    // MenuItem.setContentDescription exists only from API 26, so older devices
                    // keep the default descriptions.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        item.setContentDescription(item.getTitle() + " action for folder " + folder.getName());
                    }
                }

                popup.setOnMenuItemClickListener(menuItem -> {
                    // Actions run only when the adapter's context is a StudyListActivity.
                    // Otherwise every choice falls through to false and nothing happens.
                    if (context instanceof StudyListActivity) {
                        StudyListActivity activity = (StudyListActivity) context;
                        int itemId = menuItem.getItemId();

                        if (itemId == R.id.action_rename) {
                            activity.showRenameFolderDialog(folder);
                            return true;
                        } else if (itemId == R.id.action_delete) {
                            activity.deleteFolder(folder);
                            return true;
                        } else if (itemId == R.id.action_backup) {
                            activity.createLocalBackup(folder);
                            return true;
                        } else if (itemId == R.id.action_share_public) {
                            activity.backupFolderToPublic(folder);
                            return true;
                        } else if (itemId == R.id.action_view_details) {
                            activity.viewFolderDetails(folder);
                            return true;
                        } else if (itemId == R.id.action_share) {
                            activity.shareFolder(folder);
                            return true;
                        }
                    }
                    return false;
                });
                popup.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    /**
     * Replaces the contents of the shared list and refreshes every row. A null argument leaves the
     * list empty.
     */
    public void setFolders(List<Folder> newFolders) {
        Log.d("AdapterDebug", "setFolders called. Incoming newFolders is " + (newFolders == null ? "null" : "not null, size: " + newFolders.size()));
        this.folders.clear();
        if (newFolders != null) {
            this.folders.addAll(newFolders);
            Log.d("AdapterDebug", "setFolders: Added " + newFolders.size() + " items. Internal folders count NOW: " + this.folders.size() + ". Content:");
            for (Folder f : this.folders) {
                Log.d("AdapterDebug", "setFolders:   - Name: " + f.getName() + ", IconRes: " + f.getIconResId());
            }
        } else {
            Log.d("AdapterDebug", "setFolders: newFolders was null. Internal folders count is now 0.");
        }
        notifyDataSetChanged();
        Log.d("AdapterDebug", "setFolders: notifyDataSetChanged() called.");
    }

    private void toggleSelection(Folder folder, int position) {
        // Toggling a public folder does nothing: no change, no notification and no listener call.
        if (folder.isPublic()) return;

        boolean wasEmpty = selectedFolders.isEmpty();
        if (selectedFolders.contains(folder)) {
            selectedFolders.remove(folder);
        } else {
            selectedFolders.add(folder);
        }
        // When the selection switches between empty and non-empty, every row is refreshed so all
        // private rows show or hide their checkbox. For example, picking the first folder
        // refreshes all rows, picking a second refreshes only its own row, and unpicking the last
        // refreshes all rows again.
        if (wasEmpty != selectedFolders.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemChanged(position);
        }
        listener.onItemsSelected(new ArrayList<>(selectedFolders));
        // Selection mode ends by itself once the last folder is deselected.
        isSelectionMode = !selectedFolders.isEmpty();
    }

    /**
     * Refreshes every row so the checkboxes hide, and reports an empty selection.
     */
    public void clearSelection() {
        selectedFolders.clear();
        isSelectionMode = false;
        notifyDataSetChanged();
        listener.onItemsSelected(new ArrayList<>());
    }

    /**
     * Selects only the private folders from the given list, replacing any earlier selection. It
     * turns selection mode on even if the list has no private folders.
     */
    public void selectAllLocal(List<Folder> allLocalFolders) {
        selectedFolders.clear();
        selectedFolders.addAll(allLocalFolders.stream()
                .filter(f -> !f.isPublic())
                .collect(Collectors.toList()));
        isSelectionMode = true;
        notifyDataSetChanged();
        listener.onItemsSelected(new ArrayList<>(selectedFolders));
    }

    /**
     * Returns a copy, so callers cannot change the adapter's selection through it.
     */
    public List<Folder> getSelectedFolders() {
        return new ArrayList<>(selectedFolders);
    }

    public boolean isSelectionMode() {
        return isSelectionMode;
    }

    /**
     * onItemClick fires for taps outside selection mode. onItemsSelected receives a copy of the
     * selection after every change.
     */
    public interface OnItemClickListener {
        void onItemClick(Folder folder);
        void onItemsSelected(List<Folder> selectedFolders);
    }

    /**
     * Looks up each row's child views once, when the holder is created, so binding does not search
     * the view tree again.
     */
    static class FolderViewHolder extends RecyclerView.ViewHolder {
        ImageView imageViewFolderIcon;
        TextView textViewFolderName, textViewFileCount, textViewLastUpdated;
        ImageView moreIcon;
        CheckBox checkBoxSelect;

        public FolderViewHolder(View itemView) {
            super(itemView);
            imageViewFolderIcon = itemView.findViewById(R.id.folder_icon);
            textViewFolderName = itemView.findViewById(R.id.folder_name);
            textViewFileCount = itemView.findViewById(R.id.file_count);
            textViewLastUpdated = itemView.findViewById(R.id.last_updated);
            moreIcon = itemView.findViewById(R.id.more_icon);
            checkBoxSelect = itemView.findViewById(R.id.checkbox_select);
        }
    }
}
