/*
 * Runs a CameraX back-camera preview with still capture, lets the user pick one of five subjects,
 * and sends either a captured photo or a photo from the system picker to CropActivity with that
 * subject. The camera starts once permission is held, either right away or after the prompt; if it
 * is refused or fails, the gallery still works. Captured photos are written to the cache directory
 * and passed on as file URIs. The flash toggle keeps its state in flashOn and applies it to
 * whichever camera objects exist at that moment.
 */
package com.mirovan.studyhub.ai.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityHomeworkScanBinding;

import java.io.File;

/**
 * Homework scan: shoot the question with the camera (or pick a photo), choose a subject, and hand the image to
 * CropActivity with the extras "imageUri" and "subject".
 */
public class HomeworkScanActivity extends EdgeToEdgeActivity {
    private static final String TAG = "HomeworkScanActivity";

    private ActivityHomeworkScanBinding binding;
    /**
     * Null until startCamera's listener has bound the camera, which is why takePhoto and the flash
     * toggle check it.
     */
    private ImageCapture imageCapture;
    private Camera camera;
    private boolean flashOn = false;
    /**
     * Used until a subject button is tapped; after that it holds the tapped button's visible text.
     */
    private String subject = "All Subjects";

    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<String> cameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) startCamera();
                else Toast.makeText(this, "Camera permission denied. Pick a photo instead.", Toast.LENGTH_SHORT).show();
            });

    private final ActivityResultLauncher<PickVisualMediaRequest> pickImage =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                // A null uri means the user left the picker without choosing.
                if (uri != null) openCrop(uri);
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeworkScanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Button[] subjects = {binding.allSubjectsButton, binding.mathButton, binding.physicsButton,
                binding.chemistryButton, binding.biologyButton};
        // Every listener walks the same array, so a tap selects its own button and clears the
        // other four, leaving exactly one selected.
        for (Button b : subjects) {
            b.setOnClickListener(v -> {
                subject = b.getText().toString();
                for (Button other : subjects) other.setSelected(other == b);
            });
        }
        binding.allSubjectsButton.setSelected(true);

        binding.closeButton.setOnClickListener(v -> finish());
        binding.bottomCloseButton.setOnClickListener(v -> finish());
        binding.historyButton.setOnClickListener(v -> startActivity(new Intent(this, AiScanHistory.class)));
        binding.historyTab.setOnClickListener(v -> startActivity(new Intent(this, AiScanHistory.class)));
        binding.galleryButton.setOnClickListener(v -> pickImage.launch(new PickVisualMediaRequest.Builder()
                .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build()));
        binding.captureButton.setOnClickListener(v -> takePhoto());
        binding.flashButton.setOnClickListener(v -> {
            // The flag flips even before a camera is bound. The torch lights the preview now only
            // where a flash unit exists, and the flash mode takes effect at the next capture.
            flashOn = !flashOn;
            if (camera != null && camera.getCameraInfo().hasFlashUnit()) camera.getCameraControl().enableTorch(flashOn);
            if (imageCapture != null) imageCapture.setFlashMode(flashOn ? ImageCapture.FLASH_MODE_ON : ImageCapture.FLASH_MODE_OFF);
        });

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            cameraPermission.launch(Manifest.permission.CAMERA);
        }
    }

    private void startCamera() {
        // The provider arrives asynchronously; the listener runs on the main executor, so it can
        // touch views and fields directly.
        ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(this);
        future.addListener(() -> {
            try {
                ProcessCameraProvider provider = future.get();
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(binding.viewFinder.getSurfaceProvider());
                imageCapture = new ImageCapture.Builder().build();
                // Clears earlier use cases, so calling startCamera again rebinds instead of
                // failing on a conflict.
                provider.unbindAll();
                // Binding to this activity's lifecycle opens and closes the camera as the activity
                // starts and stops.
                camera = provider.bindToLifecycle(this, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture);
            } catch (Exception e) {
                // Failures of future.get or of binding land here, leaving imageCapture and camera
                // as they were.
                Log.e(TAG, "Camera start failed", e);
                Toast.makeText(this, "Camera not available. Pick a photo instead.", Toast.LENGTH_SHORT).show();
            }
        }, ContextCompat.getMainExecutor(this));
    }

    private void takePhoto() {
        if (imageCapture == null) {
            Toast.makeText(this, "Camera not ready", Toast.LENGTH_SHORT).show();
            return;
        }
        // The time-based name gives each capture its own file in the app's cache.
        File photo = new File(getCacheDir(), "scan_" + System.currentTimeMillis() + ".jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(),
                ContextCompat.getMainExecutor(this), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults results) {
                        // Runs on the main executor, so it can start the next activity directly.
                        openCrop(Uri.fromFile(photo));
                    }

                    @Override
                    public void onError(ImageCaptureException e) {
                        Log.e(TAG, "Capture failed", e);
                        Toast.makeText(HomeworkScanActivity.this, "Capture failed", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void openCrop(Uri uri) {
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("imageUri", uri.toString());
        intent.putExtra("subject", subject);
        startActivity(intent);
    }
}
