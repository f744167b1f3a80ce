/*
 * Drives a Play Core flexible app update for one activity. checkAndPromptFlexible fetches update
 * info and either offers a download dialog or, when an earlier download is waiting, a restart
 * snackbar. Accepting the dialog starts the update flow and registers an install-state listener
 * that shows the same snackbar once the download finishes. onResume repeats the downloaded check
 * and onDestroy unregisters the listener, so the host should call both from its matching lifecycle
 * callbacks.
 */
package com.mirovan.studyhub.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;

public class InAppUpdateManager {
    /**
     * Request code handed to startUpdateFlowForResult; the update screen's result comes back to
     * the activity's onActivityResult under this code.
     */
    private static final int UPDATE_REQ_CODE = 9001;

    private final Activity activity;
    private final AppUpdateManager manager;
    private InstallStateUpdatedListener listener;

    public InAppUpdateManager(Activity activity) {
        this.activity = activity;
        this.manager = AppUpdateManagerFactory.create(activity);
    }

    public void checkAndPromptFlexible() {
        manager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                    info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                showUpdateDialog(info);
            } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                // Reached when no flexible update is offered but one is already downloaded and
                // waiting to install.
                showCompleteSnackbar();
            }
        });
    }

    private void showUpdateDialog(AppUpdateInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("Update available");
        builder.setMessage("A new version is available. Download now?");
        builder.setPositiveButton("Download", (d, w) -> startFlexibleUpdate(info));
        builder.setNegativeButton("Later", null);
        builder.show();
    }

    private void startFlexibleUpdate(AppUpdateInfo info) {
        try {
            manager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, UPDATE_REQ_CODE);
            registerListener();
        } catch (Exception e) {
            // Update flow failed
        }
    }

    private void registerListener() {
        // Keeps a second Download tap from registering another listener and producing duplicate
        // snackbars.
        if (listener != null) return;
        listener = installState -> {
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                showCompleteSnackbar();
            }
        };
        manager.registerListener(listener);
    }

    private void showCompleteSnackbar() {
        // LENGTH_INDEFINITE keeps the snackbar up until the user acts; RESTART calls
        // completeUpdate, which installs the downloaded update and restarts the app.
        Snackbar.make(activity.findViewById(android.R.id.content), "Update downloaded",
                        Snackbar.LENGTH_INDEFINITE)
                .setAction("RESTART", v -> manager.completeUpdate())
                .show();
    }

    public void onResume() {
        // Offer restart if an update finished downloading
        manager.getAppUpdateInfo().addOnSuccessListener(info -> {
            if (info.installStatus() == InstallStatus.DOWNLOADED) {
                showCompleteSnackbar();
            }
        });
    }

    public void onDestroy() {
        if (listener != null) {
            manager.unregisterListener(listener);
            // Clearing the field lets registerListener attach a fresh listener if a later flow
            // starts.
            listener = null;
        }
    }
}
