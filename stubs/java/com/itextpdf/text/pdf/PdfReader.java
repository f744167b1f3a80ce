// Stand-in for iText 5's com.itextpdf.text.pdf.PdfReader: opens a PDF with pdfbox-android and gives its
// page count and page sizes (pages numbered from 1, as in iText).
package com.itextpdf.text.pdf;

import com.itextpdf.text.Rectangle;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class PdfReader {
    final PDDocument document;

    public PdfReader(String filename) throws IOException {
        this(PDDocument.load(new File(filename)));
    }

    public PdfReader(InputStream is) throws IOException {
        this(PDDocument.load(is));
    }

    private PdfReader(PDDocument document) {
        this.document = document;
        document.setAllSecurityToBeRemoved(true);
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    PDPage page(int pageNumber) {
        if (pageNumber < 1 || pageNumber > getNumberOfPages()) {
            throw new IllegalArgumentException("Page " + pageNumber + " is not in 1.." + getNumberOfPages());
        }
        return document.getPage(pageNumber - 1);
    }

    public Rectangle getPageSizeWithRotation(int pageNumber) {
        PDPage p = page(pageNumber);
        // Sizes here come from the crop box, while iText's getPageSizeWithRotation uses the media
        // box, so pages whose two boxes differ give other sizes.
        PDRectangle box = p.getCropBox();
        return p.getRotation() % 180 != 0 ? new Rectangle(box.getHeight(), box.getWidth())
                : new Rectangle(box.getWidth(), box.getHeight());
    }

    public void close() {
        try {
            document.close();
        } catch (IOException ignored) {
        }
    }
}
