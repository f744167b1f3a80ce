package com.mirovan.studyhub.activities.portals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import android.app.AlertDialog;

import com.mirovan.studyhub.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Portals: choosing to stay in the app opens the student portal in the app's own web screen. */
@RunWith(RobolectricTestRunner.class)
public class PortalTest {

    @Test
    public void studentPortalOpensInTheApp() {
        Portal portal = Robolectric.buildActivity(Portal.class).setup().get();
        portal.findViewById(R.id.cardStudentPortal).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(portal).getNextStartedActivity();
        assertEquals(Studentportal_egerton.class.getName(), next.getComponent().getClassName());
        Studentportal_egerton web = Robolectric.buildActivity(Studentportal_egerton.class, next).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals("https://studentportal.egerton.ac.ke/portal/", shadowOf(view).getLastLoadedUrl());
    }
}
