/*
 * Lists the files of one downloaded study list and narrows them by category chips. The list
 * arrives as a Serializable extra, and its files are loaded from DownloadDatabase on a worker
 * thread, then handed to the adapter on the UI thread. Filtering is left to the adapter, and this
 * activity only toggles the empty state from the adapter's item count. Clicks come back through
 * the adapter's listener: PDFs open in the in-app viewer, while other files go to external apps
 * through a FileProvider URI.
 */
package com.mirovan.studyhub.activities.downloads;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.adapter.DownloadedFileAdapter;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.database.DownloadedFile;
import com.mirovan.studyhub.database.DownloadedStudyList;
import com.mirovan.studyhub.databinding.ActivityDownloadedFilesBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The files of one downloaded study list (extra downloaded_study_list), filtered by the chips. */
public class DownloadedFilesActivity extends AppCompatActivity implements DownloadedFileAdapter.OnDownloadedFileClickListener {

    private ActivityDownloadedFilesBinding binding;
    private DownloadedFileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDownloadedFilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra closes the screen before any view state is set.
        DownloadedStudyList list = (DownloadedStudyList) getIntent().getSerializableExtra("downloaded_study_list");
        if (list == null) {
            finish();
            return;
        }
        binding.toolbar.setTitle(list.getName());
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The count comes from the stored study list, not from the files loaded below, so the two
        // can differ.
        binding.tvFolderInfo.setText(list.getFileCount() + " files");
        adapter = new DownloadedFileAdapter(this, new ArrayList<>(), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.chipAll.setOnClickListener(v -> filter("all"));
        binding.chipAssignment.setOnClickListener(v -> filter("assignment"));
        binding.chipCats.setOnClickListener(v -> filter("cats"));
        binding.chipExams.setOnClickListener(v -> filter("exams"));
        binding.chipGeneral.setOnClickListener(v -> filter("general"));
        binding.chipHandwritten.setOnClickListener(v -> filter("handwritten"));
        binding.chipShortNotes.setOnClickListener(v -> filter("short_notes"));
        binding.progressBar.setVisibility(View.VISIBLE);
        // The database is read off the main thread, and the adapter is updated only inside
        // runOnUiThread.
        new Thread(() -> {
            List<DownloadedFile> files = DownloadDatabase.getInstance(this).downloadDao().getFilesForDownloadedStudyList(list.getId());
            runOnUiThread(() -> {
                binding.progressBar.setVisibility(View.GONE);
                adapter.updateData(files);
                showEmpty(files.isEmpty());
            });
        }).start();
    }

    private void filter(String category) {
        adapter.filterByCategory(category);
        // getItemCount reflects the filtered set, so an empty category shows the empty layout.
        showEmpty(adapter.getItemCount() == 0);
    }

    private void showEmpty(boolean empty) {
        binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Texts are cleared while items are shown, so only the visibility of layoutEmpty matters
        // then.
        binding.tvEmptyTitle.setText(empty ? "No files" : "");
        binding.tvEmptyMessage.setText(empty ? "Nothing in this category" : "");
    }

    @Override
    public void onDownloadedFileClick(DownloadedFile file) {
        File f = new File(file.getFilePath());
        if (!f.exists()) {
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
            return;
        }
        // The extension check ignores case, so ".PDF" also opens in the viewer, with sharing
        // switched off there.
        if (f.getName().toLowerCase().endsWith(".pdf")) {
            Intent intent = new Intent(this, PDFShow.class);
            intent.putExtra("link", f.getAbsolutePath());
            intent.putExtra("type", "file");
            intent.putExtra("toolbarTitle", file.getOriginalName());
            intent.putExtra("allow_sharing", false);
            startActivity(intent);
            return;
        }
        try {
            // The read grant lets the receiving app open the content URI; the catch covers both no
            // matching app and a path the provider does not serve.
            Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri(f), file.getMimeType())
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "Unable to open file", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onShareClick(DownloadedFile file) {
        try {
            // Unlike a click, sharing does not check that the file still exists.
            Intent intent = new Intent(Intent.ACTION_SEND).setType(file.getMimeType())
                    .putExtra(Intent.EXTRA_STREAM, uri(new File(file.getFilePath())))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(Intent.createChooser(intent, "Share file"));
        } catch (Exception e) {
            Toast.makeText(this, "Unable to share file", Toast.LENGTH_SHORT).show();
        }
    }

    private Uri uri(File f) {
        // The authority is the package name plus ".provider", which must match the provider
        // declared for the app.
        return FileProvider.getUriForFile(this, getPackageName() + ".provider", f);
    }
}
