/*
 * Dialog fragment that offers timetable backgrounds in a grid, grouped into category tabs, and
 * reports the pick to a listener. A fixed catalog is built into allBackgrounds, and each tab
 * copies its matching entries into currentList, which the adapter shows. Picking a bundled entry
 * reports its resource URI and closes the dialog at once. Picking a downloadable entry streams the
 * image on one background thread into internal storage, then reports the File on the main thread
 * and closes the dialog only on success. setOnBackgroundApplied should be called before any pick;
 * with no listener a bundled pick is dropped but the dialog still closes.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.timetable.adapters.BackgroundAdapter;
import com.mirovan.studyhub.activities.timetable.model.BackgroundModel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public class BackgroundPickerDialog extends DialogFragment {

    public interface OnBackgroundApplied {
        /**
         * Called when an app-bundled drawable resource was selected.
         * resource format: "android.resource://package/resource_id"
         */
        void onApplyFromResource(String resourceUri);

        /**
         * Called when a remote background was selected and successfully
         * downloaded and saved to app internal storage.
         */
        void onApplyFromLocalFile(File localFile);
    }

    private RecyclerView recycler;
    private BackgroundAdapter adapter;
    /**
     * The full catalog; showCategory filters from it and never changes it.
     */
    private final List<BackgroundModel> allBackgrounds = new ArrayList<>();
    /**
     * The subset currently on screen; it is given to the adapter and refilled in place by
     * showCategory.
     */
    private final List<BackgroundModel> currentList = new ArrayList<>();

    private OnBackgroundApplied applyListener;
    /**
     * A single thread, so downloads run one at a time in the order they were clicked.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Hands download results back to the main thread, where the listener and dismiss calls run.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public void setOnBackgroundApplied(OnBackgroundApplied listener) {
        this.applyListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.layout_background_picker,
                container, false);

        recycler = root.findViewById(R.id.backgroundRecycler);
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new BackgroundAdapter(currentList, this::handleModelClick);
        recycler.setAdapter(adapter);

        TextView tabHot = root.findViewById(R.id.tabHot);
        TextView tabNature = root.findViewById(R.id.tabNature);
        TextView tabDark = root.findViewById(R.id.tabDark);
        TextView tabGrid = root.findViewById(R.id.tabGrid);
        TextView tabCustom = root.findViewById(R.id.tabCustomize);

        // Each tab filters by its category name, and the comparison ignores case.
        tabHot.setOnClickListener(v -> showCategory("Hot"));
        tabNature.setOnClickListener(v -> showCategory("Nature"));
        tabDark.setOnClickListener(v -> showCategory("Dark"));
        tabGrid.setOnClickListener(v -> showCategory("Grid"));
        tabCustom.setOnClickListener(v -> showCategory("Customize"));

        // Populate with demo backgrounds
        populateDemoBackgrounds();

        // Default tab
        showCategory("Hot");
        // By this point the catalog is filled and the "Hot" tab is shown, so the grid is not empty
        // when the dialog opens.
        return root;
    }

    private void populateDemoBackgrounds() {
        // Clearing first keeps entries from doubling when the view is created again, because this
        // field outlives the view.
        allBackgrounds.clear();

        // Bundled drawable resources (downloadable = false)
        allBackgrounds.add(new BackgroundModel("hot_1", "Hot",
                "android.resource://com.mirovan.studyhub/2131232399", false, true));
        allBackgrounds.add(new BackgroundModel("hot_2", "Hot",
                "android.resource://com.mirovan.studyhub/2131232399", false, true));
        allBackgrounds.add(new BackgroundModel("nature_1", "Nature",
                "android.resource://com.mirovan.studyhub/2131232399", false, true));
        allBackgrounds.add(new BackgroundModel("grid_1", "Grid",
                "android.resource://com.mirovan.studyhub/2131232399", false, true));

        // Example downloadable (remote) backgrounds — downloadable = true
        allBackgrounds.add(new BackgroundModel("hot_new1", "Hot",
                "https://example.com/path/to/bg_new_hot1.jpg", true, false));
        allBackgrounds.add(new BackgroundModel("nature_new1", "Nature",
                "https://example.com/path/to/bg_new_nature1.jpg", true, false));
    }

    /**
     * Rebuilds currentList in place. For example, "Hot" yields hot_1, hot_2 and hot_new1, which
     * makes three tiles, and "Dark" matches no entry and leaves the grid empty.
     */
    private void showCategory(String category) {
        currentList.clear();
        for (BackgroundModel b : allBackgrounds) {
            if (b.getCategory().equalsIgnoreCase(category)) currentList.add(b);
        }
        adapter.notifyDataSetChanged();
    }

    private void handleModelClick(BackgroundModel model) {
        if (model.isDownloadable()) {
            // Download remote image then notify caller with File
            downloadBackgroundToFiles(model.getPreviewUrl(), (File successFile) -> {
                if (applyListener != null && successFile != null) {
                    applyListener.onApplyFromLocalFile(successFile);
                }
            });
        } else {
            // Apply local drawable resource directly
            if (applyListener != null) {
                // For bundled entries the preview URL is itself the resource URI, and it is passed
                // on unchanged.
                applyListener.onApplyFromResource(model.getPreviewUrl());
            }
            dismiss();
        }
    }

    private void downloadBackgroundToFiles(String remoteUrl, Consumer<File> callback) {
        executor.execute(() -> {
            File outDir = new File(requireContext().getFilesDir(), "backgrounds");
            if (!outDir.exists()) outDir.mkdirs();

            // The name comes from the URL's hash, so the same URL always maps to the same file and
            // a second download overwrites it; a hash of -123 gives "bg_123.jpg".
            String filename = "bg_" + Math.abs(remoteUrl.hashCode()) + ".jpg";
            File outFile = new File(outDir, filename);

            try {
                URL url = new URL(remoteUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                // Allows 15 seconds to connect and 20 seconds for each read before the call
                // throws.
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(20000);
                conn.setRequestMethod("GET");
                conn.connect();

                // Any status other than 200 counts as a failure, and the callback gets null.
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    conn.disconnect();
                    main.post(() -> callback.accept(null));
                    return;
                }

                // try-with-resources closes both streams; FileOutputStream truncates any earlier
                // file with the same name.
                try (InputStream is = conn.getInputStream();
                     FileOutputStream fos = new FileOutputStream(outFile)) {
                    byte[] buffer = new byte[8 * 1024];
                    int read;
                    while ((read = is.read(buffer)) != -1) {
                        fos.write(buffer, 0, read);
                    }
                    fos.flush();
                } catch (Throwable streamError) {
                    // The connection is released before rethrowing; an I/O failure then reaches
                    // the outer catch, which reports null.
                    conn.disconnect();
                    throw streamError;
                }

                conn.disconnect();

                // Success -> notify on main thread. The screen may have been left (state saved) or
                // closed while the image downloaded, so the dialog is closed only while it is added.
                main.post(() -> {
                    callback.accept(outFile);
                    if (isAdded()) dismissAllowingStateLoss();
                });

            } catch (Exception e) {
                // This catch covers a malformed URL, connection errors and stream errors, and each
                // of them reports null on the main thread.
                e.printStackTrace();
                main.post(() -> callback.accept(null));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts a running download and discards queued ones, so no new work
        // starts after the fragment is gone.
        executor.shutdownNow();
    }
}
