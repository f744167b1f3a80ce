/*
 * Monday's timetable page: the key "Monday" goes to DayFragment, which loads the lessons DbHelper
 * returns for that key into the binding's mondaylist.
 */
package com.mirovan.studyhub.activities.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovan.studyhub.databinding.TimetableFragmentMondayBinding;

/** Monday's lessons. */
public class MondayFragment extends DayFragment {

    /**
     * Changing this value changes which stored lessons this page asks DbHelper for.
     */
    public static final String KEY_MONDAY_FRAGMENT = "Monday";

    public MondayFragment() {
        super(KEY_MONDAY_FRAGMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TimetableFragmentMondayBinding binding = TimetableFragmentMondayBinding.inflate(inflater, container, false);
        return show(binding.getRoot(), binding.mondaylist);
    }
}
