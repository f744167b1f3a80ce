/*
 * Lists document files, each row showing a name and an icon chosen from the file's extension, and
 * adds a selection mode plus a per-row popup menu for delete, rename and share. A long press turns
 * selection mode on. In that mode, taps on a row, its checkbox or its more icon all go through
 * toggleSelection, which updates selectedFiles and sends a copy of it to the listener. setPdfFiles
 * diffs the old list against the new one and then clears the selection. The delete, rename and
 * share paths cast the context to ViewFolderActivity, so the adapter must be built with that
 * activity.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.ViewFolderActivity;
import com.mirovan.studyhub.model.PdfFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PdfAdapter extends RecyclerView.Adapter<PdfAdapter.PdfViewHolder> {

    private final Context context;
    private List<PdfFile> pdfFiles;
    private final OnItemClickListener listener;
    /**
     * Files currently selected. contains and remove go through PdfFile.equals, so selection
     * identity follows that method, not object identity.
     */
    private final List<PdfFile> selectedFiles = new ArrayList<>();
    /**
     * When true, row taps and the more icon toggle selection instead of opening the file or the
     * menu, and every row shows its checkbox.
     */
    private boolean isSelectionMode = false; // Track selection mode

    public PdfAdapter(Context context, List<PdfFile> pdfFiles, OnItemClickListener listener) {
        this.context = context;
        // A null list becomes an empty one, so size() and get() in the other methods never see
        // null.
        this.pdfFiles = pdfFiles != null ? pdfFiles : new ArrayList<>();
        this.listener = listener;
        Log.d("PdfAdapterDebug", "Adapter initialized with " + this.pdfFiles.size() + " files");
    }

    @NonNull
    @Override
    public PdfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_pdf, parent, false);
        Log.d("PdfAdapterDebug", "Creating ViewHolder for item");
        return new PdfViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull PdfViewHolder holder, int position) {
        PdfFile pdfFile = pdfFiles.get(position);
        holder.textViewPdfName.setText(pdfFile.getName());

        // The extension is the text after the last dot, for example "notes/week1.docx" gives
        // "docx". With no dot, lastIndexOf gives -1, so +1 gives 0 and the whole path is used,
        // which falls through to the default icon.
        String ext = pdfFile.getFilePath().substring(pdfFile.getFilePath().lastIndexOf(".") + 1);

        holder.icon.setImageDrawable(AppCompatResources.getDrawable(context, getDrawableFromExt(ext)));
        // Highlight, checkbox visibility and check state are set on every bind because holders are
        // recycled and would otherwise keep another file's state.
        boolean isSelected = selectedFiles.contains(pdfFile);

        holder.itemView.setBackgroundColor(isSelected ? ContextCompat.getColor(context, R.color.gray_border_stroke) : ContextCompat.getColor(context, android.R.color.transparent));
        holder.checkBoxSelect.setVisibility(isSelectionMode ? View.VISIBLE : View.GONE);
        holder.checkBoxSelect.setChecked(isSelected);

        Log.d("PdfAdapterDebug", "Binding PdfFile at position " + position + ": " +
                pdfFile.getName() + ", Selected: " + isSelected);

        // The position captured at bind time is passed to toggleSelection, which uses it for
        // notifyItemChanged.
        holder.itemView.setOnClickListener(v -> {
            if (isSelectionMode) {
                toggleSelection(pdfFile, holder, position);
            } else {
                Log.d("PdfClickDebug", "PdfFile clicked: " + pdfFile.getName());
                listener.onItemClick(pdfFile);
            }
        });

        // A long press only starts selection mode and selects this file. In selection mode it does
        // nothing, but it still returns true, so the event is consumed and no click follows.
        holder.itemView.setOnLongClickListener(v -> {
            if (!isSelectionMode) {
                isSelectionMode = true;
                toggleSelection(pdfFile, holder, position);
                // A full rebind is needed here so every row, not just this one, shows its
                // checkbox.
                notifyDataSetChanged();
                Log.d("PdfClickDebug", "Long press: Entering selection mode");
            }
            return true;
        });

        // The checkbox is GONE outside selection mode, so in practice this toggle only runs while
        // selecting.
        holder.checkBoxSelect.setOnClickListener(v -> toggleSelection(pdfFile, holder, position));

        holder.iconMore.setOnClickListener(v -> {
            if (isSelectionMode) {
                toggleSelection(pdfFile, holder, position);
            } else {
                Log.d("MoreIconDebug", "More icon clicked for file: " + pdfFile.getName());
                PopupMenu popupMenu = new PopupMenu(context, holder.iconMore);
                popupMenu.getMenuInflater().inflate(R.menu.menu_pdf_item, popupMenu.getMenu());

                // Each known menu id hands the file to the activity or to shareFile and returns
                // true. An unknown id returns false, leaving the event unhandled.
                popupMenu.setOnMenuItemClickListener(item -> {
                    int id = item.getItemId();
                    if (id == R.id.action_delete) {
                        ((ViewFolderActivity) context).deletePdf(pdfFile);
                        return true;
                    } else if (id == R.id.action_rename) {
                        ((ViewFolderActivity) context).showRenamePdfDialog(pdfFile);
                        return true;
                    } else if (id == R.id.action_share) {
                        shareFile(pdfFile); // Call the share method
                        return true;
                    }
                    return false;
                });

                popupMenu.show();
            }
        });
    }


    @Override
    public int getItemCount() {
        int count = pdfFiles.size();
        Log.d("PdfAdapterDebug", "getItemCount called, returning: " + count);
        return count;
    }

    public void setPdfFiles(List<PdfFile> newFiles) {
        // The diff is computed before pdfFiles is replaced, because the callback reads the current
        // list through oldFiles. Rows are matched by getId and compared for content with equals. A
        // null newFiles gives a new size of 0, so the per-item callbacks never index into it.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            private final List<PdfFile> oldFiles = pdfFiles;

            @Override
            public int getOldListSize() {
                return oldFiles.size();
            }

            @Override
            public int getNewListSize() {
                return newFiles == null ? 0 : newFiles.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return oldFiles.get(oldItemPosition).getId() == newFiles.get(newItemPosition).getId();
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return oldFiles.get(oldItemPosition).equals(newFiles.get(newItemPosition));
            }
        });

        // The field is swapped first, then the selection is emptied and the listener told, and
        // only then are the diff updates dispatched against the new list.
        pdfFiles = newFiles == null ? new ArrayList<>() : newFiles;
        clearSelection();
        diffResult.dispatchUpdatesTo(this);
        Log.d("PdfAdapterDebug", "setPdfFiles called with " + pdfFiles.size() + " files");
    }

    /**
     * Returns a copy, so changes by the caller do not reach the adapter's list.
     */
    public List<PdfFile> getPdfFiles() {
        return new ArrayList<>(pdfFiles);
    }

    /**
     * Flips the file's membership, refreshes its row and reports a copy of the selection. If that
     * empties the selection, for example by deselecting the only selected file, selection mode
     * ends and all rows rebind to hide their checkboxes.
     */
    private void toggleSelection(PdfFile pdfFile, PdfViewHolder holder, int position) {
        if (selectedFiles.contains(pdfFile)) {
            selectedFiles.remove(pdfFile);
        } else {
            selectedFiles.add(pdfFile);
        }
        notifyItemChanged(position);
        Log.d("SelectionDebug", "File " + pdfFile.getName() + " selection toggled. Selected count: " + selectedFiles.size());
        listener.onItemsSelected(new ArrayList<>(selectedFiles));
        if (selectedFiles.isEmpty()) {
            isSelectionMode = false; // Exit selection mode if no files are selected
            notifyDataSetChanged();
            Log.d("SelectionDebug", "Exiting selection mode");
        }
    }

    /**
     * Empties the selection, leaves selection mode, rebinds every row and reports an empty list,
     * so the listener always hears about the reset.
     */
    public void clearSelection() {
        selectedFiles.clear();
        isSelectionMode = false;
        notifyDataSetChanged();
        Log.d("SelectionDebug", "Selection cleared");
        listener.onItemsSelected(new ArrayList<>());
    }

    /**
     * Replaces the selection with every listed file, turns selection mode on and reports a copy.
     * An empty list still turns the mode on, with nothing selected.
     */
    public void selectAll() {
        selectedFiles.clear();
        selectedFiles.addAll(pdfFiles);
        isSelectionMode = true; // Enter selection mode when selecting all
        notifyDataSetChanged();
        Log.d("SelectionDebug", "All files selected. Selected count: " + selectedFiles.size());
        listener.onItemsSelected(new ArrayList<>(selectedFiles));
    }

    public List<PdfFile> getSelectedFiles() {
        return new ArrayList<>(selectedFiles);
    }

    public boolean isSelectionMode() {
        return isSelectionMode;
    }

    /**
     * onItemClick fires for a tap outside selection mode. onItemsSelected receives a fresh copy
     * after every selection change, including an empty list when the selection ends.
     */
    public interface OnItemClickListener {
        void onItemClick(PdfFile pdfFile);

        void onItemsSelected(List<PdfFile> selectedFiles);
    }

    /**
     * Matching ignores case, so "PDF" and "pdf" give the same icon. Any other extension, including
     * an empty one, gets the text icon.
     */
    public static int getDrawableFromExt(String ext) {
        if (ext.equalsIgnoreCase("pdf")) {
            return R.drawable.pdffiles;
        } else if (ext.equalsIgnoreCase("doc") || ext.equalsIgnoreCase("docx")) {
            return R.drawable.docfiles;
        } else if (ext.equalsIgnoreCase("xls") || ext.equalsIgnoreCase("xlsx")) {
            return R.drawable.xlx;
        } else if (ext.equalsIgnoreCase("ppt") || ext.equalsIgnoreCase("pptx")) {
            return R.drawable.pptfiles;
        }
        return R.drawable.txtfiles; // Default to text icon for unknown types
    }

    /**
     * Caches the row's name, icon, more icon and checkbox, so binding does not look them up again.
     */
    static class PdfViewHolder extends RecyclerView.ViewHolder {

        TextView textViewPdfName;
        ImageView icon;
        ImageView iconMore;
        CheckBox checkBoxSelect;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewPdfName = itemView.findViewById(R.id.textView_pdf_name);
            icon = itemView.findViewById(R.id.imageView_pdf_icon);
            iconMore = itemView.findViewById(R.id.icon_more);
            checkBoxSelect = itemView.findViewById(R.id.checkbox_select);
            Log.d("PdfAdapterDebug", "ViewHolder initialized");
        }
    }

    /**
     * Checks that the file exists, picks a MIME type from its extension, and wraps the file in a
     * FileProvider URI under the authority packageName + ".provider". It then sends the file
     * through an ACTION_SEND chooser. Any exception, such as getUriForFile rejecting a path the
     * provider does not cover, is logged and shown as a toast.
     */
    private void shareFile(PdfFile file) {
        try {
            // Create the file object from the filePath
            File shareFile = new File(file.getFilePath());

            if (!shareFile.exists()) {
                Log.e("ShareError", "File does not exist: " + file.getFilePath());
                ((ViewFolderActivity) context).runOnUiThread(() -> Toast.makeText(context, "File not found: " + file.getName(), Toast.LENGTH_SHORT).show());
                return;
            }

            // Get file extension and MIME type
            String extension = getFileExtension(file.getFilePath());
            String mimeType = getMimeTypeForExtension(extension);

            // Create file URI using FileProvider
            Uri fileUri = FileProvider.getUriForFile(
                    context, context.getPackageName() + ".provider", shareFile);

            // Build the share intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing File: " + file.getName());
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Here is the file you requested.");
            // Lets the app chosen from the chooser read the content URI, which it could not open
            // otherwise.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Start the share activity
            context.startActivity(Intent.createChooser(shareIntent, "Share File via"));
        } catch (Exception e) {
            Log.e("ShareError", "Failed to share file: " + file.getName() + ", Error: " + e.getMessage(), e);
            ((ViewFolderActivity) context).runOnUiThread(() -> Toast.makeText(context, "Failed to share file: " + e.getMessage(), Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Returns "" for a null or dotless path, and getMimeTypeForExtension maps "" to the wildcard
     * type.
     */
    private String getFileExtension(String filePath) {
        if (filePath != null && filePath.contains(".")) {
            return filePath.substring(filePath.lastIndexOf(".") + 1);
        }
        return "";
    }

    private String getMimeTypeForExtension(String extension) {
        switch (extension.toLowerCase()) {
            case "pdf":
                return "application/pdf";
            case "doc":
            case "docx":
                return "application/msword";
            case "xls":
            case "xlsx":
                return "application/vnd.ms-excel";
            case "ppt":
            case "pptx":
                return "application/vnd.ms-powerpoint";
            case "txt":
                return "text/plain";
            default:
                return "*/*"; // Default MIME type for unknown extensions
        }
    }

}
