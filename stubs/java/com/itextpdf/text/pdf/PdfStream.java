// Stand-in for iText 5's com.itextpdf.text.pdf.PdfStream: only the compression level constant the app uses.
package com.itextpdf.text.pdf;

public class PdfStream {
    public static final int BEST_COMPRESSION = 9;
}
