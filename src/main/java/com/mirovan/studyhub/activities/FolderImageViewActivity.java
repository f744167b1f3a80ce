package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.adapter.ImageCreationAdapter;
import com.mirovan.studyhub.databinding.ActivityFolderImageViewBinding;
import com.mirovan.studyhub.fragment.FragmentCreatePDF;
import com.mirovan.studyhub.item.ImageCreationModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The page images of one converted PDF (extras folderPath, folderName); a tap opens an image in a viewer. */
public class FolderImageViewActivity extends BaseActivity {

    private ActivityFolderImageViewBinding binding;
    private final List<ImageCreationModel> images = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFolderImageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateSystemBarIconsColor(R.color.colorBlack);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        String folderName = getIntent().getStringExtra("folderName");
        binding.toolbarText.setText(folderName == null ? "" : folderName);

        String folderPath = getIntent().getStringExtra("folderPath");
        File[] files = folderPath == null ? null : new File(folderPath).listFiles(
                (dir, name) -> name.toLowerCase().matches(".*\\.(jpe?g|png|webp)$"));
        if (files != null) {
            // page_2 before page_10: by length first, then by name
            Arrays.sort(files, (a, b) -> a.getName().length() != b.getName().length()
                    ? a.getName().length() - b.getName().length() : a.getName().compareTo(b.getName()));
            for (File f : files) {
                images.add(new ImageCreationModel(f.getName(), FragmentCreatePDF.getFileSize(f.length()), f.getAbsolutePath()));
            }
        }
        binding.recentProgress.setVisibility(View.GONE);
        binding.rvVideoList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvVideoList.setAdapter(new ImageCreationAdapter(this, images, (view, position) -> openImage(position)));
    }

    private void openImage(int position) {
        if (position < 0 || position >= images.size()) return;
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(images.get(position).getFilePath()));
            startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } catch (Exception e) {
            Toast.makeText(this, "No app to show images", Toast.LENGTH_SHORT).show();
        }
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
