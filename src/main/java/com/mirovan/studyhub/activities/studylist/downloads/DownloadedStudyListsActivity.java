/*
 * Lists the study lists saved for offline use, opens their PDF files, and deletes a list with its
 * files on request. onCreate finds the views, sets up the toolbar and RecyclerView, then starts
 * the first load. Loading and deleting run on one background thread, and their results are posted
 * back to the UI thread with runOnUiThread. After a delete finishes, the screen reloads, so the
 * list shows what storage now holds. The adapter reports taps back through the listener methods,
 * which open a file or ask before deleting.
 */
package com.mirovan.studyhub.activities.studylist.downloads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.adapter.DownloadedStudyListAdapter;
import com.mirovan.studyhub.database.DownloadDao;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.database.DownloadedFile;
import com.mirovan.studyhub.database.DownloadedStudyList;
import com.mirovan.studyhub.service.SecureStorageService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadedStudyListsActivity extends AppCompatActivity
        implements DownloadedStudyListAdapter.OnDownloadedStudyListClickListener {

    private static final String TAG = "DownloadedStudyLists";

    /**
     * Static, so every instance of this screen shares it. Being single-threaded, tasks run one at
     * a time in the order they were submitted, so a delete always finishes before the load queued
     * after it.
     */
    private static final ExecutorService BACKGROUND_EXECUTOR = Executors.newSingleThreadExecutor();

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView tvEmpty;
    private SwipeRefreshLayout swipeRefresh;

    private DownloadedStudyListAdapter adapter;
    /**
     * Changed in place (clear, then addAll), never reassigned, because this is the instance given
     * to the adapter in setupRecyclerView.
     */
    private List<DownloadedStudyList> downloads = new ArrayList<>();

    private SecureStorageService secureStorageService;
    private DownloadDao downloadDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded_study_lists);

        // initViews must come first, because the toolbar, RecyclerView and load steps all use the
        // fields it sets.
        initViews();
        setupToolbar();
        setupRecyclerView();
        loadDownloads();
    }

    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        tvEmpty = findViewById(R.id.tvEmpty);
        swipeRefresh = findViewById(R.id.swipeRefresh);

        secureStorageService = new SecureStorageService(this);
        downloadDao = DownloadDatabase.getInstance(this).downloadDao();

        // A swipe runs the same load, and the load turns the refresh spinner off when it finishes.
        swipeRefresh.setOnRefreshListener(this::loadDownloads);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Downloaded Study Lists");
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void setupRecyclerView() {
        adapter = new DownloadedStudyListAdapter(this, downloads, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    private void loadDownloads() {
        progressBar.setVisibility(View.VISIBLE);
        tvEmpty.setVisibility(View.GONE);

        // The storage read runs off the main thread, and only the view updates go back to the UI
        // thread.
        BACKGROUND_EXECUTOR.execute(() -> {
            List<DownloadedStudyList> result = secureStorageService.getAllDownloadedStudyLists();
            runOnUiThread(() -> {
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                downloads.clear();
                // A null result is treated like an empty one, so the screen shows the empty
                // message instead of failing.
                if (result != null) {
                    downloads.addAll(result);
                }
                adapter.notifyDataSetChanged();
                // Only one of the empty message and the list is visible at a time, depending on
                // whether anything was loaded.
                if (downloads.isEmpty()) {
                    tvEmpty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    tvEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            });
        });
    }

    @Override
    public void onDownloadedStudyListClick(DownloadedStudyList list) {
    }

    @Override
    public void onDeleteClick(DownloadedStudyList list) {
        // The file and database work happens only on the positive button. Cancel has no listener,
        // so it just closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle("Delete Download")
                .setMessage("Delete \"" + list.getName() + "\" and all its files?")
                .setPositiveButton("Delete", (dialog, which) -> deleteDownload(list))
                .setNegativeButton("Cancel", null)
                .show();
    }

    @Override
    public void onFileClick(DownloadedFile file) {
        String path = file.getFilePath();
        // A null or empty stored path is rejected here, before a File is built from it.
        if (path == null || path.isEmpty()) {
            Toast.makeText(this, "File path invalid", Toast.LENGTH_SHORT).show();
            return;
        }

        File localFile = new File(path);
        if (!localFile.exists()) {
            Toast.makeText(this, "File not found in storage", Toast.LENGTH_SHORT).show();
            return;
        }

        openFile(localFile);
    }

    // Only PDFs can be opened; other types just show a notice
    private void openFile(File file) {
        // Lower-cased so that mixed-case names such as "Notes.PDF" also count as PDFs.
        String name = file.getName().toLowerCase();
        if (name.endsWith(".pdf")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The authority is the package name plus ".provider", so it must match the
                // FileProvider declared for the app. The viewer gets a content URI rather than a
                // raw file path.
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                intent.setDataAndType(uri, "application/pdf");
                // Lets the receiving viewer read the content URI for this one request.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
            } catch (Exception e) {
                Log.e(TAG, "Error opening PDF", e);
                Toast.makeText(this, "No PDF viewer found", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The toast names the extension, for example "slides.pptx" gives "PPTX preview not
            // supported yet". A name with no dot has lastIndexOf of -1, so substring(0) keeps the
            // whole name, and "readme" gives "README preview not supported yet".
            Toast.makeText(this, name.substring(name.lastIndexOf(".")+1).toUpperCase() + " preview not supported yet", Toast.LENGTH_SHORT).show();
        }
    }

    private void deleteDownload(DownloadedStudyList list) {
        BACKGROUND_EXECUTOR.execute(() -> {
            try {
                // With no folder path, only the database row is removed.
                if (list.getFolderPath() != null) {
                    File folder = new File(list.getFolderPath());
                    deleteFolder(folder);
                }
                // The row is removed only after the files. If deleting the files throws, the row
                // stays and the catch below reports the error.
                downloadDao.deleteDownloadedStudyList(list);
                runOnUiThread(() -> {
                    Toast.makeText(this, "\"" + list.getName() + "\" deleted", Toast.LENGTH_SHORT).show();
                    // Reloads on the UI thread. The load task queues behind this one on the same
                    // executor.
                    loadDownloads();
                });
            } catch (Exception e) {
                Log.e(TAG, "Error deleting download", e);
                runOnUiThread(() ->
                        Toast.makeText(this, "Error deleting: " + e.getMessage(), Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void deleteFolder(File folder) {
        // Deletes depth-first, children before their directory, because a directory can only be
        // deleted once it is empty. listFiles can return null, for example on an I/O error, and
        // then no children are visited.
        if (folder != null && folder.exists()) {
            if (folder.isDirectory()) {
                File[] files = folder.listFiles();
                if (files != null) {
                    for (File f : files) deleteFolder(f);
                }
            }
            folder.delete();
        }
    }
}
