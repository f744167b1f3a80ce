package com.mirovan.studyhub.pdftools;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.mirovan.studyhub.TestEnv;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Inputs the tools' tests give: PDFs with one numbered line a page, and solid-colour images. */
final class PdfFiles {
    private PdfFiles() {
    }

    static File pdf(Context context, File file, int pages) throws IOException {
        PDFBoxResourceLoader.init(context);
        file.getParentFile().mkdirs();
        try (PDDocument doc = new PDDocument()) {
            for (int i = 1; i <= pages; i++) {
                PDPage page = new PDPage();
                doc.addPage(page);
                try (PDPageContentStream out = new PDPageContentStream(doc, page)) {
                    out.beginText();
                    out.setFont(PDType1Font.HELVETICA, 18);
                    out.newLineAtOffset(72, 700);
                    out.showText("Page " + i + " of " + file.getName());
                    out.endText();
                }
            }
            doc.save(file);
        }
        return file;
    }

    static int pages(Context context, File pdf) throws IOException {
        PDFBoxResourceLoader.init(context);
        try (PDDocument doc = PDDocument.load(pdf)) {
            return doc.getNumberOfPages();
        }
    }

    static File png(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color == 0 ? Color.BLUE : color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Waits for the next screen the activity starts (pickers it started before are skipped). */
    static Intent nextScreen(ShadowActivity shadow) throws InterruptedException {
        Intent[] found = new Intent[1];
        TestEnv.waitFor(() -> {
            for (Intent i; found[0] == null && (i = shadow.getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The only file in a tool's folder (that folder must hold exactly one). */
    static File only(File dir) {
        File[] files = dir.listFiles(File::isFile);
        if (files == null || files.length != 1) throw new AssertionError("expected one file in " + dir);
        return files[0];
    }
}
