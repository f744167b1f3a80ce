/*
 * Lists the caller's Uris by display name, one row each, in list order. The list is shared, not
 * copied: the remove icon deletes from the caller's own list and animates the row out, so the
 * caller sees the removal without a callback. Each bind looks the name up through the
 * ContentResolver and falls back to the Uri's last path segment.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;

import java.util.List;

/** The PDFs picked for a merge, by name, in pick order; the remove icon takes one out of the caller's list. */
public class PDFViewAdapter extends RecyclerView.Adapter<PDFViewAdapter.PdfViewHolder> {

    private final Context context;
    /**
     * The caller's list, changed in place by the remove icon.
     */
    private final List<Uri> list;

    public PDFViewAdapter(Context context, List<Uri> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public PdfViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PdfViewHolder holder, int position) {
        holder.tvFileName.setText(displayName(list.get(position)));
        holder.icRemove.setOnClickListener(v -> {
            // Read when tapped rather than taken from the bound position, which goes stale once
            // earlier rows are removed: after row 0 is removed, the row bound as 2 sits at 1.
            int pos = holder.getBindingAdapterPosition();
            // NO_POSITION means the row is being removed or not yet laid out, so no index is valid
            // to remove.
            if (pos == RecyclerView.NO_POSITION) return;
            list.remove(pos);
            // notifyItemRemoved does not rebind the later rows, which is why the click reads the
            // live position.
            notifyItemRemoved(pos);
        });
    }

    private String displayName(Uri uri) {
        // Queries only the display-name column; any exception from the query falls through to the
        // fallback below.
        try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (c != null && c.moveToFirst() && c.getString(0) != null) return c.getString(0);
        } catch (Exception ignored) {
        }
        // Used when the provider gives no name, returns no row, or the query fails.
        return uri.getLastPathSegment();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class PdfViewHolder extends RecyclerView.ViewHolder {
        final TextView tvFileName;
        final ImageView icRemove;

        PdfViewHolder(View itemView) {
            super(itemView);
            tvFileName = itemView.findViewById(R.id.tvFileName);
            icRemove = itemView.findViewById(R.id.ic_remove);
        }
    }
}
