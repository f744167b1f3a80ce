/*
 * Checks that the login and home screens show real words rather than placeholder texts. The test
 * first runs the splash screen with no stored login and expects it to open
 * PhoneVerificationActivity, whose terms text must carry exactly one link. It then stores a
 * logged-in user, runs the splash again and opens home from the intent the splash started. Home is
 * checked once loading ends, then again on two more bottom-navigation pages. assertWords gathers
 * every visible text and hint through visibleTexts and fails on the first one found in NAMES.
 */
package com.mirovan.studyhub.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.util.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Screens opened from the launcher show words, not texts made from resource names or view ids. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTextsTest {

    /** Texts that the resources once carried in place of words. */
    private static final List<String> NAMES = Arrays.asList("G failed try again", "Delete acc", "Btnnot Now",
            "Live Search Heading", "Live Search Empty", "Search msg", "Text View", "View2", "P warning", "Tvdownload",
            "Book Price", "Tab download", "Empty down title", "Retry Lost Found", "Error Title", "Label", "Subtext",
            "Toolbar Title", "Notification title", "No Data Found", "Home Con Title", "Add Support Action",
            "Add How To Use Action", "Learn You Tube", "Ebook App", "Section Title", "Phone Number Input",
            "Failed try again", "Internet connection", "Version format", "Setting Title", "Profile Name", "Toolbar");

    private static void visibleTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Empty texts are added too but can never match a name. Hints are added because an
            // empty field shows its hint instead.
            out.add(((TextView) view).getText().toString());
            CharSequence hint = ((TextView) view).getHint();
            if (hint != null) {
                out.add(hint.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void assertWords(Activity screen) {
        List<String> texts = new ArrayList<>();
        visibleTexts(screen.getWindow().getDecorView(), texts);
        for (String text : texts) {
            // The whole trimmed text must equal a name: " Label " fails the test, while "Label:"
            // or "My Toolbar" passes. The message names the screen class and the offending text.
            assertTrue(screen.getClass().getSimpleName() + " shows \"" + text + "\"", !NAMES.contains(text.trim()));
        }
    }

    @Test
    public void loginAndHomePagesShowWords() throws Exception {
        TestEnv.online();
        // A new user lands on the login screen, whose terms text carries the link to the terms page.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent toLogin = shadowOf(splash).getNextStartedActivity();
        // Compares class names because Robolectric records the intent instead of starting the
        // screen.
        assertEquals(PhoneVerificationActivity.class.getName(), toLogin.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(PhoneVerificationActivity.class, toLogin).setup().get();
        ShadowLooper.idleMainLooper();
        assertWords(login);
        TextView terms = login.findViewById(R.id.termsText);
        // The cast throws if the terms text is a plain String. getSpans across the full length
        // must find exactly one ClickableSpan.
        assertEquals(1, ((android.text.Spanned) terms.getText()).getSpans(0, terms.length(),
                android.text.style.ClickableSpan.class).length);

        // A logged-in user lands on home: the dashboard, tools and profile pages.
        Method method = new Method(login);
        method.saveIsLogin(true);
        method.saveLogin("5", "Amina", "amina@example.org", "sms", "", "+254711000111");
        // A fresh splash reads the login state just saved, and its next started intent is used to
        // build HomeActivity.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Done when the progress view is absent or no longer visible.
        TestEnv.waitFor(() -> home.findViewById(R.id.progressHome) == null
                || home.findViewById(R.id.progressHome).getVisibility() != View.VISIBLE);
        // Checks the dashboard page, which is showing before any bottom-bar item is selected.
        assertWords(home);
        BottomNavigationView bar = home.findViewById(R.id.nav_view);
        for (int page : new int[] {R.id.toolsAndDocumentsFragment, R.id.navigation_profile}) {
            bar.setSelectedItemId(page);
            // Idling lets the fragment switch triggered by the selection finish before the new
            // page's texts are read.
            ShadowLooper.idleMainLooper();
            assertWords(home);
        }
    }
}
