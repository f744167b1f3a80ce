package com.mirovan.studyhub.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

/**
 * The README's start command (not part of the test run): starts the replacement servers, runs the launcher
 * activity from the manifest under Robolectric, follows the screens it starts, prints the text on the last
 * screen and writes a PNG of it to target/screen.png. With -Dstart.loggedIn=true the user is logged in already.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        startServers();
        com.mirovan.studyhub.TestEnv.online();
        android.content.Context app = ApplicationProvider.getApplicationContext();
        if (Boolean.getBoolean("start.loggedIn")) {
            // A user who has logged in before: the login screens keep this state through util.Method.
            com.mirovan.studyhub.util.Method method =
                    new com.mirovan.studyhub.util.Method(Robolectric.buildActivity(Activity.class).get());
            method.saveIsLogin(true);
            method.saveLogin("1", "Student", "student@example.org", "sms", "", "+254700000000");
        }
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        Intent intent = new Intent(main).setClassName(app, launcher.activityInfo.name);
        Activity activity = null;
        for (int hops = 0; intent != null && hops < 5; hops++) {
            System.out.println("screen: " + intent.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(type, intent).setup().get();
            ShadowLooper.idleMainLooper();
            intent = shadowOf(activity).getNextStartedActivity();
        }
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(System.getProperty("screen.png", "target/screen.png"));
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("picture: " + out.getAbsolutePath());
    }

    /** Starts every replacement server found on the class path (stubs/servers). */
    private static void startServers() {
        for (String name : new String[] {"stubs.studyhub.StudyHubServer", "stubs.sellie.SellieServer"}) {
            try {
                Method start = Class.forName(name).getMethod("start");
                System.out.println("server: " + name + " on port " + start.invoke(null));
            } catch (ReflectiveOperationException e) {
                System.out.println("server: " + name + " not available (" + e + ")");
            }
        }
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                System.out.println("text: " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
