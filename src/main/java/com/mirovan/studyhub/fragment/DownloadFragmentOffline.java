/*
 * Lists the books downloaded for offline reading, grouped into one folder per course. onCreateView
 * sets up a single-column list and starts FetchDownloadsOffline. That task reads the download
 * records from DatabaseHandler and searches the book storage folder for matching files, keeping
 * records that have a file and deleting the others. It then shows either the empty state or course
 * groups built by groupDownloadsByCourse and shown through CourseFolderAdapter. The list fields
 * are shared with the task, which clears them at the start of each run.
 */
package com.mirovan.studyhub.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.adapter.CourseFolderAdapter;
import com.mirovan.studyhub.databinding.FragmentFavoriteBinding;
import com.mirovan.studyhub.item.CourseGroup;
import com.mirovan.studyhub.item.DownloadList;
import com.mirovan.studyhub.util.DatabaseHandler;
import com.mirovan.studyhub.util.Method;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class DownloadFragmentOffline extends Fragment {

    FragmentFavoriteBinding viewDownload;
    DatabaseHandler db;
    Method method;
    List<DownloadList> databaseLists;
    List<File> inFiles;
    List<DownloadList> downloadLists;
    List<CourseGroup> courseGroups;
    CourseFolderAdapter folderAdapter;
    /**
     * Kept so onDestroyView can cancel the running load.
     */
    private FetchDownloadsOffline task;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        requireActivity().getWindow().setStatusBarColor(getResources().getColor(R.color.app_bg));

        viewDownload = FragmentFavoriteBinding.inflate(inflater, container, false);

        db = new DatabaseHandler(requireActivity());
        method = new Method(requireActivity());
        databaseLists = new ArrayList<>();
        inFiles = new ArrayList<>();
        downloadLists = new ArrayList<>();
        courseGroups = new ArrayList<>();

        viewDownload.progressFav.setVisibility(View.GONE);
        viewDownload.llNoData.clNoDataFound.setVisibility(View.GONE);

        // A span count of 1 makes the grid behave as a plain vertical list of course folders.
        GridLayoutManager layoutManager = new GridLayoutManager(requireActivity(), 1);
        viewDownload.rvFav.setLayoutManager(layoutManager);
        viewDownload.rvFav.setHasFixedSize(true);

        // Opens HomeActivity and finishes this activity together with those below it in the task,
        // so Back does not return to the empty downloads screen.
        viewDownload.btnStartSubs.setOnClickListener(v -> {
            Intent intent = new Intent(requireActivity(), HomeActivity.class);
            startActivity(intent);
            requireActivity().finishAffinity();
        });

        // An AsyncTask can execute only once, so each new view gets a fresh task.
        task = new FetchDownloadsOffline();
        task.execute();

        return viewDownload.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (task != null) {
            // Once cancelled, AsyncTask calls onCancelled instead of onPostExecute, so no results
            // are bound to a destroyed view.
            task.cancel(true);
        }
    }

    /**
     * Groups the flat list of downloaded files into course-level groups for display
     */
    private List<CourseGroup> groupDownloadsByCourse(List<DownloadList> items) {
        // LinkedHashMap keeps the groups in the order each course key first appears in the
        // records.
        Map<String, List<DownloadList>> courseMap = new LinkedHashMap<>();

        for (DownloadList item : items) {
            String courseKey = extractCourseKey(item.getTitle());

            if (!courseMap.containsKey(courseKey)) {
                courseMap.put(courseKey, new ArrayList<>());
            }
            courseMap.get(courseKey).add(item);
        }

        List<CourseGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<DownloadList>> entry : courseMap.entrySet()) {
            CourseGroup group = new CourseGroup(entry.getKey(), entry.getValue());
            // Starts at 0, so a group whose files all fail the existence check reports 0 as its
            // last update.
            long latestModified = 0;
            for (DownloadList item : entry.getValue()) {
                // Any exception while checking a file skips only that item, so one bad path does
                // not stop the grouping.
                try {
                    if (item.getUrl() != null) {
                        File itemFile = new File(item.getUrl());
                        if (itemFile.exists()) {
                            latestModified = Math.max(latestModified, itemFile.lastModified());
                        }
                    }
                } catch (Exception ignored) {
                }
            }
            group.setLastUpdatedMillis(latestModified);
            groups.add(group);
        }

        return groups;
    }

    /**
     * Pulls the course code out of a title like:
     * "{TAG} ABC 12345 Notes"
     * -> "ABC 12345"
     */
    private String extractCourseKey(String title) {
        // Null titles are collected in a shared "Other" group.
        if (title == null) return "Other";

        String cleaned = title.trim();

        int braceEnd = cleaned.indexOf('}');
        // Only text after the first '}' is kept, and only if something follows it; a title such as
        // "{X}" stays whole.
        if (braceEnd != -1 && braceEnd + 1 < cleaned.length()) {
            cleaned = cleaned.substring(braceEnd + 1).trim();
        }

        // Example: "{TAG} ABC 12345 Notes" becomes "ABC 12345 Notes", splits into ABC, 12345 and
        // Notes, and yields "ABC 12345". Titles of two or more words are keyed by their first two
        // words, and a single word is keyed by itself.
        String[] parts = cleaned.split("\\s+");

        if (parts.length >= 2 && parts[1].matches("\\d+")) {
            return parts[0] + " " + parts[1];
        }

        if (parts.length >= 2) {
            return parts[0] + " " + parts[1];
        }

        return cleaned;
    }

    /**
     * An inner class, so it reads and fills the fragment's list fields and view binding directly.
     */
    class FetchDownloadsOffline extends AsyncTask<String, String, String> {

        File rootDir;

        @Override
        protected void onPreExecute() {
            viewDownload.progressFav.setVisibility(View.VISIBLE);
            databaseLists.clear();
            inFiles.clear();
            downloadLists.clear();
            courseGroups.clear();
            db = new DatabaseHandler(getContext());
            rootDir = new File(method.bookStorage());

            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                // Runs on the background thread, so database access stays off the main thread.
                databaseLists.addAll(db.getDownload());

                if (rootDir != null && rootDir.exists()) {
                    File[] fileArray = rootDir.listFiles();

                    if (fileArray != null) {
                        // Breadth-first walk with a queue: folder contents are appended and
                        // handled later, so nested folders at any depth are searched without
                        // recursion.
                        Queue<File> fileQueue = new LinkedList<>(Arrays.asList(fileArray));

                        while (!fileQueue.isEmpty()) {
                            File currentFile = fileQueue.remove();

                            if (currentFile.isDirectory()) {
                                File[] files = currentFile.listFiles();
                                if (files != null) {
                                    fileQueue.addAll(Arrays.asList(files));
                                }
                            } else {
                                // The books Method.download saves: PDF, EPUB and office files. The
                                // suffix test is case-sensitive, so ".PDF" or ".EPUB" files are not listed.
                                if (currentFile.getName().matches(".*\\.(pdf|epub|docx?|pptx?|xlsx?)")) {
                                    inFiles.add(currentFile);
                                }
                            }
                        }
                    }
                }

                // A record matches when its stored url is a substring of a found file's full path.
                // The first match wins, and the record's url is replaced with that full path,
                // which groupDownloadsByCourse later uses for timestamps.
                for (DownloadList dbItem : databaseLists) {
                    boolean isFileExit = false;

                    for (File f : inFiles) {
                        if (f.toString().contains(dbItem.getUrl())) {
                            dbItem.setUrl(f.toString());
                            downloadLists.add(dbItem);
                            isFileExit = true;
                            break;
                        }
                    }

                    // Records without a file are removed from the database. If the storage folder
                    // is missing, inFiles stays empty and every record is deleted.
                    if (!isFileExit) {
                        db.deleteDownloadBook(dbItem.getId());
                    }
                }
            } catch (Exception e) {
                // On failure the lists keep whatever was added before the exception, and
                // onPostExecute displays that.
                Log.e("OfflineDownloadError", e.toString());
            }

            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Skips all view work if the fragment was detached while the task ran.
            if (!isAdded() || getActivity() == null) {
                super.onPostExecute(s);
                return;
            }

            if (downloadLists.isEmpty()) {
                viewDownload.laySubs.setVisibility(View.VISIBLE);
                viewDownload.rvFav.setVisibility(View.GONE);
                viewDownload.tvNoDataTitle.setText(getString(R.string.empty_down_title));
                viewDownload.tvNoDataDesc.setText(getString(R.string.empty_down_desc));
            } else {
                viewDownload.rvFav.setVisibility(View.VISIBLE);
                viewDownload.laySubs.setVisibility(View.GONE);
                viewDownload.llNoData.clNoDataFound.setVisibility(View.GONE);

                // Grouping runs here on the main thread, including the file timestamp checks.
                courseGroups = groupDownloadsByCourse(downloadLists);
                folderAdapter = new CourseFolderAdapter(getActivity(), courseGroups);
                viewDownload.rvFav.setAdapter(folderAdapter);
            }

            viewDownload.progressFav.setVisibility(View.GONE);
            super.onPostExecute(s);
        }
    }
}
