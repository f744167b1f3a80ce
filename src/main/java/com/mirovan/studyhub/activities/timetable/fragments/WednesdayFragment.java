/*
 * Wednesday's timetable page: the key "Wednesday" goes to DayFragment, which loads the lessons
 * DbHelper returns for that key into the binding's wednesdaylist.
 */
package com.mirovan.studyhub.activities.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovan.studyhub.databinding.TimetableFragmentWednesdayBinding;

/** Wednesday's lessons. */
public class WednesdayFragment extends DayFragment {

    /**
     * Changing this value changes which stored lessons this page asks DbHelper for.
     */
    public static final String KEY_WEDNESDAY_FRAGMENT = "Wednesday";

    public WednesdayFragment() {
        super(KEY_WEDNESDAY_FRAGMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TimetableFragmentWednesdayBinding binding = TimetableFragmentWednesdayBinding.inflate(inflater, container, false);
        return show(binding.getRoot(), binding.wednesdaylist);
    }
}
