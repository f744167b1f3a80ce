package com.mirovan.studyhub.activities.portals;

/** The student portal, kept in the app. */
public class Studentportal_egerton extends PortalWebActivity {

    @Override
    protected String url() {
        return "https://studentportal.egerton.ac.ke/portal/";
    }

    @Override
    protected boolean stayInApp() {
        return true;
    }
}
