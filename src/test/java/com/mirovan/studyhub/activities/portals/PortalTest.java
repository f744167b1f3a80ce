/*
 * Opens the portal screen once for each card, taps the card on the laid-out screen and answers the
 * dialog with its negative button. It then checks which activity started, pairing cards with their
 * expected screens by index. The intent from the last card, the student portal, then builds that
 * screen, and its web view must have loaded the portal address.
 */
package com.mirovan.studyhub.activities.portals;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import android.app.AlertDialog;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Portals: each card, answered to stay in the app, opens its own screen; the student portal loads in the app's web screen. */
@RunWith(RobolectricTestRunner.class)
public class PortalTest {

    @Test
    public void eachCardOpensItsScreenInTheApp() {
        int[] cards = {R.id.cardELearning, R.id.cardSelfService, R.id.cardUniversityWebsite, R.id.cardStudentPortal};
        Class<?>[] screens = {Elearning.class, SelfService.class, Website.class, Studentportal_egerton.class};
        Intent next = null;
        for (int i = 0; i < cards.length; i++) {
            // A fresh portal for each card means getNextStartedActivity returns only that card's
            // intent.
            Portal portal = Robolectric.buildActivity(Portal.class).setup().get();
            TestEnv.phoneScreen(portal);
            TestEnv.tap(portal.findViewById(cards[i]));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            // The negative button is the answer that keeps the student in the app.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            ShadowLooper.idleMainLooper();
            next = shadowOf(portal).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // next still holds the intent from the last card, the student portal.
        Studentportal_egerton web = Robolectric.buildActivity(Studentportal_egerton.class, next).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals("https://studentportal.egerton.ac.ke/portal/", shadowOf(view).getLastLoadedUrl());
    }
}
