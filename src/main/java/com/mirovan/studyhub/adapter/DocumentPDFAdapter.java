/*
 * Shows PDF documents in a RecyclerView with name, page and size text, and passes taps and long
 * presses on a row to a listener together with the row's position and the whole list. Click
 * handlers are attached once per holder and resolve the position when the event happens, since
 * holders are reused across rows.
 */
package com.mirovan.studyhub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.item.DocumentPDFModel;

import java.util.ArrayList;

public class DocumentPDFAdapter extends RecyclerView.Adapter<DocumentPDFAdapter.ToDoViewHolder> {

    /**
     * Both callbacks get the adapter's own list, so the listener can look up the item at the given
     * position itself.
     */
    public interface OnItemClickListener {
        void OnClick(View view, int position, ArrayList<DocumentPDFModel> list);
        void OnLongClick(View view, int position, ArrayList<DocumentPDFModel> list);
    }

    private final OnItemClickListener onItemClickListener;
    private final ArrayList<DocumentPDFModel> list;
    public Context context;

    public DocumentPDFAdapter(
            Context context,
            ArrayList<DocumentPDFModel> list,
            OnItemClickListener onItemClickListener
    ) {
        this.list = list;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ToDoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.document_item_pdf, parent, false);
        return new ToDoViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ToDoViewHolder holder, int position) {
        DocumentPDFModel model = list.get(position);

        // Null fields show as empty text, which also clears what a recycled holder showed before.
        holder.tvFileName.setText(model.getFileName() == null ? "" : model.getFileName());
        holder.tvPage.setText(model.getFilePage() == null ? "" : model.getFilePage());
        holder.tvSize.setText(model.getFileSize() == null ? "" : model.getFileSize());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return list == null ? 0 : list.size();
    }

    /**
     * Inner rather than static so its handlers can use the adapter's listener and list.
     */
    public class ToDoViewHolder extends RecyclerView.ViewHolder {
        TextView tvFileName, tvPage, tvSize;
        RelativeLayout main;

        public ToDoViewHolder(View view) {
            super(view);

            tvFileName = view.findViewById(R.id.tvFileName);
            tvPage = view.findViewById(R.id.tvPage);
            tvSize = view.findViewById(R.id.tvSize);
            main = view.findViewById(R.id.main);

            main.setOnClickListener(v -> {
                if (onItemClickListener == null) return;

                // The position is read at click time; NO_POSITION means the row has no current
                // adapter position, for example after removal, and the tap is dropped.
                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;

                onItemClickListener.OnClick(v, position, list);
            });

            main.setOnLongClickListener(v -> {
                // Returning false when no listener is set leaves the long press unconsumed.
                if (onItemClickListener == null) return false;

                int position = getBindingAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return false;

                onItemClickListener.OnLongClick(v, position, list);
                return true;
            });
        }
    }
}
