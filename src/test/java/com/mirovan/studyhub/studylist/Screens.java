package com.mirovan.studyhub.studylist;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.TestEnv;
import com.mirovan.studyhub.activities.studylist.create.CreateStudyListActivity;
import com.mirovan.studyhub.database.AppDatabase;
import com.mirovan.studyhub.database.DownloadDatabase;
import com.mirovan.studyhub.response.LoginRP;
import com.mirovan.studyhub.rest.ApiClient;
import com.mirovan.studyhub.rest.ApiInterface;
import com.mirovan.studyhub.util.API;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;


/** Test helpers: the replacement server, a signed-in user, screens, waiting and finding views. */
final class Screens {
    private Screens() {
    }

    /** Starts the server, signs a new user up through login_social and stores the session. */
    static String signIn(String name) throws Exception {
        TestEnv.online();
        for (Class<?> c : new Class<?>[] {AppDatabase.class, DownloadDatabase.class}) {
            for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                if (f.getType() == c || f.getType() == AppDatabase.class) {
                    f.setAccessible(true);
                    f.set(null, null); // each test has its own app files; drop the last test's database
                }
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("email", name.replace(' ', '.') + System.nanoTime() + "@example.com");
        o.addProperty("login_type", "google");
        LoginRP rp = ApiClient.getClient().create(ApiInterface.class).getLoginSocialData(API.toBase64(o.toString())).execute().body();
        String id = rp.getItemUserList().get(0).getUser_id();
        Context app = ApplicationProvider.getApplicationContext();
        app.getSharedPreferences("login", Context.MODE_PRIVATE).edit()
                .putString("user_id", id).putString("user_name", name).putBoolean("IsLoggedIn", true).commit();
        return id;
    }

    /** Runs a database call off the main thread (Room refuses the main thread) and returns its result. */
    static <T> T db(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        new Thread(task).start();
        return task.get();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(ApplicationProvider.getApplicationContext(), type));
    }

    /** Runs the main looper until the condition holds (network and database threads run meanwhile). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what + " (last toast: " + ShadowToast.getTextOfLatestToast() + ")",
                condition.getAsBoolean());
    }

    /** The first view under root (recycler rows included) showing text that contains s, or null. */
    static TextView text(View root, String s) {
        TestEnv.layOut(root); // as the screen draws it: a 0-px list shows no rows
        return find(root, s);
    }

    private static TextView find(View root, String s) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), s);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The recycler row (under root) that shows text s, or null. */
    static View row(View root, String s) {
        View v = text(root, s);
        while (v != null && !(v.getParent() instanceof RecyclerView)) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    static TextView text(Activity a, String s) {
        return text(a.getWindow().getDecorView(), s);
    }

    /**
     * Creates a study list on the Create screen as a user would: types the title and description,
     * picks one file, sets public, taps Create; a public list is then published (Publish Now).
     */
    static CreateStudyListActivity createList(String title, String description, boolean isPublic) throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        File pick = new File(app.getCacheDir(), title.replace(' ', '_') + ".pdf");
        try (FileOutputStream out = new FileOutputStream(pick)) {
            out.write(("%PDF-1.4 " + title).getBytes());
        }
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        CreateStudyListActivity create = open(CreateStudyListActivity.class);
        ((EditText) create.findViewById(R.id.etTitle)).setText(title);
        ((EditText) create.findViewById(R.id.etDescription)).setText(description);
        ((CompoundButton) create.findViewById(R.id.switchPublic)).setChecked(isPublic);
        create.findViewById(R.id.btnAddFiles).performClick();
        shadowOf(create).receiveResult(next(create), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pick)));
        create.findViewById(R.id.btnCreate).performClick();
        if (isPublic) {
            answer("the publish question", DialogInterface.BUTTON_POSITIVE);
        }
        waitFor("the list to be saved", create::isFinishing);
        return create;
    }

    /** Waits for a dialog to show, then taps one of its buttons (framework or AppCompat dialog). */
    static void answer(String what, int button) throws InterruptedException {
        waitFor(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) d).getButton(button).performClick();
        } else {
            ((android.app.AlertDialog) d).getButton(button).performClick();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Waits for a list dialog (framework or AppCompat) and picks its item at position. */
    static void choose(String what, int position) throws InterruptedException {
        waitFor(what, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        android.widget.ListView list = d instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) d).getListView() : ((android.app.AlertDialog) d).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        ShadowLooper.idleMainLooper();
    }

    /** Waits until some screen starts an activity of the given type, and returns that intent. */
    static Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = {null};
        waitFor(type.getSimpleName(), () -> {
            Intent i;
            while (found[0] == null && (i = shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
