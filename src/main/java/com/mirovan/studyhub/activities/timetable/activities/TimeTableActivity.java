/*
 * Shows one DayFragment per weekday in a ViewPager and mirrors the current page in a row of
 * single-selection chips. A chip tap moves the pager, and a page change checks the chip at the
 * same index. The screen opens on today. The add-lesson dialog gets two callbacks that read the
 * page shown when they run: one for that day's key and one to refresh it.
 */
package com.mirovan.studyhub.activities.timetable.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.chip.Chip;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.timetable.fragments.DayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.FridayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.MondayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.SaturdayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.SundayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.ThursdayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.TuesdayFragment;
import com.mirovan.studyhub.activities.timetable.fragments.WednesdayFragment;
import com.mirovan.studyhub.activities.timetable.utils.AlertDialogsHelper;
import com.mirovan.studyhub.databinding.TimetableActivityMainBinding;
import com.mirovan.studyhub.databinding.TimetableDialogAddSubjectBinding;

import java.util.Calendar;

/** The week's timetable: a tab for each day (Monday first), opened on today; the button adds a lesson to the day shown. */
public class TimeTableActivity extends EdgeToEdgeActivity {

    /**
     * Index 0 is Monday; the chips, the pager and the today calculation all rely on this order.
     */
    private final DayFragment[] days = {new MondayFragment(), new TuesdayFragment(), new WednesdayFragment(),
            new ThursdayFragment(), new FridayFragment(), new SaturdayFragment(), new SundayFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimetableActivityMainBinding binding = TimetableActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewPager pager = binding.include.include.viewPager;
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return days[position];
            }

            @Override
            public int getCount() {
                return days.length;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The fragment manager may return a fragment it already holds, such as one
                // restored after recreation, instead of calling getItem. Storing whatever it
                // returns keeps the array pointing at the live instances the dialog callbacks use.
                DayFragment fragment = (DayFragment) super.instantiateItem(container, position);
                days[position] = fragment;
                return fragment;
            }
        });
        for (int i = 0; i < days.length; i++) {
            int position = i;
            Chip chip = new Chip(this);
            chip.setText(days[i].getKey());
            chip.setCheckable(true);
            // Chip i is added as the group's child i, which the page listener relies on when it
            // calls getChildAt(position).
            chip.setOnClickListener(v -> pager.setCurrentItem(position));
            binding.include.chipGroupDays.addView(chip);
        }
        // With single selection, checking one chip unchecks the one checked before.
        binding.include.chipGroupDays.setSingleSelection(true);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((Chip) binding.include.chipGroupDays.getChildAt(position)).setChecked(true);
            }
        });
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Adding 5 and taking the remainder by 7
        // maps Monday 2 to 0, Saturday 7 to 5 and Sunday 1 to 6, the last tab.
        int today = (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 5) % 7; // Monday = 0
        // On Monday the pager is already at item 0, so no page event fires and the chip would stay
        // unchecked; that is why the chip is also checked directly.
        pager.setCurrentItem(today);
        ((Chip) binding.include.chipGroupDays.getChildAt(today)).setChecked(true);
        View form = TimetableDialogAddSubjectBinding.inflate(getLayoutInflater()).getRoot();
        // The suppliers run only when the dialog uses them, so a lesson goes to the day on screen
        // at that moment.
        AlertDialogsHelper.getAddSubjectDialog(this, form, () -> days[pager.getCurrentItem()].getKey(),
                () -> days[pager.getCurrentItem()].refresh());
    }
}
