/*
 * Lists the PDF files from one fixed folder in a two-column grid and opens a tapped file in the
 * PDFShow viewer. A long press starts a contextual action mode that supports multi-selection,
 * deletion, renaming one file, or opening one file in a tools screen. The selection is stored as
 * positions into pdfList, so every rebuild of the list and every deletion ends selection mode.
 * After a rename the list is read again from disk, while a delete removes entries from the list in
 * place.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.PDFShow;
import com.mirovan.studyhub.activities.PdfQuickToolsActivity;
import com.mirovan.studyhub.adapter.DocumentPDFAdapter;
import com.mirovan.studyhub.item.DocumentPDFModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class FragmentURLToPDF extends Fragment implements DocumentPDFAdapter.OnItemClickListener {

    private RecyclerView rvTextToPDF;
    private TextView emptyView;
    /**
     * Only mutated in place with clear, addAll and remove and never reassigned, because the same
     * object is handed to the adapter.
     */
    private final ArrayList<DocumentPDFModel> pdfList = new ArrayList<>();
    private DocumentPDFAdapter documentPDFAdapter;

    /**
     * Holds indexes into pdfList rather than paths, so they are only valid until the list changes.
     */
    private final Set<Integer> selected = new HashSet<>();
    private ActionMode actionMode;

    /**
     * Item ids for the action mode menu, also used by findItem to show or hide entries.
     */
    private static final int M_DELETE = 1, M_RENAME = 2, M_TOOLS = 3, M_SELECT_ALL = 4;

    public FragmentURLToPDF() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_url_to_pdf, container, false);

        rvTextToPDF = view.findViewById(R.id.rvTextToPDF);
        rvTextToPDF.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvTextToPDF.setHasFixedSize(true);

        // The empty-state view is built in code and attached to the root instead of coming from
        // the layout.
        emptyView = ensureEmptyView(view, "No URL-to-PDF files yet");

        // The adapter is created before initializePDFList so that its null check passes and the
        // first load is drawn.
        documentPDFAdapter = new DocumentPDFAdapter(requireContext(), pdfList, this);
        rvTextToPDF.setAdapter(documentPDFAdapter);

        initializePDFList();
        return view;
    }

    private void initializePDFList() {
        File pdfDirectory;

        // On API 29 and above the app-specific external folder is used, and below that the public
        // Documents folder; both use the same sub-path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pdfDirectory = new File(requireContext().getExternalFilesDir(null), "Smart Studyroom/URLToPDF");
        } else {
            pdfDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                    "Smart Studyroom/URLToPDF");
        }

        pdfList.clear();
        pdfList.addAll(findPDFs(pdfDirectory));

        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        updateEmptyState();
        // A reload can reorder or drop files, so any stored positions would point at the wrong
        // rows.
        exitSelectionMode();
    }

    private void updateEmptyState() {
        boolean isEmpty = pdfList.isEmpty();
        if (rvTextToPDF != null) rvTextToPDF.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (emptyView != null) emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private ArrayList<DocumentPDFModel> findPDFs(File directory) {
        ArrayList<DocumentPDFModel> list = new ArrayList<>();
        // A missing folder gives an empty list, which leads to the empty view being shown.
        if (!directory.exists()) return list;

        // The suffix test ignores case, so "Notes.PDF" matches. listFiles returns null on an I/O
        // error, which the next line treats as no files.
        File[] files = directory.listFiles((dir, name) -> name != null && name.toLowerCase().endsWith(".pdf"));
        if (files != null) for (File f : files) list.add(new DocumentPDFModel(f.getName(), f.getAbsolutePath()));
        return list;
    }

    @Override
    public void OnClick(View view, int position, ArrayList<DocumentPDFModel> list) {
        // Ignores positions outside the list the adapter passed in.
        if (position < 0 || position >= list.size()) return;

        // While the action mode is open, a tap toggles selection instead of opening the file.
        if (actionMode != null) {
            toggleSelection(position);
            return;
        }

        File f = new File(list.get(position).getFilePath());
        openPdfInApp(f);
    }

    @Override
    public void OnLongClick(View view, int position, ArrayList<DocumentPDFModel> list) {
        if (position < 0 || position >= list.size()) return;

        // Only the first long press starts the action mode, and later ones just toggle. The
        // hosting activity must be an AppCompatActivity or the cast fails.
        if (actionMode == null) {
            actionMode = ((AppCompatActivity) requireActivity())
                    .startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position);
    }

    private void openPdfInApp(File pdfFile) {
        try {
            Intent intent = new Intent(getActivity(), PDFShow.class);
            intent.putExtra("type", "file");
            intent.putExtra("link", pdfFile.getAbsolutePath());
            intent.putExtra("toolbarTitle", pdfFile.getName());
            intent.putExtra("allow_sharing", false);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(getContext(), "Failed to open PDF", Toast.LENGTH_SHORT).show();
        }
    }

    // ================= ACTION MODE =================

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            menu.add(0, M_DELETE, 0, "Delete");
            menu.add(0, M_RENAME, 1, "Rename");
            menu.add(0, M_TOOLS, 2, "Tools");
            menu.add(0, M_SELECT_ALL, 3, "Select all");
            // Sets the "N selected" title and the item visibility right after the menu is built.
            updateActionItems(mode);
            return true;
        }

        @Override public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            updateActionItems(mode);
            return true;
        }

        @Override public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            int id = item.getItemId();
            if (id == M_SELECT_ALL) { selectAll(); updateActionItems(mode); return true; }
            if (id == M_DELETE)     { confirmDelete(); return true; }
            if (id == M_RENAME)     { renameOne(); return true; }
            if (id == M_TOOLS)      { openToolsForOne(); return true; }
            return false;
        }

        // Runs both when the user dismisses the bar and after finish(). It clears the selection
        // and redraws the rows without highlight.
        @Override public void onDestroyActionMode(ActionMode mode) {
            selected.clear();
            actionMode = null;
            if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        }
    };

    private void updateActionItems(ActionMode mode) {
        mode.setTitle(selected.size() + " selected");
        Menu m = mode.getMenu();
        MenuItem rename = m.findItem(M_RENAME);
        MenuItem tools = m.findItem(M_TOOLS);
        MenuItem selectAll = m.findItem(M_SELECT_ALL);

        boolean single = (selected.size() == 1);
        if (rename != null) rename.setVisible(single);
        if (tools != null)  tools.setVisible(single);

        // "Select all" is hidden once every row is selected. With an empty list this stays false,
        // so the item remains visible.
        boolean all = (!pdfList.isEmpty() && selected.size() == pdfList.size());
        if (selectAll != null) selectAll.setVisible(!all);
    }

    private void toggleSelection(int position) {
        if (position < 0 || position >= pdfList.size()) return;

        // Set.remove takes an Object, so the autoboxed position is removed by value, not by index.
        if (selected.contains(position)) selected.remove(position);
        else selected.add(position);

        // Deselecting the last selected row closes the action mode entirely.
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
        // finish() triggers onDestroyActionMode, which clears the same state and notifies the
        // adapter.
        if (actionMode != null) actionMode.finish();
        actionMode = null;
        selected.clear();
    }

    // ================= DELETE / RENAME / TOOLS =================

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
        ArrayList<Integer> idx = new ArrayList<>(selected);
        // Removing the highest index first keeps lower indexes valid. For selection {1,3},
        // removing 1 first would shift the old row 4 into index 3 and delete the wrong entry.
        idx.sort((a, b) -> b - a);

        int deleted = 0;
        for (int pos : idx) {
            if (pos < 0 || pos >= pdfList.size()) continue;

            File f = new File(pdfList.get(pos).getFilePath());
            // Only rows whose file was actually deleted leave the list; failed files stay listed
            // and are not counted.
            if (f.exists() && f.delete()) {
                deleted++;
                pdfList.remove(pos);
            }
        }

        Toast.makeText(requireContext(), "Deleted " + deleted, Toast.LENGTH_SHORT).show();
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        updateEmptyState();
        exitSelectionMode();
    }

    private void renameOne() {
        if (selected.size() != 1) return;
        // Exactly one position is selected here, so the iterator's first element is that position.
        int pos = selected.iterator().next();
        if (pos < 0 || pos >= pdfList.size()) return;

        File old = new File(pdfList.get(pos).getFilePath());
        promptRename(old.getName(), newName -> {
            // Input that is empty after trimming is ignored and the file keeps its name.
            if (TextUtils.isEmpty(newName)) return;
            // The check ignores case: "report" becomes "report.pdf", and "Report.PDF" is kept as
            // is.
            if (!newName.toLowerCase().endsWith(".pdf")) newName += ".pdf";

            File newFile = new File(old.getParentFile(), newName);
            // An existing target name is refused rather than overwritten.
            if (newFile.exists()) {
                Toast.makeText(requireContext(), "Name already exists", Toast.LENGTH_SHORT).show();
                return;
            }

            // renameTo reports failure only through its return value, which is checked next.
            boolean ok = old.renameTo(newFile);
            if (!ok) {
                Toast.makeText(requireContext(), "Rename failed", Toast.LENGTH_SHORT).show();
                return;
            }

            // refresh list
            initializePDFList();
        });
    }

    private void promptRename(String currentName, RenameCallback cb) {
        EditText input = new EditText(requireContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        // Only a trailing lowercase ".pdf" is removed here.
        input.setText(currentName.endsWith(".pdf")
                ? currentName.substring(0, currentName.length() - 4) : currentName);
        // Places the cursor after the prefilled base name.
        input.setSelection(input.getText().length());

        // The callback runs only on Save, with trimmed text; Cancel does nothing.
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

        // The absolute path and the file name are passed to the tools screen as extras.
        Intent i = new Intent(requireContext(), PdfQuickToolsActivity.class);
        i.putExtra("path", f.getAbsolutePath());
        i.putExtra("name", f.getName());
        startActivity(i);

        // Selection mode is closed after launching the tools screen.
        exitSelectionMode();
    }

    private TextView ensureEmptyView(View root, String text) {
        // Returns null when the root is not a ViewGroup; updateEmptyState null-checks the view for
        // this case.
        if (!(root instanceof ViewGroup)) return null;
        ViewGroup vg = (ViewGroup) root;

        TextView tv = new TextView(requireContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(50, 80, 50, 80);
        tv.setVisibility(View.GONE);

        // The view is added as the root's last child and fills the parent. It stays hidden until
        // updateEmptyState finds the list empty.
        vg.addView(tv, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return tv;
    }

    /**
     * Lets renameOne handle the entered name later, when the dialog's Save button is pressed.
     */
    private interface RenameCallback {
        void onName(String newName);
    }
}
