// Stand-in for iText 5's com.itextpdf.text.pdf.PdfCopy: copies pages of PdfReaders into a new PDF through
// pdfbox-android. Each added page is cloned into the output at once (so its reader may be closed right after);
// the output is saved when the Document (or this copy) is closed. With a compression level set, streams that
// are stored uncompressed are deflated on the way out.
package com.itextpdf.text.pdf;

import com.itextpdf.text.Document;
import com.tom_roush.pdfbox.cos.COSArray;
import com.tom_roush.pdfbox.cos.COSBase;
import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;
import com.tom_roush.pdfbox.cos.COSObject;
import com.tom_roush.pdfbox.cos.COSStream;
import com.tom_roush.pdfbox.multipdf.PDFCloneUtility;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDResources;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Collections;

public class PdfCopy implements Document.Writer {
    private static final Set<COSName> SKIPPED = new java.util.HashSet<>(java.util.Arrays.asList(
            COSName.PARENT, COSName.ANNOTS, COSName.getPDFName("B"), COSName.getPDFName("StructParents")));

    private final OutputStream os;
    private final PDDocument out = new PDDocument();
    private final Map<PDDocument, PDFCloneUtility> cloners = new IdentityHashMap<>();
    private boolean fullCompression;
    private int compressionLevel = -1;
    private boolean closed;

    public PdfCopy(Document document, OutputStream os) {
        this.os = os;
        document.addWriter(this);
    }

    public PdfImportedPage getImportedPage(PdfReader reader, int pageNumber) {
        reader.page(pageNumber); // checks the number
        return new PdfImportedPage(reader, pageNumber);
    }

    public void addPage(PdfImportedPage imported) throws IOException {
        if (closed) throw new IOException("The document is closed");
        PDPage src = imported.reader.page(imported.pageNumber);
        PDFCloneUtility cloner = cloners.get(imported.reader.document);
        if (cloner == null) {
            // One cloner per source: objects its pages share are copied once.
            cloner = new PDFCloneUtility(out);
            cloners.put(imported.reader.document, cloner);
        }
        COSDictionary dict = new COSDictionary();
        for (Map.Entry<COSName, COSBase> e : src.getCOSObject().entrySet()) {
            if (!SKIPPED.contains(e.getKey())) dict.setItem(e.getKey(), cloner.cloneForNewDocument(e.getValue()));
        }
        PDPage page = new PDPage(dict);
        // Values a page may inherit from its page tree.
        page.setMediaBox(src.getMediaBox());
        page.setCropBox(src.getCropBox());
        page.setRotation(src.getRotation());
        if (!dict.containsKey(COSName.RESOURCES) && src.getResources() != null) {
            page.setResources(new PDResources((COSDictionary) cloner.cloneForNewDocument(src.getResources())));
        }
        COSBase annots = src.getCOSObject().getDictionaryObject(COSName.ANNOTS);
        if (annots instanceof COSArray) {
            // Annotations point back at their page (/P): they are copied without it and pointed at the new page.
            COSArray copied = new COSArray();
            for (COSBase a : (COSArray) annots) {
                COSBase d = a instanceof COSObject ? ((COSObject) a).getObject() : a;
                if (!(d instanceof COSDictionary)) continue;
                COSDictionary annot = new COSDictionary();
                for (Map.Entry<COSName, COSBase> e : ((COSDictionary) d).entrySet()) {
                    if (!e.getKey().equals(COSName.P) && !e.getKey().equals(COSName.PARENT)) {
                        annot.setItem(e.getKey(), cloner.cloneForNewDocument(e.getValue()));
                    }
                }
                annot.setItem(COSName.P, dict);
                copied.add(annot);
            }
            dict.setItem(COSName.ANNOTS, copied);
        }
        out.addPage(page);
    }

    /**
     * Full compression here only deflates unfiltered streams of the pages on close, whereas in
     * iText it packs objects into object streams with a compressed cross-reference table.
     */
    public void setFullCompression() {
        fullCompression = true;
    }

    /**
     * Only whether the level is above zero is used here; the deflate level itself is not applied,
     * unlike iText.
     */
    public void setCompressionLevel(int level) {
        compressionLevel = level;
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        try {
            if (fullCompression || compressionLevel > 0) {
                Set<COSBase> seen = Collections.newSetFromMap(new IdentityHashMap<>());
                for (PDPage p : out.getPages()) deflate(p.getCOSObject(), seen);
            }
            out.save(os);
        } finally {
            out.close();
            os.close();
        }
    }

    private static void deflate(COSBase base, Set<COSBase> seen) throws IOException {
        if (base instanceof COSObject) base = ((COSObject) base).getObject();
        if (base == null || !seen.add(base)) return;
        if (base instanceof COSArray) {
            for (COSBase b : (COSArray) base) deflate(b, seen);
        } else if (base instanceof COSDictionary) {
            COSDictionary d = (COSDictionary) base;
            for (Map.Entry<COSName, COSBase> e : d.entrySet()) {
                if (!e.getKey().equals(COSName.PARENT) && !e.getKey().equals(COSName.P)) deflate(e.getValue(), seen);
            }
            if (d instanceof COSStream && d.getDictionaryObject(COSName.FILTER) == null) {
                COSStream s = (COSStream) d;
                ByteArrayOutputStream raw = new ByteArrayOutputStream();
                try (InputStream in = s.createRawInputStream()) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) raw.write(buf, 0, n);
                }
                try (OutputStream o = s.createOutputStream(COSName.FLATE_DECODE)) {
                    raw.writeTo(o);
                }
            }
        }
    }
}
