/*
 * Drives the home screen's profile tab end to end under Robolectric against the replacement server
 * that TestEnv.online starts. Most tests register or reuse an account, save it as logged in
 * through Method, run the splash screen and build HomeActivity from the intent the splash started.
 * They then select the profile tab in the bottom navigation. Views are laid out on the 1080x1920
 * screen before each tap, because TestEnv.tap aims at a view's middle and needs it shown with a
 * size. Started screens are checked through the intents Robolectric records, and dialogs through
 * the latest one ShadowDialog holds.
 */
package com.mirovan.studyhub.account;

import static com.mirovan.studyhub.TestEnv.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.DownloadActivity;
import com.mirovan.studyhub.activities.EditProfileActivity;
import com.mirovan.studyhub.activities.PermissionManager;
import com.mirovan.studyhub.activities.PlanListActivity;
import com.mirovan.studyhub.activities.VoucherHistoryActivity;
import com.mirovan.studyhub.activities.SplashActivity;
import com.mirovan.studyhub.activities.login.api.ApiHelper;
import com.mirovan.studyhub.activities.login.ui.PhoneVerificationActivity;
import com.mirovan.studyhub.util.Method;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The profile page shows the account from the server; its stars reach the feedback form and its menu's rows open
 * their screens; editing it saves on the server and the page shows the new name (Events.ProfileUpdate). A guest
 * who skips the login is offered Log In there. Its subscription, voucher and log-out rows lead on.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Test
    public void editedNameReachesTheProfilePage() throws Exception {
        TestEnv.online();
        // The callback hands the server's answer to the test through this reference, which the
        // lambdas below can read.
        AtomicReference<JSONObject> registered = new AtomicReference<>();
        JSONObject body = new JSONObject().put("name", "Amina Otieno").put("email", "amina@example.org")
                .put("phone", "+254711000111").put("sign_in_method", "manual");
        // Registration answers asynchronously, and an error in the callback becomes an assertion
        // error.
        ApiHelper.getInstance(ApplicationProvider.getApplicationContext()).registerUser(body, new ApiHelper.ApiCallback() {
            @Override public void onSuccess(JSONObject response) { registered.set(response); }
            @Override public void onError(String error) { throw new AssertionError(error); }
        });
        // waitFor keeps idling the main looper, which is where the answer is delivered.
        waitFor(() -> registered.get() != null);
        Method method = new Method(Robolectric.buildActivity(Activity.class).get());
        method.saveIsLogin(true);
        // The saved id is the one the server issued, so the profile page's request finds this
        // account.
        method.saveLogin(registered.get().getString("user_id"), "Amina Otieno", "amina@example.org", "manual", "", "+254711000111");

        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Building home from the splash's next intent keeps whatever extras the splash passes on.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        ShadowLooper.idleMainLooper();
        TextView name = home.findViewById(R.id.tvProfileName);
        // The name comes from the server after the page opens, so the test waits for it instead of
        // reading it at once.
        waitFor(() -> name.getText().toString().contains("Amina Otieno"));

        TestEnv.phoneScreen(home);
        // For a logged-in account whose data loaded, neither the login prompt nor the empty-state
        // panel should be visible.
        assertFalse(home.findViewById(R.id.llLogin).isShown() || home.findViewById(R.id.llNoData).isShown());
        press(home.findViewById(R.id.btn_thumb_up));
        Dialog rate = ShadowDialog.getLatestDialog();
        // The rating dialog has its own window, so that window is laid out before a star can be
        // tapped.
        TestEnv.layOut(rate.findViewById(R.id.star_rating));
        // A two-star rating must lead on to the feedback form, which is then the latest dialog.
        TestEnv.tap(rate.findViewById(R.id.star2));
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback.isShowing() && feedback.findViewById(R.id.btn_submit_feedback) != null);
        // Dismissing the form leaves the more menu as the latest dialog in the loop below.
        feedback.dismiss();

        List<Intent> opened = new ArrayList<>();
        // The menu is opened afresh for each row, and the latest dialog is then that menu.
        for (int row : new int[] {R.id.layFav, R.id.layDownload, R.id.laypermision, R.id.layEditProfile}) {
            press(home.findViewById(R.id.ivMoreMenu));
            View item = ShadowDialog.getLatestDialog().findViewById(row);
            TestEnv.layOut(item);
            TestEnv.tap(item);
            opened.add(shadowOf(home).getNextStartedActivity());
        }
        // Favourites and downloads both open DownloadActivity, and only the isDown extra tells
        // them apart.
        assertEquals("isFav", opened.get(0).getStringExtra("isDown"));
        assertEquals(DownloadActivity.class.getName(), opened.get(0).getComponent().getClassName());
        assertEquals("isDown", opened.get(1).getStringExtra("isDown"));
        assertEquals(PermissionManager.class.getName(), opened.get(2).getComponent().getClassName());
        Intent toEdit = opened.get(3);
        assertEquals(EditProfileActivity.class.getName(), toEdit.getComponent().getClassName());
        // The edit screen receives the account id through the uId extra.
        assertEquals(registered.get().getString("user_id"), toEdit.getStringExtra("uId"));
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class, toEdit).setup().get();
        ((EditText) edit.findViewById(R.id.edtName)).setText("Amina O.");
        edit.findViewById(R.id.btnSave).performClick();
        // The edit screen finishes once the save has been answered, and waitFor idles the looper
        // until then.
        waitFor(edit::isFinishing);
        // The same TextView read earlier shows the new name, so the profile page updated without
        // being rebuilt.
        assertTrue(name.getText().toString().contains("Amina O."));
    }

    /** Feedback sent just before the user leaves the app: its answer finds the profile page gone. */
    @Test
    public void feedbackAnsweredAfterLeavingTheApp() throws Exception {
        TestEnv.online();
        String id = TestEnv.account("Amina", "+254733000555", "amina.feedback@example.org");
        Method method = new Method(Robolectric.buildActivity(Activity.class).get());
        method.saveIsLogin(true);
        method.saveLogin(id, "Amina", "amina.feedback@example.org", "sms", "", "+254733000555");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup();
        HomeActivity home = screen.get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        ShadowLooper.idleMainLooper();
        TestEnv.phoneScreen(home);
        press(home.findViewById(R.id.btn_thumb_up));
        Dialog rate = ShadowDialog.getLatestDialog();
        TestEnv.layOut(rate.findViewById(R.id.star_rating));
        TestEnv.tap(rate.findViewById(R.id.star2));
        Dialog feedback = ShadowDialog.getLatestDialog();
        ((EditText) feedback.findViewById(R.id.email_input)).setText("amina.feedback@example.org");
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("The notes are great.");
        feedback.findViewById(R.id.btn_submit_feedback).performClick();
        // The page is destroyed right after submitting, before the server's answer has been
        // handled.
        screen.pause().stop().destroy();
        // About one second of idling gives the answer time to arrive. The test passes only if
        // handling it with the page gone throws nothing.
        for (int i = 0; i < 20; i++) { // the answer comes from this machine
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(home.isDestroyed());
    }

    @Test
    public void guestIsOfferedLogInOnTheProfile() throws Exception {
        TestEnv.online();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no saved login, the splash's next intent is used to build the login screen.
        PhoneVerificationActivity login = Robolectric.buildActivity(PhoneVerificationActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        TestEnv.phoneScreen(login);
        TestEnv.tap(login.findViewById(R.id.btnSkip));
        // Skip opens a dialog, and its continue button goes on as a guest.
        View guest = ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue);
        TestEnv.layOut(guest);
        TestEnv.tap(guest);
        // This runs tasks posted up to 200 ms ahead, so the start of the next screen is recorded
        // before it is read.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        ShadowLooper.idleMainLooper();
        TestEnv.phoneScreen(home);
        // The guest sees the login offer, not the empty-state panel.
        assertFalse(home.findViewById(R.id.llNoData).isShown());
        press(home.findViewById(R.id.btnLogIn));
        assertEquals(PhoneVerificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriptionVouchersAndLogOutRows() throws Exception {
        // loggedInHome provides a fresh account that is already logged in.
        HomeActivity home = TestEnv.loggedInHome();
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_profile);
        ShadowLooper.idleMainLooper();
        press(home.findViewById(R.id.my_subscription));
        // The upgrade button in the subscription dialog must open the plan list.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade_plan));
        assertEquals(PlanListActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        press(home.findViewById(R.id.btnvoucherhistory));
        assertEquals(VoucherHistoryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        press(home.findViewById(R.id.logOut));
        // Confirming in the log-out dialog must clear the login flag and return to phone
        // verification.
        press(ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit));
        assertFalse(new Method(home).getIsLogin());
        assertEquals(PhoneVerificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger tap on a view of HomeActivity's pages, laid out on the 1080x1920 screen. */
    private static void press(View v) {
        // Laying out the whole window first gives v a position and a size, which tap needs.
        TestEnv.layOut(v);
        TestEnv.tap(v);
    }
}
