/*
 * Shows the downloaded study lists stored in a local database, filtered by category chips, and
 * lets the user open, delete and restore them. Each query runs in an AsyncTask whose onPostExecute
 * refills the shared list, switches between the list and the empty-state view, and then starts a
 * second task for the count and size totals. currentFilter is the shared state: chip clicks set
 * it, and pull-to-refresh, onResume, each finished delete and each undo call reloadCurrentFilter
 * to repeat the matching query. Deleting removes the database rows at once but keeps the list and
 * its file rows in memory, and the folder on disk is removed only when the undo snackbar closes
 * without its action being pressed.
 */
package com.mirovan.studyhub.activities.downloads;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.ReadIntermediateDocumentActivity;
import com.mirovan.studyhub.adapter.DownloadedStudyListAdapter;
import com.mirovan.studyhub.database.DownloadDao;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.database.DownloadedFile;
import com.mirovan.studyhub.database.DownloadedStudyList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Also acts as the adapter's click listener, so a row tap, a delete tap and a file tap all come
 * back to the three callbacks below.
 */
public class DownloadsActivity extends AppCompatActivity
        implements DownloadedStudyListAdapter.OnDownloadedStudyListClickListener {

    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private View layoutEmpty;
    private SwipeRefreshLayout swipeRefresh;
    private Toolbar toolbar;
    private DownloadedStudyListAdapter adapter;
    /**
     * Assigned in onCreate before any task starts, and read on background threads by every task
     * and by the undo insert.
     */
    private DownloadDao downloadDao;
    /**
     * Handed to the adapter's constructor once and from then on cleared and refilled in place,
     * never replaced.
     */
    private List<DownloadedStudyList> downloadedStudyLists = new ArrayList<>();

    // Views
    private TextView tvEmptyTitle, tvEmptyMessage, tvTotalDownloads, tvTotalSize;
    private ChipGroup chipGroupFilter;
    /**
     * Any of these may be null if the layout lacks it, so each one is wired only when present.
     */
    private Chip chipAll, chipAcademic, chipProfessional, chipPersonal;
    /**
     * Takes the values "all", "academic", "professional" or "personal"; only "all" goes to the
     * unfiltered query, and any other value is passed as the category.
     */
    private String currentFilter = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);

        // Must be set before loadDownloads below, because the task's doInBackground reads this
        // field.
        downloadDao = DownloadDatabase.getInstance(this).downloadDao();

        // Views are looked up first and the adapter is attached before the first load, since
        // onPostExecute calls adapter.notifyDataSetChanged.
        initViews();
        setupToolbar();
        setupRecyclerView();
        setupFilters();
        setupListeners();
        loadDownloads();
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        layoutEmpty = findViewById(R.id.layoutEmpty);
        swipeRefresh = findViewById(R.id.swipeRefresh);
        tvEmptyTitle = findViewById(R.id.tvEmptyTitle);
        tvEmptyMessage = findViewById(R.id.tvEmptyMessage);
        tvTotalDownloads = findViewById(R.id.tvTotalDownloads);
        tvTotalSize = findViewById(R.id.tvTotalSize);
        chipGroupFilter = findViewById(R.id.chipGroupFilter);
        chipAll = findViewById(R.id.chipAll);
        chipAcademic = findViewById(R.id.chipAcademic);
        chipProfessional = findViewById(R.id.chipProfessional);
        chipPersonal = findViewById(R.id.chipPersonal);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("My StudyList Downloads");
        }
        // The up arrow behaves exactly like the system back action.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupRecyclerView() {
        adapter = new DownloadedStudyListAdapter(this, downloadedStudyLists, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void setupFilters() {
        // Each click stores the filter before it starts the query, so a later refresh or resume
        // repeats the same category.
        if (chipAll != null) {
            chipAll.setOnClickListener(v -> {
                currentFilter = "all";
                loadDownloads();
            });
        }

        if (chipAcademic != null) {
            chipAcademic.setOnClickListener(v -> {
                currentFilter = "academic";
                loadDownloadsByCategory("academic");
            });
        }

        if (chipProfessional != null) {
            chipProfessional.setOnClickListener(v -> {
                currentFilter = "professional";
                loadDownloadsByCategory("professional");
            });
        }

        if (chipPersonal != null) {
            chipPersonal.setOnClickListener(v -> {
                currentFilter = "personal";
                loadDownloadsByCategory("personal");
            });
        }
    }

    private void setupListeners() {
        if (swipeRefresh != null) {
            // Pull-to-refresh reloads the list for the selected chip.
            swipeRefresh.setOnRefreshListener(this::reloadCurrentFilter);
        }
    }

    private void reloadCurrentFilter() {
        // Written with the literal first so that a null currentFilter would fall through to the
        // category branch instead of throwing.
        if ("all".equals(currentFilter)) {
            loadDownloads();
        } else {
            loadDownloadsByCategory(currentFilter);
        }
    }

    private void loadDownloads() {
        new LoadDownloadsTask().execute();
    }

    private void loadDownloadsByCategory(String category) {
        new LoadDownloadsByCategoryTask().execute(category);
    }

    // Static class for stats (simple holder)
    private static class StatsResult {
        int count;
        long totalSize;
    }

    // Separate AsyncTask for updating stats
    private class UpdateStatsTask extends AsyncTask<Void, Void, StatsResult> {
        @Override
        protected StatsResult doInBackground(Void... voids) {
            StatsResult result = new StatsResult();
            // Neither DAO call takes a category, so these totals stay the same whichever chip is
            // selected.
            result.count = downloadDao.getDownloadedStudyListsCount();
            result.totalSize = downloadDao.getTotalDownloadedSize();
            return result;
        }

        @Override
        protected void onPostExecute(StatsResult result) {
            if (tvTotalDownloads != null) {
                tvTotalDownloads.setText(String.valueOf(result.count));
            }
            if (tvTotalSize != null) {
                // For example, a total of 1536 bytes shows as "1.5 KB".
                tvTotalSize.setText(formatBytes(result.totalSize));
            }
        }
    }

    private class LoadDownloadsTask extends AsyncTask<Void, Void, List<DownloadedStudyList>> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<DownloadedStudyList> doInBackground(Void... voids) {
            return downloadDao.getAllDownloadedStudyLists();
        }

        @Override
        protected void onPostExecute(List<DownloadedStudyList> result) {
            // The swipe spinner is stopped here and in the category task below.
            progressBar.setVisibility(View.GONE);
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }

            // The list is emptied before the check, so a null or empty result leaves no stale rows
            // behind the empty-state view.
            downloadedStudyLists.clear();

            if (result != null && !result.isEmpty()) {
                downloadedStudyLists.addAll(result);
                adapter.notifyDataSetChanged();
                hideEmptyState();
            } else {
                showEmptyState();
            }

            // Update stats in separate task
            new UpdateStatsTask().execute();
        }
    }

    private class LoadDownloadsByCategoryTask extends AsyncTask<String, Void, List<DownloadedStudyList>> {
        @Override
        protected void onPreExecute() {
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected List<DownloadedStudyList> doInBackground(String... categories) {
            // Only the first argument is used; the category chip handlers always pass exactly one.
            return downloadDao.getDownloadedStudyListsByCategory(categories[0]);
        }

        @Override
        protected void onPostExecute(List<DownloadedStudyList> result) {
            progressBar.setVisibility(View.GONE);
            if (swipeRefresh != null) {
                swipeRefresh.setRefreshing(false);
            }

            downloadedStudyLists.clear();

            if (result != null && !result.isEmpty()) {
                downloadedStudyLists.addAll(result);
                adapter.notifyDataSetChanged();
                hideEmptyState();
            } else {
                showEmptyState();
            }

            new UpdateStatsTask().execute();
        }
    }

    @Override
    public void onDownloadedStudyListClick(DownloadedStudyList downloadedStudyList) {
        // Open the downloaded study list files
        Intent intent = new Intent(this, DownloadedFilesActivity.class);
        // putExtra accepts this object only because DownloadedStudyList is Parcelable or
        // Serializable.
        intent.putExtra("downloaded_study_list", downloadedStudyList);
        startActivity(intent);
    }

    @Override
    public void onDeleteClick(DownloadedStudyList downloadedStudyList) {
        // Nothing is removed until "Delete" is pressed; "Cancel" has no listener and only closes
        // the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Delete Download")
                .setMessage("Delete \"" + downloadedStudyList.getName() + "\" and all its files?")
                .setPositiveButton("Delete", (dialog, which) -> {
                    deleteDownload(downloadedStudyList);
                })
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void onFileClick(DownloadedFile downloadedFile) {
        try {
            // Reads the stored path, so a file removed from disk since the download reaches the
            // "File not found" branch.
            File file = new File(downloadedFile.getFilePath());

            if (!file.exists()) {
                Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
                return;
            }

            // Lower-casing makes the extension test case-insensitive: "Notes.PDF" becomes
            // "notes.pdf" and opens in PDFShow.
            String fileName = file.getName().toLowerCase();

            // PDF
            if (fileName.endsWith(".pdf")) {
                Intent intent = new Intent(this, PDFShow.class);
                Log.d("DEBUG_PATH", file.getAbsolutePath());
                intent.putExtra("link", file.getAbsolutePath());
                intent.putExtra("type", "file");
                intent.putExtra("allow_sharing", false);
                startActivity(intent);
                return;
            }

            // DOC / DOCX / PPT / PPTX / XLS / XLSX
            if (fileName.endsWith(".doc")
                    || fileName.endsWith(".docx")
                    || fileName.endsWith(".ppt")
                    || fileName.endsWith(".pptx")
                    || fileName.endsWith(".xls")
                    || fileName.endsWith(".xlsx")) {

                Intent intent = new Intent(this, ReadIntermediateDocumentActivity.class);
                // Pass absolute path
                intent.putExtra("link", file.getAbsolutePath());
                intent.putExtra("type", "file");
                intent.putExtra("allow_sharing", false);
                startActivity(intent);
                return;
            }

            // Fallback
            Uri fileUri = FileProvider.getUriForFile(
                    this,
                    getPackageName() + ".provider",
                    file
            );

            // Any other extension goes to an outside app through a content URI. FileProvider
            // throws if the file is outside its configured paths, and startActivity throws if no
            // app handles the MIME type; both reach the catch below.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(fileUri, downloadedFile.getMimeType());
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(intent);

        } catch (Exception e) {
            // Any failure while opening ends in a toast, so the screen stays up.
            e.printStackTrace();
            Toast.makeText(this, "Unable to open file", Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteDownload(DownloadedStudyList downloadedStudyList) {
        new DeleteDownloadTask().execute(downloadedStudyList);
    }

    private class DeleteDownloadTask extends AsyncTask<DownloadedStudyList, Void, DownloadedStudyList> {
        private List<DownloadedFile> deletedFiles;

        @Override
        protected DownloadedStudyList doInBackground(DownloadedStudyList... lists) {
            try {
                // The same object is returned, so the undo can insert it again with all of its
                // fields, its id included.
                DownloadedStudyList backup = lists[0];

                // Files are removed from the filesystem once the undo snackbar is dismissed
                // without undo.

                // Delete from database. Its file rows go with it, so they are kept for undo.
                deletedFiles = downloadDao.getFilesForDownloadedStudyList(lists[0].getId());
                downloadDao.deleteDownloadedStudyList(lists[0]);

                return backup;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(DownloadedStudyList deletedItem) {
            // A null result means doInBackground caught an exception; no snackbar is shown then,
            // so no folder is scheduled for removal.
            if (deletedItem != null) {
                showUndoSnackbar(deletedItem, deletedFiles);
            } else {
                Toast.makeText(DownloadsActivity.this, "Failed to delete", Toast.LENGTH_SHORT).show();
            }
            // Always reloads the list for the selected chip after a delete, whether or not it
            // succeeded.
            reloadCurrentFilter();
        }
    }

    private void showEmptyState() {
        // Hides the RecyclerView rather than leaving an empty list visible.
        layoutEmpty.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        if (tvEmptyTitle != null) tvEmptyTitle.setText("No Downloads Yet");
        if (tvEmptyMessage != null)
            tvEmptyMessage.setText("Downloaded study lists will appear here.\nAccess them offline anytime.");
    }

    private void hideEmptyState() {
        layoutEmpty.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    private void showUndoSnackbar(DownloadedStudyList deletedItem, List<DownloadedFile> deletedFiles) {
        // Anchored to the RecyclerView; LENGTH_LONG sets how long undo stays offered.
        Snackbar snackbar = Snackbar.make(recyclerView, "Download deleted", Snackbar.LENGTH_LONG);
        snackbar.setAction("UNDO", v -> restoreDeletedItem(deletedItem, deletedFiles));
        snackbar.setActionTextColor(getResources().getColor(R.color.blue_500));
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                // Only a press of UNDO keeps the folder. A timeout, a swipe away or being replaced
                // by another snackbar all count as dismissal without undo.
                if (event != DISMISS_EVENT_ACTION) {
                    File folder = new File(deletedItem.getFolderPath());
                    // Runs on AsyncTask's shared executor, because removing a large folder tree on
                    // the UI thread could block it.
                    AsyncTask.execute(() -> {
                        if (folder.exists()) {
                            deleteRecursive(folder);
                        }
                    });
                }
            }
        });
        snackbar.show();
    }

    private void restoreDeletedItem(DownloadedStudyList deletedItem, List<DownloadedFile> deletedFiles) {
        AsyncTask.execute(() -> {
            // The study list row is inserted first and then each file row captured before the
            // delete, all on a background thread.
            downloadDao.insertDownloadedStudyList(deletedItem);
            for (DownloadedFile file : deletedFiles) {
                downloadDao.insertDownloadedFile(file);
            }
            // Brought back to the UI thread, since reloadCurrentFilter starts AsyncTasks and
            // touches views.
            runOnUiThread(this::reloadCurrentFilter);
        });
    }

    private void deleteRecursive(File fileOrDirectory) {
        // Works depth-first: a directory's children go before the directory itself, since
        // File.delete fails on a directory that is not empty.
        if (fileOrDirectory.isDirectory()) {
            File[] children = fileOrDirectory.listFiles();
            // listFiles returns null on an I/O error, and in that case only the final delete is
            // tried.
            if (children != null) {
                for (File child : children) {
                    deleteRecursive(child);
                }
            }
        }
        // The boolean result is ignored, so a file that cannot be deleted is skipped quietly.
        fileOrDirectory.delete();
    }

    private String formatBytes(long bytes) {
        // Each step divides by the next power of 1024; for example 5,242,880 bytes is not below
        // 1,048,576 but is below 1,073,741,824, so it prints "5.0 MB".
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format("%.1f KB", bytes / 1024.0);
        // 1024 * 1024 * 1024 is 1,073,741,824, which still fits in an int. String.format uses the
        // default locale, so the decimal mark may be a comma.
        if (bytes < 1024 * 1024 * 1024) return String.format("%.1f MB", bytes / (1024.0 * 1024));
        return String.format("%.1f GB", bytes / (1024.0 * 1024 * 1024));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs right after onCreate on first start, so the full list is queried twice at
        // launch. Returning to this screen shows the list for the chip last selected.
        reloadCurrentFilter();
    }
}
