/*
 * Shows read-only statistics for one StudyList that arrives in the launching Intent as a
 * serializable extra under "study_list". onCreate reads the extra, binds the seven TextViews, sets
 * up the toolbar and then fills the views, so the views must be bound before displayStats runs.
 */
package com.mirovan.studyhub.activities.studylist.manage;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.model.StudyList;

public class StudyListStatsActivity extends AppCompatActivity {

    private TextView tvName, tvViews, tvDownloads, tvFiles, tvSize, tvCreated, tvStatus;
    private StudyList studyList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study_list_stats);

        // This is null when the extra is absent; displayStats then leaves every field as the
        // layout defines it.
        studyList = (StudyList) getIntent().getSerializableExtra("study_list");

        initViews();
        setupToolbar();
        displayStats();
    }

    private void initViews() {
        tvName = findViewById(R.id.tvStudyListName);
        tvViews = findViewById(R.id.tvTotalViews);
        tvDownloads = findViewById(R.id.tvTotalDownloads);
        tvFiles = findViewById(R.id.tvFileCount);
        tvSize = findViewById(R.id.tvTotalSize);
        tvCreated = findViewById(R.id.tvDateCreated);
        tvStatus = findViewById(R.id.tvStatus);
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Study List Statistics");
        }
        // The toolbar's up arrow acts the same as the system back action.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    private void displayStats() {
        if (studyList != null) {
            tvName.setText(studyList.getName());
            // String.valueOf turns the counts into text; an int passed straight to setText would
            // be read as a string resource id.
            tvViews.setText(String.valueOf(studyList.getViewCount()));
            tvDownloads.setText(String.valueOf(studyList.getDownloadCount()));
            tvFiles.setText(String.valueOf(studyList.getFileCount()));
            tvSize.setText(studyList.getFormattedSize());
            tvCreated.setText(studyList.getCreatedAt());
            tvStatus.setText(studyList.getStatus());
        }
    }
}
