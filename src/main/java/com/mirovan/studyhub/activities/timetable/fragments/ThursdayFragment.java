/*
 * Thursday's timetable page: the key "Thursday" goes to DayFragment, which loads the lessons
 * DbHelper returns for that key into the binding's thursdaylist.
 */
package com.mirovan.studyhub.activities.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovan.studyhub.databinding.TimetableFragmentThursdayBinding;

/** Thursday's lessons. */
public class ThursdayFragment extends DayFragment {

    /**
     * Changing this value changes which stored lessons this page asks DbHelper for.
     */
    public static final String KEY_THURSDAY_FRAGMENT = "Thursday";

    public ThursdayFragment() {
        super(KEY_THURSDAY_FRAGMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TimetableFragmentThursdayBinding binding = TimetableFragmentThursdayBinding.inflate(inflater, container, false);
        return show(binding.getRoot(), binding.thursdaylist);
    }
}
