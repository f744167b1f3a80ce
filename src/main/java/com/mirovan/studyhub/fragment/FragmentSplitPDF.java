/*
 * Lists every PDF under a "Smart Studyroom/SplitPDF" folder, which is app-specific external
 * storage on Android Q and later and the public Documents folder (behind a runtime storage
 * permission) on older versions, and shows them with size and page count in a RecyclerView or an
 * empty-state view. A tap opens the file in PDFShow, and a long press starts a contextual action
 * mode for deleting, renaming or selecting all. The selection is a set of row indexes into the
 * model list, shared by the action-mode callback and the helper methods. Each rescan rebuilds that
 * list and ends selection mode, because old indexes no longer match.
 */
package com.mirovan.studyhub.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.itextpdf.text.pdf.PdfReader;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.SplitActivity;
import com.mirovan.studyhub.adapter.DocumentPDFAdapter;
import com.mirovan.studyhub.item.DocumentPDFModel;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Registered with the adapter as its click listener, so row taps and long presses come back to
 * OnClick and OnLongClick.
 */
public class FragmentSplitPDF extends Fragment implements DocumentPDFAdapter.OnItemClickListener {

    /**
     * Request code matched in onRequestPermissionsResult to tell this fragment's storage request
     * apart from any other.
     */
    private static final int REQ_STORAGE = 701;

    private DocumentPDFAdapter documentPDFAdapter;
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    private final ArrayList<DocumentPDFModel> documentPDFModelList = new ArrayList<>();

    /**
     * Absolute paths filled by findPDFs during a scan; buildDocumentList turns each into one
     * model, so the rows follow scan order.
     */
    private final ArrayList<String> pdfPaths = new ArrayList<>();

    private RecyclerView rvTextToPDF;

    private View layoutEmptyState;

    private MaterialButton btnSplitNow;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_split_pdf, container, false);

        rvTextToPDF = view.findViewById(R.id.rvTextToPDF);
        layoutEmptyState = view.findViewById(R.id.layoutEmptyState);
        btnSplitNow = view.findViewById(R.id.btnSplitNow);

        // Only launches the split screen; the rescan in onResume picks up new output on return.
        btnSplitNow.setOnClickListener(v -> startActivity(new Intent(requireContext(), SplitActivity.class)));

        setupRecyclerView();

        // Before Q, without both storage permissions, the scan is deferred until
        // onRequestPermissionsResult; otherwise it runs at once.
        if (needsLegacyStoragePermission() && !hasLegacyStoragePermission()) {
            requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, REQ_STORAGE);
        } else {
            initializePDFList();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rescans on every resume so files added, removed or renamed elsewhere show up; skipped
        // before Q while permission is still missing.
        if (!needsLegacyStoragePermission() || hasLegacyStoragePermission()) {
            initializePDFList();
        }
    }

    private void setupRecyclerView() {
        rvTextToPDF.setLayoutManager(new LinearLayoutManager(getActivity()));
        documentPDFAdapter =
                new DocumentPDFAdapter(requireContext(), documentPDFModelList, this);
        rvTextToPDF.setAdapter(documentPDFAdapter);
    }

    @Override
    public void OnClick(View view, int position, ArrayList<DocumentPDFModel> list) {

        // Ignores stale or out-of-range positions.
        if (position < 0 || position >= list.size()) return;

        // While action mode is open, a tap changes the selection instead of opening the file.
        if (actionMode != null) {
            toggleSelection(position);
            return;
        }

        openInPdfShow(position);
    }

    @Override
    public void OnLongClick(View view, int position, ArrayList<DocumentPDFModel> list) {

        if (position < 0 || position >= list.size()) return;

        // Only the first long press starts action mode; later ones just toggle their row.
        if (actionMode == null) {
            actionMode = ((AppCompatActivity) requireActivity())
                    .startSupportActionMode(actionModeCallback);
        }

        toggleSelection(position);
    }

    // -------------------- Selection Mode --------------------

    private void updateActionItems(ActionMode mode) {
        // Title reflects the count, e.g. three rows give "3 selected".
        mode.setTitle(selected.size() + " selected");

        Menu menu = mode.getMenu();
        MenuItem rename = menu.findItem(M_RENAME);
        MenuItem selectAll = menu.findItem(M_SELECT_ALL);

        // Rename is offered only for exactly one selected row. Select all hides once every row is
        // selected; with an empty list allSelected stays false.
        boolean single = selected.size() == 1;
        if (rename != null) rename.setVisible(single);

        boolean allSelected = !documentPDFModelList.isEmpty() && selected.size() == documentPDFModelList.size();
        if (selectAll != null) selectAll.setVisible(!allSelected);
    }

    private void toggleSelection(int pos) {
        // Flips membership of the position; removing the last one ends action mode rather than
        // leaving an empty "0 selected" bar.
        if (selected.contains(pos)) selected.remove(pos);
        else selected.add(pos);

        // Exit selection mode automatically when nothing is selected.
        if (selected.isEmpty()) {
            exitSelectionMode();
        } else if (actionMode != null) {
            updateActionItems(actionMode);
        }

        // Redraws every row since any one may have changed state.
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
    }

    private void selectAll() {
        // Rebuilds the set as 0..n-1, e.g. five rows give {0,1,2,3,4}.
        selected.clear();
        for (int i = 0; i < documentPDFModelList.size(); i++) selected.add(i);
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        if (actionMode != null) updateActionItems(actionMode);
    }

    private void exitSelectionMode() {
        // finish() leads to onDestroyActionMode, which also clears and nulls; nulling here covers
        // the case where no mode was running.
        if (actionMode != null) actionMode.finish();
        actionMode = null;
        selected.clear();
    }

    // -------------------- Open / Delete / Rename --------------------

    private void openInPdfShow(int position) {
        // Guard against a position that a rescan has made stale.
        if (position < 0 || position >= documentPDFModelList.size()) return;

        File file = new File(documentPDFModelList.get(position).getFilePath());
        // A file removed outside the app gets a toast and a rescan, so its row disappears; the
        // rescan also ends selection mode.
        if (!file.exists()) {
            Toast.makeText(requireContext(), "File not found", Toast.LENGTH_SHORT).show();
            initializePDFList();
            return;
        }

        Intent intent = new Intent(requireContext(), PDFShow.class);
        // Sends the absolute path as "link" and the file name as "toolbarTitle", with an empty
        // page number and sharing enabled.
        intent.putExtra("type", "file");
        intent.putExtra("link", file.getAbsolutePath());
        intent.putExtra("toolbarTitle", file.getName());
        intent.putExtra("PAGE_NUM", "");
        intent.putExtra("allow_sharing", true);
        startActivity(intent);
    }

    private void confirmDeleteSelected() {
        // Nothing is deleted until the dialog's Delete button runs deleteSelected.
        if (selected.isEmpty()) return;

        new AlertDialog.Builder(requireContext())
                .setTitle("Delete")
                .setMessage("Delete " + selected.size() + " file(s)?")
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Delete", (d, w) -> deleteSelected())
                .show();
    }

    private void deleteSelected() {
        ArrayList<Integer> indexes = new ArrayList<>(selected);
        // Removing the highest index first keeps lower indexes valid: for {1,3}, row 3 goes and
        // then row 1, whereas ascending order would shift the old row 3 to index 2.
        indexes.sort((a, b) -> b - a); // desc to avoid shifting

        int deleted = 0;
        for (int idx : indexes) {
            if (idx >= 0 && idx < documentPDFModelList.size()) {
                File f = new File(documentPDFModelList.get(idx).getFilePath());
                // The model is removed and counted only when the file existed and was actually
                // deleted; failures stay listed.
                if (f.exists() && f.delete()) {
                     documentPDFModelList.remove(idx);
                     deleted++;
                 }
            }
        }

         Toast.makeText(requireContext(), "Deleted " + deleted, Toast.LENGTH_SHORT).show();
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        updateEmptyState();
        // Remaining selected indexes would point at shifted rows, so the selection ends.
        exitSelectionMode();
    }

    private void renameOne() {
        if (selected.size() != 1) return;

        // With exactly one element this is the chosen row.
        int pos = selected.iterator().next();
        if (pos < 0 || pos >= documentPDFModelList.size()) return;

        File oldFile = new File(documentPDFModelList.get(pos).getFilePath());
        if (!oldFile.exists()) {
            Toast.makeText(requireContext(), "File not found", Toast.LENGTH_SHORT).show();
            initializePDFList();
            return;
        }

        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        // Prefills the name without ".pdf" and puts the cursor at its end.
        input.setText(stripPdfExtension(oldFile.getName()));
        input.setSelection(input.getText().length());

        new AlertDialog.Builder(requireContext())
                .setTitle("Rename PDF")
                .setMessage("Enter a new name")
                .setView(input)
                .setNegativeButton("Cancel", null)
                .setPositiveButton("Rename", (d, w) -> {
                    // pos and oldFile were captured when the dialog opened, and doRename works on
                    // those values.
                    String newNameRaw = input.getText() == null ? "" : input.getText().toString().trim();
                    doRename(pos, oldFile, newNameRaw);
                })
                .show();
    }

    private void doRename(int pos, File oldFile, String newNameRaw) {
        if (TextUtils.isEmpty(newNameRaw)) {
             Toast.makeText(requireContext(), "Name cannot be empty", Toast.LENGTH_SHORT).show();
            return;
        }

        // Replace characters that are not allowed in file names
        String cleaned = newNameRaw.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
        if (cleaned.isEmpty()) {
             Toast.makeText(requireContext(), "Invalid name", Toast.LENGTH_SHORT).show();
            return;
        }

        // Adds ".pdf" unless present in any case: "notes" becomes "notes.pdf", while "Notes.PDF"
        // is kept.
        if (!cleaned.toLowerCase(Locale.getDefault()).endsWith(".pdf")) {
            cleaned = cleaned + ".pdf";
        }

        // The renamed file stays in the same directory.
        File parent = oldFile.getParentFile();
        File newFile = new File(parent, cleaned);
        // Refuses to overwrite. Entering the current name unchanged also lands here, since that
        // file exists.
        if (newFile.exists()) {
             Toast.makeText(requireContext(), "Name already exists", Toast.LENGTH_SHORT).show();
            return;
        }

        boolean ok = oldFile.renameTo(newFile);
        if (!ok) {
             Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show();
            return;
        }

        // Update model in place (no full reload)
        DocumentPDFModel model = documentPDFModelList.get(pos);
        model.setFilePath(newFile.getAbsolutePath());
        model.setFileName(newFile.getName());
        model.setFileSize(getFileSize(newFile.length()));
        model.setFilePage(getFilePageCount(newFile.getAbsolutePath()) + " Page(s)");

        if (documentPDFAdapter != null) documentPDFAdapter.notifyItemChanged(pos);
         Toast.makeText(requireContext(), "Renamed", Toast.LENGTH_SHORT).show();
        exitSelectionMode();
    }

    private String stripPdfExtension(String name) {
        if (name == null) return "";
        String lower = name.toLowerCase(Locale.getDefault());
        // Cuts the last four characters and keeps the rest's case, e.g. "Report.PDF" gives
        // "Report".
        if (lower.endsWith(".pdf")) return name.substring(0, name.length() - 4);
        return name;
    }

    // -------------------- File list logic --------------------

    private void initializePDFList() {
        // Both lists are emptied first so repeated scans do not duplicate rows.
        pdfPaths.clear();
        documentPDFModelList.clear();

        // null means a pre-Q device still lacking storage permission.
        File root = getSplitPdfDir();
        if (root == null) {
            showEmptyState(true);
            return;
        }

        if (!root.exists()) {
            // The folder is created on first use; if that fails the empty state is shown.
            boolean made = root.mkdirs();
            if (!made) {
                showEmptyState(true);
                return;
            }
        }

        findPDFs(root, pdfPaths);

        if (!pdfPaths.isEmpty()) {
            buildDocumentList();
            showEmptyState(false);
        } else {
            showEmptyState(true);
        }

        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        // The rebuilt list invalidates any selected indexes, so selection mode ends.
        exitSelectionMode();
    }

    private File getSplitPdfDir() {
        // Android Q+: app-specific external storage, no permission needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new File(requireContext().getExternalFilesDir(null), "Smart Studyroom/SplitPDF");
        }

        // Android < Q: public Documents needs legacy permission.
        if (!hasLegacyStoragePermission()) return null;
        // Only reached before Q with both permissions granted.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Smart Studyroom/SplitPDF");
    }

    private void updateEmptyState() {
        showEmptyState(documentPDFModelList.isEmpty());
    }

    private void showEmptyState(boolean isEmpty) {
        if (layoutEmptyState != null) layoutEmptyState.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        if (rvTextToPDF != null) rvTextToPDF.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void findPDFs(File dir, ArrayList<String> paths) {
        // Recursive walk: subfolders are entered unless their name starts with ".", and entries
        // ending in ".pdf" in any case are collected.
        if (!dir.exists() || !dir.isDirectory()) return;
        File[] files = dir.listFiles();
        if (files == null) return;

        for (File f : files) {
            if (f == null) continue;

            if (f.isDirectory() && !f.getName().startsWith(".")) {
                findPDFs(f, paths);
            } else if (f.getName().toLowerCase(Locale.getDefault()).endsWith(".pdf")) {
                paths.add(f.getAbsolutePath());
            }
        }
    }

    private void buildDocumentList() {
        for (String path : pdfPaths) {
            File f = new File(path);
            DocumentPDFModel model = new DocumentPDFModel();
            model.setFilePath(path);
            model.setFileName(f.getName());
            model.setFileSize(getFileSize(f.length()));
            // Opens each file with PdfReader to count pages; an unreadable file shows "0 Page(s)".
            model.setFilePage(getFilePageCount(path) + " Page(s)");
            documentPDFModelList.add(model);
        }
    }

    // -------------------- Utilities --------------------

    public static String getFileSize(long bytes) {
        // The unit index is floor(log base 1024 of bytes), capped at 4 (TB). Example: 1536 gives
        // about 1.06, so index 1 and 1536/1024 = 1.5, "1.5 KB"; 1023 gives index 0, "1,023 B".
        if (bytes <= 0) return "0 B";
        double value = bytes;
        int group = (int) (Math.log10(value) / Math.log10(1024));
        group = Math.max(0, Math.min(group, 4));
        return new DecimalFormat("#,##0.#").format(value / Math.pow(1024, group)) + " " + new String[]{"B", "KB", "MB", "GB", "TB"}[group];
    }

    private int getFilePageCount(String filePath) {
        PdfReader reader = null;
        try {
            reader = new PdfReader(filePath);
            // Any failure to open or parse yields 0; the reader is closed in finally either way.
            return reader.getNumberOfPages();
        } catch (Exception e) {
            return 0;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {}
            }
        }
    }

    // -------------------- Permissions --------------------

    private boolean needsLegacyStoragePermission() {
        // Android 10+ uses app-specific storage for our permission-free flow.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    private boolean hasLegacyStoragePermission() {
        // On Q and later the app-specific folder needs no permission, so this reports true.
        if (!needsLegacyStoragePermission()) return true;

        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQ_STORAGE) {
            boolean ok = true;
            // Every result must be granted. An empty grantResults leaves ok true, but the scan
            // then finds getSplitPdfDir returning null and shows the empty state.
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    ok = false;
                    break;
                }
            }

            if (ok) {
                initializePDFList();
            } else {
                 Toast.makeText(requireContext(), "Storage permission denied", Toast.LENGTH_SHORT).show();
                showEmptyState(true);
            }
        }
    }

    // -------------------- Action Mode --------------------

    private ActionMode actionMode;
    /**
     * Row indexes into documentPDFModelList; a set, so no index is held twice and order is not
     * kept.
     */
    private final Set<Integer> selected = new HashSet<>();

    /**
     * Item ids for the menu built in onCreateActionMode and looked up in updateActionItems.
     */
    private static final int M_DELETE = 1;
    private static final int M_RENAME = 2;
    private static final int M_SELECT_ALL = 3;

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The order values 0–2 fix the menu order: Delete, Rename, Select all.
            menu.add(Menu.NONE, M_DELETE, 0, "Delete");
            menu.add(Menu.NONE, M_RENAME, 1, "Rename");
            menu.add(Menu.NONE, M_SELECT_ALL, 2, "Select all");
            updateActionItems(mode);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Runs again whenever the mode is invalidated, keeping title and item visibility in
            // step with the selection.
            updateActionItems(mode);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();

            if (id == M_SELECT_ALL) {
                selectAll();
                // Refreshes the mode passed in, even if the actionMode field differs from it.
                updateActionItems(mode);
                return true;
            }

            if (id == M_DELETE) {
                confirmDeleteSelected();
                return true;
            }

            if (id == M_RENAME) {
                renameOne();
                return true;
            }

            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Also reached when the user closes the bar, so the selection and field are reset and
            // rows redrawn there too.
            selected.clear();
            actionMode = null;
            if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        }
    };
}
