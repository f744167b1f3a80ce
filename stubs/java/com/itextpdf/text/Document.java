// Stand-in for iText 5's com.itextpdf.text.Document: the document that a PdfCopy writes into. Closing it
// finishes every writer made on it (the writer saves its pages through pdfbox-android).
package com.itextpdf.text;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Document {
    /** Something that writes this document's pages out when it is closed (PdfCopy). */
    public interface Writer {
        void close() throws IOException;
    }

    private final List<Writer> writers = new ArrayList<>();
    private boolean open;

    public Document() {
    }

    /** The page size matters only for pages made in the document; copied pages keep their own. */
    public Document(Rectangle pageSize) {
    }

    public void addWriter(Writer writer) {
        writers.add(writer);
    }

    public void open() {
        open = true;
    }

    public void close() {
        if (!open) return;
        open = false;
        for (Writer w : writers) {
            try {
                w.close();
            } catch (IOException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
        }
    }
}
