/*
 * Sunday's timetable page: the key "Sunday" goes to DayFragment, which loads the lessons DbHelper
 * returns for that key into the binding's sundaylist.
 */
package com.mirovan.studyhub.activities.timetable.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mirovan.studyhub.databinding.TimetableFragmentSundayBinding;

/** Sunday's lessons. */
public class SundayFragment extends DayFragment {

    /**
     * Changing this value changes which stored lessons this page asks DbHelper for.
     */
    public static final String KEY_SUNDAY_FRAGMENT = "Sunday";

    public SundayFragment() {
        super(KEY_SUNDAY_FRAGMENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TimetableFragmentSundayBinding binding = TimetableFragmentSundayBinding.inflate(inflater, container, false);
        return show(binding.getRoot(), binding.sundaylist);
    }
}
