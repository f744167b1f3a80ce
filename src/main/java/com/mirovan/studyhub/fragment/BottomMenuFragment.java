/*
 * Shows a bottom sheet with a three-column grid of four menu chips. Tapping a chip opens a
 * study-list screen, the public lists screen or the downloads screen, or moves the host activity's
 * navigation graph to a tools destination, and then the sheet dismisses itself. The first two
 * chips show a "NEW" badge based on how often each has been opened. Each tap stores its count in a
 * private preferences file, and the badge shows while that count is below three.
 */
package com.mirovan.studyhub.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.DownloadActivity;
import com.mirovan.studyhub.activities.studylist.browse.PublicListsActivity;
import com.mirovan.studyhub.activities.studylist.manage.MyStudyListsActivity;
import com.mirovan.studyhub.adapter.ChipAdapter;
import com.mirovan.studyhub.item.ChipItem;

import java.util.ArrayList;
import java.util.List;

public class BottomMenuFragment extends BottomSheetDialogFragment {

    private static final String PREF_BADGES = "menu_badges";
    private static final String KEY_STUDYLIST_COUNT = "studylist_count";
    private static final String KEY_STUDYVOX_COUNT = "studyvox_count";
    /**
     * Badges are decided once, when the view is created. For example, after the third tap the
     * stored count is 3, and 3 < 3 is false, so the badge is gone the next time the sheet opens.
     */
    private static final int HIDE_AFTER = 3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.bottom_sheet_menu, container, false);

        // Transparent background and dismiss on outside touch
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            getDialog().setCanceledOnTouchOutside(true);
        }

        RecyclerView recyclerView = view.findViewById(R.id.menu_recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));

        List<ChipItem> items = new ArrayList<>();
        items.add(new ChipItem(
                R.drawable.study_list,
                "Study List",
                shouldShowBadge(KEY_STUDYLIST_COUNT) ? "NEW" : null
        ));

        items.add(new ChipItem(
                R.drawable.file_uploads,
                "CBC Materials",
                shouldShowBadge(KEY_STUDYVOX_COUNT) ? "NEW" : null
        ));

        // The two-argument constructor builds a chip with no badge.
        items.add(new ChipItem(R.drawable.library_icon, "My Downloads"));
        items.add(new ChipItem(R.drawable.pdf_tools, "Pdf Tools"));

        ChipAdapter adapter = new ChipAdapter(items, item -> {

            // Taps are matched by display title, so a chip label and its case string must change
            // together. A title with no matching case just dismisses the sheet.
            switch (item.getTitle()) {

                case "Study List":
                    // The count is written before navigating, so it is stored even though the
                    // sheet closes right after.
                    incrementCount(KEY_STUDYLIST_COUNT);
                    openStudyList();
                    break;

                case "CBC Materials":
                    incrementCount(KEY_STUDYVOX_COUNT);
                    openPublicNotes();
                    break;

                case "My Downloads":
                    openMyLibrary();
                    break;

                case "Pdf Tools":
                    openToolsAndDocumentsPage();
                    break;
            }

            // Safe dismiss
            dismissAllowingStateLoss();
        });

        recyclerView.setAdapter(adapter);

        return view;
    }

    // ================= BADGE LOGIC =================

    private SharedPreferences prefs() {
        // requireContext throws if the fragment is not attached, so these helpers are only called
        // from onCreateView and from chip taps.
        return requireContext().getSharedPreferences(PREF_BADGES, Context.MODE_PRIVATE);
    }

    private boolean shouldShowBadge(String key) {
        // A key that has never been stored reads as 0, so badges show on first use.
        return prefs().getInt(key, 0) < HIDE_AFTER;
    }

    private void incrementCount(String key) {
        SharedPreferences sp = prefs();
        // This is a read-then-write step. apply updates the in-memory value at once and saves it
        // to disk in the background.
        int count = sp.getInt(key, 0);
        sp.edit().putInt(key, count + 1).apply();
    }

    // ================= NAVIGATION =================

    private void openPublicNotes() {
        Intent intent = new Intent(requireActivity(), PublicListsActivity.class);
        startActivity(intent);
    }

    private void openMyLibrary() {
        Intent intentDown = new Intent(requireActivity(), DownloadActivity.class);
        intentDown.putExtra("isDown", "isDown");
        startActivity(intentDown);
    }

    public void openStudyList() {
        startActivity(new Intent(requireActivity(), MyStudyListsActivity.class));
    }

    private void openToolsAndDocumentsPage() {
        // The host activity must contain a view with this id that holds a NavController, or
        // findNavController throws.
        NavController navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment_activity_home);
        navController.navigate(R.id.toolsAndDocumentsFragment);
    }
}
