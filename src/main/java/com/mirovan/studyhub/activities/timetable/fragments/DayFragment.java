/*
 * Base of the weekday fragments: each subclass passes its day key and calls show from onCreateView
 * with its ListView. show wires a WeekAdapter over a list this fragment owns and then loads it.
 * refresh replaces that list's contents with DbHelper.getWeek(key) and redraws. Deleting a lesson
 * from a row removes it through DbHelper and then refreshes.
 */
package com.mirovan.studyhub.activities.timetable.fragments;

import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.mirovan.studyhub.activities.timetable.adapters.WeekAdapter;
import com.mirovan.studyhub.model.Week;
import com.mirovan.studyhub.util.DbHelper;

import java.util.ArrayList;

/** One day of the timetable: the lessons DbHelper keeps under the day's key. */
public abstract class DayFragment extends Fragment {

    private final String key;
    /**
     * Shared with the adapter, so refresh changes it in place rather than replacing it.
     */
    private final ArrayList<Week> lessons = new ArrayList<>();
    private WeekAdapter adapter;

    protected DayFragment(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    protected View show(View root, ListView list) {
        adapter = new WeekAdapter(requireContext(), lessons, week -> {
            new DbHelper(requireContext()).deleteWeekById(week);
            refresh();
        });
        list.setAdapter(adapter);
        refresh();
        return root;
    }

    public void refresh() {
        // refresh can be called from outside before show has run; without an adapter there is
        // nothing to fill yet.
        if (adapter == null) {
            return;
        }
        lessons.clear();
        lessons.addAll(new DbHelper(requireContext()).getWeek(key));
        adapter.notifyDataSetChanged();
    }
}
