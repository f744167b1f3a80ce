/*
 * Shows an office document on a screen locked to landscape, using the office engine through
 * IOffice callbacks. onCreate checks the "path" extra, builds the callback object, adds an
 * AppFrame to the main layout and posts the open call. The engine then answers through
 * openFileFinish, changePage or error. These callbacks share the binding and appFrame fields, and
 * onDestroy calls dispose so the engine stops its work when the screen goes.
 */
package com.mirovan.studyhub.activities;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.mirovan.studyhub.R;
import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ContentRotateWordslideBinding;
import com.mirovan.studyhub.xs.extensions.IOffice;
import com.mirovan.studyhub.xs.officereader.AppFrame;

import java.io.File;

/**
 * The office document of DocumentReadActivity ("path") shown again in landscape, through the same office engine,
 * with its page counter.
 */
public class RotateWordandSlideActivity extends EdgeToEdgeActivity {

    private ContentRotateWordslideBinding binding;
    private IOffice iOffice;
    private AppFrame appFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        binding = ContentRotateWordslideBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        updateSystemBarIconsColor(R.color.colorBlack);
        binding.layoutads.setVisibility(View.GONE);
        binding.icBack.setOnClickListener(v -> finish());

        String path = getIntent().getStringExtra("path");
        // An empty extra, or a path with no file behind it, closes the screen before iOffice is
        // assigned, which is why onDestroy checks it for null.
        if (TextUtils.isEmpty(path) || !new File(path).exists()) {
            Toast.makeText(this, "File not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        iOffice = new IOffice() {
            @Override
            public boolean isPopUpErrorDlg() {
                return true;
            }

            @Override
            public Activity getActivity() {
                return RotateWordandSlideActivity.this;
            }

            @Override
            public String getAppName() {
                return getString(R.string.app_name);
            }

            @Override
            public void error(int errorCode) {
                // A failed open hides both loading views, shows a generic message instead of the
                // code and closes the screen.
                binding.RRloading.setVisibility(View.GONE);
                binding.loading.setVisibility(View.GONE);
                Toast.makeText(RotateWordandSlideActivity.this, getString(R.string.wrong), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public File getTemporaryDirectory() {
                // getExternalFilesDir returns null while shared storage is unavailable, so the
                // engine then gets the internal files directory.
                File dir = getExternalFilesDir(null);
                return dir != null ? dir : getFilesDir();
            }

            @Override
            public void openFileFinish() {
                binding.RRloading.setVisibility(View.GONE);
                binding.loading.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
                // Once loading ends, the engine's view fills the frame; with a null view the
                // loading indicators still go away and the screen stays blank.
                View view = getView();
                if (view != null) {
                    appFrame.addView(view, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            }

            @Override
            public void changePage(int pageNo, int pageCount) {
                binding.mPageCountView.setVisibility(View.VISIBLE);
                // The counter stays hidden until the first page report; for page 3 of 12 it reads
                // "3 / 12".
                binding.mPageCountView.setText(pageNo + " / " + pageCount);
            }
        };
        appFrame = new AppFrame(getApplicationContext());
        binding.llmainframe.addView(appFrame);
        // Posting defers openFile to a later pass of the UI thread, after onCreate has returned
        // and appFrame is assigned and added, since openFileFinish adds the engine view to
        // appFrame.
        appFrame.post(() -> iOffice.openFile(path));
    }

    @Override
    protected void onDestroy() {
        if (iOffice != null) iOffice.dispose();
        super.onDestroy();
    }
}
