/*
 * Lists the PDF files found in one fixed folder as a two-column grid and opens a tapped file in
 * the in-app viewer. A long press starts a contextual selection mode for deleting, renaming or
 * opening tools on files. pdfList is the one list the adapter is built with and is only refilled
 * in place. selected holds positions into that list rather than files, so every reload clears it.
 * actionMode is null outside selection mode, and OnClick uses that to choose between opening and
 * toggling.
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

/**
 * Registers itself as the adapter's click listener, so OnClick and OnLongClick receive the tapped
 * position and the adapter's list.
 */
public class FragmentImageToPDF extends Fragment implements DocumentPDFAdapter.OnItemClickListener {

    private RecyclerView rvTextToPDF;
    private DocumentPDFAdapter documentPDFAdapter;
    /**
     * Final and never reassigned: each load clears and refills this same instance, then notifies
     * the adapter.
     */
    private final ArrayList<DocumentPDFModel> pdfList = new ArrayList<>();
    private ActionMode actionMode;
    /**
     * Positions of checked items in pdfList; a HashSet has no order, so code that needs order
     * sorts a copy.
     */
    private final Set<Integer> selected = new HashSet<>();
    private TextView emptyView;

    /**
     * Item ids used both to add the action-mode menu entries and to find them again in
     * updateActionItems and onActionItemClicked.
     */
    private static final int M_DELETE = 1;
    private static final int M_RENAME = 2;
    private static final int M_TOOLS = 3;
    private static final int M_SELECT_ALL = 4;

    /**
     * Public no-argument constructor, which the fragment framework uses when it re-creates this
     * fragment.
     */
    public FragmentImageToPDF() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_image_to_pdf, container, false);

        rvTextToPDF = root.findViewById(R.id.rvTextToPDF);
        rvTextToPDF.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvTextToPDF.setHasFixedSize(true);

        // Placeholder shown instead of the grid when no files are found; it is null if the
        // inflated root is not a ViewGroup.
        emptyView = ensureEmptyView(root, "No Image-to-PDF files yet");

        documentPDFAdapter = new DocumentPDFAdapter(getContext(), pdfList, this);
        rvTextToPDF.setAdapter(documentPDFAdapter);

        // Loading after setAdapter lets the notify inside initializePDFList reach the adapter;
        // actionMode is still null here, so exitSelectionMode only clears the selection.
        initializePDFList();
        return root;
    }

    private void initializePDFList() {
        File pdfDirectory;
        // From API 29 the files live in the app-specific external directory; older versions use a
        // subfolder of the shared Documents directory.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            pdfDirectory = new File(requireContext().getExternalFilesDir(null), "Smart Studyroom/ImageToPDF");
        } else {
            pdfDirectory = new File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                    "Smart Studyroom/ImageToPDF"
            );
        }
        pdfList.clear();
        pdfList.addAll(findPDFs(pdfDirectory));
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        updateEmptyState();
        // Positions in selected no longer match the reloaded list, so any selection is dropped.
        exitSelectionMode();
    }

    private void updateEmptyState() {
        boolean isEmpty = pdfList.isEmpty();
        // Exactly one of the grid and the placeholder is visible; without a placeholder only the
        // grid is hidden.
        if (rvTextToPDF != null) rvTextToPDF.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (emptyView != null) emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    private ArrayList<DocumentPDFModel> findPDFs(File directory) {
        ArrayList<DocumentPDFModel> list = new ArrayList<>();
        // A missing folder yields an empty list rather than an error.
        if (!directory.exists()) return list;
        // The extension test ignores case, so "A.PDF" matches; listFiles returns null when the
        // path cannot be listed, and the next check turns that into an empty list.
        File[] files = directory.listFiles((dir, name) -> name != null && name.toLowerCase().endsWith(".pdf"));
        if (files != null) {
            for (File file : files) {
                // Items keep the order listFiles returns; nothing is sorted.
                list.add(new DocumentPDFModel(file.getName(), file.getAbsolutePath()));
            }
        }
        return list;
    }

    @Override
    public void OnClick(View v, int position, ArrayList<DocumentPDFModel> pdfList) {
        if (position < 0 || position >= pdfList.size()) return;

        // While selection mode is active, a tap toggles the item instead of opening it.
        if (actionMode != null) {
            toggleSelection(position);
            return;
        }

        DocumentPDFModel item = pdfList.get(position);
        File pdfFile = new File(item.getPdfPath());

        openPdfInApp(pdfFile);
    }


    @Override
    public void OnLongClick(View v, int position, ArrayList<DocumentPDFModel> pdfList) {
        // Here the bounds check uses this fragment's own list, not the parameter.
        if (position < 0 || position >= this.pdfList.size()) return;
        // Only the first long press starts selection mode; later ones just toggle, like a tap.
        if (actionMode == null) {
            actionMode = ((AppCompatActivity) requireActivity())
                    .startSupportActionMode(actionModeCallback);
        }
        toggleSelection(position);
    }

    private void openPdfInApp(File pdfFile) {
        // Passes the absolute path, the file name as title and a flag that turns sharing off; any
        // exception from starting the activity becomes a short toast.
        try {
            Intent i = new Intent(getActivity(), PDFShow.class);
            i.putExtra("type", "file");
            i.putExtra("link", pdfFile.getAbsolutePath());
            i.putExtra("toolbarTitle", pdfFile.getName());
            i.putExtra("allow_sharing", false);
            startActivity(i);
        } catch (Exception e) {
            Toast.makeText(getContext(), "Failed to open PDF", Toast.LENGTH_SHORT).show();
        }
    }


    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // The fourth argument is the display order, so entries appear as Delete, Rename,
            // Tools, Select all.
            menu.add(0, M_DELETE, 0, "Delete");
            menu.add(0, M_RENAME, 1, "Rename");
            menu.add(0, M_TOOLS, 2, "Tools");
            menu.add(0, M_SELECT_ALL, 3, "Select all");
            // Sets the title and item visibility for the current selection right away.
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
            // Returning true marks the click as handled; unknown ids return false.
            if (id == M_SELECT_ALL) {
                selectAll();
                updateActionItems(mode);
                return true;
            }
            if (id == M_DELETE) {
                confirmDelete();
                return true;
            }
            if (id == M_RENAME) {
                renameOne();
                return true;
            }
            if (id == M_TOOLS) {
                openToolsForOne();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Runs whenever the mode closes, by back press or by finish(), so the selection and
            // the highlighted cells are reset in both cases.
            selected.clear();
            actionMode = null;
            if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        }
    };

    private void updateActionItems(ActionMode mode) {
        // The title shows the count, for example "3 selected".
        mode.setTitle(selected.size() + " selected");

        Menu menu = mode.getMenu();
        MenuItem rename = menu.findItem(M_RENAME);
        MenuItem tools = menu.findItem(M_TOOLS);
        MenuItem selectAll = menu.findItem(M_SELECT_ALL);

        // Rename and Tools act on exactly one file, so they are hidden for zero or several.
        boolean single = (selected.size() == 1);
        if (rename != null) rename.setVisible(single);
        if (tools != null) tools.setVisible(single);

        // With 3 files and 3 selected, Select all is hidden; with an empty list it stays visible
        // because allSelected is false.
        boolean allSelected = selected.size() == pdfList.size() && !pdfList.isEmpty();
        if (selectAll != null) selectAll.setVisible(!allSelected);
    }

    private void toggleSelection(int position) {
        // selected holds Integer values, so remove(position) removes that value, not an element at
        // an index.
        if (selected.contains(position)) selected.remove(position);
        else selected.add(position);

        // Unchecking the last item ends selection mode.
        if (selected.isEmpty()) {
            exitSelectionMode();
        } else if (actionMode != null) {
            updateActionItems(actionMode);
        }

        // A full refresh so every cell redraws its checked state.
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
    }

    private void selectAll() {
        selected.clear();
        for (int i = 0; i < pdfList.size(); i++) selected.add(i);
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        if (actionMode != null) updateActionItems(actionMode);
    }

    private void exitSelectionMode() {
        if (actionMode != null) actionMode.finish();
        actionMode = null;
        selected.clear();
    }

    private void confirmDelete() {
        if (selected.isEmpty()) return;
        new AlertDialog.Builder(getContext())
                .setTitle("Delete")
                .setMessage("Delete " + selected.size() + " file(s)?")
                .setPositiveButton("Delete", (d, w) -> deleteSelected())
                .setNegativeButton("Cancel", null)
                .show();
    }

    private void deleteSelected() {
        // Highest positions first so removing items keeps the remaining indices valid
        ArrayList<Integer> positions = new ArrayList<>(selected);
        // For example selected {1, 4} becomes [4, 1]; removing 1 first would shift the file at 4
        // down to 3.
        positions.sort((a, b) -> b - a);

        int deleted = 0;
        for (int pos : positions) {
            if (pos < 0 || pos >= pdfList.size()) continue;
            File f = new File(pdfList.get(pos).getPdfPath());
            // A file that is missing or cannot be deleted stays in the list and is not counted;
            // pos is an int here, so remove(pos) removes by index.
            if (f.exists() && f.delete()) {
                deleted++;
                pdfList.remove(pos);
            }
        }
        // The toast reports only successful deletions.
        Toast.makeText(getContext(), "Deleted " + deleted, Toast.LENGTH_SHORT).show();
        if (documentPDFAdapter != null) documentPDFAdapter.notifyDataSetChanged();
        updateEmptyState();
        exitSelectionMode();
    }

    private void renameOne() {
        // Needs exactly one selection, matching when Rename is visible.
        if (selected.size() != 1) return;
        int pos = selected.iterator().next();
        if (pos < 0 || pos >= pdfList.size()) return;

        File oldFile = new File(pdfList.get(pos).getPdfPath());
        // The lambda runs later, when the dialog's Save is pressed; Cancel leaves selection mode
        // open.
        promptRename(oldFile.getName(), newName -> {
            if (TextUtils.isEmpty(newName)) return;
            // The check ignores case, so "notes" becomes "notes.pdf" while "Notes.PDF" is kept as
            // typed.
            if (!newName.toLowerCase().endsWith(".pdf")) newName += ".pdf";

            File newFile = new File(oldFile.getParentFile(), newName);
            // An existing target name stops the rename instead of overwriting it.
            if (newFile.exists()) {
                Toast.makeText(getContext(), "Name already exists", Toast.LENGTH_SHORT).show();
                return;
            }

            boolean ok = oldFile.renameTo(newFile);
            if (!ok) {
                Toast.makeText(getContext(), "Rename failed", Toast.LENGTH_SHORT).show();
                return;
            }

            // Reloading picks up the new name and also closes selection mode.
            initializePDFList();
        });
    }

    private void promptRename(String oldName, RenameCallback cb) {
        EditText input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        // Strips a trailing lower-case ".pdf", so "report.pdf" shows as "report". An upper-case
        // ".PDF" stays in the text.
        input.setText(oldName.endsWith(".pdf") ? oldName.substring(0, oldName.length() - 4) : oldName);
        // Places the cursor at the end of the text.
        input.setSelection(input.getText().length());

        new AlertDialog.Builder(getContext())
                .setTitle("Rename")
                .setView(input)
                .setPositiveButton("Save", (d, w) -> cb.onName(input.getText().toString().trim()))
                .setNegativeButton("Cancel", null)
                .show();
    }

    /**
     * A single-method interface, so renameOne can pass a lambda.
     */
    private interface RenameCallback {
        void onName(String newName);
    }

    private void openToolsForOne() {
        if (selected.size() != 1) return;
        // With one element in the set, the iterator's first value is the selected position.
        int pos = selected.iterator().next();
        if (pos < 0 || pos >= pdfList.size()) return;

        File f = new File(pdfList.get(pos).getPdfPath());

        Intent intent = new Intent(requireContext(), PdfQuickToolsActivity.class);
        intent.putExtra("path", f.getAbsolutePath());
        intent.putExtra("name", f.getName());
        startActivity(intent);

        // Selection is dropped once the tools screen has been started.
        exitSelectionMode();
    }

    // Adds a hidden, centered placeholder text to the root layout
    private TextView ensureEmptyView(View parent, String text) {
        // A non-ViewGroup root gets no placeholder, which is why updateEmptyState checks emptyView
        // for null.
        if (!(parent instanceof ViewGroup)) return null;
        ViewGroup root = (ViewGroup) parent;

        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        // setPadding takes pixel values.
        tv.setPadding(50, 80, 50, 80);
        tv.setVisibility(View.GONE);

        // Fills the parent and stays hidden until updateEmptyState shows it for an empty list.
        root.addView(tv, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        return tv;
    }
}
