package com.mirovan.studyhub.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.mirovan.studyhub.item.DownloadList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Session state (prefs file "login", read directly by sellie's AuthBridge too), alerts, network
 * state, request encoding and book downloads for the screens.
 */
public class Method {

    public static boolean loginBack = false;

    private static final String PREF_LOGIN = "login";
    private static final String KEY_IS_LOGIN = "IsLoggedIn";
    private static final String KEY_FIRST_LOGIN = "first_is_login";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_USER_TYPE = "user_type";
    private static final String KEY_AID = "aid";
    private static final String KEY_PHONE = "user_phone";

    private final Activity activity;
    private final SharedPreferences pref;

    public Method(Activity activity) {
        this.activity = activity;
        this.pref = activity.getSharedPreferences(PREF_LOGIN, Context.MODE_PRIVATE);
    }

    // ---- session ----

    public boolean getIsLogin() {
        return pref.getBoolean(KEY_IS_LOGIN, false);
    }

    public void saveIsLogin(boolean isLogin) {
        pref.edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
    }

    public void saveFirstIsLogin(boolean firstLogin) {
        pref.edit().putBoolean(KEY_FIRST_LOGIN, firstLogin).apply();
    }

    /** True once the login screen has been shown. */
    public boolean getFirstIsLogin() {
        return pref.getBoolean(KEY_FIRST_LOGIN, false);
    }

    public void saveLogin(String userId, String name, String email, String type, String aid, String phone) {
        pref.edit()
                .putString(KEY_USER_ID, userId)
                .putString(KEY_USER_NAME, name)
                .putString(KEY_EMAIL, email)
                .putString(KEY_USER_TYPE, type)
                .putString(KEY_AID, aid)
                .putString(KEY_PHONE, phone)
                .apply();
    }

    public String getUserId() {
        return pref.getString(KEY_USER_ID, "");
    }

    public void setUserId(String userId) {
        pref.edit().putString(KEY_USER_ID, userId).apply();
    }

    public String getUserName() {
        return pref.getString(KEY_USER_NAME, "");
    }

    public String getUserEmail() {
        return pref.getString(KEY_EMAIL, "");
    }

    public String getUserPhone() {
        return pref.getString(KEY_PHONE, "");
    }

    public String getUserType() {
        return pref.getString(KEY_USER_TYPE, "");
    }

    // ---- ui ----

    public void alertBox(String message) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps != null) {
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isRtl() {
        return activity.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public void forceRTLIfSupported() {
        if (isRtl()) {
            activity.getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    private boolean isDarkMode() {
        int mode = activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /** Text colour (#hex) for HTML shown in web views. */
    public String webViewAboutText() {
        return isDarkMode() ? "#FFFFFF" : "#000000";
    }

    /** Link colour (#hex) for HTML shown in web views. */
    public String webViewLink() {
        return isDarkMode() ? "#90CAF9" : "#1565C0";
    }

    public String isWebViewTextRtl() {
        return isRtl() ? "rtl" : "ltr";
    }

    public int getScreenWidth() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    // ---- data ----

    /** The "data" form field of a request: Base64 of the JSON text. */
    public String createEncodedData(JsonObject jsonObject) {
        return Base64.encodeToString(jsonObject.toString().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Folder that holds downloaded books (listed by the offline downloads screen). */
    public String bookStorage() {
        File dir = new File(activity.getExternalFilesDir(null), "Smart Studyroom/Books");
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    // ---- downloads ----

    /**
     * Fetches the file into bookStorage() and records it in DatabaseHandler; the stored url is the
     * file name, which the offline list matches against the files on disk.
     */
    public void download(String id, String name, String image, String author, String url, String extension) {
        if (url == null || url.isEmpty()) {
            alertBox("Something went wrong, try again");
            return;
        }
        String ext = extension == null || extension.isEmpty() ? "pdf" : extension.replace(".", "");
        String fileName = (name == null ? id : name).replaceAll("[\\\\/:*?\"<>|]", "_") + "_" + id + "." + ext;
        File target = new File(bookStorage(), fileName);
        Context app = activity.getApplicationContext();
        Toast.makeText(activity, "Downloading " + name, Toast.LENGTH_SHORT).show();
        new Thread(() -> {
            boolean ok = false;
            try {
                Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                if (response.isSuccessful() && response.body() != null) {
                    try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                    }
                    DownloadList item = new DownloadList();
                    item.setId(id);
                    item.setTitle(name);
                    item.setImage(image);
                    item.setAuthor(author);
                    item.setUrl(fileName);
                    DatabaseHandler db = new DatabaseHandler(app);
                    if (!db.checkIdDownloadBook(id)) db.deleteDownloadBook(id);
                    db.addDownload(item);
                    DownloadNotifier.onDownloadCompleted(app, name, target.getAbsolutePath(), id);
                    ok = true;
                }
                response.close();
            } catch (Exception e) {
                target.delete();
            }
            final boolean done = ok;
            activity.runOnUiThread(() -> Toast.makeText(app,
                    done ? "Download complete" : "Download failed",
                    Toast.LENGTH_SHORT).show());
        }).start();
    }

    /** Firebase Storage download links are plain HTTPS links, fetched the same way. */
    public void downloadFirebase(String id, String name, String image, String author, String url, String extension) {
        download(id, name, image, author, url, extension);
    }
}
