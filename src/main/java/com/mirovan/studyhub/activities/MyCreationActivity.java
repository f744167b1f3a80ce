package com.mirovan.studyhub.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.pdfcreator.CreatedDocumentFileListActivity;
import com.mirovan.studyhub.databinding.ActivityMyCreationBinding;
import com.mirovan.studyhub.fragment.FragmentDocument;
import com.mirovan.studyhub.fragment.ToolsAndDocumentsFragment;

/** The files the PDF tools made (FragmentDocument's tabs), with the tools' buttons to make more. */
public class MyCreationActivity extends BaseActivity {

    private ActivityMyCreationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCreationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateSystemBarIconsColor(R.color.colorBlack);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        binding.toolbarText.setText("My Creations");

        ActivityResultLauncher<String> pickImages = ToolsAndDocumentsFragment.registerImageToPdf(this, () -> this);
        ActivityResultLauncher<String> pickPdf = ToolsAndDocumentsFragment.registerPdfToImages(this, () -> this);
        binding.btnCreatePdf.setOnClickListener(v -> open(CreatedDocumentFileListActivity.class));
        binding.btnMergePdf.setOnClickListener(v -> open(MergePDFActivity.class));
        binding.btnSplitPdf.setOnClickListener(v -> open(SplitActivity.class));
        binding.btnUrlToPdF.setOnClickListener(v -> open(URLToPDFActivity.class));
        binding.btnImageToPdf.setOnClickListener(v -> pickImages.launch("image/*"));
        binding.btnPdfToImage.setOnClickListener(v -> pickPdf.launch("application/pdf"));

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, new FragmentDocument())
                    .commit();
        }
    }

    private void open(Class<? extends Activity> screen) {
        startActivity(new Intent(this, screen));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
