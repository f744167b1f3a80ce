// Stand-in for the office engine's spreadsheet control: one page per sheet; sheet changes are not reported as
// page changes (the reader shows no page counter for spreadsheets).
package com.mirovan.studyhub.xs.ss.control;

import com.mirovan.studyhub.xs.control.PageControl;
import com.mirovan.studyhub.xs.extensions.IOffice;

import java.util.List;

public class SSControl extends PageControl {
    public SSControl(IOffice office, List<String> pages, List<String> titles) {
        super(office, pages, titles, false);
    }
}
