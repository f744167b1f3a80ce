/*
 * Lets the user crop one question out of a photo before passing it on to grade selection. onCreate
 * reads the image URI and subject from the intent and loads the bitmap upright using its EXIF
 * orientation. It then runs ML Kit text recognition to place the crop frame around the largest
 * text block, or falls back to manual cropping when none is found. The rotate and confirm buttons
 * stay hidden until recognition finishes. Rotation and saving run on worker threads and return
 * results through runOnUiThread, and saving writes a JPEG and starts GradeLevelActivity with its
 * file URI and the subject.
 */
package com.mirovan.studyhub.ai.scan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.Text;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class CropActivity extends EdgeToEdgeActivity {

    private static final String TAG = CropActivity.class.getSimpleName();

    private CropImageView cropImageView;
    private ImageView confirmButton;
    private ImageButton rotateButton;
    private ProgressBar progressBar;
    private TextView instructionText;
    /**
     * The upright image as loaded; currentBitmap starts as an immutable copy of it and is replaced
     * by each rotation, so only currentBitmap is ever shown and cropped.
     */
    private Bitmap originalBitmap;
    private Bitmap currentBitmap;
    private String subject;
    /**
     * Counts the quarter turns applied by the rotate button, modulo 360, so four taps bring it
     * back to 0.
     */
    private int currentRotation = 0;
    /**
     * Held while the rotation thread checks and copies currentBitmap and while onDestroy recycles
     * both bitmaps, so those two steps cannot interleave.
     */
    private final Object bitmapLock = new Object();
    /**
     * Kept in a field because the navigation bar listener, registered afterwards on the same view,
     * replaces this one and has to call it itself.
     */
    private OnApplyWindowInsetsListener statusBarInsetsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        
        // The navigation listener must be registered second: ViewCompat keeps one inset listener
        // per view, so it replaces the status bar one and chains to it.
        setStatusBarInsets();
        setNavigationBarInsets();

        // Initialize views
        cropImageView = findViewById(R.id.cropImageView);
        confirmButton = findViewById(R.id.confirm_button);
        rotateButton = findViewById(R.id.rotate_button);
        progressBar = findViewById(R.id.progress_bar);
        instructionText = findViewById(R.id.instruction_text);

        MaterialToolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(v -> finish());

        // Set initial UI state
        instructionText.setText("Analyzing for auto-crop...");
        // The spinner stays up and both buttons stay hidden until the recognition task completes,
        // so the user cannot crop or rotate before the crop view has an image.
        progressBar.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.INVISIBLE);
        rotateButton.setVisibility(View.INVISIBLE);

        String imageUriStr = getIntent().getStringExtra("imageUri");
        subject = getIntent().getStringExtra("subject");

        // Without an image URI there is nothing to crop, so the activity finishes after the toast;
        // the button listeners below are still attached but the screen is closing.
        if (imageUriStr != null) {
            Uri imageUri = Uri.parse(imageUriStr);
            findLargestTextBlockAndSetCrop(imageUri);
        } else {
            Toast.makeText(this, "Image URI not found.", Toast.LENGTH_LONG).show();
            finish();
        }

        confirmButton.setOnClickListener(v -> saveAndProceed());
        
        // Set up rotation button
        rotateButton.setOnClickListener(v -> rotateImage());
    }

    /**
     * Loads the image, shows it in the crop view and uses the largest recognised text block as the
     * starting crop frame. The recognition callbacks are added without an executor, so they run on
     * the main thread and touch views directly. A load failure closes the activity instead.
     */
    private void findLargestTextBlockAndSetCrop(Uri imageUri) {
        try {
            // Load the bitmap with correct orientation
            originalBitmap = loadBitmapWithCorrectOrientation(imageUri);
            currentBitmap = originalBitmap.copy(originalBitmap.getConfig(), false);
            
            // Rotation 0 because the bitmap is already upright, so the returned bounding boxes are
            // in this bitmap's own pixel coordinates, the same ones the crop frame is set in.
            InputImage image = InputImage.fromBitmap(currentBitmap, 0);
            TextRecognizer recognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);

            recognizer.process(image)
                .addOnSuccessListener(visionText -> {
                    Log.d(TAG, "Text recognition successful.");
                    Rect largestBlockBoundingBox = findLargestBlock(visionText);

                    // Set the image in the CropImageView first
                    cropImageView.setImageBitmap(currentBitmap);

                    // A null box means no block had a positive area, which includes the case where
                    // nothing was recognised.
                    if (largestBlockBoundingBox != null) {
                        // The frame grows by 5% of the image width on every side: for a
                        // 1000-pixel-wide image padding is 50, so a block at (100,200)-(400,300)
                        // becomes (50,150)-(450,350), and a left edge that falls below 0 is then
                        // clamped back to 0.
                        int padding = (int) (currentBitmap.getWidth() * 0.05);
                        largestBlockBoundingBox.inset(-padding, -padding);

                        // Ensure the crop rectangle is within the image bounds
                        largestBlockBoundingBox.intersect(0, 0, currentBitmap.getWidth(), currentBitmap.getHeight());

                        cropImageView.setCropRect(largestBlockBoundingBox);
                        instructionText.setText("Auto-crop applied. Adjust if needed.");
                        Toast.makeText(this, "Found a question to crop!", Toast.LENGTH_SHORT).show();
                    } else {
                        handleAutoCropFailure("No text found. Please crop the question manually.");
                    }
                })
                .addOnFailureListener(e -> {
                    Log.e(TAG, "Text recognition failed", e);
                    // The image has to be set here too, since the success branch that normally
                    // sets it did not run.
                    cropImageView.setImageBitmap(currentBitmap);
                    handleAutoCropFailure("Auto-crop failed. Please crop the question manually.");
                })
                .addOnCompleteListener(task -> {
                    // Runs after either the success or the failure listener, so the buttons appear
                    // in both cases and the recognizer is closed once.
                    progressBar.setVisibility(View.GONE);
                    confirmButton.setVisibility(View.VISIBLE);
                    rotateButton.setVisibility(View.VISIBLE);
                    recognizer.close();
                });

        } catch (IOException e) {
            // Only the IOException from loading is caught here; the recognition task reports its
            // own errors through the failure listener.
            Log.e(TAG, "Error loading bitmap from URI", e);
            Toast.makeText(this, "Failed to load image for cropping.", Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            finish();
        }
    }

    /**
     * Loads bitmap with correct orientation by reading EXIF data
     */
    private Bitmap loadBitmapWithCorrectOrientation(Uri imageUri) throws IOException {
        // Load the bitmap
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), imageUri);
        
        // Get EXIF orientation
        int orientation = getImageOrientation(imageUri);
        
        // The pixels are turned by the EXIF angle, e.g. a photo tagged ORIENTATION_ROTATE_90 is
        // rotated 90 degrees so it displays upright; the filter flag true smooths the resampling.
        if (orientation != 0) {
            // Rotate bitmap based on EXIF orientation
            Matrix matrix = new Matrix();
            matrix.postRotate(orientation);
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, 
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            
            // Recycle the original bitmap if it's different
            if (rotatedBitmap != bitmap) {
                // Recycled only when a new bitmap was made; if createBitmap handed back the same
                // instance, that instance is the result and must stay usable.
                bitmap.recycle();
            }
            
            return rotatedBitmap;
        }
        
        return bitmap;
    }

    /**
     * Gets the orientation from EXIF data
     */
    private int getImageOrientation(Uri imageUri) {
        // Opens a second stream on the URI, separate from the bitmap load, and try-with-resources
        // closes it. Only the three plain rotation tags map to an angle; mirrored or transposed
        // tags, a missing tag, a null stream and read errors all yield 0, meaning no rotation.
        try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {
            if (inputStream != null) {
                ExifInterface exif = new ExifInterface(inputStream);
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 
                        ExifInterface.ORIENTATION_NORMAL);
                
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Error reading EXIF data", e);
        }
        
        return 0;
    }

    /**
     * Rotates the current image by 90 degrees
     */
    private void rotateImage() {
        // Nothing to rotate until the image has loaded.
        if (currentBitmap == null) return;
        
        progressBar.setVisibility(View.VISIBLE);
        // Disabled while a rotation runs so a second tap cannot start another one from the same
        // bitmap; re-enabled on the UI thread once the new bitmap is shown.
        rotateButton.setEnabled(false);
        
        // The rotated copy is made off the main thread; swapping currentBitmap and updating the
        // views are posted back to it.
        new Thread(() -> {
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            
            Bitmap rotatedBitmap;
            synchronized (bitmapLock) {
                // If onDestroy has already recycled the bitmap, the thread ends here without
                // making a copy.
                if (currentBitmap.isRecycled()) return;
                rotatedBitmap = Bitmap.createBitmap(currentBitmap, 0, 0,
                        currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, true);
            }
            
            // Each run adds a quarter turn, so 270 becomes 0.
            currentRotation = (currentRotation + 90) % 360;
            
            runOnUiThread(() -> {
                // Recycle the old bitmap if it's different
                if (rotatedBitmap != currentBitmap) {
                    currentBitmap.recycle();
                }
                
                currentBitmap = rotatedBitmap;
                cropImageView.setImageBitmap(currentBitmap);
                cropImageView.resetCropRect(); // Reset crop area for new orientation
                
                progressBar.setVisibility(View.GONE);
                rotateButton.setEnabled(true);
                
                Toast.makeText(this, "Image rotated", Toast.LENGTH_SHORT).show();
            });
        }).start();
    }

    /**
     * Picks the text block with the largest bounding-box area. Areas are computed as long so width
     * times height cannot overflow int. The strict comparison keeps the first of equally large
     * blocks, and because maxArea starts at 0, blocks with no box or zero area are never chosen;
     * when none is chosen the result is null.
     */
    private Rect findLargestBlock(Text visionText) {
        Rect largestBlockBoundingBox = null;
        long maxArea = 0;

        for (Text.TextBlock block : visionText.getTextBlocks()) {
            if (block.getBoundingBox() != null) {
                Rect currentRect = block.getBoundingBox();
                long currentArea = (long) currentRect.width() * currentRect.height();

                if (currentArea > maxArea) {
                    maxArea = currentArea;
                    largestBlockBoundingBox = currentRect;
                }
            }
        }
        return largestBlockBoundingBox;
    }

    /**
     * Shared by the no-text and recognition-failure paths; no crop frame is set here, so the crop
     * view keeps its own default frame.
     */
    private void handleAutoCropFailure(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        instructionText.setText("Crop just one question inside the frame");
    }

    /**
     * Crops, saves and hands off on a worker thread. All three controls stay locked until
     * handleSaveResult restores them on the UI thread, whichever way the save ends.
     */
    private void saveAndProceed() {
        progressBar.setVisibility(View.VISIBLE);
        confirmButton.setEnabled(false);
        rotateButton.setEnabled(false);

        new Thread(() -> {
            Bitmap croppedImage = cropImageView.getCroppedImage();
            if (croppedImage != null) {
                // Ensure the final image is in horizontal orientation
                Bitmap finalImage = ensureHorizontalOrientation(croppedImage);
                Uri croppedImageUri = saveCroppedImage(finalImage);
                
                // When a rotated copy was made and saved, the unrotated crop is no longer needed;
                // when no rotation happened both names refer to the bitmap that was just saved.
                if (finalImage != croppedImage) {
                    croppedImage.recycle();
                }

                runOnUiThread(() -> handleSaveResult(croppedImageUri));
            } else {
                runOnUiThread(() -> handleSaveResult(null));
            }
        }).start();
    }

    /**
     * Ensures the bitmap is in horizontal orientation (landscape).
     * If the bitmap is portrait (height > width), it rotates it 90 degrees clockwise.
     */
    private Bitmap ensureHorizontalOrientation(Bitmap bitmap) {
        // Example: a 300x800 crop is portrait and comes out 800x300, while an 800x300 or 500x500
        // crop is returned as is.
        if (bitmap.getWidth() < bitmap.getHeight()) {
            // Image is portrait, rotate to landscape
            Matrix matrix = new Matrix();
            matrix.postRotate(90);
            Bitmap landscapeBitmap = Bitmap.createBitmap(bitmap, 0, 0, 
                    bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            Log.d(TAG, "Rotated final image to horizontal orientation");
            return landscapeBitmap;
        }
        return bitmap; // Already horizontal or square
    }

    /**
     * Receives null both when the crop view returned no image and when saving failed. On success
     * this activity is not finished, so it stays beneath GradeLevelActivity, which reads the same
     * imageUri and subject keys.
     */
    private void handleSaveResult(Uri croppedImageUri) {
        progressBar.setVisibility(View.GONE);
        confirmButton.setEnabled(true);
        rotateButton.setEnabled(true);

        if (croppedImageUri != null) {
            Intent intent = new Intent(this, GradeLevelActivity.class);
            intent.putExtra("imageUri", croppedImageUri.toString());
            intent.putExtra("subject", subject);
            startActivity(intent);

        } else {
            Toast.makeText(this, "Failed to crop or save image", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 95 into a cropped folder under the app's external
     * files directory, with the current time in the name so each save gets its own file. An
     * IOException is logged and returned as null, which the caller reports as a failure.
     */
    private Uri saveCroppedImage(Bitmap croppedBitmap) {
        File croppedDir = new File(getExternalFilesDir(null), "cropped");
        if (!croppedDir.exists()) {
            croppedDir.mkdirs();
        }

        File croppedFile = new File(croppedDir, "cropped_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(croppedFile)) {
            croppedBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            Log.d(TAG, "Cropped image saved to: " + croppedFile.getAbsolutePath());
            return Uri.fromFile(croppedFile);
        } catch (IOException e) {
            Log.e(TAG, "Error saving cropped image", e);
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Taken so that a rotation thread copying currentBitmap finishes before it is recycled;
        // the identity check keeps one bitmap from being recycled twice.
        synchronized (bitmapLock) {
            if (originalBitmap != null && !originalBitmap.isRecycled()) {
                originalBitmap.recycle();
            }
            if (currentBitmap != null && !currentBitmap.isRecycled() && currentBitmap != originalBitmap) {
                currentBitmap.recycle();
            }
        }
    }

    /**
     * Sizes the status bar placeholder to the top status bar inset. If the layout holds no view
     * with its id, nothing is resized and insets pass through unchanged.
     */
    private void setStatusBarInsets() {
        statusBarInsetsListener = (v, windowInsets) -> {
            int statusBarHeight = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
            // Any exception while resizing is swallowed, so inset dispatch carries on and the
            // insets are still returned.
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
        // Registering on the same content view replaces the status bar listener, so this one calls
        // it at the end and both placeholders are sized on each inset pass. A zero bottom inset
        // hides the navigation placeholder instead of giving it zero height.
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
