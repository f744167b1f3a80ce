// Stand-in for iText's com.itextpdf.html2pdf.HtmlConverter: turns the HTML of a note into a PDF through
// pdfbox-android. The text of the HTML (parsed with jsoup) is laid out in paragraphs on A4 pages, headings in
// bold, list items with a bullet; images and styles are not drawn.
package com.itextpdf.html2pdf;

import android.content.Context;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class HtmlConverter {
    private static final float MARGIN = 50, SIZE = 12, HEADING_SIZE = 16;

    private HtmlConverter() {
    }

    public static void convertToPdf(String html, OutputStream out) throws IOException {
        initPdfBox();
        List<String[]> blocks = new ArrayList<>(); // {"h" or "p", text}
        StringBuilder sb = new StringBuilder();
        collect(Jsoup.parse(html == null ? "" : html).body(), sb, blocks, false);
        flush(sb, blocks, false);

        try (PDDocument doc = new PDDocument()) {
            Writer w = new Writer(doc);
            for (String[] b : blocks) {
                boolean heading = "h".equals(b[0]);
                w.paragraph(b[1], heading ? PDType1Font.HELVETICA_BOLD : PDType1Font.HELVETICA,
                        heading ? HEADING_SIZE : SIZE);
            }
            w.finish();
            doc.save(out);
        }
    }

    private static void collect(Node node, StringBuilder sb, List<String[]> blocks, boolean heading) {
        if (node instanceof TextNode) {
            // Only the text of any element is kept, so a link gives no clickable link annotation
            // here, unlike iText.
            sb.append(((TextNode) node).text());
            return;
        }
        if (!(node instanceof Element)) return;
        Element e = (Element) node;
        String tag = e.normalName();
        if (tag.equals("script") || tag.equals("style") || tag.equals("head")) return;
        if (tag.equals("br")) {
            flush(sb, blocks, heading);
            return;
        }
        boolean block = e.isBlock() && !tag.equals("body");
        // Every heading level gets the same bold 16-point size here, whereas iText sizes h1 to h6
        // by its default style sheet.
        boolean h = heading || tag.matches("h[1-6]");
        if (block) flush(sb, blocks, heading);
        // Items of an ordered list get a bullet here too, whereas iText numbers them.
        if (tag.equals("li")) sb.append("\u2022 ");
        for (Node c : e.childNodes()) collect(c, sb, blocks, h);
        if (block) flush(sb, blocks, h);
    }

    private static void flush(StringBuilder sb, List<String[]> blocks, boolean heading) {
        String text = sb.toString().replace('\u00a0', ' ').trim();
        if (!text.isEmpty()) blocks.add(new String[]{heading ? "h" : "p", text});
        sb.setLength(0);
    }

    private static void initPdfBox() {
        if (PDFBoxResourceLoader.isReady()) return;
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app != null) PDFBoxResourceLoader.init(app);
        } catch (ReflectiveOperationException ignored) {
        }
    }

    /** Lays out lines top to bottom, starting a new A4 page when one is full. */
    private static final class Writer {
        private final PDDocument doc;
        private PDPageContentStream cs;
        private float y;

        Writer(PDDocument doc) {
            this.doc = doc;
        }

        void paragraph(String text, PDFont font, float size) throws IOException {
            float width = PDRectangle.A4.getWidth() - 2 * MARGIN;
            StringBuilder line = new StringBuilder();
            for (String word : encodable(text, font).split(" +")) {
                String candidate = line.length() == 0 ? word : line + " " + word;
                if (line.length() > 0 && font.getStringWidth(candidate) / 1000 * size > width) {
                    line(line.toString(), font, size);
                    line.setLength(0);
                    line.append(word);
                } else {
                    line.setLength(0);
                    line.append(candidate);
                }
            }
            line(line.toString(), font, size);
            y -= size / 2; // space after the paragraph
        }

        private void line(String text, PDFont font, float size) throws IOException {
            float leading = size * 1.35f;
            if (cs == null || y - leading < MARGIN) newPage();
            y -= leading;
            cs.beginText();
            cs.setFont(font, size);
            cs.newLineAtOffset(MARGIN, y);
            cs.showText(text);
            cs.endText();
        }

        private void newPage() throws IOException {
            if (cs != null) cs.close();
            PDPage page = new PDPage(PDRectangle.A4);
            doc.addPage(page);
            cs = new PDPageContentStream(doc, page);
            y = PDRectangle.A4.getHeight() - MARGIN;
        }

        void finish() throws IOException {
            if (cs == null) newPage(); // an empty note still gives one (blank) page
            cs.close();
        }

        /** The standard fonts encode only Latin text: other characters (emoji…) become '?'. */
        private static String encodable(String text, PDFont font) {
            StringBuilder sb = new StringBuilder();
            text.codePoints().forEach(cp -> {
                String s = new String(Character.toChars(cp));
                try {
                    font.encode(s);
                    sb.append(s);
                } catch (IllegalArgumentException | IOException e) {
                    sb.append('?');
                }
            });
            return sb.toString();
        }
    }
}
