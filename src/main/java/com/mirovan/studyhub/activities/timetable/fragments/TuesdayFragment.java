/*
 * Tuesday's timetable page: the key "Tuesday" goes to DayFragment, which loads the lessons
 * DbHelper returns for that key into the binding's tuesdaylist.
 */
package com.mirovan.studyhub.activities.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovan.studyhub.databinding.TimetableFragmentTuesdayBinding;

/** Tuesday's lessons. */
public class TuesdayFragment extends DayFragment {

    /**
     * Changing this value changes which stored lessons this page asks DbHelper for.
     */
    public static final String KEY_TUESDAY_FRAGMENT = "Tuesday";

    public TuesdayFragment() {
        super(KEY_TUESDAY_FRAGMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TimetableFragmentTuesdayBinding binding = TimetableFragmentTuesdayBinding.inflate(inflater, container, false);
        return show(binding.getRoot(), binding.tuesdaylist);
    }
}
