/*
 * Lists the subfolders of a PDF-to-image output directory, opens a tapped folder in
 * FolderImageViewActivity, and lets the user long-press to select folders and delete them. Long
 * presses reach toggleSelection through a GestureDetector fed by an item touch listener.
 * toggleSelection keeps selectedFolderPaths, the adapter rows and a support ActionMode in step.
 * The mode's Delete item opens a confirm dialog, then a background thread deletes the folders and
 * the list is reloaded on the UI thread. loadFolders rebuilds videoFolderModelList in place and
 * first ends any action mode, so a selection never outlives a reload. Below Android 10, loading
 * waits for both storage permissions.
 */
package com.mirovan.studyhub.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.FolderImageViewActivity;
import com.mirovan.studyhub.adapter.VideoFolderAdapter;
import com.mirovan.studyhub.item.VideoFolderModel;
import com.mirovan.studyhub.util.OnItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FragmentPDFToImage extends Fragment implements OnItemClickListener {

    /**
     * Request code that onRequestPermissionsResult matches to recognise this fragment's storage
     * request.
     */
    private static final int REQ_STORAGE = 781;
    /**
     * Menu item id added in onCreateActionMode and checked in onActionItemClicked.
     */
    private static final int MENU_DELETE = 9001;

    private RecyclerView rvFolderList;
    /**
     * Filled in place by loadFolders and findFolders and passed to the adapter; the adapter is
     * notified after each rebuild.
     */
    private final List<VideoFolderModel> videoFolderModelList = new ArrayList<>();
    private VideoFolderAdapter videoFolderAdapter;

    /**
     * Non-null only while selection mode is showing; onDestroyActionMode resets it to null.
     */
    private ActionMode actionMode;
    /**
     * Selection is kept by folder path rather than by position, and the set ignores duplicates, so
     * toggling a path twice removes it.
     */
    private final Set<String> selectedFolderPaths = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pdf_to_image, container, false);

        rvFolderList = view.findViewById(R.id.rvFolderList);
        rvFolderList.setHasFixedSize(true);
        rvFolderList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Adapter (selection aware if adapter supports it)
        videoFolderAdapter = new VideoFolderAdapter(getActivity(), videoFolderModelList, this);
        // Hands the shared selection set to the adapter only if its class has a public
        // bindSelection(Set) method; any failure, including no such method, is swallowed and the
        // list works without it.
        try {
            videoFolderAdapter.getClass().getMethod("bindSelection", Set.class).invoke(videoFolderAdapter, selectedFolderPaths);
        } catch (Exception ignored) {
        }

        rvFolderList.setAdapter(videoFolderAdapter);

        // Enable long-press multi select
        attachMultiSelectTouch();

        // Storage permissions are only requested below Android 10
        if (needsLegacyStoragePermission() && !hasLegacyStoragePermission()) {
            // The result arrives in onRequestPermissionsResult, which loads the folders only if
            // every permission was granted.
            requestPermissions(
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    REQ_STORAGE
            );
        } else {
            // Reached on Android 10 and up, or when both permissions are already held.
            loadFolders();
        }

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so folders changed elsewhere appear; below Android 10 this
        // happens only once permission is held.
        if (!needsLegacyStoragePermission() || hasLegacyStoragePermission()) {
            loadFolders();
        }
    }

    // ==========================================
    // Long press + multi-select
    // ==========================================

    private void attachMultiSelectTouch() {
        final GestureDetector detector = new GestureDetector(requireContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // Maps the press point to a row and then to its adapter position; NO_POSITION
                // comes back for a row that is not bound to a current item.
                View child = rvFolderList.findChildViewUnder(e.getX(), e.getY());
                if (child == null) return;
                int pos = rvFolderList.getChildAdapterPosition(child);
                if (pos == RecyclerView.NO_POSITION) return;

                // On the first long press the mode starts before the toggle, so the pressed folder
                // becomes the first selection and the title reads "1 selected".
                if (actionMode == null) startSelectionMode();
                toggleSelection(pos);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }
        });

        rvFolderList.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Every event goes to the detector, but returning false never claims the gesture,
                // so scrolling and row clicks still work.
                detector.onTouchEvent(e);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        });
    }

    private void startSelectionMode() {
        // Without an AppCompatActivity host no mode starts and actionMode stays null, so a later
        // long press tries again.
        if (!(requireActivity() instanceof AppCompatActivity)) return;
        actionMode = ((AppCompatActivity) requireActivity())
                .startSupportActionMode(actionModeCallback);
    }

    private void toggleSelection(int position) {
        // The position may be stale after a reload, so out-of-range values are ignored instead of
        // throwing.
        if (position < 0 || position >= videoFolderModelList.size()) return;

        String folderPath = videoFolderModelList.get(position).getFolderPath();
        // Folders without a path cannot be selected, since the path is the selection key.
        if (folderPath == null) return;

        if (selectedFolderPaths.contains(folderPath)) {
            selectedFolderPaths.remove(folderPath);
        } else {
            selectedFolderPaths.add(folderPath);
        }

        if (videoFolderAdapter != null) videoFolderAdapter.notifyItemChanged(position);

        // Removing the last selected path ends the mode, e.g. {a} toggled on a leaves an empty set
        // and finish() runs onDestroyActionMode.
        if (selectedFolderPaths.isEmpty() && actionMode != null) {
            actionMode.finish();
        } else {
            updateActionModeTitle();
        }
    }

    private void updateActionModeTitle() {
        if (actionMode != null) {
            // For example, three selected paths give the title "3 selected".
            actionMode.setTitle(selectedFolderPaths.size() + " selected");
        }
    }

    private final ActionMode.Callback actionModeCallback = new ActionMode.Callback() {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Group 0 and order 0, with the item always shown as an action button.
            menu.add(0, MENU_DELETE, 0, "Delete")
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            // Here actionMode is still null because startSupportActionMode has not returned yet,
            // so the title is actually set by the toggle that follows.
            updateActionModeTitle();
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Returning false tells the framework the menu did not change.
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == MENU_DELETE) {
                confirmDeleteSelected();
                return true;
            }
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Clearing here covers every way the mode ends: the back button, an empty selection, a
            // reload or a finished delete.
            actionMode = null;
            selectedFolderPaths.clear();
            // Any row may have been selected, so the whole list is refreshed rather than single
            // items.
            if (videoFolderAdapter != null) videoFolderAdapter.notifyDataSetChanged();
        }
    };

    // ==========================================
    // Click
    // ==========================================

    @Override
    public void OnClick(View view, int position) {
        // If selection mode active, tap toggles selection
        if (actionMode != null) {
            // While selecting, a tap toggles the row instead of opening the folder.
            toggleSelection(position);
            return;
        }

        Intent intent = new Intent(getActivity(), FolderImageViewActivity.class);
        // Passes the folder's path and name as extras under these keys.
        intent.putExtra("folderPath", videoFolderModelList.get(position).getFolderPath());
        intent.putExtra("folderName", videoFolderModelList.get(position).getFolderName());
        startActivity(intent);
    }

    // ==========================================
    // Load folders
    // ==========================================

    private void loadFolders() {
        // Ending the mode first clears the selection, because positions and paths may not match
        // after the rebuild.
        if (actionMode != null) actionMode.finish();

        videoFolderModelList.clear();

        File targetDirectory = getPdfToImageDir();
        if (targetDirectory == null) return;

        if (!targetDirectory.exists()) {
            // mkdirs also creates missing parents; if it fails, nothing is listed.
            boolean created = targetDirectory.mkdirs();
            if (!created) return;
        }

        findFolders(targetDirectory);

        if (videoFolderAdapter != null) videoFolderAdapter.notifyDataSetChanged();
    }

    private File getPdfToImageDir() {
        // From Android 10 the app-specific external directory is used, which needs no storage
        // permission; older versions use the public Documents directory and get null without
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new File(requireContext().getExternalFilesDir(null),
                    "Smart Studyroom" + File.separator + "PDFToImage");
        } else {
            if (!hasLegacyStoragePermission()) return null;
            return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                    "Smart Studyroom" + File.separator + "PDFToImage");
        }
    }

    /**
     * Lists only the direct subfolders, not deeper levels, and skips names starting with a dot; an
     * exception keeps whatever was added before it.
     */
    private void findFolders(File file) {
        try {
            File[] files = file.listFiles();
            if (files == null) return;

            for (File f : files) {
                if (f != null && f.isDirectory()) {
                    String folderName = f.getName();
                    // Skip hidden folders
                    if (folderName.startsWith(".")) continue;
                    videoFolderModelList.add(new VideoFolderModel(folderName, f.getPath()));
                }
            }
        } catch (Exception ignored) {
        }
    }

    // ==========================================
    // Delete (background thread)
    // ==========================================

    private void confirmDeleteSelected() {
        // Guards against a click that arrives after the selection was cleared.
        if (selectedFolderPaths.isEmpty()) return;

        // Captured so the dialog title shows the count at the time it opens, e.g. "Delete 2
        // folder(s)?".
        final int count = selectedFolderPaths.size();
        new AlertDialog.Builder(requireContext())
                .setTitle("Delete " + count + " folder(s)?")
                .setMessage("This will permanently delete the selected folder(s) and all images inside.")
                .setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("Delete", (dialog, which) -> deleteSelectedFolders())
                .show();
    }

    private void deleteSelectedFolders() {
        // A copy is taken on the UI thread because the set is cleared when the mode ends, and
        // HashSet must not be read by another thread while it changes.
        final ArrayList<String> toDelete = new ArrayList<>(selectedFolderPaths);

        new Thread(() -> {
            // Becomes false if any single path fails, which picks the warning toast.
            boolean allOk = true;
            for (String path : toDelete) {
                File f = new File(path);
                boolean ok = deleteRecursive(f);
                if (!ok) allOk = false;
            }

            // The fragment may have been detached while deleting, or before the posted update
            // runs. In that case there is no UI to update.
            Activity activity = getActivity();
            if (activity == null) return;

            final boolean finalAllOk = allOk;
            // Toast, mode and list are UI objects, so the result is applied on the main thread
            // after checking the fragment is still added.
            activity.runOnUiThread(() -> {
                if (!isAdded()) return;
                Toast.makeText(requireContext(), finalAllOk ? "Deleted" : "Some folders could not be deleted", Toast.LENGTH_SHORT).show();
                if (actionMode != null) actionMode.finish();
                loadFolders();
            });
        }).start();
    }

    /**
     * Deletes depth-first and treats a missing file as success; the children's results are
     * ignored, but a leftover child makes the parent's delete fail, e.g. one undeletable image
     * makes its folder return false.
     */
    private boolean deleteRecursive(File file) {
        try {
            if (file == null || !file.exists()) return true;
            if (file.isDirectory()) {
                File[] children = file.listFiles();
                if (children != null) {
                    for (File c : children) deleteRecursive(c);
                }
            }
            return file.delete();
        } catch (Exception e) {
            return false;
        }
    }

    // ==========================================
    // Permissions (legacy storage below Android 10)
    // ==========================================

    private boolean needsLegacyStoragePermission() {
        // Q is API 29, Android 10.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    private boolean hasLegacyStoragePermission() {
        // From Android 10 on, this reports true, so callers need no version check.
        if (!needsLegacyStoragePermission()) return true;

        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQ_STORAGE) {
            // An empty grantResults array, as when the request is interrupted, leaves granted
            // true; loadFolders then checks again through getPdfToImageDir, which gives null
            // without permission.
            boolean granted = true;
            for (int r : grantResults) {
                if (r != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

            if (granted) {
                loadFolders();
            } else {
                // No retry follows a denial; the request is made again only when the view is
                // recreated.
                Toast.makeText(requireContext(), "Storage permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
