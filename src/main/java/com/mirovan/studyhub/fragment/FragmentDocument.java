/*
 * Shows six PDF tool screens as swipeable tabs. A ViewPager gets one child fragment per tool, and
 * the TabLayout is bound to it so each tab's title comes from the pager adapter.
 */
package com.mirovan.studyhub.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.adapter.ViewPagerAdapter;

public class FragmentDocument extends Fragment {

    ViewPager viewPager;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View view = layoutInflater.inflate(R.layout.fragment_document, viewGroup, false);

        this.viewPager = view.findViewById(R.id.viewPager1);
        // The adapter is set before setupWithViewPager, so the tabs can be built from its page
        // titles immediately.
        addTabs(viewPager);

        ((TabLayout) view.findViewById(R.id.tabs1)).setupWithViewPager(this.viewPager);

        return view;
    }

    private void addTabs(ViewPager viewPager) {
        // The child fragment manager is used because the pages are nested inside this fragment.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());

        // The order of addFrag calls is the tab order, so "Create PDF" ends up as the last tab.
        viewPagerAdapter.addFrag(new FragmentSplitPDF(), "Split PDF");
        viewPagerAdapter.addFrag(new FragmentImageToPDF(), "Image To PDF");
        viewPagerAdapter.addFrag(new FragmentPDFToImage(), "PDF To Image");
        viewPagerAdapter.addFrag(new FragmentMergePDF(), "Merge PDF");
        viewPagerAdapter.addFrag(new FragmentURLToPDF(), "URL To PDF");
        viewPagerAdapter.addFrag(new FragmentCreatePDF(), "Create PDF");

        viewPager.setAdapter(viewPagerAdapter);
    }
}
