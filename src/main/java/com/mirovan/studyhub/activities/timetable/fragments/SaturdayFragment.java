/*
 * Saturday's timetable page: the key "Saturday" goes to DayFragment, which loads the lessons
 * DbHelper returns for that key into the binding's saturdaylist.
 */
package com.mirovan.studyhub.activities.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovan.studyhub.databinding.TimetableFragmentSaturdayBinding;

/** Saturday's lessons. */
public class SaturdayFragment extends DayFragment {

    /**
     * Changing this value changes which stored lessons this page asks DbHelper for.
     */
    public static final String KEY_SATURDAY_FRAGMENT = "Saturday";

    public SaturdayFragment() {
        super(KEY_SATURDAY_FRAGMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TimetableFragmentSaturdayBinding binding = TimetableFragmentSaturdayBinding.inflate(inflater, container, false);
        return show(binding.getRoot(), binding.saturdaylist);
    }
}
