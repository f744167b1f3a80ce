/*
 * Lists saved SolutionSession rows using the conversation row layout, hiding its subject line and
 * showing the session timestamp as a local date and time. Taps on the card body and on the delete
 * button go to two separate callbacks of the caller's listener, each given the bound session. The
 * session list is held by reference, so the caller changes it and notifies the adapter itself.
 */
package com.mirovan.studyhub.ai.scan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Rows of saved homework-scan sessions (the conversation row layout): title, date, delete. */
public class AiScanHistoryAdapter extends RecyclerView.Adapter<AiScanHistoryAdapter.ViewHolder> {

    /**
     * Callbacks receive the session itself rather than a position, so they still refer to the
     * right item if the list shifts before the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(SolutionSession session);

        void onDeleteClick(SolutionSession session);
    }

    private final Context context;
    private final List<SolutionSession> sessions;
    private final OnItemClickListener listener;

    public AiScanHistoryAdapter(Context context, List<SolutionSession> sessions, OnItemClickListener listener) {
        this.context = context;
        this.sessions = sessions;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_conversation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SolutionSession session = sessions.get(position);
        holder.title.setText(session.title);
        // The shared layout has a subject field that sessions do not fill, so it is hidden on
        // every bind.
        holder.subject.setVisibility(View.GONE);
        // The timestamp is read as epoch milliseconds and shown as an abbreviated month, an
        // unpadded day, the year and a 12-hour time with AM or PM in the device locale.
        holder.date.setText(new SimpleDateFormat("MMM d, yyyy, h:mm a", Locale.getDefault())
                .format(new Date(session.timestamp)));
        // Both listeners are set on every bind and capture this row's session, so a recycled
        // holder never calls back with an earlier row's data.
        holder.content.setOnClickListener(v -> listener.onItemClick(session));
        holder.delete.setOnClickListener(v -> listener.onDeleteClick(session));
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    /**
     * Static, so it keeps no reference to the adapter; the five views are looked up once per
     * inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title, subject, date;
        final View content, delete;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.titleTextView);
            subject = view.findViewById(R.id.subjectTextView);
            date = view.findViewById(R.id.dateTextView);
            content = view.findViewById(R.id.cardContent);
            delete = view.findViewById(R.id.deleteButton);
        }
    }
}
