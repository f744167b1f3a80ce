/*
 * Asks which level a cropped question belongs to and forwards the choice. onCreate sets up the
 * shared-element transition, insets, toolbar and the three level cards, then reads the image URI
 * and subject that CropActivity passed. Tapping a card starts SolutionActivity with the URI, the
 * subject and that card's level label, but only if a URI was received. The system back path
 * finishes with a slide animation, while the toolbar and up item simply finish.
 */
package com.mirovan.studyhub.ai.scan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class GradeLevelActivity extends EdgeToEdgeActivity {

    private static final String TAG = "GradeLevelActivity";
    
    // Intent extras keys
    public static final String EXTRA_IMAGE_URI = "imageUri";
    /**
     * Together with EXTRA_IMAGE_URI, these keys match the literal strings CropActivity puts in its
     * intent, so the two must change together.
     */
    public static final String EXTRA_SUBJECT = "subject";
    public static final String EXTRA_GRADE_LEVEL = "gradeLevel";
    
    // Grade level constants
    public static final String GRADE_HIGH_SCHOOL = "High School";
    /**
     * Together with GRADE_HIGH_SCHOOL, these are the exact label strings a card sends as the
     * gradeLevel extra.
     */
    public static final String GRADE_COLLEGE = "College or University";
    public static final String GRADE_OTHERS = "Others";
    
    /**
     * Stays null when no URI extra arrives or parsing throws, and selectGradeLevel then does
     * nothing.
     */
    private Uri imageUri;
    private String subject;
    /**
     * Kept in a field because the navigation bar listener replaces it on the same view and has to
     * call it itself.
     */
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Setup MaterialContainerTransform for shared element transitions
        setExitSharedElementCallback(new MaterialContainerTransformSharedElementCallback());
        // Both transition settings are applied before super.onCreate and setContentView, ahead of
        // any view creation.
        getWindow().setSharedElementsUseOverlay(false);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grade_level);
        
        setStatusBarInsets();
        // Must run after setStatusBarInsets, since the view keeps only the last inset listener and
        // this one chains to the status bar listener.
        setNavigationBarInsets();
        
        initializeComponents();
        setupToolbar();
        setupGradeLevelCards();
        // Runs after the card listeners are attached, which works because no click can arrive
        // before onCreate returns.
        extractIntentData();
    }
    
    /**
     * Initializes the basic components.
     */
    private void initializeComponents() {
        Log.d(TAG, "Initializing GradeLevelActivity components");
    }
    
    /**
     * Sets up the top App Bar with back navigation.
     */
    private void setupToolbar() {
        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        
        toolbar.setNavigationOnClickListener(v -> {
            Log.d(TAG, "Navigation back pressed");
            finish();
        });
    }
    
    /**
     * Sets up click listeners for grade level selection cards.
     */
    private void setupGradeLevelCards() {
        MaterialCardView highSchoolCard = findViewById(R.id.high_school_card);
        MaterialCardView collegeCard = findViewById(R.id.college_card);
        MaterialCardView othersCard = findViewById(R.id.others_card);
        
        highSchoolCard.setOnClickListener(v -> {
            Log.d(TAG, "High School level selected");
            selectGradeLevel(GRADE_HIGH_SCHOOL);
        });
        
        collegeCard.setOnClickListener(v -> {
            Log.d(TAG, "College level selected");
            selectGradeLevel(GRADE_COLLEGE);
        });
        
        othersCard.setOnClickListener(v -> {
            Log.d(TAG, "Others level selected");
            selectGradeLevel(GRADE_OTHERS);
        });
    }
    
    /**
     * Extracts image URI and subject data from the intent extras.
     */
    private void extractIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            String imageUriString = intent.getStringExtra(EXTRA_IMAGE_URI);
            subject = intent.getStringExtra(EXTRA_SUBJECT);
            
            if (imageUriString != null) {
                try {
                    imageUri = Uri.parse(imageUriString);
                    Log.d(TAG, "Image URI parsed successfully: " + imageUri.toString());
                } catch (Exception e) {
                    Log.e(TAG, "Error parsing image URI: " + imageUriString, e);
                }
            }
            Log.d(TAG, "Subject: " + subject);
        }
    }
    
    /**
     * Handles grade level selection and navigates to the SolutionActivity.
     * 
     * @param gradeLevel The selected grade level
     */
    private void selectGradeLevel(String gradeLevel) {
        // Without a URI there is no image to solve, so the tap only logs and the user stays on
        // this screen.
        if (imageUri == null) {
            Log.e(TAG, "Image URI is null, cannot proceed to solution activity");
            return;
        }
        
        Log.d(TAG, "Navigating to solution with grade level: " + gradeLevel);
        
        Intent intent = new Intent(this, SolutionActivity.class);
        intent.putExtra(EXTRA_IMAGE_URI, imageUri.toString());
        intent.putExtra(EXTRA_SUBJECT, subject);
        intent.putExtra(EXTRA_GRADE_LEVEL, gradeLevel);
        startActivity(intent);
        // Replaces the default transition for this launch with the platform slide animations.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up item closes the activity, just like the toolbar's navigation listener, without
        // the slide animation used on system back.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    public void onBackPressed() {
        Log.d(TAG, "Back button pressed");
        super.onBackPressed();
        // Applied after super.onBackPressed so the slide animation is used for the closing
        // transition.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
    
    @Override
    protected void onDestroy() {
        Log.d(TAG, "Activity destroyed");
        super.onDestroy();
    }

    /**
     * Sizes the status bar placeholder to the top status bar inset. If the layout holds no view
     * with its id, nothing is resized and insets pass through unchanged.
     */
    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            // Reads only the top status bar inset; any exception while resizing is ignored so the
            // insets are still returned.
            int statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            try {
                // The placeholder view is looked up by id, if the layout holds one
                Object placeholder = findViewById(R.id.mainStatusBarPlaceholder);
                if (placeholder instanceof View) {
                    View ph = (View) placeholder;
                    ViewGroup.LayoutParams lp = ph.getLayoutParams();
                    if (lp != null) {
                        lp.height = statusBarHeight;
                        ph.setLayoutParams(lp);
                    }
                }
            } catch (Exception ignored) {}
            return windowInsets;
        };
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), statusBarInsetsListener);
    }

    private void setNavigationBarInsets() {
        // Because this listener replaces the status bar one on the same view, it calls it at the
        // end, so both placeholders are updated on each inset pass. A zero bottom inset hides the
        // navigation placeholder instead of sizing it to zero.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            int navBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom;
            try {
                // The placeholder view is looked up by id, if the layout holds one
                Object placeholder = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholder instanceof View) {
                    View ph = (View) placeholder;
                    if (navBarHeight != 0) {
                        ViewGroup.LayoutParams lp = ph.getLayoutParams();
                        if (lp != null) {
                            lp.height = navBarHeight;
                            ph.setLayoutParams(lp);
                        }
                    } else {
                        ph.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {}
            updateSystemBarIconsColor(R.color.colorBlack);
            if (statusBarInsetsListener != null) {
                return statusBarInsetsListener.onApplyWindowInsets(v, windowInsets);
            }
            return windowInsets;
        });
    }
}
