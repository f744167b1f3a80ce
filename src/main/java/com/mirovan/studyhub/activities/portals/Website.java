package com.mirovan.studyhub.activities.portals;

/** The university website, kept in the app. */
public class Website extends PortalWebActivity {

    @Override
    protected String url() {
        return "https://www.egerton.ac.ke/";
    }

    @Override
    protected boolean stayInApp() {
        return true;
    }
}
