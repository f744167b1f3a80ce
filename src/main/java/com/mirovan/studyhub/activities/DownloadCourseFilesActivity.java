/*
 * Lists one course's files, received as a serialized list plus a course name in the intent. The
 * user can narrow the list by type tag, read state and search text, and sort it by name or date.
 * Type filtering and sorting run on this activity's copy: rebuildBaseList filters and sorts
 * courseItems and hands the result to DownloadAdapter. Search text and read state go to the
 * adapter, which filters on its side. After each change, the file count badge and the empty view
 * are refreshed from the adapter's item count.
 */
package com.mirovan.studyhub.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.studylist.browse.StudyListsBrowseActivity;
import com.mirovan.studyhub.adapter.DownloadAdapter;
import com.mirovan.studyhub.databinding.ActivityDownloadCourseFilesBinding;
import com.mirovan.studyhub.item.DownloadList;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DownloadCourseFilesActivity extends EdgeToEdgeActivity {

    private ActivityDownloadCourseFilesBinding binding;
    private ArrayList<DownloadList> courseItems;
    private String courseKey;

    private DownloadAdapter downloadAdapter;

    private enum SortMode {NAME, DATE}

    private SortMode currentSort = SortMode.NAME;
    private String currentFilterType = "ALL";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDownloadCourseFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        courseKey = getIntent().getStringExtra("courseKey");
        // A missing extra becomes an empty list, so the later loops and sorts need no null checks.
        // The cast is unchecked, so the extra must hold DownloadList items.
        courseItems = (ArrayList<DownloadList>) getIntent().getSerializableExtra("courseItems");
        if (courseItems == null) courseItems = new ArrayList<>();

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        binding.collapsingToolbar.setTitle(courseKey != null ? courseKey : getString(R.string.tab_download));

        binding.rvCourseFiles.setHasFixedSize(true);
        binding.rvCourseFiles.setLayoutManager(new GridLayoutManager(this, 1));
        // The adapter starts empty. rebuildBaseList at the end of onCreate supplies the first data
        // after search and the read filter are wired.
        downloadAdapter = new DownloadAdapter(this, new ArrayList<>());
        binding.rvCourseFiles.setAdapter(downloadAdapter);

        setupSearch();

        setupReadFilterToggle();

        binding.studylist.setOnClickListener(v -> {
            Intent intent = new Intent(this, StudyListsBrowseActivity.class);
            startActivity(intent);
        });

        binding.selectionActionBar.setVisibility(View.GONE);

        rebuildBaseList();
    }

    private void setupSearch() {
        binding.btnClearSearch.setOnClickListener(v -> binding.etSearch.setText(""));

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while there is text. Each change filters the adapter
                // first and then reads its count, so the badge and empty view follow the typed
                // text.
                binding.btnClearSearch.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                downloadAdapter.filter(s.toString());
                updateFileCountBadge();
                updateEmptyState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // Read filter modes: 0 = all, 1 = unread, 2 = read
    private void setupReadFilterToggle() {
        // check() runs before the listener is added, so setting the initial state does not fire
        // it. For that reason FILTER_ALL is set on the adapter directly.
        binding.toggleReadFilter.check(R.id.btnReadFilterAll);
        downloadAdapter.setReadFilterMode(DownloadAdapter.FILTER_ALL);
        binding.toggleReadFilter.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            // The toggle group reports both the button being unchecked and the one being checked;
            // only the checked event changes the mode.
            if (!isChecked) return;
            if (checkedId == R.id.btnReadFilterAll) {
                downloadAdapter.setReadFilterMode(DownloadAdapter.FILTER_ALL);
            } else if (checkedId == R.id.btnReadFilterUnread) {
                downloadAdapter.setReadFilterMode(DownloadAdapter.FILTER_UNREAD);
            } else if (checkedId == R.id.btnReadFilterRead) {
                downloadAdapter.setReadFilterMode(DownloadAdapter.FILTER_READ);
            }
            updateFileCountBadge();
            updateEmptyState();
        });
    }

    private void rebuildBaseList() {
        List<DownloadList> base = new ArrayList<>();
        for (DownloadList d : courseItems) {
            if (!matchesTypeFilter(d)) continue;
            base.add(d);
        }
        sortList(base);
        downloadAdapter.setData(base);

        updateFileCountBadge();
        updateEmptyState();
    }

    private boolean matchesTypeFilter(DownloadList d) {
        if ("ALL".equalsIgnoreCase(currentFilterType)) return true;

        String tag = extractTagFromTitle(d.getTitle());
        // Titles without a leading tag give "", so they drop out of every type filter except ALL.
        return currentFilterType.equalsIgnoreCase(tag);
    }

    private void sortList(List<DownloadList> list) {
        if (currentSort == SortMode.NAME) {
            // Null titles compare as "" and sort first. Case is ignored, and Collections.sort is
            // stable, so "apple" and "Apple" keep their input order.
            Collections.sort(list, (a, b) -> {
                String t1 = a.getTitle() == null ? "" : a.getTitle();
                String t2 = b.getTitle() == null ? "" : b.getTitle();
                return t1.compareToIgnoreCase(t2);
            });
        } else {
            Collections.sort(list, (a, b) -> {
                long aTime = getFileTime(a.getUrl());
                long bTime = getFileTime(b.getUrl());
                // Comparing b before a puts the newest first. A missing file counts as time 0 and
                // ends up last.
                return Long.compare(bTime, aTime);
            });
        }
    }

    /**
     * The item's URL is treated as a local file path, and lastModified returns milliseconds since
     * the epoch.
     */
    private long getFileTime(String path) {
        if (path == null) return 0L;
        try {
            File f = new File(path);
            return f.exists() ? f.lastModified() : 0L;
        } catch (Exception e) {
            return 0L;
        }
    }

    // Returns the first word inside a leading "{...}" in the title, upper-cased
    private String extractTagFromTitle(String title) {
        if (title == null) return "";
        String s = title.trim();
        if (s.startsWith("{")) {
            int end = s.indexOf('}');
            // end > 1 requires at least one character between the braces, so "{}" gives "". For
            // example, "{ cat notes } Week 1" yields inner "CAT NOTES" and returns "CAT".
            if (end > 1) {
                String inner = s.substring(1, end).trim().toUpperCase();
                String[] parts = inner.split("\\s+");
                if (parts.length > 0) return parts[0];
            }
        }
        return "";
    }

    // ---- Toolbar ----
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_course_files, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Each sort or type choice only sets its own field before rebuilding from courseItems, so
        // choices combine: DATE with NOTES shows only NOTES files, newest first.
        if (id == R.id.action_sort_name) {
            currentSort = SortMode.NAME;
            rebuildBaseList();
            return true;
        }
        if (id == R.id.action_sort_date) {
            currentSort = SortMode.DATE;
            rebuildBaseList();
            return true;
        }

        if (id == R.id.filter_all) {
            currentFilterType = "ALL";
            rebuildBaseList();
            return true;
        }
        if (id == R.id.filter_main) {
            currentFilterType = "MAIN";
            rebuildBaseList();
            return true;
        }
        if (id == R.id.filter_cat) {
            currentFilterType = "CAT";
            rebuildBaseList();
            return true;
        }
        if (id == R.id.filter_notes) {
            currentFilterType = "NOTES";
            rebuildBaseList();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetTextI18n")
    private void updateFileCountBadge() {
        int count = downloadAdapter.getItemCount();
        binding.tvFileCount.setText(count + " files");
    }

    private void updateEmptyState() {
        // A count of zero shows the no-data layout in place of the list, whether the course has no
        // files or every file was filtered out.
        if (downloadAdapter.getItemCount() == 0) {
            binding.noDataLayout.setVisibility(View.VISIBLE);
            binding.rvCourseFiles.setVisibility(View.GONE);
        } else {
            binding.noDataLayout.setVisibility(View.GONE);
            binding.rvCourseFiles.setVisibility(View.VISIBLE);
        }
    }
}
