/*
 * Runs the offline home screen. On creation it sizes status and navigation bar placeholders from
 * window insets and shows an intro dialog on the first two launches. It loads
 * DownloadFragmentOffline into the contaner area and wires a bottom sheet, an extended FAB that
 * opens a small menu of secondary FABs, and click handlers that start other activities or swap
 * fragments. The FAB menu state lives in isAllFabsVisible, which toggleFabButtons and
 * closeFabButtons both update. A back press first pops the fragment back stack, then shows an exit
 * dialog guarded by doubleBackToExitPressedOnce.
 */
package com.mirovan.studyhub.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.activities.studylist.manage.MyStudyListsActivity;
import com.mirovan.studyhub.activities.timetable.activities.ExamsActivity;
import com.mirovan.studyhub.activities.timetable.activities.NotepadListActivity;
import com.mirovan.studyhub.activities.timetable.activities.TimeTableActivity;
import com.mirovan.studyhub.activities.todoReminders.TodoActivity;
import com.mirovan.studyhub.fragment.DownloadFragmentOffline;
import com.mirovan.studyhub.fragment.ToolsAndDocumentsFragment;

public class OfflineHome extends EdgeToEdgeActivity {
    private View parent_view;
    /**
     * Set when the exit dialog is shown and cleared when it is cancelled or Exit is tapped. While
     * it is true, a back press with an empty fragment back stack exits directly instead of opening
     * another dialog.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private LinearLayout mBottomSheetLayout;
    public ImageView header_Arrow_Image, iconImageViewDelete;
    public BottomSheetBehavior sheetBehavior;
    FloatingActionButton home_fab, support_fab, how_to_use_fab, fab_document_reader;
    TextView add_support_action_text, add_how_to_use_action_text, fab_document_reader_textview;
    /**
     * Boxed Boolean. It is assigned false in onCreate before the FAB click listener is attached,
     * so toggleFabButtons never unboxes a null.
     */
    Boolean isAllFabsVisible;
    private static final int TIME_DELAY = 2000;
    private static long back_pressed;
    /**
     * Kept in a field because a second setOnApplyWindowInsetsListener on the same view replaces
     * the first. The navigation listener calls this one directly so that both placeholders are
     * still sized.
     */
    private androidx.core.view.OnApplyWindowInsetsListener statusBarInsetsListener;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, or those lookups return null.
        setContentView(R.layout.activity_offline_home);
        // Both inset setters use android.R.id.content. setNavigationBarInsets runs second and its
        // listener also runs the status bar one.
        setStatusBarInsets();
        setNavigationBarInsets();
        parent_view = findViewById(android.R.id.content);
        // Gives the status bar a white background with dark icons. It runs after setContentView
        // because setSystemBarLight looks up android.R.id.content.
        initToolbar();
        // Get SharedPreferences
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);

        // Retrieve the launchCount value from SharedPreferences
        int launchCount = prefs.getInt("launchCount", 0);

        // Increase the launchCount value by 1
        launchCount = launchCount + 1;

        // Check if the launchCount value is less than or equal to 2
        if (launchCount <= 2) {
            // Worked example: with no stored value, the first launch reads 0, becomes 1 and shows
            // the dialog. The second launch goes from 1 to 2 and shows it again. The third becomes
            // 3 and skips this block, so 2 stays stored and the dialog never appears again. The
            // dialog's own button only dismisses it; only this count decides whether it shows.
            offline_intro_more_info();

            // Save the updated launchCount value back to SharedPreferences
            SharedPreferences.Editor editor = prefs.edit();
            // Written only inside the branch, so the stored count stops at 2 rather than growing
            // on every launch.
            editor.putInt("launchCount", launchCount);
            editor.apply();
        }

        // Replaces whatever is in contaner with a new DownloadFragmentOffline without adding to
        // the back stack, so a back press will not return to the replaced fragment.
        // commitAllowingStateLoss lets the commit go through even after the state has been saved,
        // at the risk of it being lost on restore.
        findViewById(R.id.NewNoteImage).setOnClickListener(view -> {
            DownloadFragmentOffline fragment = new DownloadFragmentOffline();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contaner, fragment, getResources().getString(R.string.download))
                    .commitAllowingStateLoss();
        });
        // This runs only on the first creation, so a restored fragment in contaner is kept after
        // a configuration change. The tag matches the one used by NewNoteImage.
        if (savedInstanceState == null) {
            DownloadFragmentOffline fragment = new DownloadFragmentOffline();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.contaner, fragment, getResources().getString(R.string.download))
                    .commitAllowingStateLoss();
        }
        mBottomSheetLayout = findViewById(R.id.bottom_sheet_layout);
        // BottomSheetBehavior.from throws if bottom_sheet_layout is not a direct child of a
        // CoordinatorLayout that carries a bottom sheet behavior.
        sheetBehavior = BottomSheetBehavior.from(mBottomSheetLayout);
        header_Arrow_Image = findViewById(R.id.bottom_sheet_arrow);
        // Any state other than expanded, such as collapsed, dragging or settling, leads to
        // expanded. Only a fully expanded sheet is collapsed.
        header_Arrow_Image.setOnClickListener(v -> {
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset runs from 0 when collapsed to 1 when expanded, so the arrow turns
                // from 0° to 180°. At 0.5 it sits at 90°. Offsets below 0, between collapsed and
                // hidden, give a negative rotation.
                header_Arrow_Image.setRotation(slideOffset * 180);
            }
        });

        home_fab = findViewById(R.id.home_fab);
        support_fab = findViewById(R.id.support_fab);
        how_to_use_fab = findViewById(R.id.how_to_use_fab);
        fab_document_reader = findViewById(R.id.fab_document_reader);
        add_support_action_text = findViewById(R.id.add_support_action_text);
        add_how_to_use_action_text = findViewById(R.id.add_how_to_use_action_text);
        fab_document_reader_textview = findViewById(R.id.fab_document_reader_textview);
        ExtendedFloatingActionButton fab = findViewById(R.id.fab_offline_home);
        NestedScrollView scrollView = findViewById(R.id.offline_scrollview);
        // The secondary FABs and their labels start hidden, matching the false set in
        // isAllFabsVisible below.
        support_fab.setVisibility(View.GONE);
        how_to_use_fab.setVisibility(View.GONE);
        add_support_action_text.setVisibility(View.GONE);
        add_how_to_use_action_text.setVisibility(View.GONE);
        fab_document_reader.setVisibility(View.GONE);
        fab_document_reader_textview.setVisibility(View.GONE);
        isAllFabsVisible = false;

        fab.setOnClickListener(v -> {
            toggleFabButtons();
        });

        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The threshold is 12 pixels per callback. Going from 100 to 113 shrinks the FAB,
                // but 100 to 112 does not. A scroll up of more than 12 pixels extends it, and
                // reaching the top always extends it whatever the step size.
                if (scrollY > oldScrollY + 12 && fab.isExtended()) {
                    fab.shrink();
                }

                if (scrollY < oldScrollY - 12 && !fab.isExtended()) {
                    fab.extend();
                }

                if (scrollY == 0) {
                    fab.extend();
                }
            }
        });
        fab_document_reader.setOnClickListener(v -> {
            // Dexter asks for READ_EXTERNAL_STORAGE at runtime. When a rationale would be shown,
            // the request is continued straight away, so the system permission dialog appears
            // again without any explanation screen.
            Dexter.withContext(OfflineHome.this)
                    .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(
                                PermissionGrantedResponse permissionGrantedResponse) {
                        }

                        @Override
                        public void onPermissionDenied(
                                PermissionDeniedResponse permissionDeniedResponse) {
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(
                                PermissionRequest permissionRequest,
                                PermissionToken permissionToken) {
                            permissionToken.continuePermissionRequest();
                        }
                    })
                    .check();
        });
        support_fab.setOnClickListener(view -> {
            // The menu is closed before the action runs, so the secondary FABs do not stay open
            // behind whatever screen opens next.
            closeFabButtons();
            fabmethod_support();
        });
        how_to_use_fab.setOnClickListener(view -> {
            closeFabButtons();
            try {
                // Creating app link to redirect the users to the google play and download the app
                String appPackageName = getPackageName(); // Get the package name of your app
                // The Play Store link is built from the running package name, so it points at
                // whichever application id this build has.
                String How_to_use =
                        getString(R.string.Let_me_recommend_you_this_application)
                                + "\n\n"
                                + "https://play.google.com/store/apps/details?id="
                                + appPackageName;

                // A plain-text ACTION_SEND is wrapped in a chooser, which lets the user pick any
                // app that accepts shared text.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain"); // Set the MIME type for the text
                shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT, // Use the correct extra name for subject
                        getString(R.string.app_name) // Set the subject text
                );
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT, // Use the correct extra name for the main text
                        How_to_use // Pass the app link
                );

                // Wrap the intent in a chooser
                startActivity(
                        Intent.createChooser(shareIntent, getString(R.string.choose_one)));
            } catch (Exception e) {
                // Any exception, for example no activity able to handle the chooser, is logged
                // under app_data. The menu is closed again and the screen stays as it was.
                Log.e("app_data", "Error sharing app", e);
                closeFabButtons();
            }
        });
    }

    /**
     * The dialog can still be dismissed by back or an outside tap. No choice made here is stored;
     * launchCount in onCreate alone limits how often it appears.
     */
    private void offline_intro_more_info() {
        new AlertDialog.Builder(this)
                .setTitle("This page works best in Offline Mode!")
                .setMessage(
                        "Follow these simple steps to access it seamlessly:\n\n" +
                                "1. Turn off your mobile data or Wi-Fi connection\n" +
                                "2. Close the app completely\n" +
                                "3. Reopen the app to enjoy smooth and uninterrupted access to your offline materials and other features.")
                .setPositiveButton(
                        "Don't show Again",
                        (dialog, which) -> {
                            dialog.dismiss();
                        }
                )
                .create()
                .show();
    }

    private void fabmethod_support() {
    }

    /**
     * Called before each secondary FAB action and from toggleFabButtons. The FABs use hide(),
     * which animates them out, while the labels are set to GONE at once.
     */
    private void closeFabButtons() {
        // Hides the views and marks them as hidden in isAllFabsVisible.
        isAllFabsVisible = false;
        support_fab.hide();
        how_to_use_fab.hide();
        fab_document_reader.hide();
        add_support_action_text.setVisibility(View.GONE);
        add_how_to_use_action_text.setVisibility(View.GONE);
        fab_document_reader_textview.setVisibility(View.GONE);
    }

    /**
     * isAllFabsVisible is set here and reset by closeFabButtons when it hides the views.
     */
    private void toggleFabButtons() {
        // Shows the three secondary FABs with their labels when the menu is hidden. Otherwise it
        // closes them through closeFabButtons.
        if (!isAllFabsVisible) {
            support_fab.show();
            how_to_use_fab.show();
            fab_document_reader.show();
            add_support_action_text.setVisibility(View.VISIBLE);
            add_how_to_use_action_text.setVisibility(View.VISIBLE);
            fab_document_reader_textview.setVisibility(View.VISIBLE);
            isAllFabsVisible = true;
        } else {
            closeFabButtons();
            isAllFabsVisible = false;
        }
    }

    /**
     * This and the following public methods take a View so they can act as click handlers. Each
     * starts its target activity on top of this one without finishing it.
     */
    public void goTodos(View view) {
        Intent intent = new Intent(this, TodoActivity.class);
        startActivity(intent);
    }

    public void goNotes(View view) {
        Intent intent = new Intent(this, NotepadListActivity.class);
        startActivity(intent);
    }

    public void goTimetable(View view) {
        Intent intent = new Intent(this, TimeTableActivity.class);
        startActivity(intent);
    }

    public void goTests(View view) {
        Intent intent = new Intent(this, ExamsActivity.class);
        startActivity(intent);
    }

    public void goAssignment(View view) {
    }

    public void Career(View view) {
    }

    /**
     * Starts SplashActivity on top of this screen; this activity stays in the task.
     */
    public void One(View view) {
        Intent intent = new Intent(this, SplashActivity.class);
        startActivity(intent);
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if HomeActivity is already in the task, the activities
     * above it, this one included, are finished and it receives this intent with EXIT set to true.
     * The returned true is not read by the caller in onBackPressed.
     */
    public boolean Off(View view) {
        Intent i = new Intent(this, HomeActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.putExtra("EXIT", true);
        startActivity(i);
        return true;
    }

    private void initToolbar() {
        setSystemBarColor(this, android.R.color.white);
        setSystemBarLight(this);
    }

    public static <Activity> void setSystemBarColor(
            android.app.Activity act, @ColorRes int color) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set and FLAG_TRANSLUCENT_STATUS cleared, or
        // setStatusBarColor has no visible effect.
        Window window = act.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS); // required to change statusbar color
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(act.getResources().getColor(color));
    }

    public static void setSystemBarLight(android.app.Activity act) {
        // ORs the light status bar flag into the existing flags so the others are kept. This gives
        // dark status icons that stay readable on the white bar.
        View view = act.findViewById(android.R.id.content);
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void goPDFTools(View view) {
        // The only transaction here that is added to the back stack. A back press then pops
        // ToolsAndDocumentsFragment and returns to the previous fragment instead of opening the
        // exit dialog.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.contaner, new ToolsAndDocumentsFragment())
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    public void goStudyList(View view) {
        startActivity(new Intent(this, MyStudyListsActivity.class));
    }

    @Override
    public void onBackPressed() {
        // Check if there are fragments in the back stack
        if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            // A non-empty back stack here comes from goPDFTools, so the default handling pops that
            // fragment.
            super.onBackPressed();
        } else {
            // The flag is reset by the Exit button and when the dialog is closed by tapping
            // outside, so the next back press asks again.
            if (!doubleBackToExitPressedOnce) {
                // First back press: ask whether to go online or exit
                doubleBackToExitPressedOnce = true;

                Dialog dialog = new Dialog(this);
                dialog.setContentView(R.layout.dialog_exit);
                dialog.setCancelable(true);
                // Cancelling by back or an outside tap clears the flag, so the next back press
                // asks again instead of exiting.
                dialog.setOnCancelListener(d -> doubleBackToExitPressedOnce = false);

                Button continuebtn = dialog.findViewById(R.id.cntinue);
                TextView dialog_tv = dialog.findViewById(R.id.dialog_description);
                Button closebtn = dialog.findViewById(R.id.close);

                // The description and both button labels are set in code, replacing whatever text
                // dialog_exit defines.
                dialog_tv.setText("Are you sure you want to exit the app? Tap outside to stay.");
                continuebtn.setText("Go Online");
                closebtn.setText("Exit app");

                continuebtn.setOnClickListener(v -> {
                    // Off neither dismisses the dialog nor clears doubleBackToExitPressedOnce, so
                    // the flag is still true if this screen is reached again.
                    Off(v); // go online
                });

                closebtn.setOnClickListener(v -> {
                    dialog.dismiss();
                    doubleBackToExitPressedOnce = false;
                    // finishAffinity finishes this activity and the ones below it in the task that
                    // share its affinity.
                    finishAffinity(); // Exit the app completely
                });
                dialog.show();
            } else {
                // Reached only while the flag is still true, for example after Go Online was
                // tapped, so this back press exits without asking.
                super.onBackPressed(); // Exit directly
                finishAffinity();
            }
        }
    }

    private void setStatusBarInsets() {
        // Sizes the status bar placeholder to the top status bar inset, for example 72 px. It
        // returns the insets unconsumed so the navigation listener can still read the bottom
        // inset.
        statusBarInsetsListener =
                (v, insets) -> {
                    int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                    try {
                        // The placeholder is looked up by id in the layout. If no View has this
                        // id, nothing is resized and the insets pass through unchanged.
                        Object obj = findViewById(R.id.mainStatusBarPlaceholder);
                        if (obj instanceof View) {
                            View placeholder = (View) obj;
                            ViewGroup.LayoutParams params = placeholder.getLayoutParams();
                            if (params != null) {
                                params.height = statusBarHeight;
                                placeholder.setLayoutParams(params);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    return insets;
                };
        // This registration is replaced by setNavigationBarInsets on the same view. From then on
        // this listener runs only when that one calls it.
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content), statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        // On each inset dispatch, the status bar listener runs first and then the navigation
        // placeholder is sized from the bottom system bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(android.R.id.content),
                (v, insets) -> {
                    if (statusBarInsetsListener != null) {
                        insets = statusBarInsetsListener.onApplyWindowInsets(v, insets);
                    }
                    int bottomHeight = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;

                    try {
                        // Same lookup as the status bar placeholder. Any failure, including a
                        // missing view, is ignored and the insets are still returned.
                        Object obj = findViewById(R.id.mainNavigationPlaceholder);

                        if (obj instanceof View) {
                            View placeholder = (View) obj;

                            // With a bottom inset of, say, 48 px, the placeholder becomes 48 px
                            // tall. With 0, it is set to GONE instead of being given zero height.
                            if (bottomHeight != 0) {
                                ViewGroup.LayoutParams params = placeholder.getLayoutParams();
                                if (params != null) {
                                    params.height = bottomHeight;   // exact height so content doesn't overlap the nav buttons
                                    placeholder.setLayoutParams(params);
                                }
                            } else {
                                placeholder.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    updateSystemBarIconsColor(R.color.colorBlack);

                    return insets;
                });
    }
}
