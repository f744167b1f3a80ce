/*
 * Keeps two lists: all, refilled from the database on each resume, and shown, the subset whose
 * titles contain the search text, which FavoriteAdapter reads by position. onResume reloads all
 * and re-applies the query still in the search box. Every query change or submit runs filter
 * again, which rebuilds shown, refreshes the adapter and switches between the grid and the
 * empty-state views. filter touches the adapter and binding, so onCreateView must have run before
 * onResume or any query callback. A tapped tile goes to open, which passes the item on only when
 * it has a url.
 */
package com.mirovan.studyhub.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.notification.AppNotificationListActivityKt;
import com.mirovan.studyhub.databinding.FragmentFavoriteBinding;
import com.mirovan.studyhub.databinding.RowFavoriteBinding;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.DatabaseHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * "Favourites" tab of DownloadActivity: the books kept in DatabaseHandler's study_list table, newest first,
 * filtered by the search box on their titles. A tap opens the book in the reader for its type (EPUB, PDF or
 * office; a web address as "link", a path as "file").
 */
public class FavoriteFragment extends Fragment {

    private FragmentFavoriteBinding binding;
    /**
     * Every favourite from the last load; filter reads it but never changes it.
     */
    private final List<DownloadList> all = new ArrayList<>();
    /**
     * The adapter keeps no copy of its own and indexes this list directly, so it is only changed
     * inside filter, which notifies the adapter afterwards.
     */
    private final List<DownloadList> shown = new ArrayList<>();
    private FavoriteAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavoriteBinding.inflate(inflater, container, false);
        binding.rvFav.setLayoutManager(new GridLayoutManager(requireActivity(), 3));
        adapter = new FavoriteAdapter();
        binding.rvFav.setAdapter(adapter);
        binding.llNoData.getRoot().setVisibility(View.GONE);
        // These stay hidden; filter drives the empty state through laySubs, ivNoData and the two
        // texts instead.
        binding.btnStartSubs.setVisibility(View.GONE);
        // Both callbacks filter, so each keystroke re-filters at once; returning true marks the
        // event as handled.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filter(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return true;
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.progressFav.setVisibility(View.VISIBLE);
        all.clear();
        all.addAll(new DatabaseHandler(requireActivity()).getStudyList(DatabaseHandler.TABLE_STUDY_LIST));
        // Re-applies the text still in the search box, so after returning the user sees the same
        // filtered set.
        filter(binding.searchView.getQuery().toString());
        binding.progressFav.setVisibility(View.GONE);
    }

    private void filter(String query) {
        // Null counts as empty; trimming and Locale.ROOT lower-casing make "  Bio " match a title
        // such as "Cell Biology". An empty query keeps every item.
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        shown.clear();
        for (DownloadList item : all) {
            // A missing title becomes "", which only the empty query keeps.
            String title = item.getTitle() == null ? "" : item.getTitle().toLowerCase(Locale.ROOT);
            if (q.isEmpty() || title.contains(q)) shown.add(item);
        }
        adapter.notifyDataSetChanged();
        boolean empty = shown.isEmpty();
        binding.rvFav.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.laySubs.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.ivNoData.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvNoDataTitle.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvNoDataDesc.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.tvNoDataTitle.setText("No favourites yet");
        // When all is empty nothing is saved at all; otherwise favourites exist and the search
        // matched none of them.
        binding.tvNoDataDesc.setText(all.isEmpty() ? "Books you mark as favourite show here." : "No favourite matches your search.");
    }

    private void open(DownloadList item) {
        String url = item.getUrl();
        // Items with no url are skipped without any message.
        if (url == null || url.isEmpty()) return;
        AppNotificationListActivityKt.openLocalFile(requireActivity(), item.getTitle(), item.getId(), url);
    }

    private class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final RowFavoriteBinding row;

            Holder(RowFavoriteBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(RowFavoriteBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            DownloadList item = shown.get(position);
            holder.row.tvHomeConTitle.setText(item.getTitle());
            Glide.with(holder.row.ivHomeCont).load(item.getImage())
                    .placeholder(R.drawable.placeholder_portable).into(holder.row.ivHomeCont);
            // The listener captures this row's item, so rebinding a recycled holder replaces the
            // old target.
            holder.row.rlFav.setOnClickListener(v -> open(item));
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
