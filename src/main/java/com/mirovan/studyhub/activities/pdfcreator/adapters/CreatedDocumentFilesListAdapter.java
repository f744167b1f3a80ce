/*
 * Shows each DocumentFiles entry of the caller's list as a row with its name and content size, and
 * sends taps back to the owning list screen. A row tap calls onItemClicked and the menu icon calls
 * onOptionClicked; both get the document and its index in the list.
 */
package com.mirovan.studyhub.activities.pdfcreator.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.mirovan.studyhub.activities.pdfcreator.DocumentFiles;
import com.mirovan.studyhub.fragment.FragmentCreatePDF;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** Rows of the rich documents: name and size; a tap opens one, the menu icon shows its options. */
public class CreatedDocumentFilesListAdapter extends RecyclerView.Adapter<CreatedDocumentFilesListAdapter.FileViewHolder> {

    private final Activity context;
    private final List<DocumentFiles> files;
    private final CreatedDocumentFileListActivity listener;

    /**
     * The listener argument is cast to CreatedDocumentFileListActivity, so passing any other
     * activity fails here with a ClassCastException.
     */
    public CreatedDocumentFilesListAdapter(Activity context, List<DocumentFiles> files, Activity listener) {
        this.context = context;
        this.files = files;
        this.listener = (CreatedDocumentFileListActivity) listener;
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(context).inflate(R.layout.edit_file_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        DocumentFiles file = files.get(position);
        holder.fileNameTv.setText(file.getFileName());
        // A null body counts as empty and shows the size of zero bytes.
        String content = file.getFileContent() == null ? "" : file.getFileContent();
        // The size is the byte count of the content encoded as UTF-8, not its character count; "é"
        // is one character but two bytes.
        holder.fileSizeTv.setText(FragmentCreatePDF.getFileSize(content.getBytes(StandardCharsets.UTF_8).length));
        // The index is looked up when the tap happens, not taken from the bound position, so it
        // follows removals or moves made after binding; indexOf returns the first matching entry.
        holder.itemView.setOnClickListener(v -> listener.onItemClicked(file, files.indexOf(file)));
        holder.optionMenu.setOnClickListener(v -> listener.onOptionClicked(file, files.indexOf(file)));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        final TextView fileNameTv, fileSizeTv;
        final View optionMenu;

        FileViewHolder(View itemView) {
            super(itemView);
            fileNameTv = itemView.findViewById(R.id.fileNameTv);
            fileSizeTv = itemView.findViewById(R.id.fileSizeTv);
            optionMenu = itemView.findViewById(R.id.optionMenu);
        }
    }
}
