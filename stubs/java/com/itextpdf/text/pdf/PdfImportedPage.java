// Stand-in for iText 5's com.itextpdf.text.pdf.PdfImportedPage: one page of a PdfReader, to be added to a PdfCopy.
package com.itextpdf.text.pdf;

public class PdfImportedPage {
    final PdfReader reader;
    final int pageNumber;

    PdfImportedPage(PdfReader reader, int pageNumber) {
        this.reader = reader;
        this.pageNumber = pageNumber;
    }
}
