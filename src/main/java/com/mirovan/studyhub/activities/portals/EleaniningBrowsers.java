package com.mirovan.studyhub.activities.portals;

/** The e-learning site, its links handed to the browser. */
public class EleaniningBrowsers extends PortalWebActivity {

    @Override
    protected String url() {
        return "https://elearning.egerton.ac.ke/";
    }

    @Override
    protected boolean stayInApp() {
        return false;
    }
}
