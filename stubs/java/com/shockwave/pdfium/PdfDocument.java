// Stand-in for pdfium-android's com.shockwave.pdfium.PdfDocument: a PDF opened by PdfiumCore (held as a
// pdfbox-android PDDocument).
package com.shockwave.pdfium;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

public class PdfDocument {
    final PDDocument document;
    PDFRenderer renderer;

    PdfDocument(PDDocument document) {
        this.document = document;
    }
}
