/*
 * Lists downloaded files and filters them into categories by matching words in the normalized file
 * name, keeping the original list for refiltering and a filtered list for display. Both updateData
 * and filterByCategory rebuild the filtered list and sort it by the newest 20xx year in the name,
 * and getCategoryCount applies the same matching rules to the original list to produce counts. A
 * card tap goes to the listener, and the share icon only shows a toast.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.database.DownloadedFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DownloadedFileAdapter extends RecyclerView.Adapter<DownloadedFileAdapter.ViewHolder> {

    private Context context;
    private List<DownloadedFile> originalList; // keep full list for filtering
    private List<DownloadedFile> filteredList; // show filtered list
    private OnDownloadedFileClickListener listener;

    public DownloadedFileAdapter(Context context, List<DownloadedFile> downloadedFiles,
                                 OnDownloadedFileClickListener listener) {
        this.context = context;
        this.originalList = new ArrayList<>(downloadedFiles);
        this.filteredList = new ArrayList<>(downloadedFiles);
        this.listener = listener;
    }

    public interface OnDownloadedFileClickListener {
        void onDownloadedFileClick(DownloadedFile file);
        void onShareClick(DownloadedFile file);
    }

    // Replace both originalList and filteredList with new data
    public void updateData(List<DownloadedFile> newList) {
        originalList.clear();
        originalList.addAll(newList);

        filteredList.clear();
        filteredList.addAll(newList);

        // Only the visible list is sorted; originalList keeps the order given.
        sortByLatestYear(filteredList); // sort by year
        notifyDataSetChanged();
    }

    /**
     * A category that matches none of the cases leaves the list empty.
     */
    public void filterByCategory(String category) {
        filteredList.clear();

        for (DownloadedFile file : originalList) {
            // E.g. "CAT_2021-Main.pdf" becomes "cat 2021 main", which matches both "cats" and
            // "exams", so one file can show in several categories.
            String title = normalizeTitle(file.getOriginalName());

            switch (category) {

                case "all":
                    filteredList.add(file);
                    break;

                case "handwritten":
                    // A plain substring test, so "handwrittennotes" matches here even though the
                    // other categories need whole words.
                    if (title.contains("handwritten")) filteredList.add(file);
                    break;

                case "assignment":
                    // matches() must cover the whole string, and the \b around the group requires
                    // a whole word, so "assignments" does not match.
                    if (title.matches(".*\\b(assign|assignment)\\b.*")) filteredList.add(file);
                    break;

                case "short_notes":
                    // "short note" with a space can match because hyphens and underscores were
                    // turned into spaces.
                    if (title.matches(".*\\b(slide|slides|lecture|notes|shortnote|short note)\\b.*"))   filteredList.add(file);
                    break;

                case "cats":
                    if (title.matches(".*\\b(cat)\\b.*"))   filteredList.add(file);
                    break;

                case "exams":
                    if (isExam(title)) filteredList.add(file);
                    break;

                case "general":
                    if (isGeneral(title)) filteredList.add(file);
                    break;
            }
        }

        // Sort filtered list by year descending
        sortByLatestYear(filteredList);
        notifyDataSetChanged();
    }
    /**
     * Underscores are word characters, so replacing them lets \b find the words; a null name
     * becomes "", which only "all" and "general" accept.
     */
    private String normalizeTitle(String title) {

        if (title == null) return "";

        return removeExtension(title)
                .toLowerCase()
                .replace("-", " ")
                .replace("_", " ")
                .trim();
    }
    private String removeExtension(String fileName) {

        int lastDot = fileName.lastIndexOf(".");

        // lastDot > 0 keeps names that only start with a dot, such as ".notes", whole; "a.b.pdf"
        // becomes "a.b".
        if (lastDot > 0) {
            return fileName.substring(0, lastDot);
        }

        return fileName;
    }

    // ---------- Helper methods ----------
    private boolean isExam(String title) {
        return title.matches(".*\\b(exam|main|resit|supp|supplementary)\\b.*");
    }

    private boolean isGeneral(String title) {
        // True when no word from any category list appears; handwritten is tested here as a whole
        // word, so "handwrittennotes" is both handwritten and general.
        return !title.matches(".*\\b(assign|assignment|handwritten|cat|exam|main|resit|supp|supplementary|slide|slides|lecture|notes|shortnote|short note)\\b.*");
    }

    // ---------- Sort by year descending ----------
    private void sortByLatestYear(List<DownloadedFile> list) {
        // Collections.sort is stable, so files with the same year keep their order, and names with
        // no year (0) go last.
        Collections.sort(list, (f1, f2) -> {
            int year1 = extractYear(f1.getOriginalName());
            int year2 = extractYear(f2.getOriginalName());
            return Integer.compare(year2, year1); // descending
        });
    }

    // Extract a 4-digit year from a title (if present)
    private int extractYear(String title) {
        // Runs on the raw name, where "_" is a word character, so "notes_2021.pdf" has no boundary
        // before 2 and gives 0; only the first 2000–2099 match counts, e.g. "2019 to 2021" gives
        // 2019.
        Pattern pattern = Pattern.compile("\\b(20\\d{2})\\b"); // find 4-digit year starting with 20xx
        Matcher matcher = pattern.matcher(title);
        if (matcher.find()) {
            return Integer.parseInt(matcher.group(1));
        }
        return 0; // no year found
    }

    // ----------------- ViewHolder -----------------
    public static class ViewHolder extends RecyclerView.ViewHolder {
        MaterialCardView cardView;
        ImageView ivFileIcon, ivShare;
        TextView tvFileName, tvFileSize, tvFileType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            ivFileIcon = itemView.findViewById(R.id.ivFileIcon);
            ivShare = itemView.findViewById(R.id.ivShare);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            tvFileSize = itemView.findViewById(R.id.tvFileSize);
            tvFileType = itemView.findViewById(R.id.tvFileType);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_downloaded_file, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DownloadedFile file = filteredList.get(position);

        // Shows the name without its extension, but not lowercased or with separators replaced.
        String cleanTitle = removeExtension(file.getOriginalName());

        holder.tvFileName.setText(cleanTitle);
        holder.tvFileSize.setText(file.getFormattedSize());
        holder.tvFileType.setText(file.getFileExtension());
        holder.ivFileIcon.setImageResource(getFileIcon(file.getMimeType()));

        // The listener may be null, so taps are dropped when none was given.
        holder.cardView.setOnClickListener(v -> {
            if (listener != null) listener.onDownloadedFileClick(file);
        });

        holder.ivShare.setOnClickListener(v -> {
            Toast.makeText(context, "Sharing coming soon", Toast.LENGTH_LONG).show();
        });
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    /**
     * Checks run in order and the first match wins, so "pdf" comes before the others; e.g.
     * "text/plain" reaches ic_txt, and anything unmatched gets ic_file.
     */
    private int getFileIcon(String mimeType) {

        if (mimeType == null) return R.drawable.ic_file;

        if (mimeType.contains("pdf")) return R.drawable.ic_pdf;

        if (mimeType.contains("word") || mimeType.contains("document"))
            return R.drawable.ic_doc;

        if (mimeType.contains("powerpoint") || mimeType.contains("presentation"))
            return R.drawable.ic_ppt;

        if (mimeType.contains("text"))
            return R.drawable.ic_txt;

        if (mimeType.contains("image"))
            return R.drawable.ic_image;

        return R.drawable.ic_file;
    }

// Count files in a category
public int getCategoryCount(String category) {
    // Counts over originalList, ignoring the current filter; an unknown category gives 0.
    int count = 0;
    for (DownloadedFile file : originalList) {
        String title = normalizeTitle(file.getOriginalName());
        switch (category) {
            case "all":
                // Returns inside the loop on the first file; with an empty list the loop is
                // skipped and 0 is returned, which still equals the size.
                return originalList.size();
            case "handwritten":
                if (title.contains("handwritten")) count++;
                break;
            case "assignment":
                if (title.matches(".*\\b(assign|assignment)\\b.*")) count++;
                break;
            case "short_notes":
                if (title.matches(".*\\b(slide|slides|lecture|notes|shortnote|short note)\\b.*"))   count++;
                break;
            case "cats":
                if (title.matches(".*\\b(cat)\\b.*"))   count++;
                break;
            case "exams":
                if (isExam(title)) count++;
                break;
            case "general":
                if (isGeneral(title)) count++;
                break;
        }
    }
    return count;
}
}
