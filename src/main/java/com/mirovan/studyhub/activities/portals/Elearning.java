package com.mirovan.studyhub.activities.portals;

/** The e-learning site, kept in the app. */
public class Elearning extends PortalWebActivity {

    @Override
    protected String url() {
        return "https://elearning.egerton.ac.ke/";
    }

    @Override
    protected boolean stayInApp() {
        return true;
    }
}
