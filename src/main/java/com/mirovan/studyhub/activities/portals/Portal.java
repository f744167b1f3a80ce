/*
 * Shows four cards that lead to university web resources. Each card opens a confirmation dialog
 * titled with the p_warning string, and its two buttons choose between two destinations. Picking
 * an in-app screen starts that activity and calls finishAffinity, so this hub is closed. The
 * website and notice-board cards can instead hand a URL to an external app through
 * openUrlInBrowser, which leaves this screen open. Back press is sent to HomeActivity, and the
 * insets code follows the other portal screens: the status listener kept in a field is called from
 * the navigation listener that replaces it.
 */
package com.mirovan.studyhub.activities.portals;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.HomeActivity;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class Portal extends EdgeToEdgeActivity {
    CardView cardElearning;
    CardView cardSelfService;
    CardView cardWebsite;
    CardView cardStudentPortal;
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_potals);
        setStatusBarInsets();
        setNavigationBarInsets();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // This must come after setSupportActionBar, so that the up arrow is enabled on the toolbar
        // just installed as the action bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cardElearning = findViewById(R.id.cardELearning);
        cardSelfService = findViewById(R.id.cardSelfService);
        cardWebsite = findViewById(R.id.cardUniversityWebsite);
        cardStudentPortal = findViewById(R.id.cardStudentPortal);
        // Student portal card: "Use browser" leads to Mainportal and "Stay Here" leads to
        // Studentportal_egerton; both close this hub with finishAffinity.
        cardStudentPortal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Portal.this)
                        .setTitle(R.string.p_warning)
                        .setPositiveButton("Use browser", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                startActivity(new Intent(Portal.this, Mainportal.class));
                                // finishAffinity finishes this activity and the activities below
                                // it in the task that share its affinity, so Back from the new
                                // screen does not return to this hub.
                                finishAffinity();
                            }
                        }).setNegativeButton("Stay Here", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivity(new Intent(Portal.this, Studentportal_egerton.class));
                                finishAffinity();
                            }
                        }).setCancelable(true).create().show();
            }
        });
        // E-learning card: Yes opens EleaniningBrowsers and No opens Elearning, and either choice
        // closes the hub.
        cardElearning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Portal.this)
                        .setTitle(R.string.p_warning)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                startActivity(new Intent(Portal.this, EleaniningBrowsers.class));
                                finishAffinity();
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivity(new Intent(Portal.this, Elearning.class));
                                finishAffinity();
                            }
                        }).setCancelable(true).create().show();
            }
        });
        // University website card: Yes hands a URL to an external app and keeps this screen; No
        // opens the in-app Website screen and closes this hub.
        cardWebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Portal.this)
                        .setTitle(R.string.p_warning)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // There is no finishAffinity call here, so the hub stays on the
                                // stack behind the external app and Back returns to it.
                                openUrlInBrowser(Portal.this,"https://app-links.example/hef");
                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                                startActivity(new Intent(Portal.this, Website.class));
                                finishAffinity();
                            }
                        }).setCancelable(true).create().show();
            }
        });

        // Self-service card: Yes opens the students notice board in an external app; No opens the
        // SelfService WebView screen, which loads that same notice-board address in the app.
        cardSelfService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AlertDialog.Builder(Portal.this)
                        .setTitle(R.string.p_warning)
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                openUrlInBrowser(Portal.this,"https://www.egerton.ac.ke/info-board/students-information/students-notice-board");

                            }
                        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                startActivity(new Intent(Portal.this, SelfService.class));
                                finishAffinity();

                            }
                        }).setCancelable(true).create().show();

            }
        });

    }

    /**
     * Back from the hub always starts HomeActivity and clears this activity's affinity group,
     * instead of returning to whatever screen was below.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Portal.this, HomeActivity.class));
        finishAffinity();
    }

    /**
     * Builds an ACTION_VIEW intent from the URL and starts it only when resolveActivity finds a
     * handler. Without a handler, the method returns with no feedback, so no
     * ActivityNotFoundException reaches the caller.
     */
    public static void openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    private void setStatusBarInsets() {
        final android.view.View contentView = findViewById(android.R.id.content);
        // Stored so the navigation listener, which replaces this one on the same content view, can
        // still run it on every insets pass.
        statusBarInsetsListener = (v, windowInsets) -> {
            final int topInsetHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            // The placeholder view is looked up by id; a missing view is ignored.
            try {
                final Object statusPlaceholderObject = findViewById(R.id.mainStatusBarPlaceholder);
                if (statusPlaceholderObject instanceof android.view.View) {
                    final android.view.View placeholderView = (android.view.View) statusPlaceholderObject;
                    final android.view.ViewGroup.LayoutParams layoutParams = placeholderView.getLayoutParams();
                    if (layoutParams != null) {
                        layoutParams.height = topInsetHeight;
                        placeholderView.setLayoutParams(layoutParams);
                    }
                }
            } catch (final Exception ignored) {
            }
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(contentView, statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        final android.view.View contentView = findViewById(android.R.id.content);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, windowInsets) -> {
            final int bottomInsetHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            // The placeholder view is looked up by id; a missing view is ignored.
            try {
                final Object placeholderObject = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholderObject instanceof android.view.View) {
                    final android.view.View view = (android.view.View) placeholderObject;
                    // A non-zero bottom inset sizes the placeholder, so 48 px gives a 48 px
                    // height; a zero inset hides it with GONE.
                    if (bottomInsetHeight != 0) {
                        final android.view.ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        if (layoutParams != null) {
                            layoutParams.height = bottomInsetHeight;
                            view.setLayoutParams(layoutParams);
                        }
                    } else {
                        view.setVisibility(android.view.View.GONE);
                    }
                }
            } catch (final Exception ignored) {
            }
            updateSystemBarIconsColor(R.color.colorBlack);
            // Here the top placeholder is sized after the icon color call. If the field were
            // unset, the status step would simply be skipped and only the bottom placeholder would
            // change.
            if (statusBarInsetsListener != null) {
                statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            }
            return windowInsets;
        });
    }
}
