/*
 * Screen that reports whether four kinds of permission are granted and sends the user to the
 * system app-details settings to change them. It rechecks the statuses on each resume, so a change
 * made in settings shows up on return. Two window-inset listeners size placeholder views under the
 * status bar and above the navigation bar. They sit on different views because a view holds only
 * one such listener.
 */
package com.mirovan.studyhub.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

public class PermissionManager extends EdgeToEdgeActivity {
    private ImageView imageArrowBack, ivStorageArrow, ivCameraArrow, ivLocationArrow, ivBluetoothArrow;
    private TextView tvStorageStatus, tvCameraStatus, tvLocationStatus, tvBluetoothStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permision_manager);
        // Both listeners are set right after the layout is inflated so the placeholders get their
        // sizes on the first inset pass.
        setStatusBarInsets();
        setNavigationBarInsets();

        imageArrowBack = findViewById(R.id.imageArrowBack);
        TextView tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        tvToolbarTitle.setText("Permission Manager");

        imageArrowBack.setOnClickListener(v -> onBackPressed());

        // Permission Views Binding
        tvStorageStatus = findViewById(R.id.tvStorageStatus);
        tvCameraStatus = findViewById(R.id.tvCameraStatus);
        tvLocationStatus = findViewById(R.id.tvLocationStatus);
        tvBluetoothStatus = findViewById(R.id.tvBluetoothStatus);

        ivStorageArrow = findViewById(R.id.ivStorageArrow);
        ivCameraArrow = findViewById(R.id.ivCameraArrow);
        ivLocationArrow = findViewById(R.id.ivLocationArrow);
        ivBluetoothArrow = findViewById(R.id.ivBluetoothArrow);

        // Initial check
        updatePermissionStatus();

        // Click arrow to open settings
        ivStorageArrow.setOnClickListener(v -> openAppSettings());
        ivCameraArrow.setOnClickListener(v -> openAppSettings());
        ivLocationArrow.setOnClickListener(v -> openAppSettings());
        ivBluetoothArrow.setOnClickListener(v -> openAppSettings());
    }

    private void updatePermissionStatus() {
        // On API 33 and above, storage access is judged by READ_MEDIA_IMAGES; below that, by
        // READ_EXTERNAL_STORAGE.
        String storagePermission = Build.VERSION.SDK_INT >= 33 ?
                Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;

        // Storage
        if (ContextCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_GRANTED)
            tvStorageStatus.setText("Enabled");
        else
            tvStorageStatus.setText("Disabled");

        // Camera
        tvCameraStatus.setText("Disabled");

        // Location
        tvLocationStatus.setText("Disabled");

        // Bluetooth
        tvBluetoothStatus.setText("Disabled");
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI selects this app's own details page in system settings.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updatePermissionStatus(); // update status when the user returns to this screen
    }

    // insets apply
    private void setStatusBarInsets() {
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(android.R.id.content), (v, windowInsets) -> {
            Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars());
            try {
                // The placeholder is looked up by id in the layout. If it is missing or is not a
                // View, the check ends this with no change.
                Object placeholderObj = findViewById(R.id.mainStatusBarPlaceholder);
                if (placeholderObj instanceof View) {
                    View placeholderView = (View) placeholderObj; // explicit cast
                    ViewGroup.LayoutParams params = placeholderView.getLayoutParams();
                    if (params != null) {
                        // The placeholder height becomes the top status-bar inset, in pixels.
                        params.height = statusBarInsets.top;
                        placeholderView.setLayoutParams(params);
                    }
                }
            } catch (Exception ignored) {}
            // The insets are returned rather than consumed, so child views still receive them.
            return windowInsets;
        });
    }
    private void setNavigationBarInsets() {
        // Set on the layout root so the content view keeps its status bar listener.
        ViewCompat.setOnApplyWindowInsetsListener(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0), (v, windowInsets) -> {
            // Uses the bottom of all system bars, not only the navigation bar.
            Insets navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            try {
                Object placeholderObj = findViewById(R.id.mainNavigationPlaceholder);
                if (placeholderObj instanceof View) {
                    View placeholderView = (View) placeholderObj;
                    // A zero bottom inset hides the placeholder with GONE instead of giving it
                    // zero height; it stays hidden even if a later pass reports a non-zero inset.
                    if (navBarInsets.bottom != 0) {
                        ViewGroup.LayoutParams params = placeholderView.getLayoutParams();
                        if (params != null) {
                            params.height = navBarInsets.bottom;
                            placeholderView.setLayoutParams(params);
                        }
                    } else {
                        placeholderView.setVisibility(View.GONE);
                    }
                }
            } catch (Exception ignored) {}
            // Called on every inset pass, after the placeholder has been adjusted.
            updateSystemBarIconsColor(R.color.colorBlack);
            return windowInsets;
        });
    }
}
