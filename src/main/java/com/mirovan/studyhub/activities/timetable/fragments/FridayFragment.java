/*
 * Friday's timetable page: the key "Friday" goes to DayFragment, which loads the lessons DbHelper
 * returns for that key into the binding's fridaylist.
 */
package com.mirovan.studyhub.activities.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovan.studyhub.databinding.TimetableFragmentFridayBinding;

/** Friday's lessons. */
public class FridayFragment extends DayFragment {

    /**
     * Changing this value changes which stored lessons this page asks DbHelper for.
     */
    public static final String KEY_FRIDAY_FRAGMENT = "Friday";

    public FridayFragment() {
        super(KEY_FRIDAY_FRAGMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TimetableFragmentFridayBinding binding = TimetableFragmentFridayBinding.inflate(inflater, container, false);
        return show(binding.getRoot(), binding.fridaylist);
    }
}
