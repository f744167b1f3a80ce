/*
 * Lists generated PDF files from a view model, and on versions before Android Q it first asks for
 * storage read permission. onCreate sets up the toolbar, adapter and view model, then the
 * observers, then the permission check that starts loading, then search. Three LiveData streams
 * (the list, a loading flag and an error message) decide which of the progress bar, the
 * empty-state text and the list is visible. Each search edit is written into the view model's
 * searchQuery. onResume starts another load when the list is empty and nothing is loading.
 */
package com.mirovan.studyhub.ai.notes.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity
import com.mirovan.studyhub.ai.notes.data.GeneratedPdfFile
import com.mirovan.studyhub.databinding.ActivityGeneratedPdfListBinding

class GeneratedPdfListActivity : EdgeToEdgeActivity() {
    private lateinit var binding: ActivityGeneratedPdfListBinding
    private lateinit var viewModel: GeneratedPdfListViewModel
    private lateinit var generatedPdfAdapter: GeneratedPdfAdapter

    /**
     * Registered as a property initializer so it exists before the activity starts. Granting
     * permission starts a load, and denying it shows the denied state.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                viewModel.loadGeneratedPdfs()
            } else {
                showPermissionDeniedSnackbar()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneratedPdfListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarGeneratedPdfList.toolbarToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        generatedPdfAdapter = GeneratedPdfAdapter { pdfFile ->
            openPdfViewer(pdfFile)
        }

        binding.rvGeneratedPdfs.layoutManager = LinearLayoutManager(this)
        binding.rvGeneratedPdfs.adapter = generatedPdfAdapter

        // Scoped to this activity, so the view model and its data outlive configuration changes.
        viewModel = ViewModelProvider(this).get(GeneratedPdfListViewModel::class.java)

        // Observers are attached before the permission check, which may start a load straight
        // away.
        observeViewModel()
        checkAndRequestPermission()
        setupSearch()
    }

    private fun checkAndRequestPermission() {
        // A runtime permission is requested only below Q. From Q on, permission is null and the
        // elvis branch loads directly.
        val permission = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Manifest.permission.READ_EXTERNAL_STORAGE
        } else {
            null
        }

        permission?.let {
            if (ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED) {
                // This is true after an earlier denial without "don't ask again". The dialog
                // explains the need first, and Cancel leads to the denied state.
                if (shouldShowRequestPermissionRationale(it)) {
                    AlertDialog.Builder(this)
                        .setTitle("Permission Needed")
                        .setMessage("This app needs read access to your storage to list generated PDF files from the Downloads folder.")
                        .setPositiveButton("OK") { _, _ ->
                            requestPermissionLauncher.launch(it)
                        }
                        .setNegativeButton("Cancel") { dialog, _ ->
                            dialog.dismiss()
                            showPermissionDeniedSnackbar()
                        }
                        .show()
                } else {
                    requestPermissionLauncher.launch(it)
                }
            } else {
                viewModel.loadGeneratedPdfs()
            }
        } ?: run {
            viewModel.loadGeneratedPdfs()
        }
    }

    private fun observeViewModel() {
        viewModel.generatedPdfs.observe(this) { pdfs ->
            if (pdfs.isNullOrEmpty()) {
                if (viewModel.isLoading.value == false) {
                    binding.tvEmptyPdfList.visibility = View.VISIBLE
                    binding.rvGeneratedPdfs.visibility = View.GONE
                }
            } else {
                binding.tvEmptyPdfList.visibility = View.GONE
                binding.rvGeneratedPdfs.visibility = View.VISIBLE
                generatedPdfAdapter.submitList(pdfs)
            }
        }

        viewModel.isLoading.observe(this) { isLoading ->
            binding.progressBarPdfListLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
            // While loading, both content views are hidden. When loading ends, nothing is shown
            // again here, so the list or error observer decides what appears.
            if (isLoading) {
                binding.tvEmptyPdfList.visibility = View.GONE
                binding.rvGeneratedPdfs.visibility = View.GONE
            }
        }

        viewModel.errorMessage.observe(this) { error ->
            error?.let {
                binding.progressBarPdfListLoading.visibility = View.GONE
                binding.rvGeneratedPdfs.visibility = View.GONE
                binding.tvEmptyPdfList.text = it
                binding.tvEmptyPdfList.visibility = View.VISIBLE
                Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
                viewModel.errorMessageShown()
            }
        }
    }

    private fun openPdfViewer(pdfFile: GeneratedPdfFile) {
    }

    private fun showPermissionDeniedSnackbar() {
        binding.tvEmptyPdfList.text = "Permission denied. Cannot list PDF files from Downloads."
        binding.tvEmptyPdfList.visibility = View.VISIBLE
        binding.rvGeneratedPdfs.visibility = View.GONE
        // The Settings action opens this app's details screen, found through a package URI, where
        // the permission can be granted by hand.
        Snackbar.make(binding.root, "Storage permission is required to list generated PDFs.", Snackbar.LENGTH_LONG)
            .setAction("Settings") {
                val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            .show()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's up arrow acts like the back button.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // From Q on, the version test alone lets this pass. A load starts only when the list is
        // null or empty and isLoading is false, so an empty screen reloads on return, for example
        // from Settings after granting permission, without starting a load twice.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (viewModel.generatedPdfs.value.isNullOrEmpty() && viewModel.isLoading.value == false) {
                viewModel.loadGeneratedPdfs()
            }
        }
    }


    private fun setupSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Every change, including clearing the field, writes the whole current text.
                viewModel.searchQuery.value = s.toString()
            }
        })
    }
}
