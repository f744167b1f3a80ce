// Part of the stand-in for the office engine (com.mirovan.studyhub.xs, a renderer that is not rebuilt): pulls the
// text out of a document, split into pages. .docx: paragraphs of word/document.xml, pages at page breaks (or every
// few thousand characters); .pptx: one page per slide; .xlsx: one page per sheet, a line per row with the cells
// separated by tabs; a PDF (saved under any name): pdfbox-android's text of each page; old binary .doc/.ppt/.xls:
// the runs of readable text in the file; anything else: the file read as UTF-8 text.
package com.mirovan.studyhub.xs.system;

import android.content.Context;
import android.util.Xml;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.text.PDFTextStripper;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class TextExtractor {
    /** A page of running text ends at the first paragraph past this many characters. */
    static final int PAGE_CHARS = 3000;
    private static final String BREAK = "\f";

    public final List<String> pages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public static TextExtractor read(Context context, File file) throws IOException {
        TextExtractor t = new TextExtractor();
        String name = file.getName().toLowerCase(Locale.ROOT);
        byte[] head = new byte[8];
        int n;
        try (InputStream in = new FileInputStream(file)) {
            n = in.read(head);
        }
        boolean zip = n >= 2 && head[0] == 'P' && head[1] == 'K';
        try {
            if (zip && name.matches(".*\\.(xls|xlt)[xm]?$")) t.sheets(file);
            else if (zip && name.matches(".*\\.(ppt|pot)[xm]?$")) t.slides(file);
            else if (zip) t.word(file);
            else if (n >= 4 && new String(head, 0, 4, StandardCharsets.ISO_8859_1).equals("%PDF")) t.pdf(context, file);
            else if (n >= 4 && (head[0] & 0xFF) == 0xD0 && (head[1] & 0xFF) == 0xCF) t.paginate(readableRuns(readAll(file)));
            else t.paginate(new String(readAll(file), StandardCharsets.UTF_8));
        } catch (XmlPullParserException e) {
            throw new IOException("Broken document: " + e.getMessage(), e);
        }
        return t;
    }

    private void word(File file) throws IOException, XmlPullParserException {
        try (ZipFile zip = new ZipFile(file)) {
            ZipEntry e = zip.getEntry("word/document.xml");
            if (e == null) throw new IOException("Not a Word document");
            try (InputStream in = zip.getInputStream(e)) {
                paginate(paragraphs(in, "p", "t", true));
            }
        }
    }

    private void slides(File file) throws IOException, XmlPullParserException {
        try (ZipFile zip = new ZipFile(file)) {
            List<ZipEntry> slides = numbered(zip, "ppt/slides/slide(\\d+)\\.xml");
            for (ZipEntry e : slides) {
                try (InputStream in = zip.getInputStream(e)) {
                    pages.add(paragraphs(in, "p", "t", false).replace(BREAK, "\n").trim());
                }
                titles.add("Slide");
            }
        }
    }

    private void sheets(File file) throws IOException, XmlPullParserException {
        try (ZipFile zip = new ZipFile(file)) {
            List<String> shared = new ArrayList<>();
            ZipEntry s = zip.getEntry("xl/sharedStrings.xml");
            if (s != null) {
                try (InputStream in = zip.getInputStream(s)) {
                    XmlPullParser p = parser(in);
                    StringBuilder sb = null;
                    boolean inT = false;
                    for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                        String tag = local(p.getName());
                        if (ev == XmlPullParser.START_TAG && tag.equals("si")) sb = new StringBuilder();
                        else if (ev == XmlPullParser.START_TAG && tag.equals("t")) inT = true;
                        else if (ev == XmlPullParser.END_TAG && tag.equals("t")) inT = false;
                        else if (ev == XmlPullParser.TEXT && inT && sb != null) sb.append(p.getText());
                        else if (ev == XmlPullParser.END_TAG && tag.equals("si") && sb != null) shared.add(sb.toString());
                    }
                }
            }
            List<String> names = new ArrayList<>();
            ZipEntry wb = zip.getEntry("xl/workbook.xml");
            if (wb != null) {
                try (InputStream in = zip.getInputStream(wb)) {
                    XmlPullParser p = parser(in);
                    for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
                        if (ev == XmlPullParser.START_TAG && local(p.getName()).equals("sheet")) {
                            names.add(p.getAttributeValue(null, "name"));
                        }
                    }
                }
            }
            List<ZipEntry> sheets = numbered(zip, "xl/worksheets/sheet(\\d+)\\.xml");
            for (int i = 0; i < sheets.size(); i++) {
                try (InputStream in = zip.getInputStream(sheets.get(i))) {
                    pages.add(sheet(in, shared));
                }
                titles.add(i < names.size() ? names.get(i) : "Sheet " + (i + 1));
            }
        }
    }

    /** One line per row, cells separated by tabs. */
    private static String sheet(InputStream in, List<String> shared) throws IOException, XmlPullParserException {
        XmlPullParser p = parser(in);
        StringBuilder out = new StringBuilder(), row = new StringBuilder(), value = new StringBuilder();
        String type = null;
        boolean inValue = false;
        for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
            String tag = local(p.getName());
            if (ev == XmlPullParser.START_TAG) {
                if (tag.equals("c")) {
                    type = p.getAttributeValue(null, "t");
                    value.setLength(0);
                } else if (tag.equals("v") || tag.equals("t")) inValue = true;
            } else if (ev == XmlPullParser.TEXT && inValue) {
                value.append(p.getText());
            } else if (ev == XmlPullParser.END_TAG) {
                if (tag.equals("v") || tag.equals("t")) inValue = false;
                else if (tag.equals("c")) {
                    String v = value.toString();
                    if ("s".equals(type)) {
                        try {
                            v = shared.get(Integer.parseInt(v.trim()));
                        } catch (RuntimeException ignored) {
                        }
                    } else if ("b".equals(type)) v = "1".equals(v) ? "TRUE" : "FALSE";
                    if (row.length() > 0) row.append('\t');
                    row.append(v);
                } else if (tag.equals("row")) {
                    out.append(row).append('\n');
                    row.setLength(0);
                }
            }
        }
        return out.toString().trim();
    }

    private void pdf(Context context, File file) throws IOException {
        PDFBoxResourceLoader.init(context.getApplicationContext());
        try (PDDocument doc = PDDocument.load(file)) {
            PDFTextStripper stripper = new PDFTextStripper();
            for (int i = 1; i <= doc.getNumberOfPages(); i++) {
                stripper.setStartPage(i);
                stripper.setEndPage(i);
                pages.add(stripper.getText(doc).trim());
            }
        }
    }

    /** Paragraph texts separated by '\n'; BREAK marks a page break when pageBreaks is set. */
    private static String paragraphs(InputStream in, String paragraphTag, String textTag, boolean pageBreaks)
            throws IOException, XmlPullParserException {
        XmlPullParser p = parser(in);
        StringBuilder out = new StringBuilder();
        boolean inText = false, inTabStops = false;
        for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
            String tag = local(p.getName());
            if (ev == XmlPullParser.START_TAG) {
                if (tag.equals(textTag)) inText = true;
                else if (tag.equals("tabs")) inTabStops = true; // tab stop settings, not tabs in the text
                else if (tag.equals("tab") && !inTabStops) out.append('\t');
                else if (tag.equals("br")) {
                    String type = null;
                    for (int i = 0; i < p.getAttributeCount(); i++) {
                        if (local(p.getAttributeName(i)).equals("type")) type = p.getAttributeValue(i);
                    }
                    out.append(pageBreaks && "page".equals(type) ? BREAK : "\n");
                } else if (pageBreaks && tag.equals("lastRenderedPageBreak")) out.append(BREAK);
            } else if (ev == XmlPullParser.TEXT && inText) {
                out.append(p.getText());
            } else if (ev == XmlPullParser.END_TAG) {
                if (tag.equals(textTag)) inText = false;
                else if (tag.equals("tabs")) inTabStops = false;
                else if (tag.equals(paragraphTag)) out.append('\n');
            }
        }
        return out.toString();
    }

    /** Splits at page breaks, and running text at the first paragraph end past PAGE_CHARS. */
    private void paginate(String text) {
        for (String part : text.replace("\r\n", "\n").split(BREAK)) {
            StringBuilder page = new StringBuilder();
            for (String para : part.split("\n", -1)) {
                page.append(para).append('\n');
                if (page.length() > PAGE_CHARS) {
                    pages.add(page.toString().trim());
                    page.setLength(0);
                }
            }
            if (page.toString().trim().length() > 0 || pages.isEmpty()) pages.add(page.toString().trim());
        }
    }

    /** Runs of at least 4 readable characters, as single bytes or as UTF-16LE, one per line. */
    private static String readableRuns(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (int step = 1; step <= 2; step++) {
            for (int start = 0; start < step; start++) {
                StringBuilder run = new StringBuilder();
                for (int i = start; i + step - 1 < data.length; i += step) {
                    int c = step == 1 ? data[i] & 0xFF : (data[i] & 0xFF) | (data[i + 1] & 0xFF) << 8;
                    boolean readable = c == '\r' || c == '\t' || (c >= 0x20 && c < 0x7F) || (step == 2 && c >= 0xA0 && c < 0x250);
                    if (readable) {
                        run.append(c == '\r' ? '\n' : (char) c);
                    } else {
                        if (run.toString().trim().length() >= 4) out.append(run.toString().trim()).append('\n');
                        run.setLength(0);
                    }
                }
            }
        }
        return out.toString();
    }

    private static List<ZipEntry> numbered(ZipFile zip, String regex) {
        Pattern pattern = Pattern.compile(regex);
        List<ZipEntry> list = new ArrayList<>();
        for (ZipEntry e : java.util.Collections.list(zip.entries())) {
            if (pattern.matcher(e.getName()).matches()) list.add(e);
        }
        list.sort(Comparator.comparingInt(e -> {
            Matcher m = pattern.matcher(e.getName());
            return m.matches() ? Integer.parseInt(m.group(1)) : 0;
        }));
        return list;
    }

    private static XmlPullParser parser(InputStream in) throws XmlPullParserException {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(in, "UTF-8");
        return p;
    }

    private static String local(String name) {
        return name == null ? "" : name.substring(name.indexOf(':') + 1);
    }

    private static byte[] readAll(File file) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
