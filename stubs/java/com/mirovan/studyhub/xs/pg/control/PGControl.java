// Stand-in for the office engine's com.mirovan.studyhub.xs.pg.control.PGControl: moves between the slides of the open
// document (numbered from 0).
package com.mirovan.studyhub.xs.pg.control;

import com.mirovan.studyhub.xs.control.PageControl;
import com.mirovan.studyhub.xs.extensions.IOffice;

import java.util.List;

public class PGControl extends PageControl {
    public PGControl(IOffice office, List<String> pages, List<String> titles) {
        super(office, pages, titles, true);
    }

    public void showSlidePage(int index) {
        showPage(index);
    }
}
