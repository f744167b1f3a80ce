package com.mirovan.studyhub.util;

import com.mirovan.studyhub.item.AppList;

/** App-wide values loaded at start-up. */
public class Constant {

    /** App details and pages (about, terms …); null until the start screen has loaded them. */
    public static AppList appListData;
}
