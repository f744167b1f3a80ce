/*
 * Lists the files saved in one local study-list folder and lets the user open, rename or delete
 * them. Files are read from the Room database on a worker thread and copied into the files list,
 * which the adapter shares, on the UI thread. Rename and delete write to the pdf_files table with
 * raw SQL, set RESULT_OK so the caller can see a change, and then call loadFiles again to refresh
 * the list and totals.
 */
package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mirovan.studyhub.adapter.PdfAdapter;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.databinding.ActivityLocalFolderViewerBinding;
import com.mirovan.studyhub.model.PdfFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The files of one local study-list folder (extras folderId, folderName): open, rename, delete. */
public class ViewFolderActivity extends AppCompatActivity {

    private ActivityLocalFolderViewerBinding binding;
    private AppDatabase db;
    private int folderId;
    /**
     * Owned by the adapter as well; it is changed only on the UI thread, and notifyDataSetChanged
     * follows each change.
     */
    private final List<PdfFile> files = new ArrayList<>();
    private PdfAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLocalFolderViewerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Without a folderId extra the query runs with -1.
        folderId = getIntent().getIntExtra("folderId", -1);
        binding.toolbar.setTitle(getIntent().getStringExtra("folderName"));
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        db = AppDatabase.getInstance(this);
        adapter = new PdfAdapter(this, files, new PdfAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PdfFile pdfFile) {
                openPdf(pdfFile);
            }

            @Override
            public void onItemsSelected(List<PdfFile> selectedFiles) {
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        loadFiles();
    }

    private void loadFiles() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // Room rejects queries on the main thread by default, hence the worker thread.
        new Thread(() -> {
            List<PdfFile> list = db.pdfFileDao().getPdfFilesForFolder(folderId);
            runOnUiThread(() -> {
                files.clear();
                files.addAll(list);
                adapter.notifyDataSetChanged();
                long size = 0;
                for (PdfFile f : list) size += f.getFileSize();
                binding.progressBar.setVisibility(View.GONE);
                binding.tvEmpty.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                binding.tvEmpty.setText("No files in this study list yet");
                binding.tvFileCount.setText(list.size() + " files");
                // Integer division rounds down, so 1,536 bytes shows as "1 KB" and anything under
                // 1,024 bytes as "0 KB".
                binding.tvTotalSize.setText(size / 1024 + " KB");
            });
        }).start();
    }

    private void openPdf(PdfFile pdfFile) {
        // A row whose file was removed from storage gets a message instead of opening the viewer.
        if (!new File(pdfFile.getFilePath()).exists()) {
            Toast.makeText(this, "File not found: " + pdfFile.getName(), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, PDFShow.class);
        intent.putExtra("link", pdfFile.getFilePath());
        intent.putExtra("type", "file");
        intent.putExtra("toolbarTitle", pdfFile.getName());
        startActivity(intent);
    }

    public void deletePdf(PdfFile pdfFile) {
        new Thread(() -> {
            // The row is removed before the file, and the result of the file delete is not
            // checked.
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM pdf_files WHERE id = ?", new Object[]{pdfFile.getId()});
            new File(pdfFile.getFilePath()).delete();
            setResult(RESULT_OK);
            runOnUiThread(this::loadFiles);
        }).start();
    }

    public void showRenamePdfDialog(PdfFile pdfFile) {
        EditText input = new EditText(this);
        input.setText(pdfFile.getName());
        new AlertDialog.Builder(this).setTitle("Rename file").setView(input)
                .setPositiveButton("Rename", (d, w) -> {
                    String name = input.getText().toString().trim();
                    // A blank name does nothing, although the dialog still closes.
                    if (name.isEmpty()) return;
                    new Thread(() -> {
                        // Only the stored name changes; the file on disk keeps its path.
                        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE pdf_files SET name = ? WHERE id = ?", new Object[]{name, pdfFile.getId()});
                        setResult(RESULT_OK);
                        runOnUiThread(this::loadFiles);
                    }).start();
                })
                .setNegativeButton("Cancel", null).show();
    }
}
