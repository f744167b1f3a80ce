// Stand-in for the pdfcreator library's com.tejpratapsingh.pdfcreator.utils.PDFUtil: saves what a WebView shows as
// a PDF. The page is drawn into a bitmap (its whole content height where the WebView reports one) and cut into
// A4-shaped slices, one PDF page each, written with pdfbox-android.
package com.tejpratapsingh.pdfcreator.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.print.PDFPrint;
import android.view.View;
import android.webkit.WebView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.JPEGFactory;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.File;

public class PDFUtil {
    private static final int MAX_HEIGHT = 20000; // pixels of content captured at most

    private PDFUtil() {
    }

    /** Runs on the calling (UI) thread and reports to the listener before it returns. */
    public static void generatePDFFromWebView(File file, WebView webView, PDFPrint.OnPDFPrintListener listener) {
        try {
            PDFBoxResourceLoader.init(webView.getContext().getApplicationContext());
            int width = webView.getWidth();
            int height = Math.max(webView.getHeight(),
                    Math.round(webView.getContentHeight() * webView.getResources().getDisplayMetrics().density));
            height = Math.min(height, MAX_HEIGHT);
            if (width <= 0 || height <= 0) { // a view without a size yet: one screen-wide A4 page
                width = webView.getResources().getDisplayMetrics().widthPixels;
                height = Math.round(width * PDRectangle.A4.getHeight() / PDRectangle.A4.getWidth());
            }

            Bitmap content = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(content);
            canvas.drawColor(Color.WHITE);
            int oldHeight = webView.getHeight();
            if (height != oldHeight && oldHeight > 0) { // lay the view out at its content height for the capture, then restore
                webView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
                webView.layout(webView.getLeft(), webView.getTop(), webView.getLeft() + width, webView.getTop() + height);
            }
            canvas.translate(-webView.getScrollX(), -webView.getScrollY());
            webView.draw(canvas);
            if (height != oldHeight && oldHeight > 0) {
                webView.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(oldHeight, View.MeasureSpec.EXACTLY));
                webView.layout(webView.getLeft(), webView.getTop(), webView.getLeft() + width, webView.getTop() + oldHeight);
            }

            PDRectangle a4 = PDRectangle.A4;
            int sliceHeight = Math.round(width * a4.getHeight() / a4.getWidth());
            try (PDDocument doc = new PDDocument()) {
                for (int y = 0; y < height; y += sliceHeight) {
                    int h = Math.min(sliceHeight, height - y);
                    Bitmap slice = Bitmap.createBitmap(content, 0, y, width, h);
                    PDImageXObject image = JPEGFactory.createFromImage(doc, slice, 0.85f);
                    PDPage page = new PDPage(a4);
                    doc.addPage(page);
                    float drawnHeight = a4.getWidth() * h / width;
                    try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                        cs.drawImage(image, 0, a4.getHeight() - drawnHeight, a4.getWidth(), drawnHeight);
                    }
                }
                File dir = file.getParentFile();
                if (dir != null && !dir.exists()) dir.mkdirs();
                doc.save(file);
            }
            content.recycle();
            listener.onSuccess(file);
        } catch (Exception e) {
            listener.onError(e);
        }
    }
}
