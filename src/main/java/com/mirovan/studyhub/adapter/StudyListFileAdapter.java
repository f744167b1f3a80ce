/*
 * Binds a list of StudyListFile items into rows of a RecyclerView, showing each file's name, type,
 * size, download count and an icon chosen from its MIME type. The host screen supplies the list
 * with setFiles, the access flags with setAccessRestrictions and the click callbacks with
 * setOnFileClickListener. onBindViewHolder reads those fields on every bind, so a change takes
 * effect once the adapter is notified. The access flags decide whether the download button is
 * enabled for all rows at once.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.model.StudyListFile;

import java.util.ArrayList;
import java.util.List;

public class StudyListFileAdapter extends RecyclerView.Adapter<StudyListFileAdapter.FileViewHolder> {

    private Context context;
    private List<StudyListFile> files;
    private OnFileClickListener listener;

    // Subscription access fields
    private boolean isPastPaperSubscriber = false;
    private boolean canDownloadFiles = false;
    private int maxViewableFiles = Integer.MAX_VALUE;

    public interface OnFileClickListener {
        void onFileClick(StudyListFile file);
        void onDownloadClick(StudyListFile file);
    }

    public StudyListFileAdapter(Context context) {
        this.context = context;
        this.files = new ArrayList<>();
    }

    /**
     * Calls notifyDataSetChanged so every visible row is bound again and its download button
     * reflects the new flags.
     */
    public void setAccessRestrictions(boolean isPastPaper, boolean canDownload, int maxFiles) {
        this.isPastPaperSubscriber = isPastPaper;
        this.canDownloadFiles = canDownload;
        this.maxViewableFiles = maxFiles;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, not a copy. It must not be null, because getItemCount calls
     * size on it, and later edits to it appear only after a notify call.
     */
    public void setFiles(List<StudyListFile> files) {
        this.files = files;
        notifyDataSetChanged();
    }

    public void setOnFileClickListener(OnFileClickListener listener) {
        this.listener = listener;
    }

    @Override
    public FileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study_list_file, parent, false);
        return new FileViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FileViewHolder holder, int position) {
        StudyListFile file = files.get(position);

        // The name falls back in order: originalName, then fileName, then a fixed label. For
        // example, an empty originalName with fileName "notes.pdf" shows "notes.pdf".
        String displayName = file.getOriginalName();
        if (displayName == null || displayName.isEmpty()) {
            displayName = file.getFileName();
        }
        if (displayName == null || displayName.isEmpty()) {
            displayName = "Unnamed file";
        }
        holder.tvFileName.setText(displayName);

        holder.tvFileType.setText(file.getFileExtension());
        holder.tvFileSize.setText(file.getFormattedSize());

        Integer downloadCount = file.getDownloadCount();
        // A missing count is shown as "0 downloads" rather than "null downloads".
        if (downloadCount == null) downloadCount = 0;
        holder.tvDownloads.setText(downloadCount + " downloads");

        holder.ivFileIcon.setImageResource(getFileIcon(file.getMimeType()));

        // The listener is read when the click happens, so one set after binding still works, and a
        // null listener makes clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) listener.onFileClick(file);
        });

        // Download is enabled only when both conditions hold. For example, canDownload true with
        // isPastPaper true still gives a disabled button.
        if (canDownloadFiles && !isPastPaperSubscriber) {
            holder.btnDownload.setEnabled(true);
            holder.btnDownload.setAlpha(1f);
            holder.btnDownload.setVisibility(View.VISIBLE);
            holder.btnDownload.setOnClickListener(v -> {
                if (listener != null) listener.onDownloadClick(file);
            });
        } else {
            // No new click listener is set here; disabling the view keeps a listener left by an
            // earlier bind of this recycled holder from firing.
            holder.btnDownload.setEnabled(false);
            holder.btnDownload.setAlpha(0.5f);
            if (isPastPaperSubscriber) {
                holder.btnDownload.setVisibility(View.VISIBLE); // Visible but disabled for past paper
            } else {
                holder.btnDownload.setVisibility(View.VISIBLE); // Show disabled for standard
            }
        }
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * Looks up the row's child views once, when the row is inflated, so each bind only sets values
     * on them.
     */
    public static class FileViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFileIcon;
        TextView tvFileName, tvFileType, tvFileSize, tvDownloads;
        View btnDownload;

        public FileViewHolder(View itemView) {
            super(itemView);
            ivFileIcon = itemView.findViewById(R.id.ivFileIcon);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            tvFileType = itemView.findViewById(R.id.tvFileType);
            tvFileSize = itemView.findViewById(R.id.tvFileSize);
            tvDownloads = itemView.findViewById(R.id.tvDownloads);
            btnDownload = itemView.findViewById(R.id.btnDownload);
        }
    }

    /**
     * Returns the first icon whose key occurs anywhere in the MIME type, so the order of checks
     * matters. For example, "application/vnd.ms-excel" fails the pdf and word checks, then
     * contains "excel" and gets ic_excel.
     */
    private int getFileIcon(String mimeType) {
        if (mimeType == null) return R.drawable.ic_file;
        // Lowercasing lets "Application/PDF" match the lowercase keys.
        mimeType = mimeType.toLowerCase();

        if (mimeType.contains("pdf")) return R.drawable.ic_pdf;
        if (mimeType.contains("word") || mimeType.contains("document") || mimeType.contains("msword"))
            return R.drawable.ic_word;
        if (mimeType.contains("excel") || mimeType.contains("spreadsheet") || mimeType.contains("ms-excel"))
            return R.drawable.ic_excel;
        if (mimeType.contains("powerpoint") || mimeType.contains("presentation") || mimeType.contains("ms-powerpoint"))
            return R.drawable.ic_powerpoint;
        // Only text/plain gets the text icon; other text types fall through to the generic icon.
        if (mimeType.contains("text/plain")) return R.drawable.ic_text;
        if (mimeType.contains("image")) return R.drawable.ic_image;
        if (mimeType.contains("zip") || mimeType.contains("compressed") || mimeType.contains("rar"))
            return R.drawable.ic_archive;

        return R.drawable.ic_file;
    }
}
