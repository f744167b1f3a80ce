/*
 * Lists the PDF files in one app folder as a two-column grid and opens a tapped file in the in-app
 * viewer. A long press starts a selection mode for deleting, renaming, or sending one file to the
 * quick-tools screen. pdfList is the list shared with the adapter, and selected holds indices into
 * it. Because those indices go stale when the list changes, every reload through initializePDFList
 * also ends the selection mode. Each scan opens every PDF to count its pages, and this runs
 * synchronously inside onCreateView and onResume.
 */
package com.mirovan.studyhub.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.itextpdf.text.pdf.PdfReader;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.PdfQuickToolsActivity;
import com.mirovan.studyhub.adapter.DocumentPDFAdapter;
import com.mirovan.studyhub.item.DocumentPDFModel;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * The adapter reports taps and long presses back here with a position and its list, so this
 * fragment decides between opening a file and changing the selection.
 */
public class FragmentCreatePDF extends Fragment implements DocumentPDFAdapter.OnItemClickListener {

    private RecyclerView rvTextToPDF;
    private TextView emptyView;

    /**
     * The adapter holds this same list object, so it is changed in place with clear, addAll and
     * remove, never reassigned, and each change is followed by notifyDataSetChanged.
     */
    private final ArrayList<DocumentPDFModel> pdfList = new ArrayList<>();
    private DocumentPDFAdapter documentPDFAdapter;

    // Multi-select
    private ActionMode actionMode;
    /**
     * Holds positions in pdfList, not paths. They are valid only until the list is reloaded or
     * shrinks, which is why every such path clears the set.
     */
    private final Set<Integer> selected = new HashSet<>();

    /**
     * These menu item ids are added in onCreateActionMode, looked up in updateActionItems and
     * matched in onActionItemClicked.
     */
    private static final int M_DELETE = 1;
    private static final int M_RENAME = 2;
    private static final int M_TOOLS = 3;
    private static final int M_SELECT_ALL = 4;

    public FragmentCreatePDF() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_to_pdf, container, false); // reuse same RV layout

        rvTextToPDF = view.findViewById(R.id.rvTextToPDF);
        rvTextToPDF.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        rvTextToPDF.setHasFixedSize(true);

        // Returns null when the inflated root is not a ViewGroup, which is why updateEmptyState
        // null-checks it.
        emptyView = ensureEmptyView(view, "No Create-PDF files yet");

        documentPDFAdapter = new DocumentPDFAdapter(requireContext(), pdfList, this);
        rvTextToPDF.setAdapter(documentPDFAdapter);

        // onResume reloads again, so on first display the folder is scanned twice.
        initializePDFList();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here picks up files that were added, renamed or deleted while another screen
        // was in front.
        initializePDFList();
    }

    private void initializePDFList() {
        File dir = getCreatePdfDir();
        pdfList.clear();
        pdfList.addAll(findPDFs(dir));
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        updateEmptyState();
        // The new list may be ordered differently, so any old selected positions would point at
        // the wrong files.
        exitSelectionMode();
    }

    private File getCreatePdfDir() {
        // On Android 10 and later this uses the app-specific external folder. Earlier versions use
        // a subfolder of the public Documents directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new File(requireContext().getExternalFilesDir(null),
                    "Smart Studyroom/CreatePDF");
        }
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "Smart Studyroom/CreatePDF");
    }

    private void updateEmptyState() {
        boolean isEmpty = pdfList.isEmpty();
        if (rvTextToPDF != null) rvTextToPDF.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (emptyView != null) emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private ArrayList<DocumentPDFModel> findPDFs(File directory) {
        ArrayList<DocumentPDFModel> list = new ArrayList<>();
        // A missing folder gives an empty list and shows the empty view. The folder is never
        // created here.
        if (!directory.exists()) return list;

        // The extension is compared in lowercase, so "Notes.PDF" is listed too. listFiles returns
        // null on an I/O error, which the check below turns into an empty list.
        File[] files = directory.listFiles((dir, name) ->
                name != null && name.toLowerCase(Locale.getDefault()).endsWith(".pdf")
        );

        if (files != null) {
            for (File f : files) {
                DocumentPDFModel m = new DocumentPDFModel();
                m.setFileName(f.getName());
                m.setFilePath(f.getAbsolutePath());
                m.setFileSize(getFileSize(f.length()));
                // A file that PdfReader cannot open is still listed, shown as "0 Page(s)".
                m.setFilePage(getFilePageCount(f.getAbsolutePath()) + " Page(s)");
                list.add(m);
            }
        }
        return list;
    }

    // -------------------------------------------------
    // ItemClickListener
    // -------------------------------------------------
    @Override
    public void OnClick(View view, int position, ArrayList<DocumentPDFModel> list) {
        // This guards against a stale position arriving after the list has changed.
        if (position < 0 || position >= list.size()) return;

        // While the action mode is active, a tap toggles selection instead of opening the file.
        if (actionMode != null) {
            toggleSelection(position);
            return;
        }

        File pdfFile = new File(list.get(position).getFilePath());
        openPdfInApp(pdfFile);
    }

    @Override
    public void OnLongClick(View view, int position, ArrayList<DocumentPDFModel> list) {
        if (position < 0 || position >= list.size()) return;

        if (actionMode == null) {
            // Starting the mode runs onCreateActionMode first, which shows "0 selected" until
            // toggleSelection below updates the title.
            actionMode = ((AppCompatActivity) requireActivity()).startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position);
    }

    private void openPdfInApp(File pdfFile) {
        try {
            Intent intent = new Intent(requireContext(), PDFShow.class);
            intent.putExtra("type", "file");
            intent.putExtra("link", pdfFile.getAbsolutePath());
            intent.putExtra("toolbarTitle", pdfFile.getName());
            intent.putExtra("allow_sharing", true);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(requireContext(), "Failed to open PDF", Toast.LENGTH_SHORT).show();
        }
    }

    // -------------------------------------------------
    // ActionMode
    // -------------------------------------------------
    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            menu.add(0, M_DELETE, 0, "Delete");
            menu.add(0, M_RENAME, 1, "Rename");
            menu.add(0, M_TOOLS, 2, "Tools");
            menu.add(0, M_SELECT_ALL, 3, "Select all");
            // This sets the title and item visibility for the current selection right away, so the
            // menu is correct when it first appears.
            updateActionItems(mode);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            updateActionItems(mode);
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();
            // The menu is refreshed so that "Select all" hides once everything is selected.
            if (id == M_SELECT_ALL) { selectAll(); updateActionItems(mode); return true; }
            if (id == M_DELETE) { confirmDelete(); return true; }
            if (id == M_RENAME) { renameOne(); return true; }
            if (id == M_TOOLS) { openToolsForOne(); return true; }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // This runs both after finish() and when the user dismisses the bar, so the selection
            // is cleared on either path.
            selected.clear();
            actionMode = null;
            if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        }
    };

    private void updateActionItems(ActionMode mode) {
        mode.setTitle(selected.size() + " selected");

        Menu menu = mode.getMenu();
        MenuItem rename = menu.findItem(M_RENAME);
        MenuItem tools = menu.findItem(M_TOOLS);
        MenuItem selectAll = menu.findItem(M_SELECT_ALL);

        // Rename and Tools act on exactly one file, so they are shown only for a single selection.
        // Delete stays visible for any count.
        boolean single = selected.size() == 1;
        if (rename != null) rename.setVisible(single);
        if (tools != null) tools.setVisible(single);

        // For example, with 3 files and 3 selected, "Select all" is hidden. An empty list never
        // counts as all selected.
        boolean all = !pdfList.isEmpty() && selected.size() == pdfList.size();
        if (selectAll != null) selectAll.setVisible(!all);
    }

    private void toggleSelection(int position) {
        if (position < 0 || position >= pdfList.size()) return;

        // On a Set, remove boxes the int and removes that value, unlike List.remove(int), which
        // removes by index.
        if (selected.contains(position)) selected.remove(position);
        else selected.add(position);

        // Deselecting the last item ends the mode rather than leaving an empty bar.
        if (selected.isEmpty()) exitSelectionMode();
        else if (actionMode != null) updateActionItems(actionMode);

        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
    }

    private void selectAll() {
        selected.clear();
        for (int i = 0; i < pdfList.size(); i++) selected.add(i);
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        if (actionMode != null) updateActionItems(actionMode);
    }

    private void exitSelectionMode() {
        // finish() triggers onDestroyActionMode, which also clears state. The lines below cover
        // the case where no mode is active.
        if (actionMode != null) actionMode.finish();
        actionMode = null;
        selected.clear();
    }

    private void confirmDelete() {
        if (selected.isEmpty()) return;

        new AlertDialog.Builder(requireContext())
                .setTitle("Delete")
                .setMessage("Delete " + selected.size() + " file(s)?")
                .setPositiveButton("Delete", (d, w) -> deleteSelected())
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void deleteSelected() {
        // Removing in descending order keeps the positions still to visit valid. With {1, 3},
        // removing 1 first would shift the file at 3 down to 2.
        ArrayList<Integer> positions = new ArrayList<>(selected);
        positions.sort((a, b) -> b - a);

        int deletedCount = 0;
        for (int pos : positions) {
            if (pos < 0 || pos >= pdfList.size()) continue;
            File f = new File(pdfList.get(pos).getFilePath());
            // A file that fails to delete stays in the list and is not counted, so the toast
            // reports successes only. pos is an int, so this remove is by index.
            if (f.exists() && f.delete()) {
                deletedCount++;
                pdfList.remove(pos);
            }
        }
        Toast.makeText(requireContext(), "Deleted " + deletedCount, Toast.LENGTH_SHORT).show();

        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        updateEmptyState();
        exitSelectionMode();
    }

    private void renameOne() {
        if (selected.size() != 1) return;
        int pos = selected.iterator().next();
        if (pos < 0 || pos >= pdfList.size()) return;

        File oldFile = new File(pdfList.get(pos).getFilePath());

        promptRename(oldFile.getName(), newName -> {
            if (TextUtils.isEmpty(newName)) return;

            // The extension check ignores case, so "Report.PDF" is kept unchanged while "Report"
            // becomes "Report.pdf".
            if (!newName.toLowerCase(Locale.getDefault()).endsWith(".pdf")) newName = newName + ".pdf";

            File newFile = new File(oldFile.getParentFile(), newName);
            // Keeping the unchanged name also lands here, because the old file still exists.
            if (newFile.exists()) {
                Toast.makeText(requireContext(), "Name already exists", Toast.LENGTH_SHORT).show();
                return;
            }

            boolean ok = oldFile.renameTo(newFile);
            if (!ok) {
                Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show();
                return;
            }

            // The reload rebuilds the list from disk and ends selection mode, so the stale
            // position is dropped.
            initializePDFList();
        });
    }

    private interface RenameCallback { void onName(String name); }

    private void promptRename(String currentName, RenameCallback cb) {
        final EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        // Only a trailing lowercase ".pdf" is stripped for editing; Save trims the text and the
        // callback appends the extension.
        input.setText(currentName.endsWith(".pdf")
                ? currentName.substring(0, currentName.length() - 4) : currentName);
        // This puts the cursor at the end of the prefilled name.
        input.setSelection(input.getText().length());

        new AlertDialog.Builder(requireContext())
                .setTitle("Rename")
                .setView(input)
                .setPositiveButton("Save", (d, w) -> cb.onName(String.valueOf(input.getText()).trim()))
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void openToolsForOne() {
        if (selected.size() != 1) return;
        int pos = selected.iterator().next();
        if (pos < 0 || pos >= pdfList.size()) return;

        File f = new File(pdfList.get(pos).getFilePath());

        Intent i = new Intent(requireContext(), PdfQuickToolsActivity.class);
        i.putExtra("path", f.getAbsolutePath());
        i.putExtra("name", f.getName());
        startActivity(i);

        // Selection mode ends right after launch, so the stored position is not reused later.
        exitSelectionMode();
    }

    // -------------------------------------------------
    // Helpers
    // -------------------------------------------------
    public static String getFileSize(long size) {
        // Zero or a negative size returns a bare "0" with no unit, which also avoids log10(0).
        if (size <= 0) return "0";
        final String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // This gives floor(log base 1024 of size). For 1,536,000 bytes that is 2, and 1,536,000 /
        // 1,048,576 ≈ 1.46 formats as "1.5 MB".
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#")
                .format(size / Math.pow(1024, digitGroups))
                + " " + units[digitGroups];
    }

    /**
     * Any failure to open or parse the file yields 0 pages instead of an exception.
     */
    private int getFilePageCount(String filePath) {
        PdfReader reader = null;
        try {
            reader = new PdfReader(filePath);
            return reader.getNumberOfPages();
        } catch (Exception e) {
            return 0;
        } finally {
            // The finally block closes the reader whether the page count succeeded or threw.
            if (reader != null) reader.close();
        }
    }

    /**
     * This adds a centred, initially hidden TextView as the root's last child, filling the root so
     * it overlays the grid when shown.
     */
    private TextView ensureEmptyView(View root, String text) {
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup vg = (ViewGroup) root;

        TextView tv = new TextView(requireContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(50, 80, 50, 80);
        tv.setVisibility(View.GONE);

        vg.addView(tv, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return tv;
    }
}
