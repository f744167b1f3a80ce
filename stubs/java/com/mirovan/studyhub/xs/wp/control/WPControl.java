// Stand-in for the office engine's com.mirovan.studyhub.xs.wp.control.WPControl: moves between the pages of the open
// document (numbered from 0).
package com.mirovan.studyhub.xs.wp.control;

import com.mirovan.studyhub.xs.control.PageControl;
import com.mirovan.studyhub.xs.extensions.IOffice;

import java.util.List;

public class WPControl extends PageControl {
    public WPControl(IOffice office, List<String> pages, List<String> titles) {
        super(office, pages, titles, true);
    }

    public void showPageView(int index) {
        showPage(index);
    }
}
