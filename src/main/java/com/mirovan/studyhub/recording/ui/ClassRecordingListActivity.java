/*
 * Loads every saved recording on one background thread each time the screen resumes. It flattens
 * them into a row list, inserting a header string whenever the formatted day changes, and swaps
 * that list into the shared rows field on the UI thread. RowsAdapter reads rows by position and
 * tells headers from recordings by type. rows must therefore change only on the UI thread,
 * followed by notifyDataSetChanged.
 */
package com.mirovan.studyhub.recording.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.databinding.ActivityClassRecordingListBinding;
import com.mirovan.studyhub.databinding.ItemRecordingDateHeaderBinding;
import com.mirovan.studyhub.recording.db.ClassRecordingEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The saved class recordings, newest first under day headers; opens ClassRecordingDetailActivity. */
public class ClassRecordingListActivity extends EdgeToEdgeActivity {
    private ActivityClassRecordingListBinding binding;
    /**
     * A single thread runs loads in order, so an earlier onResume's result cannot overtake a later
     * one.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    /** Each row is a day header (String) or a recording. */
    private final List<Object> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityClassRecordingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvTitle.setText("Class Recordings");
        binding.rvRecordings.setLayoutManager(new LinearLayoutManager(this));
        binding.rvRecordings.setAdapter(new RowsAdapter());
        binding.btnNewRecording.setOnClickListener(v -> startActivity(new Intent(this, ClassRecordingDetailActivity.class)
                .putExtra(ClassRecordingDetailActivity.EXTRA_START_NEW, true)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in every onResume shows recordings added or changed in the detail screen once
        // the user returns.
        dbExecutor.execute(() -> {
            List<ClassRecordingEntity> all = AppDatabase.getInstance(this).classRecordingDao().getAll();
            List<Object> grouped = new ArrayList<>();
            // createdAt is read as epoch milliseconds. Headers use the device locale and time
            // zone.
            SimpleDateFormat day = new SimpleDateFormat("EEEE, d MMM yyyy", Locale.getDefault());
            String last = null;
            for (ClassRecordingEntity e : all) {
                String header = day.format(new Date(e.createdAt));
                // A header is added only when the day text differs from the previous one, so
                // grouping relies on getAll returning same-day recordings next to each other. E.g.
                // two Monday recordings and one Sunday recording give five rows: Monday header,
                // two recordings, Sunday header, one recording.
                if (!header.equals(last)) grouped.add(last = header);
                grouped.add(e);
            }
            runOnUiThread(() -> {
                // rows is replaced in full just before the notify, so the adapter never sees a
                // half-built list.
                rows.clear();
                rows.addAll(grouped);
                binding.rvRecordings.getAdapter().notifyDataSetChanged();
                // Visibility follows the recording count, which is zero exactly when there are no
                // rows, since headers are added only with a recording.
                binding.emptyCard.setVisibility(all.isEmpty() ? View.VISIBLE : View.GONE);
                binding.rvRecordings.setVisibility(all.isEmpty() ? View.GONE : View.VISIBLE);
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // shutdown lets a queued load finish but accepts no new work.
        dbExecutor.shutdown();
    }

    private class RowsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public int getItemViewType(int position) {
            // 0 marks a header and 1 a recording; onCreateViewHolder picks the layout by this
            // value.
            return rows.get(position) instanceof String ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // The header binding's root must be a TextView, because onBindViewHolder casts
            // itemView directly. Recordings use the platform two-line item with text1 and text2.
            View view = viewType == 0
                    ? ItemRecordingDateHeaderBinding.inflate(inflater, parent, false).getRoot()
                    : inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof String) {
                ((TextView) holder.itemView).setText((String) row);
                return;
            }
            ClassRecordingEntity e = (ClassRecordingEntity) row;
            // Shown as minutes:seconds by integer division. 125000 ms gives 125 s, shown as 2:05,
            // and an hour or more keeps counting minutes, so 3725 s gives 62:05.
            long seconds = e.durationMs / 1000;
            // A null or empty course name shows as "No course".
            String course = e.courseName == null || e.courseName.isEmpty() ? "No course" : e.courseName;
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(e.title);
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(String.format(Locale.getDefault(),
                    "%s · %d:%02d", course, seconds / 60, seconds % 60));
            // The listener is reset on every bind, so a recycled view always opens the recording
            // currently bound to it.
            holder.itemView.setOnClickListener(v -> startActivity(new Intent(ClassRecordingListActivity.this,
                    ClassRecordingDetailActivity.class).putExtra(ClassRecordingDetailActivity.EXTRA_RECORDING_ID, e.id)));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}
