// Stand-in for iText 5's com.itextpdf.text.pdf.PdfSmartCopy: a PdfCopy; resources that several copied pages of
// one reader share are written once (the cloner in PdfCopy keeps one copy of each object).
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;

import java.io.OutputStream;

public class PdfSmartCopy extends PdfCopy {
    public PdfSmartCopy(Document document, OutputStream os) {
        super(document, os);
    }
}
