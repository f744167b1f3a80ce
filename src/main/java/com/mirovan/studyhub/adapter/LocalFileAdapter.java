/*
 * Shows a list of local files as rows with a name, a size and a type icon, and passes row taps and
 * long presses to a caller-supplied listener. The adapter keeps the list it was given and reads it
 * on every bind, so the caller must notify the adapter after changing that list. Each bind removes
 * ".enc" from the shown name and picks the icon from the extension left after that, so an
 * encrypted file still gets the icon of its inner type.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;

import java.io.File;
import java.util.List;

public class LocalFileAdapter extends RecyclerView.Adapter<LocalFileAdapter.ViewHolder> {

    public interface OnFileClickListener {
        void onFileClick(File file);
        void onFileLongClick(File file);
    }

    private Context context;
    private List<File> files;
    private OnFileClickListener listener;

    public LocalFileAdapter(Context context, List<File> files, OnFileClickListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_local_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        File file = files.get(position);
        // Every ".enc" occurrence is removed, not only a trailing one, and only from the displayed
        // text; the File passed to the listener keeps its real name.
        String fileName = file.getName().replace(".enc", "");

        holder.tvFileName.setText(fileName);
        // File.length() is used as is; a missing file reports 0 and shows "0 B".
        holder.tvFileSize.setText(formatSize(file.length()));

        // Set icon based on file extension
        holder.ivFileIcon.setImageResource(getFileIcon(fileName));

        // The lambda captures this row's File rather than the position, so a tap reports the file
        // that was bound even if the holder is later reused.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onFileClick(file);
        });

        holder.itemView.setOnLongClickListener(v -> {
            if (listener != null) listener.onFileLongClick(file);
            // Returning true consumes the long press, so the ordinary click listener does not also
            // fire after it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Uses 1024-based units with one decimal place, formatted in the default locale; e.g. 1536
     * gives "1.5 KB", 1023 stays "1023 B", and 1073741824 gives "1.0 GB".
     */
    private String formatSize(long size) {
        if (size < 1024) return size + " B";
        if (size < 1024 * 1024) return String.format("%.1f KB", size / 1024.0);
        if (size < 1024 * 1024 * 1024) return String.format("%.1f MB", size / (1024.0 * 1024));
        return String.format("%.1f GB", size / (1024.0 * 1024 * 1024));
    }

    private int getFileIcon(String fileName) {
        // When there is no dot, lastIndexOf returns -1, so the whole lowercased name is compared
        // and usually falls to the generic icon; "report.PDF" yields "pdf".
        String extension = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();

        switch (extension) {
            case "pdf":
                return R.drawable.ic_pdf;
            case "doc":
            case "docx":
                return R.drawable.ic_doc;
            case "xls":
            case "xlsx":
                return R.drawable.ic_excel;
            case "ppt":
            case "pptx":
                return R.drawable.ic_ppt;
            case "txt":
                return R.drawable.ic_text;
            case "jpg":
            case "jpeg":
            case "png":
                return R.drawable.ic_image;
            default:
                return R.drawable.ic_file;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvFileName, tvFileSize;
        ImageView ivFileIcon;

        ViewHolder(View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            tvFileSize = itemView.findViewById(R.id.tvFileSize);
            ivFileIcon = itemView.findViewById(R.id.ivFileIcon);
        }
    }
}
