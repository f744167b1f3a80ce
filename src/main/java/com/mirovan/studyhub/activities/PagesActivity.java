package com.mirovan.studyhub.activities;

import android.os.Bundle;
import android.view.View;

import com.mirovan.studyhub.activities.base.EdgeToEdgeActivity;
import com.mirovan.studyhub.databinding.ActivityPagesBinding;
import com.mirovan.studyhub.util.Method;

/** Shows one static page (terms, privacy, about …): PAGE_TITLE in the toolbar, the PAGE_DESC HTML below. */
public class PagesActivity extends EdgeToEdgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPagesBinding binding = ActivityPagesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Method method = new Method(this);
        method.forceRTLIfSupported();

        String title = getIntent().getStringExtra("PAGE_TITLE");
        String desc = getIntent().getStringExtra("PAGE_DESC");
        binding.toolbarMain.tvToolbarTitle.setText(title != null ? title : "");
        binding.toolbarMain.imageArrowBack.setVisibility(View.VISIBLE);
        binding.toolbarMain.imageArrowBack.setOnClickListener(v -> finish());

        String html = "<html dir=\"" + method.isWebViewTextRtl() + "\"><head><style type=\"text/css\">"
                + "body {color: " + method.webViewAboutText() + "; font-size: 14px; line-height: 1.6;}"
                + "a {color: " + method.webViewLink() + ";}</style></head><body>"
                + (desc != null ? desc : "") + "</body></html>";
        binding.webView.setBackgroundColor(0);
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
