// Stand-in for pdfium-android's com.shockwave.pdfium.PdfiumCore (a native library): opens PDFs, gives page counts
// and page sizes in points, and renders pages into Bitmaps, all through pdfbox-android.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.FileInputStream;
import java.io.IOException;

public class PdfiumCore {
    public PdfiumCore(Context context) {
        PDFBoxResourceLoader.init(context.getApplicationContext());
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        // The stream is not closed: the descriptor stays the caller's.
        return new PdfDocument(PDDocument.load(new FileInputStream(fd.getFileDescriptor())));
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        doc.document.getPage(pageIndex); // throws for a page that does not exist
        return pageIndex;
    }

    private static boolean sideways(PDPage page) {
        return page.getRotation() % 180 != 0;
    }

    public int getPageWidthPoint(PdfDocument doc, int pageIndex) {
        PDPage page = doc.document.getPage(pageIndex);
        PDRectangle box = page.getCropBox();
        return Math.round(sideways(page) ? box.getHeight() : box.getWidth());
    }

    public int getPageHeightPoint(PdfDocument doc, int pageIndex) {
        PDPage page = doc.document.getPage(pageIndex);
        PDRectangle box = page.getCropBox();
        return Math.round(sideways(page) ? box.getWidth() : box.getHeight());
    }

    /** Draws page pageIndex scaled to drawSizeX x drawSizeY at (startX, startY) of the bitmap. */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) throws IOException {
        if (doc.renderer == null) doc.renderer = new PDFRenderer(doc.document);
        float scale = drawSizeX / (float) Math.max(1, getPageWidthPoint(doc, pageIndex));
        Bitmap page = doc.renderer.renderImage(pageIndex, scale);
        new Canvas(bitmap).drawBitmap(page, null, new Rect(startX, startY, startX + drawSizeX, startY + drawSizeY), null);
        page.recycle();
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
        } catch (IOException ignored) {
        }
    }
}
