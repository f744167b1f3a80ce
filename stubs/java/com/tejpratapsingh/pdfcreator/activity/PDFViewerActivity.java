// Stand-in for the pdfcreator library's com.tejpratapsingh.pdfcreator.activity.PDFViewerActivity: a screen that
// shows the PDF whose path is in the "pdfFileUri" extra, in the (stand-in) PDFView.
package com.tejpratapsingh.pdfcreator.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;

import java.io.File;

public class PDFViewerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PDFView pdfView = new PDFView(this);
        setContentView(pdfView);
        String path = getIntent().getStringExtra("pdfFileUri");
        if (path == null) {
            finish();
            return;
        }
        File file = new File(path);
        setTitle(file.getName());
        pdfView.fromFile(file)
                .scrollHandle(new DefaultScrollHandle(this))
                .spacing(8)
                .onError(t -> {
                    Toast.makeText(this, "Unable to open this PDF", Toast.LENGTH_SHORT).show();
                    finish();
                })
                .load();
    }
}
