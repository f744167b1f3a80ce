package com.mirovan.studyhub.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityReadIntermediateDocumentBinding;

import java.io.File;

/**
 * Short stop on the way to the office reader: shows the file's name while the document is handed on to
 * DocumentReadActivity with the extras it was given ("link", "type", "allow_sharing", "toolbarTitle"), then leaves
 * the back stack. A missing file is reported here and nothing is opened.
 */
public class ReadIntermediateDocumentActivity extends EdgeToEdgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReadIntermediateDocumentBinding binding = ActivityReadIntermediateDocumentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateSystemBarIconsColor(R.color.colorBlack);

        String link = getIntent().getStringExtra("link");
        String type = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(link) || ("file".equals(type) && !new File(link).exists())) {
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String title = getIntent().getStringExtra("toolbarTitle");
        if (TextUtils.isEmpty(title)) title = new File(link).getName();
        binding.txtFileName.setText(title);
        binding.textViewWelcomeSplash.setText(getString(R.string.app_name));

        startActivity(new Intent(this, DocumentReadActivity.class)
                .putExtras(getIntent())
                .putExtra("toolbarTitle", title));
        finish();
    }
}
