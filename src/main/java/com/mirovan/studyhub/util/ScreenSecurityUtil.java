/*
 * Decides from the server's screen list whether the current Activity or Fragment must be
 * protected, then sets or clears FLAG_SECURE on the window. A screen matches when its simple class
 * name equals a list entry's name and the entry's type is "Activity" or "Fragment" accordingly. An
 * unlisted screen always has the flag cleared, so each call makes the window follow the latest
 * list. ApiResponse carries the parsed list plus the numeric status and success codes from
 * ScreenSecurityManager.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.mirovan.studyhub.response.ScreenRP;

import java.util.List;

public class ScreenSecurityUtil {

    /**
     * Holds the converted server result; getScreens is the only accessor the checks below read.
     */
    public static class ApiResponse {
        private List<ScreenRP.ItemScreenList> EBOOK_APP;
        private int status_code;
        private int success;

        public ApiResponse(List<ScreenRP.ItemScreenList> EBOOK_APP, int status_code, int success) {
            this.EBOOK_APP = EBOOK_APP;
            this.status_code = status_code;
            this.success = success;
        }

        public List<ScreenRP.ItemScreenList> getScreens() {
            return EBOOK_APP;
        }

        public int getStatusCode() {
            return status_code;
        }

        public int getSuccess() {
            return success;
        }
    }

    /**
     * Holds a screen's id, name and type; only the name and type have getters.
     */
    public static class Screen {
        private int screen_id;
        private String screen_name;
        private String screen_type;

        public Screen(int screen_id, String screen_name, String screen_type) {
            this.screen_id = screen_id;
            this.screen_name = screen_name;
            this.screen_type = screen_type;
        }

        public String getScreenName() {
            return screen_name;
        }

        public String getScreenType() {
            return screen_type;
        }
    }

    public static void checkAndSetScreenSecurity(Activity activity, ApiResponse apiResponse) {

        // Only the simple name is compared, so a class com.example.ReaderActivity matches an entry
        // named "ReaderActivity"; the match is case-sensitive.
        String currentActivityName = activity.getClass().getSimpleName();

        boolean isSecure = false;


        for (ScreenRP.ItemScreenList screen : apiResponse.getScreens()) {
            if (screen.getScreen_name().equals(currentActivityName) && screen.getScreen_type().equals("Activity")) {
                isSecure = true;
                break;
            }
        }

        // Clearing in the else branch removes protection from a screen that is no longer listed.
        if (isSecure) {

            enableScreenSecurity(activity);
        } else {

            disableScreenSecurity(activity);
        }
    }

    public static void checkAndSetScreenSecurity(Fragment fragment, ApiResponse apiResponse) {
        String currentFragmentName = fragment.getClass().getSimpleName();

        boolean isSecure = false;


        for (ScreenRP.ItemScreenList screen : apiResponse.getScreens()) {
            // Fragment entries must carry the type "Fragment"; an entry with type "Activity" and
            // the same name does not match.
            if (screen.getScreen_name().equals(currentFragmentName) && screen.getScreen_type().equals("Fragment")) {
                isSecure = true;
                break;
            }
        }

        // FLAG_SECURE is window-wide, so protecting a fragment covers the host activity's whole
        // window, and a later check for another screen in the same window can clear it again.
        if (isSecure) {
            enableScreenSecurity(fragment);
        } else {
            disableScreenSecurity(fragment);
        }
    }

    private static void enableScreenSecurity(Activity activity) {
        // The mask limits the change to the FLAG_SECURE bit, so other window flags are left as
        // they are.
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
    }

    private static void disableScreenSecurity(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
    }

    private static void enableScreenSecurity(Fragment fragment) {
        // A fragment that is not attached has no activity, and then nothing is changed.
        if (fragment.getActivity() != null){
            fragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    private static void disableScreenSecurity(Fragment fragment) {
        if (fragment.getActivity() != null){
            fragment.getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }
}
