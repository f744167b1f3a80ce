/*
 * Collects a lost-or-found post through a form and submits it through LostFoundViewModel, with up
 * to five photos. Each photo comes from the gallery or the camera, goes through a crop screen,
 * then through a dialog where the user paints black boxes over chosen areas, and is saved to the
 * cache before it joins selectedImages. The submit button only opens a preview dialog; that
 * dialog's Submit runs startSubmit, which validates the form, fills a progress dialog with one
 * step per field and calls createItem. observeViewModel collects createResult and moves the
 * progress dialog through Loading, Success or Error, holding it on screen for a minimum time
 * before showing the outcome. isSubmitting ties this together: it is set in startSubmit, results
 * are ignored while it is false, and it is cleared only after the delayed success or error UI has
 * run.
 */
package com.mirovan.sellie.activities

import androidx.appcompat.app.AppCompatActivity
import android.Manifest
import android.app.DatePickerDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.adapters.SelectedImagesAdapter
import com.mirovan.sellie.models.LostFoundCategories
import com.mirovan.sellie.models.LostFoundType
import com.mirovan.sellie.utils.NetworkResult
import com.mirovan.sellie.utils.PublishingProgressDialog
import com.mirovan.sellie.utils.SharedPrefsManager
import com.mirovan.sellie.viewmodels.LostFoundViewModel
import com.mirovan.sellie.views.RedactableImageView
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityCreateLostFoundBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt-injected activity; the university is pinned to SINGLE_SCHOOL_UNIVERSITY_ID in onCreate and
 * the location is limited to SINGLE_SCHOOL_LOCATIONS.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class CreateLostFoundActivity : Hilt_CreateLostFoundActivity() {

    /**
     * validateForm and prepareProgressDialogBeforeUpload both accept a location only on an exact
     * match with one of these entries after trimming.
     */
    companion object {
        private const val SINGLE_SCHOOL_UNIVERSITY_ID = 1
        private val SINGLE_SCHOOL_LOCATIONS = arrayOf(
            "Runda",
            "Gatunga",
            "Marimenti",
            "Gekuri",
            "0.5 Upper Hill",
            "0.5 Gatunga",
            "Makuti"
        )
    }

    /**
     * Inflated first in onCreate; every other method reads views through it.
     */
    private lateinit var binding: ActivityCreateLostFoundBinding
    /**
     * Created in setupImagePicker, and holds the same selectedImages list rather than a copy of
     * it.
     */
    private lateinit var imageAdapter: SelectedImagesAdapter

    /**
     * True from startSubmit until the delayed success or error handling ends. It blocks a second
     * submit from the form button, the preview button and startSubmit, and makes the createResult
     * collector drop any emission that arrives while no submission is running.
     */
    private var isSubmitting = false
    @Inject
    lateinit var prefsManager: SharedPrefsManager
    /**
     * Created either in prepareProgressDialogBeforeUpload or on Loading when none is showing. It
     * is set back to null after every dismissal so the next submit builds a fresh one.
     */
    private var progressDialog: PublishingProgressDialog? = null
    /**
     * elapsedRealtime taken when submission starts; the result handlers subtract it to know how
     * long the progress dialog has already been visible.
     */
    private var submitStartMs: Long = 0L

    /**
     * Content URI of the cache file handed to the camera. It is set by openCamera or restored from
     * saved state before cameraLauncher reads it; onSaveInstanceState checks isInitialized because
     * it stays unset until the camera is used.
     */
    private lateinit var tempImageUri: Uri

    /**
     * Scoped to the activity through viewModels(), so the same instance and its createResult
     * outlive a configuration change.
     */
    private val viewModel: LostFoundViewModel by viewModels()

    /**
     * URIs of finished images, already cropped and redacted. Both adapters read this same list, so
     * each change needs a matching notify call. Every add path first checks for a limit of 5.
     */
    private val selectedImages = mutableListOf<Uri>()
    /**
     * Updated by the type chip listener; it starts as LOST to match the reward field being
     * visible.
     */
    private var selectedType: LostFoundType = LostFoundType.LOST
    /**
     * Holds yyyy-MM-dd for submission; empty means no date picked yet, which validateForm rejects.
     */
    private var selectedDate = ""
    private var selectedUniversityId: Int? = 1
    private var selectedUniversityName: String? = "Single School"
    /**
     * Comes from the category_id extra; null means createItem takes the category from the spinner
     * position.
     */
    private var selectedCategoryId: Int? = null
    private var selectedCategoryName: String? = null


    /**
     * Cancelled results change nothing. A missing or -1 id falls back to the single-school id and
     * name, so the university is never left unset.
     */
    private val universityPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            val uniId = data?.getIntExtra("selected_university_id", -1) ?: -1
            val uniName = data?.getStringExtra("selected_university_name") ?: ""

            if (uniId != -1) {
                selectedUniversityId = uniId
                selectedUniversityName = uniName
            } else {
                selectedUniversityId = SINGLE_SCHOOL_UNIVERSITY_ID
                selectedUniversityName = "Single School"
            }
            updateUniversityChip()
        }
    }

    /**
     * The result comes back through universityPickerLauncher, which handles both a real choice and
     * a missing id.
     */
    private fun openUniversityPicker() {
        val intent = Intent(this, UniversityPickerActivity::class.java).apply {
            putExtra("allow_clear", false)
        }
        universityPickerLauncher.launch(intent)
    }

    /**
     * Falls back to the single-school label when no name is set.
     */
    private fun updateUniversityChip() {
        binding.chipUniversity.text = selectedUniversityName ?: "Single School"
    }

    /**
     * An image joins the list only after the redaction dialog's Apply, so cancelling at the crop
     * or redaction step adds nothing. A failed or cancelled crop only prints the error, if there
     * is one.
     */
    private val cropImageLauncher = registerForActivityResult(CropImageContract()) { result ->
        if (result.isSuccessful) {
            val croppedUri = result.uriContent
            if (croppedUri != null) {
                openRedactionDialog(croppedUri)
            } else {
                Toast.makeText(this, "Failed to crop image", Toast.LENGTH_SHORT).show()
            }
        } else {
            result.error?.printStackTrace()
        }
    }

    /**
     * The picker allows five, but only the free slots are used. For example, with 3 images held
     * and 4 picked, 2 go on to cropping and a toast reports the limit. With 0 slots free, nothing
     * is cropped.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5)
    ) { uris ->
        if (uris.isNotEmpty()) {
            val remainingSlots = 5 - selectedImages.size
            val imagesToProcess = uris.take(remainingSlots)

            if (imagesToProcess.isEmpty()) {
                Toast.makeText(this, "Maximum 5 images allowed", Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }

            imagesToProcess.forEach { uri ->
                startCrop(uri)
            }

            if (uris.size > remainingSlots) {
                Toast.makeText(this, "Maximum 5 images allowed", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * A denied permission only shows a toast; the user can tap the camera button again to be asked
     * again.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openCamera()
        } else {
            Toast.makeText(this, "Camera permission required to take photo", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The count is checked again on return because the list is only checked before the camera
     * opens. The photo is in the file behind tempImageUri, which goes to cropping like gallery
     * images.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        if (success) {
            if (selectedImages.size >= 5) {
                Toast.makeText(this, "Maximum 5 images allowed", Toast.LENGTH_SHORT).show()
                return@registerForActivityResult
            }
            startCrop(tempImageUri)
        }
    }


    /**
     * Crops are written as JPEG at quality 90; the cropped URI comes back to cropImageLauncher.
     */
    private fun startCrop(uri: Uri) {
        val cropImageOptions = CropImageOptions(
            cropShape = CropImageView.CropShape.RECTANGLE,
            guidelines = CropImageView.Guidelines.ON,
            outputCompressFormat = Bitmap.CompressFormat.JPEG,
            outputCompressQuality = 90
        )

        val cropImageContractOptions = CropImageContractOptions(uri, cropImageOptions)
        cropImageLauncher.launch(cropImageContractOptions)
    }

    /**
     * State is restored before setupImagePicker, so the adapter and the visibility check see the
     * restored images. updatePreSelectedValues runs after setupSpinners because it needs the
     * spinner count, and after setupListeners so that checking a type chip also fires the listener
     * that sets selectedType and the reward field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateLostFoundBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isSubmitting = false
        submitStartMs = 0L
        // A recreated form gets back the date, the photos and a pending camera file, which its
        // fields don't keep.
        savedInstanceState?.getString("selected_date")?.let { selectedDate = it }
        savedInstanceState?.getStringArrayList("selected_images")?.mapTo(selectedImages) { Uri.parse(it) }
        savedInstanceState?.getString("temp_image_uri")?.let { tempImageUri = Uri.parse(it) }

        // -1 is the default for a missing extra and means no category was passed.
        val categoryId = intent.getIntExtra("category_id", -1)
        selectedCategoryId = if (categoryId != -1) categoryId else null
        selectedCategoryName = intent.getStringExtra("category_name")

        // Always set to the single-school values, whatever the launcher or saved state held.
        selectedUniversityId = SINGLE_SCHOOL_UNIVERSITY_ID
        selectedUniversityName = "Single School"

        setupToolbar()
        setupSpinners()
        setupImagePicker()
        setupListeners()
        observeViewModel()
        updatePreSelectedValues()
        updateUniversityChip()

        // University chip is hidden in single-school mode.
        binding.chipUniversity.visibility = View.GONE
    }

    /**
     * Only the date, image URIs and pending camera file are saved here; the ViewModel keeps the
     * submission result.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selected_date", selectedDate)
        outState.putStringArrayList("selected_images", ArrayList(selectedImages.map { it.toString() }))
        if (::tempImageUri.isInitialized) outState.putString("temp_image_uri", tempImageUri.toString())
    }

    /**
     * dismiss can throw once the window is gone, so the exception is swallowed and the reference
     * cleared either way.
     */
    override fun onDestroy() {
        try {
            progressDialog?.dismiss()
        } catch (_: Exception) {
        }
        progressDialog = null
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.toolbarMain.tvToolbarTitle.text = "Post Lost | Found Item"

        binding.toolbarMain.imageArrowBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }


    /**
     * createItem and updatePreSelectedValues turn a position into an id as position + 1. The
     * category list order must therefore match ids starting at 1.
     */
    private fun setupSpinners() {
        // Category Spinner
        val categories = LostFoundCategories.getCategories()
        val categoryAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, categories)
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerCategory.adapter = categoryAdapter
    }

    /**
     * The remove callback deletes by adapter position, then hides the list if it became empty.
     */
    private fun setupImagePicker() {
        imageAdapter = SelectedImagesAdapter(selectedImages) { position ->
            selectedImages.removeAt(position)
            imageAdapter.notifyItemRemoved(position)
            updateImagesVisibility()
        }
        binding.rvSelectedImages.apply {
            layoutManager = LinearLayoutManager(this@CreateLostFoundActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }

        updateImagesVisibility()
    }

    /**
     * Selecting Found hides the reward field and clears it, so createItem sends a null reward for
     * found items.
     */
    private fun setupListeners() {
        // Type toggle using ChipGroup
        binding.chipGroupType.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.chipLost -> {
                    selectedType = LostFoundType.LOST
                    binding.layoutReward.visibility = View.VISIBLE
                }
                R.id.chipFound -> {
                    selectedType = LostFoundType.FOUND
                    binding.layoutReward.visibility = View.GONE
                    binding.etReward.text?.clear()
                }
            }
        }

        // Date picker
        binding.etDate.setOnClickListener { showDatePicker() }

        // Allow only predefined single-school locations.
        binding.etLocation.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            setOnClickListener { showLocationPickerDialog() }
        }

        // Image selection
        binding.btnAddImages.setOnClickListener {
            showImagePickerBottomSheet()
        }

        binding.btnTakePhoto.setOnClickListener {
            if (selectedImages.size >= 5) {
                Toast.makeText(this, "Maximum 5 images allowed", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            checkCameraPermissionAndOpenCamera()
        }

        // This button only opens the preview; the actual submission starts from the preview's
        // Submit button.
        binding.btnSubmit.setOnClickListener {
            if (isSubmitting) return@setOnClickListener
            openPreviewDialog()
        }

    }

    /**
     * indexOf gives -1 when the current text is empty or not in the list, which leaves no item
     * pre-checked.
     */
    private fun showLocationPickerDialog() {
        val currentLocation = binding.etLocation.text?.toString()?.trim().orEmpty()
        val selectedIndex = SINGLE_SCHOOL_LOCATIONS.indexOf(currentLocation)

        MaterialAlertDialogBuilder(this)
            .setTitle("Select location")
            .setSingleChoiceItems(SINGLE_SCHOOL_LOCATIONS, selectedIndex) { dialog, which ->
                binding.etLocation.setText(SINGLE_SCHOOL_LOCATIONS[which])
                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }


    /**
     * Each button closes the sheet whatever it did. Gallery and camera repeat the five-image check
     * before starting.
     */
    private fun showImagePickerBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = LayoutInflater.from(this)
            .inflate(R.layout.bottom_sheet_image_picker, null)

        bottomSheetDialog.setContentView(view)

        bottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val btnGallery = view.findViewById<MaterialButton>(R.id.button_gallery)
        val btnTakePhoto = view.findViewById<MaterialButton>(R.id.button_take_photo)
        val btnRemoveAll = view.findViewById<MaterialButton>(R.id.button_remove_all)

        btnGallery.setOnClickListener {
            if (selectedImages.size >= 5) {
                Toast.makeText(this, "Maximum 5 images allowed", Toast.LENGTH_SHORT).show()
            } else {
                openImagePicker()
            }
            bottomSheetDialog.dismiss()
        }

        btnTakePhoto.setOnClickListener {
            if (selectedImages.size >= 5) {
                Toast.makeText(this, "Maximum 5 images allowed", Toast.LENGTH_SHORT).show()
            } else {
                checkCameraPermissionAndOpenCamera()
            }
            bottomSheetDialog.dismiss()
        }

        btnRemoveAll.setOnClickListener {
            if (selectedImages.isEmpty()) {
                Snackbar.make(binding.root, "No images to remove", Snackbar.LENGTH_SHORT).show()
            } else {
                // The whole list changed, so notifyDataSetChanged is used instead of per-item
                // calls.
                selectedImages.clear()
                imageAdapter.notifyDataSetChanged()
                updateImagesVisibility()
                Snackbar.make(
                    binding.root,
                    "All images removed",
                    Snackbar.LENGTH_SHORT
                ).show()
            }
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.setContentView(view)

        bottomSheetDialog.show()
    }

    /**
     * Collects for the activity's lifetime. Each result type first checks isSubmitting, and null,
     * emitted after clearCreateResult, is ignored.
     */
    private fun observeViewModel() {
        lifecycleScope.launch {
            viewModel.createResult.collect { result ->
                when (result) {
                    is NetworkResult.Loading -> {
                        if (!isSubmitting) return@collect
                        // The button stays disabled until a Success or Error arrives.
                        binding.btnSubmit.isEnabled = false

                        // A dialog may already exist from prepareProgressDialogBeforeUpload; a new
                        // one is made only if none is showing.
                        val dialog = progressDialog
                        if (dialog == null || !dialog.isShowing) {
                            progressDialog = PublishingProgressDialog(this@CreateLostFoundActivity, false).also {
                                it.show()
                            }
                        }
                        progressDialog?.finishValidatingAndMoveNext()
                    }

                    is NetworkResult.Success -> {
                        if (!isSubmitting) return@collect
                        binding.btnSubmit.isEnabled = true

                        progressDialog?.moveToPublishing()

                        // Without expiresAt, or if it cannot be parsed, the expiry line is left
                        // out of the message.
                        val expiryAt = result.data?.expiresAt
                        val expiryText = expiryAt?.let { formatIsoToNiceLocal(it) }
                        val finalMessage = buildString {
                            append("Your post was submitted and is now pending approval.")
                            if (expiryText != null) {
                                append("\n\nExpiry Date: ")
                                append(expiryText)
                            }
                            append("\n\nYou can still see it in My Lost & Found Items while the admin reviews it.")
                        }

                        // Keep the progress dialog on screen for a minimum time before showing the outcome
                        val elapsed = SystemClock.elapsedRealtime() - submitStartMs
                        val minVisible = 1600L
                        val delayMs = (minVisible - elapsed).coerceAtLeast(0)

                        // Fills every step, shows success for 350 ms, and closes the progress
                        // dialog before the final dialog. isSubmitting and the result are cleared
                        // last, so no new submit can start while this runs.
                        suspend fun showSuccessUi() {
                            progressDialog?.apply {
                                completeAllValidations()
                                setMediaProgress(100, "Done")
                                setOverallProgress(100, "Item submitted successfully")
                            }
                            progressDialog?.showSuccess("Submitted for approval successfully!")

                            delay(350)

                            progressDialog?.dismiss()
                            progressDialog = null

                            showPostedSuccessDialog(finalMessage)

                            isSubmitting = false
                            viewModel.clearCreateResult()
                        }

                        // The delayed work runs in the activity's lifecycle scope and is cancelled if
                        // the activity is destroyed.
                        lifecycleScope.launch {
                            delay(delayMs)
                            showSuccessUi()
                        }
                    }

                    is NetworkResult.Error -> {
                        if (!isSubmitting) return@collect
                        binding.btnSubmit.isEnabled = true

                        // The dialog is moved to the publishing stage before the failure is marked
                        // on it.
                        progressDialog?.moveToPublishing()
                        progressDialog?.apply {
                            failAllValidations(result.message)
                            setMediaProgress(0, "Upload failed")
                            setOverallProgress(0, "Failed to publish item")
                        }

                        // Failures use a shorter minimum of 1000 ms; the error then stays visible
                        // for another 1500 ms before the toast.
                        val elapsed = SystemClock.elapsedRealtime() - submitStartMs
                        val minVisible = 1000L
                        val delayMs = (minVisible - elapsed).coerceAtLeast(0)

                        lifecycleScope.launch {
                            delay(delayMs)
                            progressDialog?.showError(result.message ?: "Failed to submit item")
                            delay(1500)
                            progressDialog?.dismiss()
                            progressDialog = null
                            Toast.makeText(
                                this@CreateLostFoundActivity,
                                result.message ?: "Submission failed",
                                Toast.LENGTH_LONG
                            ).show()
                            isSubmitting = false
                            viewModel.clearCreateResult()
                        }
                    }

                    // createResult is null after clearCreateResult, or before any submission.
                    null -> Unit
                }
            }
        }
    }

    /**
     * Dismisses any progress dialog still open. Close keeps the form as filled; Go back reports
     * RESULT_OK to the caller and finishes.
     */
    private fun showPostedSuccessDialog(message: String) {
        progressDialog?.dismiss()
        progressDialog = null

        MaterialAlertDialogBuilder(this)
            .setTitle("Submitted")
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton("Close") { dialog, _ ->
                dialog.dismiss()
            }
            .setNeutralButton("Go back") { dialog, _ ->
                dialog.dismiss()
                setResult(RESULT_OK)
                finish()
            }
            .show()
    }

    /**
     * Opens on today, and maxDate blocks future days. The chosen day is kept twice: as yyyy-MM-dd
     * in selectedDate for submission, and in MMM dd, yyyy form in the field for display.
     */
    private fun showDatePicker() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                selectedDate = dateFormat.format(calendar.time)

                val displayFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
                binding.etDate.setText(displayFormat.format(calendar.time))
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * The picker is offered only while a slot is free; imagePickerLauncher then trims the returned
     * list to the free slots.
     */
    private fun openImagePicker() {
        val remainingSlots = 5 - selectedImages.size
        if (remainingSlots <= 0) {
            Toast.makeText(this, "Maximum 5 images allowed", Toast.LENGTH_SHORT).show()
            return
        }
        imagePickerLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
        )
    }

    /**
     * With permission already granted the camera opens at once; otherwise cameraPermissionLauncher
     * asks and opens it on grant.
     */
    private fun checkCameraPermissionAndOpenCamera() {
        val cameraPermission = Manifest.permission.CAMERA
        if (ContextCompat.checkSelfPermission(
                this,
                cameraPermission
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCamera()
        } else {
            cameraPermissionLauncher.launch(cameraPermission)
        }
    }

    /**
     * Each photo gets a new temp file in cacheDir. getUriForFile throws if no FileProvider matches
     * that authority and path, which lands in the catch and shows a toast instead of opening the
     * camera.
     */
    private fun openCamera() {
        try {
            val imageFile = File.createTempFile(
                "lost_found_camera_",
                ".jpg",
                cacheDir
            )
            tempImageUri = FileProvider.getUriForFile(
                this,
                "${applicationContext.packageName}.provider",
                imageFile
            )
            cameraLauncher.launch(tempImageUri)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, "Unable to open camera", Toast.LENGTH_SHORT).show()
        }
    }


    /**
     * Hides the strip when there are no images so no empty row takes space.
     */
    private fun updateImagesVisibility() {
        binding.rvSelectedImages.visibility =
            if (selectedImages.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Category id N selects spinner index N-1; for example id 3 selects index 2 and locks the
     * spinner. An id outside the spinner range is ignored and the spinner stays editable. For the
     * type extra, FOUND checks the Found chip and any other value checks Lost.
     */
    private fun updatePreSelectedValues() {
        // Pre-select category if coming from category screen
        selectedCategoryId?.let { categoryId ->
            val index = categoryId - 1
            if (index >= 0 && index < binding.spinnerCategory.count) {
                binding.spinnerCategory.setSelection(index)
                binding.spinnerCategory.isEnabled = false // Lock category
            }
        }
        // The lost & found home's "post lost" / "post found" buttons pass the type to start with.
        intent.getStringExtra("type")?.let {
            (if (LostFoundType.fromString(it) == LostFoundType.FOUND) binding.chipFound else binding.chipLost).isChecked = true
        }
    }

    /**
     * Checks run in order and stop at the first failure, putting the error and focus on that
     * field. The reward is not checked; createItem turns a non-number into null.
     */
    private fun validateForm(): Boolean {
        val title = binding.etTitle.text.toString().trim()
        val description = binding.etDescription.text.toString().trim()
        val location = binding.etLocation.text.toString().trim()
        val contactInfo = binding.etContactInfo.text.toString().trim()


        if (title.isEmpty()) {
            binding.etTitle.error = "Title is required"
            binding.etTitle.requestFocus()
            return false
        }
        if (description.isEmpty()) {
            binding.etDescription.error = "Description is required"
            binding.etDescription.requestFocus()
            return false
        }
        if (location.isEmpty()) {
            binding.etLocation.error = "Location is required"
            binding.etLocation.requestFocus()
            return false
        }
        // The field only takes values from the picker, but this still rejects anything else, such
        // as text restored from saved view state.
        if (!SINGLE_SCHOOL_LOCATIONS.contains(location)) {
            binding.etLocation.error = "Please choose one of the allowed locations"
            binding.etLocation.requestFocus()
            return false
        }
        if (selectedDate.isEmpty()) {
            Toast.makeText(this, "Please select a date", Toast.LENGTH_SHORT).show()
            return false
        }
        if (contactInfo.isEmpty()) {
            binding.etContactInfo.error = "Contact information is required"
            binding.etContactInfo.requestFocus()
            return false
        }
        if (selectedImages.isEmpty()) {
            Toast.makeText(this, "Please add at least one image", Toast.LENGTH_SHORT).show()
            return false
        }

        if (binding.chipGroupType.checkedChipId == View.NO_ID) {
            Toast.makeText(this, "Please select Lost or Found", Toast.LENGTH_SHORT).show()
            return false
        }


        return true
    }

    /**
     * Counts seven checks and uses integer division, so 5 filled gives 500 / 7 = 71. Unlike
     * validateForm, a location only needs to be non-empty here.
     */
    private fun calculatePreviewCompleteness(): Int {
        var filled = 0
        if (binding.etTitle.text?.toString()?.trim()?.isNotEmpty() == true) filled++
        if (binding.etDescription.text?.toString()?.trim()?.isNotEmpty() == true) filled++
        if (binding.etLocation.text?.toString()?.trim()?.isNotEmpty() == true) filled++
        if (selectedDate.isNotEmpty()) filled++
        if (binding.etContactInfo.text?.toString()?.trim()?.isNotEmpty() == true) filled++
        if (selectedImages.isNotEmpty()) filled++
        if (binding.chipGroupType.checkedChipId != View.NO_ID) filled++
        return (filled * 100) / 7
    }

    /**
     * Runs only after validateForm passed, so normally every step completes; the dialog only shows
     * the checks. Overall progress is 8 + (index + 1) * 4, from 12 for the first step to 36 for
     * the seventh, so coerceIn never changes it.
     */
    private fun prepareProgressDialogBeforeUpload() {
        if (progressDialog?.isShowing != true) {
            progressDialog = PublishingProgressDialog(this, isEditMode = false).also { it.show() }
        }

        val title = binding.etTitle.text?.toString()?.trim().orEmpty()
        val description = binding.etDescription.text?.toString()?.trim().orEmpty()
        val location = binding.etLocation.text?.toString()?.trim().orEmpty()
        val contact = binding.etContactInfo.text?.toString()?.trim().orEmpty()

        val validationChecks = listOf(
            PublishingProgressDialog.ValidationStep.TITLE to (title.isNotEmpty()),
            PublishingProgressDialog.ValidationStep.DESCRIPTION to (description.isNotEmpty()),
            PublishingProgressDialog.ValidationStep.LOCATION to (location.isNotEmpty() && SINGLE_SCHOOL_LOCATIONS.contains(location)),
            PublishingProgressDialog.ValidationStep.DATE to selectedDate.isNotBlank(),
            PublishingProgressDialog.ValidationStep.CONTACT to contact.isNotEmpty(),
            PublishingProgressDialog.ValidationStep.IMAGES to selectedImages.isNotEmpty(),
            PublishingProgressDialog.ValidationStep.TYPE to (binding.chipGroupType.checkedChipId != View.NO_ID)
        )

        validationChecks.forEachIndexed { index, (step, ok) ->
            val label = step.label.lowercase(Locale.getDefault())
            progressDialog?.startValidationStep(step, "Checking $label...")
            if (ok) {
                progressDialog?.completeValidationStep(step)
            } else {
                progressDialog?.failValidationStep(step, "Missing $label")
            }
            val percent = (8 + ((index + 1) * 4)).coerceIn(0, 100)
            progressDialog?.setOverallProgress(percent, "Validated $label")
        }
    }

    /**
     * On failure the scroll is posted so it runs after the current frame, moving the form back to
     * the top. The flag and start time are set before the dialog appears so the minimum-visible
     * timing counts from here.
     */
    private fun startSubmit() {
        if (isSubmitting) return
        if (!validateForm()) {
            binding.nsPostLostFoundScroll.post {
                binding.nsPostLostFoundScroll.smoothScrollTo(0, 0)
            }
            return
        }

        isSubmitting = true
        submitStartMs = SystemClock.elapsedRealtime()

        prepareProgressDialogBeforeUpload()
        createItem()
    }

    /**
     * Reads the fields again rather than using validateForm's values. An empty reward and an
     * unparsable one both become null. Any image whose path resolves to an empty string is
     * dropped, so the list sent can be shorter than selectedImages.
     */
    private fun createItem() {
        val title = binding.etTitle.text.toString().trim()
        val description = binding.etDescription.text.toString().trim()
        val categoryId = selectedCategoryId ?: (binding.spinnerCategory.selectedItemPosition + 1)
        val location = binding.etLocation.text.toString().trim()
        val contactInfo = binding.etContactInfo.text.toString().trim()
        val rewardStr = binding.etReward.text.toString().trim()
        val reward = if (rewardStr.isNotEmpty()) rewardStr.toDoubleOrNull() else null

        val imagePaths = selectedImages.map { uri ->
            getRealPathFromURI(uri) ?: ""
        }.filter { it.isNotEmpty() }

        viewModel.createItem(
            title = title,
            description = description,
            type = selectedType,
            categoryId = categoryId,
            location = location,
            dateLostFound = selectedDate,
            contactInfo = contactInfo,
            reward = reward,
            universityId = selectedUniversityId,
            images = imagePaths
        )

    }

    /**
     * Reads the MediaStore DATA column when the resolver returns a row that has it. Otherwise it
     * falls back to uri.path, which for the file URIs made by saveBitmapToCache is the file's
     * absolute path.
     */
    private fun getRealPathFromURI(uri: Uri): String? {
        var path: String? = null
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                if (columnIndex != -1) {
                    path = cursor.getString(columnIndex)
                }
            }
        }
        return path ?: uri.path
    }


    /**
     * Shows the cropped bitmap in a RedactableImageView. Apply paints the drawn boxes into a copy,
     * saves it as a new cache file and adds that file to the list. Cancel adds nothing.
     */
    private fun openRedactionDialog(uri: Uri) {
        val view = layoutInflater.inflate(R.layout.dialog_redact_image, null)
        val redactableImageView = view.findViewById<RedactableImageView>(R.id.redactableImageView)
        val originalBitmap = loadBitmapFromUri(uri)

        if (originalBitmap == null) {
            Toast.makeText(this, "Failed to load image", Toast.LENGTH_SHORT).show()
            return
        }

        redactableImageView.setImageBitmap(originalBitmap)

        MaterialAlertDialogBuilder(this)
            .setTitle("Hide sensitive details")
            .setView(view)
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Apply") { dialog, _ ->
                val redactionRects = redactableImageView.getRedactionRects()
                val redactedBitmap =
                    createRedactedBitmap(originalBitmap, redactionRects, redactableImageView)

                // Save redacted bitmap to cache and get URI
                val redactedFile = saveBitmapToCache(redactedBitmap)
                val redactedUri = redactedFile.toUri()

                // Add to selected images list and update adapter
                selectedImages.add(redactedUri)
                imageAdapter.notifyItemInserted(selectedImages.size - 1)
                updateImagesVisibility()
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Returns null when the stream cannot be opened or the data cannot be decoded; the caller then
     * shows a toast.
     */
    private fun loadBitmapFromUri(uri: Uri): Bitmap? {
        return try {
            val inputStream: InputStream? = contentResolver.openInputStream(uri)
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream?.close()
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Draws on a mutable ARGB_8888 copy, so the original bitmap is left untouched. The boxes are
     * in view coordinates, so the inverted image matrix maps them back to bitmap pixels. For
     * example, with the image shown at half size and no offset, the view box (10,10,50,50) becomes
     * (20,20,100,100).
     */
    private fun createRedactedBitmap(
        original: Bitmap,
        redactionRects: List<RectF>,
        imageView: RedactableImageView
    ): Bitmap {
        val redactedBitmap = original.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(redactedBitmap)
        val matrix = Matrix()
        // If the matrix cannot be inverted, invert returns false and leaves matrix as identity, so
        // the boxes are drawn unmapped.
        imageView.getImageMatrix().invert(matrix)

        val paint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // A single RectF is reused for every box; mapRect overwrites it each time.
        val mappedRect = RectF()
        for (rect in redactionRects) {
            matrix.mapRect(mappedRect, rect)
            canvas.drawRect(mappedRect, paint)
        }
        return redactedBitmap
    }

    /**
     * The name is based on the current time, and the file is written as JPEG at quality 90, the
     * same as the crop output.
     */
    private fun saveBitmapToCache(bitmap: Bitmap): File {
        val file = File(cacheDir, "redacted_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
        return file
    }


    /**
     * Read-only adapter over the live selectedImages list for the preview dialog.
     */
    private class PreviewImagesAdapter(
        private val items: List<Uri>
    ) : RecyclerView.Adapter<PreviewImagesAdapter.PreviewImageViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewImageViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_preview_image, parent, false)
            return PreviewImageViewHolder(view)
        }

        override fun onBindViewHolder(holder: PreviewImageViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        class PreviewImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val ivPreview = itemView.findViewById<ImageView>(R.id.ivPreviewImage)

            /**
             * Clearing first makes a recycled holder reload even when it gets the URI it showed
             * before.
             */
            fun bind(uri: Uri) {
                ivPreview.setImageURI(null)
                ivPreview.setImageURI(uri)
            }
        }
    }

    /**
     * Shows what will be posted, using the display date text and a completeness percentage. Edit
     * and Cancel only close the dialog.
     */
    private fun openPreviewDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_preview_lost_found, null)

        val tvPreviewTitle = dialogView.findViewById<TextView>(R.id.tvPreviewTitle)
        val tvPreviewType = dialogView.findViewById<TextView>(R.id.tvPreviewType)
        val tvPreviewCategory = dialogView.findViewById<TextView>(R.id.tvPreviewCategory)
        val tvPreviewUniversity = dialogView.findViewById<TextView>(R.id.tvPreviewUniversity)
        val tvPreviewLocation = dialogView.findViewById<TextView>(R.id.tvPreviewLocation)
        val tvPreviewDate = dialogView.findViewById<TextView>(R.id.tvPreviewDate)
        val tvPreviewContact = dialogView.findViewById<TextView>(R.id.tvPreviewContact)
        val tvPreviewReward = dialogView.findViewById<TextView>(R.id.tvPreviewReward)
        val tvPreviewDescription = dialogView.findViewById<TextView>(R.id.tvPreviewDescription)
        val tvApprovalNote = dialogView.findViewById<TextView>(R.id.tvApprovalNote)
        val tvPreviewProgress = dialogView.findViewById<TextView>(R.id.tvPreviewProgress)
        val progressPreviewCompleteness = dialogView.findViewById<ProgressBar>(R.id.progressPreviewCompleteness)
        val rvPreviewImages = dialogView.findViewById<RecyclerView>(R.id.rvPreviewImages)

        val title = binding.etTitle.text.toString().trim()
        val description = binding.etDescription.text.toString().trim()
        val location = binding.etLocation.text.toString().trim()
        val contactInfo = binding.etContactInfo.text.toString().trim()
        val reward = binding.etReward.text.toString().trim()
        val rewardDisplay = if (reward.isBlank()) "None" else reward

        val typeLabel = if (selectedType == LostFoundType.LOST) "Lost item" else "Found item"
        // Uses the spinner's text even when the category came from the intent, since that id also
        // selected the spinner.
        val categoryLabel = binding.spinnerCategory.selectedItem?.toString() ?: "-"
        val completionPercent = calculatePreviewCompleteness()

        tvPreviewTitle.text = title.ifBlank { "Untitled post" }
        tvPreviewType.text = "Type: $typeLabel"
        tvPreviewCategory.text = "Category: $categoryLabel"
        // Single-school mode: show plain label.
        tvPreviewUniversity.text = "School: Single school"
        tvPreviewLocation.text = "Location: ${location.ifBlank { "Not added" }}"

        val dateForDisplay = binding.etDate.text?.toString()?.ifBlank { "Not selected" }
        tvPreviewDate.text = "Date: $dateForDisplay"
        tvPreviewContact.text = "Contact: ${contactInfo.ifBlank { "Not added" }}"

        tvPreviewReward.text =
            "Reward: $rewardDisplay"
        tvPreviewDescription.text = description.ifBlank { "No description added yet." }

        tvApprovalNote.text = "New posts stay visible to you as Pending Approval and only go live after review."

        tvPreviewProgress.text = "Post completion: $completionPercent%"
        progressPreviewCompleteness.progress = completionPercent

        rvPreviewImages.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rvPreviewImages.adapter = PreviewImagesAdapter(selectedImages)
        rvPreviewImages.isNestedScrollingEnabled = false

        val dialog = MaterialAlertDialogBuilder(this)
            .setView(dialogView)
            .setCancelable(true)
            .setNegativeButton("Cancel") { d, _ -> d.dismiss() }
            .setNeutralButton("Edit") { d, _ -> d.dismiss() }
            .setPositiveButton("Submit", null)
            .create()

        // The Submit listener is attached after show so a tap does not close the dialog
        // automatically. The button is disabled before startSubmit to block a second tap.
        dialog.setOnShowListener {
            val btnPost = dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
            btnPost.setOnClickListener {
                if (isSubmitting) return@setOnClickListener
                btnPost.isEnabled = false
                dialog.dismiss()
                startSubmit()
            }
        }

        dialog.show()
    }


    /**
     * Tries Instant.parse first and returns straight out of runCatching on success. Failing that,
     * it tries three patterns with a literal Z, each read as UTC, and returns null if none match.
     * The output is the month, day and year, then a bullet, then 12-hour time in local time.
     */
    fun formatIsoToNiceLocal(iso: String): String? {
        // Try java.time first
        runCatching {
            val instant = Instant.parse(iso)
            val zdt = ZonedDateTime.ofInstant(instant, ZoneId.systemDefault())
            val fmt = DateTimeFormatter.ofPattern("MMM dd, yyyy \u2022 hh:mm a", Locale.getDefault())
            return fmt.format(zdt)
        }

        // Fallback: SimpleDateFormat with multiple patterns
        val patterns = listOf(
            "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            "yyyy-MM-dd'T'HH:mm:ss'Z'"
        )

        var parsed: Date? = null
        for (p in patterns) {
            val sdf = SimpleDateFormat(p, Locale.US).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            parsed = runCatching { sdf.parse(iso) }.getOrNull()
            if (parsed != null) break
        }

        if (parsed == null) return null

        val out = SimpleDateFormat("MMM dd, yyyy \u2022 hh:mm a", Locale.getDefault())
        return out.format(parsed)
    }


    /**
     * The toolbar home item goes through the back dispatcher, the same path as the custom back
     * arrow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
