/*
 * Collects a listing's details and hands them to AddItemViewModel, which either creates a new item
 * or, when an Item extra is present, updates an existing one. The details are text fields, a
 * condition, a category, a location from a fixed list, and up to five images from the gallery or
 * camera. onCreate reads the intent extras, wires the views, offers to restore a draft kept in
 * SharedPreferences, and starts collecting the view model's uiState, which drives the publish
 * button, errors and the final outcome. A publish first checks the network and the form and shows
 * a local validation pass in PublishingProgressDialog. After that, the view model reports phases
 * through a callback that moves the dialog through its stages. The selectedImages list is shared
 * by reference with the image adapter, so every change to it is followed by an adapter
 * notification and a visibility update.
 */
package com.mirovan.sellie.activities

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.mirovan.sellie.adapters.SelectedImagesAdapter
import com.mirovan.sellie.models.Category
import com.mirovan.sellie.models.Item
import com.mirovan.sellie.models.ItemCondition
import com.mirovan.sellie.utils.Constants
import com.mirovan.sellie.utils.PublishingProgressDialog
import com.mirovan.sellie.viewmodels.AddItemViewModel
import com.mirovan.studyhub.R
import com.mirovan.studyhub.databinding.ActivityAddItemBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * State lives in the mutable fields below. isPublishing blocks a second submission while one is
 * running, and it goes back to false only in the error and published branches of the uiState
 * collector. The activity result launchers are created as property initializers, so they are
 * registered during construction, before the activity reaches STARTED, as the Activity Result API
 * requires.
 */
@AndroidEntryPoint(BaseActivity::class)
class AddItemActivity : Hilt_AddItemActivity() {

    /**
     * Assigned in onCreate before any listener, launcher callback or collector that reads it is
     * set up.
     */
    lateinit var binding: ActivityAddItemBinding
    private val viewModel: AddItemViewModel by viewModels()

    /**
     * This same instance is passed to SelectedImagesAdapter, so the adapter always shows this
     * list. The picker, camera and draft-restore paths keep it at five entries or fewer. Removal
     * happens in place through the adapter's delete callback and the remove-all button.
     */
    private val selectedImages = mutableListOf<Uri>()

    /**
     * validateForm rejects a null value, and publishItem and updateItem dereference it with !!
     * only after that check has passed.
     */
    private var selectedCategory: Category? = null
    /**
     * Category name taken from a restored draft while the categories may not be loaded yet. The
     * uiState collector turns it into selectedCategory once a category with exactly this name
     * appears, and then sets it back to null. Until a match is found, it stays pending.
     */
    private var restoredCategoryName: String? = null
    private var selectedCondition: ItemCondition = ItemCondition.NEW
    /**
     * In create mode this is replaced by the university_id extra, but only when that extra is
     * positive. Passed to the view model with every publish or update.
     */
    private var selectedUniversityId: Int? = DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID
    private var selectedUniversityName: String = "Single School"
    /**
     * Only ever set to an entry of SINGLE_SCHOOL_LOCATIONS. showItemLocationDialog uses it to
     * pre-check the current choice.
     */
    private var selectedItemLocation: String? = null
    /**
     * Read from the category_ids extra in create mode and passed to the view model unchanged. It
     * stays empty in edit mode.
     */
    private var categoryIds: List<String> = emptyList()
    /**
     * The category path supplied by the caller. Its last entry becomes selectedCategory, and
     * updateCategoryUI shows the whole path as a breadcrumb.
     */
    private var selectedCategories: List<Category> = emptyList()

    private var isEditMode = false
    private var editingItem: Item? = null
    private var isPublishing = false
    private var progressDialog: PublishingProgressDialog? = null
    /**
     * These two flags make the stage transitions in handlePublishProgress happen at most once per
     * attempt. resetProgressStageFlags clears them before each attempt and on error.
     */
    private var hasMovedToUploadStage = false
    private var hasMovedToPublishingStage = false

    private lateinit var imageAdapter: SelectedImagesAdapter

    /**
     * URI of the file given to the camera. TakePicture returns only a success flag, so this field
     * is how the result is matched to the photo. It is saved in onSaveInstanceState, so it
     * survives the activity being recreated while the camera app is in front.
     */
    private var tempImageUri: Uri? = null
    /**
     * Set when the user chooses Continue on the draft dialog, and kept across recreation through
     * the saved-state Bundle. A successful create clears the stored draft only when this is true.
     */
    private var isDraftRestored = false

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            openCamera()
        } else {
            Snackbar.make(binding.root, "Camera permission is required to take a photo", Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * PickMultipleVisualMedia(5) limits a single pick to five, but the list may already hold
     * images, so the result is trimmed to the free slots below.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.PickMultipleVisualMedia(5)
    ) { uris ->
        if (uris.isNotEmpty()) {
            // Example: with 3 images already chosen and 4 picked, remainingSlots is 2, the first
            // two are added, and the toast appears because 4 > 2.
            val remainingSlots = 5 - selectedImages.size
            val imagesToAdd = uris.take(remainingSlots)
            // Persisted read access keeps the images usable when a saved draft is restored later.
            imagesToAdd.forEach { uri ->
                runCatching {
                    // A URI that offers no persistable grant makes this call throw. runCatching
                    // swallows the failure, and the image is still added for the current session.
                    contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
            }
            selectedImages.addAll(imagesToAdd)
            imageAdapter.notifyDataSetChanged()
            updateImagesVisibility()

            if (uris.size > remainingSlots) {
                Toast.makeText(
                    this,
                    "Maximum 5 images allowed",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * When success is false, nothing is added. If tempImageUri is null, for example when no camera
     * launch happened in this instance or the saved state had none, the result is ignored.
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture()
    ) { success ->
        tempImageUri?.let { uri ->
            if (success) {
                // The five-image cap is checked again when the result arrives, not only when the
                // camera is launched.
                if (selectedImages.size < 5) {
                    selectedImages.add(uri)
                    imageAdapter.notifyDataSetChanged()
                    updateImagesVisibility()
                    Snackbar.make(binding.root, "Photo captured successfully", Snackbar.LENGTH_SHORT).show()
                } else {
                    Snackbar.make(binding.root, "You can only add up to 5 images", Snackbar.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Reads the picked id and name. A valid id with a non-empty name replaces the selection, and a
     * missing id (read as -1) resets to the default school. A valid id with an empty name leaves
     * the selection unchanged.
     */
    private val universityPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val selectedId = result.data?.getIntExtra("selected_university_id", -1) ?: -1
            val selectedName = result.data?.getStringExtra("selected_university_name") ?: ""

            if (selectedId != -1 && selectedName.isNotEmpty()) {
                selectedUniversityId = selectedId
                selectedUniversityName = selectedName
                binding.buttonSelectUniversity.text = selectedName
            } else if (selectedId == -1) {
                selectedUniversityId = DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID
                selectedUniversityName = "Single School"
                binding.buttonSelectUniversity.text = "Single School"
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // tempImageUri is restored first because a pending camera result is delivered to this
        // recreated instance after onCreate, and cameraLauncher needs the URI to accept it.
        tempImageUri = savedInstanceState?.getString(KEY_TEMP_IMAGE_URI)?.let { Uri.parse(it) }
        isDraftRestored = savedInstanceState?.getBoolean(KEY_DRAFT_RESTORED, false) ?: false
        binding = ActivityAddItemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From API 33 the typed getParcelableExtra is used; older releases only have the
        // deprecated untyped overload. A non-null item switches the whole screen into edit mode.
        editingItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(EXTRA_ITEM, Item::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra(EXTRA_ITEM)
        }
        isEditMode = editingItem != null

        // Caller-supplied university and category extras are read only for a new item. In edit
        // mode they keep their defaults.
        if (!isEditMode) {
            val universityId = intent.getIntExtra("university_id", DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID)
            // Example: a university_id of 0, of -5 or a missing one all end up as
            // DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID, which is 1.
            selectedUniversityId = universityId.takeIf { it > 0 } ?: DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID
            selectedUniversityName = intent.getStringExtra("university_name") ?: "Single School"
            categoryIds = intent.getStringArrayListExtra("category_ids") ?: emptyList()
            selectedCategories = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("selected_categories", Category::class.java) ?: emptyList()
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra("selected_categories") ?: emptyList()
            }
            selectedCategory = selectedCategories.lastOrNull()
        }

        // setupUI reads isEditMode, so it has to run after the extras are read.
        // setupImageRecyclerView has to run before populateFieldsForEdit and any draft restore,
        // because both use the lateinit imageAdapter.
        setupUI()
        setupImageRecyclerView()
        setupObservers()

        if (!isEditMode) {
            maybeShowDraftDialog()
        }

        // The collector is already running when categories are requested, so their arrival enables
        // publishing and resolves any restoredCategoryName.
        viewModel.loadCategories()

        editingItem?.let { populateFieldsForEdit(it) }

        // updateCategoryUI runs last, so a breadcrumb from selected_categories overwrites any
        // category text set earlier in onCreate.
        updateUniversityUI()
        updateCategoryUI()
    }

    private fun setupUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = if (isEditMode) "Edit Item" else "Add New Item"

        // Labels come from the enum names in declaration order, each with only its first letter
        // uppercase, so NEW shows as New. A spinner position therefore equals the enum's index in
        // ItemCondition.values(), which publish, saveDraft and the restore paths rely on.
        val conditionAdapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item,
            ItemCondition.values().map {
                it.name.lowercase().replaceFirstChar { char -> char.uppercase() }
            }
        )
        conditionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerCondition.adapter = conditionAdapter

        binding.buttonSelectUniversity.visibility = View.GONE
        setupLocationPicker()

        // When the caller already chose categories through category_ids, the category button is
        // disabled and no listener is attached. The category then comes only from
        // selected_categories.
        val hasCategoryIds = intent.hasExtra("category_ids")

        if (hasCategoryIds) {
            binding.buttonSelectCategory.isEnabled = false
        } else {
            binding.buttonSelectCategory.setOnClickListener { showCategoryDialog() }
        }

        binding.buttonAddImages.setOnClickListener { showImagePickerBottomSheet() }
        // The isPublishing check here shows a message to the user. publishItem and updateItem also
        // return silently if it is set.
        binding.buttonPublish.setOnClickListener {
            if (isPublishing) {
                Snackbar.make(binding.root, "Publishing is already in progress. Please wait...", Snackbar.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (isEditMode) {
                updateItem()
            } else {
                publishItem()
            }
        }
        binding.buttonSaveDraft.setOnClickListener { saveDraft() }

        if (isEditMode) {
            binding.buttonSaveDraft.visibility = View.GONE
        }
    }

    /**
     * The text field cannot take focus, so tapping it opens the dialog instead of the keyboard.
     * That keeps its text to values set by the dialog, the draft restore or the edit prefill, each
     * of which checks SINGLE_SCHOOL_LOCATIONS.
     */
    private fun setupLocationPicker() {
        binding.editTextItemLocation.apply {
            isFocusable = false
            isFocusableInTouchMode = false
            isCursorVisible = false
            setOnClickListener { showItemLocationDialog() }
        }

        binding.layoutItemLocation.setEndIconOnClickListener {
            showItemLocationDialog()
        }
    }

    private fun showItemLocationDialog() {
        // A value of -1 means no row is checked. That covers both no selection yet and a value
        // that indexOf cannot find.
        val currentSelection = selectedItemLocation?.let {
            SINGLE_SCHOOL_LOCATIONS.indexOf(it)
        } ?: -1

        MaterialAlertDialogBuilder(this)
            .setTitle("Select location")
            .setSingleChoiceItems(SINGLE_SCHOOL_LOCATIONS, currentSelection) { dialog, which ->
                selectedItemLocation = SINGLE_SCHOOL_LOCATIONS[which]
                binding.editTextItemLocation.setText(selectedItemLocation)
                dialog.dismiss()
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * Every button closes the sheet whatever the outcome. The gallery and camera buttons refuse to
     * start once five images are chosen.
     */
    private fun showImagePickerBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_image_picker, null)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        val buttonGallery = view.findViewById<MaterialButton>(R.id.button_gallery)
        val buttonTakePhoto = view.findViewById<MaterialButton>(R.id.button_take_photo)
        val buttonRemoveAll = view.findViewById<MaterialButton>(R.id.button_remove_all)

        buttonGallery.setOnClickListener {
            if (selectedImages.size >= 5) {
                Toast.makeText(
                    this,
                    "Maximum 5 images allowed",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                openImagePicker()
            }
            bottomSheetDialog.dismiss()
        }

        buttonTakePhoto.setOnClickListener {
            if (selectedImages.size >= 5) {
                Toast.makeText(
                    this,
                    "Maximum 5 images allowed",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                checkCameraPermissionAndOpenCamera()
            }
            bottomSheetDialog.dismiss()
        }

        buttonRemoveAll.setOnClickListener {
            if (selectedImages.isEmpty()) {
                Snackbar.make(binding.root, "No images to remove", Snackbar.LENGTH_SHORT).show()
            } else {
                selectedImages.clear()
                imageAdapter.notifyDataSetChanged()
                updateImagesVisibility()
                Snackbar.make(binding.root, "All images removed", Snackbar.LENGTH_SHORT).show()
            }
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

    private fun setupImageRecyclerView() {
        // The adapter reports the position that was tapped. The entry is removed from the shared
        // list and only that row is animated out, so list and adapter stay in step without a full
        // refresh.
        imageAdapter = SelectedImagesAdapter(selectedImages) { position ->
            selectedImages.removeAt(position)
            imageAdapter.notifyItemRemoved(position)
            updateImagesVisibility()
        }

        binding.recyclerViewImages.apply {
            layoutManager = LinearLayoutManager(this@AddItemActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = imageAdapter
        }

        updateImagesVisibility()
    }

    /**
     * The collector runs in lifecycleScope, so it stops when the activity is destroyed. It is not
     * tied to the started state and keeps receiving emissions while the screen is in the
     * background.
     */
    private fun setupObservers() {
        // Observe only UI state
        lifecycleScope.launch {
            // Every emission runs the when block, which acts on at most one branch, and then runs
            // the category restore below whatever the branch.
            viewModel.uiState.collect { state ->
                when {
                    // The error branch comes first, so no other branch runs while an error is set.
                    // It re-enables publishing and clears the stage flags so a retry replays the
                    // dialog transitions.
                    state.error != null -> {
                        binding.buttonPublish.isEnabled = true
                        isPublishing = false
                        resetProgressStageFlags()
                        progressDialog?.showError(state.error) { }
                        // The monthly-limit case gets a dialog instead of the generic error snackbar.
                        if (state.error.contains("limit", ignoreCase = true)) {
                            MaterialAlertDialogBuilder(this@AddItemActivity)
                                .setTitle("No more spaces to submit an item")
                                .setMessage("You have reached your monthly ad limit. Your quota resets on the 1st day of next month.")
                                .setPositiveButton("OK", null)
                                .show()
                        } else {
                            Snackbar.make(binding.root, state.error ?: "An error occurred", Snackbar.LENGTH_LONG).show()
                        }
                        // Clearing the error lets the next emission reach the other branches
                        // instead of reporting the same error again.
                        viewModel.clearError()
                    }

                    state.isItemPublished -> {
                        binding.buttonPublish.isEnabled = true
                        isPublishing = false
                        // The stored draft is cleared only after a successful submission of that
                        // draft, so a failed one keeps it.
                        if (!isEditMode && isDraftRestored) clearDraftFromPrefs()
                        // Only a new item that reports an expiry date gets the longer message. An
                        // update always gets the short update text.
                        val expiryDate = state.publishedItem?.expiryDate
                        val message = when {
                            isEditMode ->
                                "Your item has been updated successfully."

                            expiryDate != null ->
                                "Your item was submitted successfully and is now pending approval.\n\nExpiry Date after approval: $expiryDate\n\nIt will go live once reviewed by admin."

                            else ->
                                "Your item was submitted successfully and is now pending approval."
                        }
                        // The refresh_ads extra defaults to true, which keeps the progress dialog
                        // open and finishes from its success callback. When false, the progress
                        // dialog is closed and showPostedSuccessDialog is shown instead. Both
                        // routes end in finishWithRefresh.
                        val refreshAds = intent.getBooleanExtra("refresh_ads", true)

                        if (refreshAds) {
                            progressDialog?.finishValidatingAndMoveNext()
                            progressDialog?.setOverallProgress(
                                100,
                                if (isEditMode) "Item updated successfully!" else "Item posted successfully!"
                            )
                            progressDialog?.setSuccessMessage(message) {
                                finishWithRefresh()
                            }
                        } else {
                            progressDialog?.dismiss()
                            progressDialog = null
                            showPostedSuccessDialog(message)
                        }
                    }

                    // The progress dialog opens only while this activity has started a publish, so
                    // loading caused by loadCategories alone never shows it.
                    state.isLoading && isPublishing -> {
                        binding.buttonPublish.isEnabled = false
                        if (progressDialog?.isShowing != true) {
                            progressDialog = PublishingProgressDialog(this@AddItemActivity, isEditMode)
                            progressDialog?.show()
                        }
                    }

                    // Publishing is enabled once categories are loaded and nothing is loading, as
                    // long as no earlier branch matched.
                    state.categories.isNotEmpty() && !state.isLoading -> {
                        binding.buttonPublish.isEnabled =
                            true
                    }
                }
                // On each emission the pending draft category is looked up by exact name. When
                // nothing matches, the name stays pending and the button keeps showing the name
                // text set during the restore.
                state.categories.takeIf { it.isNotEmpty() && restoredCategoryName != null }?.let { cats ->
                    val name = restoredCategoryName ?: return@let
                    cats.find { it.name == name }?.let { cat ->
                        selectedCategory = cat
                        binding.buttonSelectCategory.text = cat.name
                        restoredCategoryName = null
                    }
                }
            }
        }
    }

    /**
     * The dialog cannot be cancelled, so the user leaves only through a button, and each button
     * finishes with the same refresh result.
     */
    private fun showPostedSuccessDialog(message: String) {
        MaterialAlertDialogBuilder(this)
            .setTitle("Submitted")
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton("Close") { dialog, _ ->
                dialog.dismiss()
                finishWithRefresh()
            }
            .setNeutralButton("My Ads") { dialog, _ ->
                dialog.dismiss()
                finishWithRefresh()
            }
            .show()
    }

    private fun updateImagesVisibility() {
        binding.recyclerViewImages.visibility =
            if (selectedImages.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Called before every attempt and on error, so each attempt starts from the validating stage
     * in handlePublishProgress.
     */
    private fun resetProgressStageFlags() {
        hasMovedToUploadStage = false
        hasMovedToPublishingStage = false
    }

    /**
     * The free-slot check here guards direct calls. The launcher's maximum of five is fixed when
     * it is registered, so the real trimming happens in its callback.
     */
    private fun openImagePicker() {
        val remainingSlots = 5 - selectedImages.size
        if (remainingSlots <= 0) {
            Toast.makeText(
                this,
                "Maximum 5 images allowed",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        imagePickerLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    private fun checkCameraPermissionAndOpenCamera() {
        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                openCamera()
            }
            else -> {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    /**
     * The authority packageName + ".provider" must match a FileProvider declared in the manifest
     * whose paths cover cacheDir; otherwise getUriForFile throws IllegalArgumentException. The URI
     * is stored before launch so the result callback can find it.
     */
    private fun openCamera() {
        val photoFile = createTempImageFile()
        val photoUri = FileProvider.getUriForFile(
            this,
            "${packageName}.provider",
            photoFile
        )
        tempImageUri = photoUri
        cameraLauncher.launch(photoUri)
    }

    /**
     * createTempFile inserts random digits between the prefix and ".jpg", giving
     * SELLIE_<timestamp>_<digits>.jpg. Two photos taken in the same second therefore get different
     * files.
     */
    private fun createTempImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "SELLIE_${timeStamp}_"
        val storageDir = cacheDir
        return File.createTempFile(
            imageFileName,
            ".jpg",
            storageDir
        )
    }

    private fun showCategoryDialog() {
        lifecycleScope.launch {
            // Uses the categories already in uiState at the moment of the tap. If none are loaded
            // yet, it only shows a message, and the user has to tap again later.
            val categories = viewModel.uiState.value.categories
            if (categories.isEmpty()) {
                Snackbar.make(binding.root, "Loading categories...", Snackbar.LENGTH_LONG).show()
                return@launch
            }

            val categoryNames = categories.map { it.name }.toTypedArray()

            MaterialAlertDialogBuilder(this@AddItemActivity)
                .setTitle("Select Category")
                .setSingleChoiceItems(categoryNames, -1) { dialog, which ->
                    selectedCategory = categories[which]
                    binding.buttonSelectCategory.text = categories[which].name
                    dialog.dismiss()
                }
                .setNegativeButton("Cancel", null)
                .show()
        }
    }

    private fun showUniversityPicker() {
        val intent = Intent(this, UniversityPickerActivity::class.java)
        universityPickerLauncher.launch(intent)
    }

    /**
     * The checks run in a fixed order: the in-progress guard, then the network, then the form.
     * Each failure returns before any dialog or state change, so an offline or invalid attempt
     * leaves isPublishing false.
     */
    private fun publishItem() {
        if (isPublishing) return
        if (!isNetworkAvailable()) {
            showNetworkPublishError()
            return
        }
        if (!validateForm()) return

        resetProgressStageFlags()

        prepareProgressDialogBeforeUpload()

        val title = binding.editTextTitle.text.toString().trim()
        val description = binding.editTextDescription.text.toString().trim()
        val priceStr = binding.editTextPrice.text.toString().trim()
        // validateForm has already rejected a blank, non-numeric or non-positive price by this
        // point, so the 0.0 fallback is not reached here.
        val price = priceStr.toDoubleOrNull() ?: 0.0
        val phone = binding.editTextPhone.text.toString().trim()
        val itemLocation = binding.editTextItemLocation.text.toString().trim()
        val videoLink = binding.editTextVideoLink.text.toString().trim()
        val selectedIndex = binding.spinnerCondition.selectedItemPosition
        // The spinner position indexes ItemCondition.values() directly, which works because the
        // spinner labels were built from that same array in the same order.
        selectedCondition = ItemCondition.values()[selectedIndex]

        isPublishing = true
        binding.buttonPublish.isEnabled = false

        viewModel.publishItem(
            title = title,
            description = description,
            price = price,
            category = selectedCategory!!,
            condition = selectedCondition,
            images = selectedImages,
            universityId = selectedUniversityId,
            categoryIds = categoryIds,
            phoneNumber = phone,
            location = itemLocation,
            videoLink = videoLink.ifEmpty { null },
            onProgress = { progress ->
                runOnUiThread {
                    handlePublishProgress(progress)
                }
            }
        )
    }

    /**
     * Follows the same order of checks and dialog preparation as publishItem. The only difference
     * is that the edited item's id is sent as a string to viewModel.updateItem.
     */
    private fun updateItem() {
        if (isPublishing) return
        if (!isNetworkAvailable()) {
            showNetworkPublishError()
            return
        }
        if (!validateForm()) return

        resetProgressStageFlags()

        prepareProgressDialogBeforeUpload()

        val title = binding.editTextTitle.text.toString().trim()
        val description = binding.editTextDescription.text.toString().trim()
        val priceStr = binding.editTextPrice.text.toString().trim()
        val price = priceStr.toDoubleOrNull() ?: 0.0
        val phone = binding.editTextPhone.text.toString().trim()
        val itemLocation = binding.editTextItemLocation.text.toString().trim()
        val videoLink = binding.editTextVideoLink.text.toString().trim()
        val selectedIndex = binding.spinnerCondition.selectedItemPosition
        selectedCondition = ItemCondition.values()[selectedIndex]

        isPublishing = true
        binding.buttonPublish.isEnabled = false

        editingItem?.let { item ->
            viewModel.updateItem(
                itemId = item.id.toString(),
                title = title,
                description = description,
                price = price,
                category = selectedCategory!!,
                condition = selectedCondition,
                images = selectedImages,
                universityId = selectedUniversityId,
                categoryIds = categoryIds,
                phoneNumber = phone,
                location = itemLocation,
                videoLink = videoLink.ifEmpty { null },
                onProgress = { progress ->
                    runOnUiThread {
                        handlePublishProgress(progress)
                    }
                }
            )
        }
    }

    /**
     * Both capabilities are required. NET_CAPABILITY_VALIDATED is set only after the system has
     * confirmed real internet access, so a network that is connected but not validated, such as
     * one behind a captive portal, counts as offline.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }

    private fun showNetworkPublishError() {
        MaterialAlertDialogBuilder(this)
            .setTitle("No internet connection")
            .setMessage("Please check your internet connection before publishing to avoid duplicate submissions.")
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * The caller reads refresh_ads and item_published from this result. All success paths, for
     * both create and update, finish through here.
     */
    private fun finishWithRefresh() {
        val resultIntent = Intent().apply {
            putExtra("refresh_ads", true)
            putExtra("item_published", true)
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * The only requirement is a non-empty title. The draft goes both to the view model and to
     * SharedPreferences, and then the screen closes. The phone number and video link are not part
     * of the stored draft.
     */
    private fun saveDraft() {
        val title = binding.editTextTitle.text.toString().trim()
        val description = binding.editTextDescription.text.toString().trim()
        val priceStr = binding.editTextPrice.text.toString().trim()
        val price = priceStr.toDoubleOrNull() ?: 0.0
        val itemLocation = binding.editTextItemLocation.text.toString().trim()

        val selectedIndex = binding.spinnerCondition.selectedItemPosition
        selectedCondition = ItemCondition.values()[selectedIndex]

        if (title.isNotEmpty()) {
            viewModel.saveDraft(
                title = title,
                description = description,
                price = price,
                category = selectedCategory,
                condition = selectedCondition,
                images = selectedImages
            )
            saveDraftToPrefs(
                title = title,
                description = description,
                priceStr = priceStr,
                categoryName = selectedCategory?.name,
                conditionName = selectedCondition.name,
                itemLocation = itemLocation,
                imageUris = selectedImages
            )
            Snackbar.make(binding.root, "Draft saved", Snackbar.LENGTH_LONG).show()
            finish()
        } else {
            Snackbar.make(binding.root, "Please enter a title to save draft", Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Checks run from top to bottom and stop at the first failure, which sets an error on that
     * field and focuses it, or shows a snackbar for the category and the images. Later fields are
     * not checked until the earlier one is fixed.
     */
    private fun validateForm(): Boolean {
        val title = binding.editTextTitle.text.toString().trim()
        val description = binding.editTextDescription.text.toString().trim()
        val priceStr = binding.editTextPrice.text.toString().trim()
        val price = priceStr.toDoubleOrNull()
        val phone = binding.editTextPhone.text.toString().trim()
        val itemLocation = binding.editTextItemLocation.text.toString().trim()

        if (title.isEmpty()) {
            binding.editTextTitle.error = "Title is required"
            binding.editTextTitle.requestFocus()
            return false
        }

        if (title.length < Constants.MIN_ITEM_TITLE_LENGTH) {
            binding.editTextTitle.error = "Title must be at least 3 characters"
            binding.editTextTitle.requestFocus()
            return false
        }

        if (description.isEmpty()) {
            binding.editTextDescription.error = "Description is required"
            binding.editTextDescription.requestFocus()
            return false
        }

        if (description.length < Constants.MIN_ITEM_DESCRIPTION_LENGTH) {
            binding.editTextDescription.error = "Description must be at least 10 characters"
            binding.editTextDescription.requestFocus()
            return false
        }

        if (priceStr.isEmpty()) {
            binding.editTextPrice.error = "Price is required"
            binding.editTextPrice.requestFocus()
            return false
        }

        // Example: "abc" parses to null and "0" is not positive, so both are rejected, while
        // "12.5" passes.
        if (price == null || price <= 0) {
            binding.editTextPrice.error = "Please enter a valid price"
            binding.editTextPrice.requestFocus()
            return false
        }

        if (phone.isEmpty()) {
            binding.editTextPhone.error = "Phone number is required"
            binding.editTextPhone.requestFocus()
            return false
        }

        // Only the character count is checked. "12345678" is rejected, while any text of nine or
        // more characters passes.
        if (phone.length < 9) {
            binding.editTextPhone.error = "Please enter a valid phone number"
            binding.editTextPhone.requestFocus()
            return false
        }

        if (selectedCategory == null) {
            Snackbar.make(binding.root, "Please select a category", Snackbar.LENGTH_LONG).show()
            return false
        }

        if (itemLocation.isEmpty()) {
            binding.editTextItemLocation.error = "Please select a location"
            binding.editTextItemLocation.requestFocus()
            return false
        }

        // The location must match an entry of SINGLE_SCHOOL_LOCATIONS exactly.
        if (!SINGLE_SCHOOL_LOCATIONS.contains(itemLocation)) {
            binding.editTextItemLocation.error = "Please choose one of the allowed locations"
            binding.editTextItemLocation.requestFocus()
            return false
        }

        if (selectedImages.isEmpty()) {
            Snackbar.make(binding.root, "Please add at least one image", Snackbar.LENGTH_LONG).show()
            return false
        }

        return true
    }

    /**
     * Reuses a dialog that is already showing, or else opens a new one. Both callers run
     * validateForm first, so each of the seven steps here completes. After the 8% start, step
     * index i sets 10 + (i + 1) * 4 percent, rising from 14 for the category to 38 for the images.
     */
    private fun prepareProgressDialogBeforeUpload() {
        if (progressDialog == null || progressDialog?.isShowing != true) {
            progressDialog = PublishingProgressDialog(this, isEditMode).apply {
                show()
            }
        }

        val title = binding.editTextTitle.text?.toString()?.trim().orEmpty()
        val description = binding.editTextDescription.text?.toString()?.trim().orEmpty()
        val price = binding.editTextPrice.text?.toString()?.trim().orEmpty()
        val contact = binding.editTextPhone.text?.toString()?.trim().orEmpty()
        val itemLocation = binding.editTextItemLocation.text?.toString()?.trim().orEmpty()

        progressDialog?.setOverallProgress(
            8,
            if (isEditMode) "Preparing item update..." else "Preparing item submission..."
        )

        val steps = listOf(
            PublishingProgressDialog.ValidationStep.CATEGORY to (selectedCategory != null),
            PublishingProgressDialog.ValidationStep.TITLE to title.isNotEmpty(),
            PublishingProgressDialog.ValidationStep.DESCRIPTION to description.isNotEmpty(),
            PublishingProgressDialog.ValidationStep.PRICE to price.isNotEmpty(),
            PublishingProgressDialog.ValidationStep.CONTACT to contact.isNotEmpty(),
            PublishingProgressDialog.ValidationStep.LOCATION to (itemLocation.isNotEmpty() && SINGLE_SCHOOL_LOCATIONS.contains(itemLocation)),
            PublishingProgressDialog.ValidationStep.IMAGES to selectedImages.isNotEmpty()
        )

        steps.forEachIndexed { index, (step, isValid) ->
            val label = step.label.lowercase(Locale.getDefault())
            progressDialog?.startValidationStep(step, "Checking $label...")
            if (isValid) {
                progressDialog?.completeValidationStep(step)
            } else {
                progressDialog?.failValidationStep(step, "Missing $label")
            }

            val percent = (10 + ((index + 1) * 4)).coerceIn(0, 100)
            progressDialog?.setOverallProgress(percent, "Validated $label")
        }
    }

    /**
     * The stage flags make each transition run once per attempt. Example: VALIDATING, three
     * UPLOADING_IMAGES and then SUBMITTING call finishValidatingAndMoveNext on the first upload
     * and moveToPublishing on submit. A SUBMITTING that arrives with no image phase before it runs
     * both transitions, in that order.
     */
    private fun handlePublishProgress(progress: AddItemViewModel.PublishProgress) {
        if (progressDialog == null || progressDialog?.isShowing != true) {
            progressDialog = PublishingProgressDialog(this, isEditMode).apply { show() }
        }

        when (progress.phase) {
            AddItemViewModel.PublishPhase.VALIDATING -> {
                progressDialog?.setOverallProgress(progress.percent, progress.message)
            }

            AddItemViewModel.PublishPhase.PREPARING_IMAGES,
            AddItemViewModel.PublishPhase.UPLOADING_IMAGES -> {
                if (!hasMovedToUploadStage) {
                    progressDialog?.finishValidatingAndMoveNext()
                    hasMovedToUploadStage = true
                }
                progressDialog?.setUploadingMessage(progress.message)
                progressDialog?.setOverallProgress(progress.percent, progress.message)
            }

            AddItemViewModel.PublishPhase.SUBMITTING -> {
                if (!hasMovedToUploadStage) {
                    progressDialog?.finishValidatingAndMoveNext()
                    hasMovedToUploadStage = true
                }
                if (!hasMovedToPublishingStage) {
                    progressDialog?.moveToPublishing()
                    hasMovedToPublishingStage = true
                }
                progressDialog?.setPublishingMessage(progress.message)
                progressDialog?.setOverallProgress(progress.percent, progress.message)
            }

            AddItemViewModel.PublishPhase.COMPLETED -> {
                if (!hasMovedToPublishingStage) {
                    progressDialog?.moveToPublishing()
                    hasMovedToPublishingStage = true
                }
                progressDialog?.setPublishingMessage(progress.message)
                progressDialog?.setOverallProgress(progress.percent, progress.message)
            }
        }
    }

    /**
     * Saves the pending camera URI and the draft-restored flag, which onCreate reads back as its
     * first steps.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tempImageUri?.let { outState.putString(KEY_TEMP_IMAGE_URI, it.toString()) }
        outState.putBoolean(KEY_DRAFT_RESTORED, isDraftRestored)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Runs only for a new item. Later closes the dialog without touching storage, so the same
     * prompt appears the next time the screen opens. Discard wipes the stored draft.
     */
    private fun maybeShowDraftDialog() {
        val prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        val hasDraft = prefs.getBoolean(KEY_HAS_DRAFT, false)
        if (!hasDraft) return

        MaterialAlertDialogBuilder(this)
            .setTitle("Continue draft?")
            .setMessage("You have an unsent item draft. Do you want to continue editing it?")
            .setPositiveButton("Continue") { _, _ ->
                restoreDraftDataFromPrefs(prefs)
                isDraftRestored = true
                Snackbar.make(binding.root, "Draft restored", Snackbar.LENGTH_LONG).show()
            }
            .setNegativeButton("Discard") { _, _ ->
                clearDraftFromPrefs()
                Snackbar.make(binding.root, "Draft discarded", Snackbar.LENGTH_LONG).show()
            }
            .setNeutralButton("Later", null)
            .show()
    }

    /**
     * apply writes in the background. The image URIs are joined with "|", so two URIs a and b are
     * stored as "a|b", and restoreDraftDataFromPrefs splits on the same character.
     */
    private fun saveDraftToPrefs(
        title: String,
        description: String,
        priceStr: String,
        categoryName: String?,
        conditionName: String,
        itemLocation: String,
        imageUris: List<Uri>
    ) {
        val prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
        prefs.edit().apply {
            putBoolean(KEY_HAS_DRAFT, true)
            putString(KEY_TITLE, title)
            putString(KEY_DESCRIPTION, description)
            putString(KEY_PRICE, priceStr)
            putString(KEY_CATEGORY_NAME, categoryName)
            putString(KEY_CONDITION_NAME, conditionName)
            putString(KEY_LOCATION, itemLocation)
            putString(KEY_IMAGES, imageUris.joinToString("|") { it.toString() })
            apply()
        }
    }

    /**
     * Each field is restored only when it was stored. A location no longer in
     * SINGLE_SCHOOL_LOCATIONS and an unknown condition name are skipped. The category is handed to
     * restoredCategoryName, because the category list may not be loaded yet.
     */
    private fun restoreDraftDataFromPrefs(prefs: SharedPreferences) {
        val title = prefs.getString(KEY_TITLE, null)
        val description = prefs.getString(KEY_DESCRIPTION, null)
        val priceStr = prefs.getString(KEY_PRICE, null)
        val categoryName = prefs.getString(KEY_CATEGORY_NAME, null)
        val conditionName = prefs.getString(KEY_CONDITION_NAME, null)
        val itemLocation = prefs.getString(KEY_LOCATION, null)
        val imagesString = prefs.getString(KEY_IMAGES, null)

        title?.let { binding.editTextTitle.setText(it) }
        description?.let { binding.editTextDescription.setText(it) }
        priceStr?.let { binding.editTextPrice.setText(it) }

        itemLocation?.let {
            if (SINGLE_SCHOOL_LOCATIONS.contains(it)) {
                selectedItemLocation = it
                binding.editTextItemLocation.setText(it)
            }
        }

        categoryName?.let { name ->
            restoredCategoryName = name
            binding.buttonSelectCategory.text = name
        }

        conditionName?.let { name ->
            val condition = ItemCondition.values().firstOrNull { it.name == name }
            if (condition != null) {
                selectedCondition = condition
                val index = ItemCondition.values().indexOf(condition)
                if (index >= 0) binding.spinnerCondition.setSelection(index)
            }
        }

        // Stored images replace the current list, and at most the first five are kept.
        if (!imagesString.isNullOrEmpty()) {
            val uris = imagesString.split("|")
                .mapNotNull { uriStr ->
                    try {
                        Uri.parse(uriStr)
                    } catch (e: Exception) {
                        null
                    }
                }
            if (uris.isNotEmpty()) {
                selectedImages.clear()
                selectedImages.addAll(uris.take(5))
                imageAdapter.notifyDataSetChanged()
                updateImagesVisibility()
            }
        }
    }

    /**
     * clear() removes every key in this preferences file, including KEY_HAS_DRAFT, so
     * maybeShowDraftDialog stays silent until another draft is saved.
     */
    private fun clearDraftFromPrefs() {
        getSharedPreferences(PREFS_NAME, MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * Fills the form from the existing item and adds its image strings as URIs after any already
     * in the list. The condition is matched by name ignoring case, and an unknown one keeps the
     * current default.
     */
    private fun populateFieldsForEdit(item: Item) {
        binding.editTextTitle.setText(item.title)
        binding.editTextDescription.setText(item.description)
        binding.editTextPrice.setText(item.price.toString())
        // Inside let, the if has no else, so the block yields Unit and the elvis chain stops at
        // the first non-null source. Example: with address set but not in the list, city and the
        // nested location values are never tried, and the field stays empty.
        item.address?.let {
            if (SINGLE_SCHOOL_LOCATIONS.contains(it)) {
                selectedItemLocation = it
                binding.editTextItemLocation.setText(it)
            }
        } ?: item.city?.let {
            if (SINGLE_SCHOOL_LOCATIONS.contains(it)) {
                selectedItemLocation = it
                binding.editTextItemLocation.setText(it)
            }
        } ?: item.location?.city?.let {
            if (SINGLE_SCHOOL_LOCATIONS.contains(it)) {
                selectedItemLocation = it
                binding.editTextItemLocation.setText(it)
            }
        } ?: item.location?.address?.let {
            if (SINGLE_SCHOOL_LOCATIONS.contains(it)) {
                selectedItemLocation = it
                binding.editTextItemLocation.setText(it)
            }
        }
        item.category?.let { category ->
            selectedCategory = category
            binding.buttonSelectCategory.text = category.name
        }
        val conditionName = item.condition?.name
        val index = ItemCondition.values().indexOfFirst { it.name.equals(conditionName, ignoreCase = true) }
        if (index >= 0) {
            selectedCondition = ItemCondition.values()[index]
            binding.spinnerCondition.setSelection(index)
        }
        if (item.images.isNotEmpty()) {
            item.images.forEach { imgUrl ->
                try { selectedImages.add(Uri.parse(imgUrl)) } catch (_: Exception) {}
            }
            imageAdapter.notifyDataSetChanged()
            updateImagesVisibility()
        }
        binding.buttonPublish.text = "Update Item"
    }

    private fun updateUniversityUI() {
        binding.buttonSelectUniversity.visibility = View.GONE
    }

    /**
     * Example: a category path of two categories named A and B shows as "A > B". Without a path,
     * the name of selectedCategory is shown if there is one.
     */
    private fun updateCategoryUI() {
        if (selectedCategories.isNotEmpty()) {
            val breadcrumb = selectedCategories.joinToString(" > ") { it.name }
            binding.buttonSelectCategory.text = breadcrumb
        } else if (selectedCategory != null) {
            binding.buttonSelectCategory.text = selectedCategory!!.name
        }
    }

    companion object {
        private const val EXTRA_ITEM = "extra_item"
        private const val DEFAULT_SINGLE_SCHOOL_UNIVERSITY_ID = 1
        /**
         * These are the only location values accepted anywhere on this screen. The picker dialog
         * offers them, and validation, the draft restore and the edit prefill all check against
         * them.
         */
        private val SINGLE_SCHOOL_LOCATIONS = arrayOf(
            "Runda",
            "Gatunga",
            "Marimenti",
            "Gekuri",
            "0.5 Upper Hill",
            "0.5 Gatunga",
            "Makuti"
        )

        fun newIntent(context: Context) = Intent(context, AddItemActivity::class.java)

        /**
         * The presence of the item under EXTRA_ITEM is what onCreate uses to switch into edit
         * mode.
         */
        fun newIntentForEdit(context: Context, item: Item) =
            Intent(context, AddItemActivity::class.java).apply {
                putExtra(EXTRA_ITEM, item)
            }

        /**
         * The draft keys below belong to this preferences file. KEY_TEMP_IMAGE_URI and
         * KEY_DRAFT_RESTORED are keys in the saved-state Bundle instead.
         */
        private const val PREFS_NAME = "add_item_draft_prefs"
        private const val KEY_HAS_DRAFT = "has_draft"
        private const val KEY_TITLE = "draft_title"
        private const val KEY_DESCRIPTION = "draft_description"
        private const val KEY_PRICE = "draft_price"
        private const val KEY_CATEGORY_NAME = "draft_category_name"
        private const val KEY_CONDITION_NAME = "draft_condition_name"
        private const val KEY_LOCATION = "draft_location"
        private const val KEY_IMAGES = "draft_images"
        private const val KEY_TEMP_IMAGE_URI = "temp_image_uri"
        private const val KEY_DRAFT_RESTORED = "draft_restored"
    }
}
