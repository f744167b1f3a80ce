// Stand-in for the EPUB reader library's reading screen (layout folio_activity): unpacks the .epub given in EXTRA_BOOK, reads
// META-INF/container.xml, then the OPF package (title, manifest, spine), and shows the spine's chapters (XHTML) one
// per page of a pager of web views, with previous/next in the tool bar and "chapter n / N" under the title.
package com.gallelio.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.gallelio.databinding.FolioActivityBinding;
import com.gallelio.ui.view.DirectionalViewpager;
import com.gallelio.ui.view.FolioWebView;
import com.gallelio.ui.view.LoadingView;
import com.google.android.material.appbar.AppBarLayout;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FolioActivity extends AppCompatActivity {
    public static final String EXTRA_BOOK = "com.gallelio.BOOK";
    private static final int MENU_PREVIOUS = 1, MENU_NEXT = 2;

    /** What the OPF says: the title and the chapter files in reading order. */
    static final class Book {
        String title = "";
        final List<File> chapters = new ArrayList<>();
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private Toolbar toolbar;
    private DirectionalViewpager pager;
    private LoadingView loading;
    private final List<File> chapters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        FolioActivityBinding binding = FolioActivityBinding.inflate(getLayoutInflater());
        toolbar = binding.toolbar;
        pager = binding.folioPageViewPager;
        loading = new LoadingView(this); // in the (empty) app bar until the book is read
        AppBarLayout.LayoutParams lp = new AppBarLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        binding.appBarLayout.addView(loading, lp);
        setContentView(binding.getRoot());
        setSupportActionBar(toolbar);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition();
            }
        });

        String path = getIntent().getStringExtra(EXTRA_BOOK);
        Context app = getApplicationContext();
        new Thread(() -> {
            try {
                Book book = open(app, path);
                main.post(() -> show(book));
            } catch (Exception e) {
                main.post(() -> {
                    Toast.makeText(this, "Unable to open this book", Toast.LENGTH_SHORT).show();
                    finish();
                });
            }
        }, "epub-open").start();
    }

    private void show(Book book) {
        if (isFinishing() || isDestroyed()) return;
        loading.setVisibility(View.GONE);
        toolbar.setTitle(book.title);
        chapters.clear();
        chapters.addAll(book.chapters);
        pager.setAdapter(new ChapterAdapter());
        showPosition();
        invalidateOptionsMenu();
    }

    private void showPosition() {
        toolbar.setSubtitle(chapters.isEmpty() ? null : "Chapter " + (pager.getCurrentItem() + 1) + " / " + chapters.size());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, MENU_PREVIOUS, 0, "\u2039").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        menu.add(0, MENU_NEXT, 1, "\u203A").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == MENU_PREVIOUS || item.getItemId() == MENU_NEXT) {
            int to = pager.getCurrentItem() + (item.getItemId() == MENU_NEXT ? 1 : -1);
            if (to >= 0 && to < chapters.size()) pager.setCurrentItem(to);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private final class ChapterAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return chapters.size();
        }

        @SuppressLint("SetJavaScriptEnabled")
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FolioWebView web = new FolioWebView(container.getContext());
            WebSettings s = web.getSettings();
            s.setAllowFileAccess(true); // the chapter and its pictures and styles are files of the unpacked book
            web.loadUrl(Uri.fromFile(chapters.get(position)).toString());
            container.addView(web);
            return web;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            ((FolioWebView) object).destroy();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }

    // ---- reading the book (background thread) ----

    static Book open(Context context, String path) throws Exception {
        File base = new File(context.getCacheDir(), "gallelio");
        String key = Integer.toHexString(path.hashCode());
        File epub = local(context, path, new File(base, key + ".epub"));
        File dir = new File(base, key + "-" + epub.length() + "-" + epub.lastModified());
        if (!new File(dir, ".done").isFile()) {
            unzip(epub, dir);
            new File(dir, ".done").createNewFile();
        }
        String opfPath = null;
        XmlPullParser p = parse(new File(dir, "META-INF/container.xml"));
        for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT && opfPath == null; ev = p.next()) {
            if (ev == XmlPullParser.START_TAG && local(p.getName()).equals("rootfile")) {
                opfPath = p.getAttributeValue(null, "full-path");
            }
        }
        if (opfPath == null) throw new IOException("No package in container.xml");
        File opf = new File(dir, opfPath);
        Map<String, String> items = new HashMap<>();
        List<String> spine = new ArrayList<>();
        Book book = new Book();
        boolean inTitle = false;
        p = parse(opf);
        for (int ev = p.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = p.next()) {
            String tag = local(p.getName());
            if (ev == XmlPullParser.START_TAG) {
                if (tag.equals("item")) items.put(p.getAttributeValue(null, "id"), p.getAttributeValue(null, "href"));
                else if (tag.equals("itemref")) spine.add(p.getAttributeValue(null, "idref"));
                else if (tag.equals("title") && book.title.isEmpty()) inTitle = true;
            } else if (ev == XmlPullParser.TEXT && inTitle) {
                book.title += p.getText().trim();
            } else if (ev == XmlPullParser.END_TAG && tag.equals("title")) {
                inTitle = false;
            }
        }
        for (String id : spine) {
            String href = items.get(id);
            if (href == null) continue;
            File chapter = new File(opf.getParentFile(), URLDecoder.decode(href.split("#")[0], "UTF-8"));
            if (chapter.isFile()) book.chapters.add(chapter);
        }
        if (book.chapters.isEmpty()) throw new IOException("The book has no chapters");
        if (book.title.isEmpty()) book.title = new File(path).getName();
        return book;
    }

    /** The book as a local file: a path is used as it is, anything else is copied to target first. */
    private static File local(Context context, String path, File target) throws IOException {
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme() == null ? "" : uri.getScheme();
        if (scheme.equals("file")) return new File(uri.getPath());
        if (!scheme.equals("content") && !scheme.startsWith("http")) return new File(path);
        if (target.isFile() && target.length() > 0) return target;
        target.getParentFile().mkdirs();
        File part = new File(target.getPath() + ".part");
        InputStream in;
        if (scheme.equals("content")) {
            in = context.getContentResolver().openInputStream(uri);
        } else {
            HttpURLConnection c = (HttpURLConnection) new URL(path).openConnection();
            if (c.getResponseCode() / 100 != 2) throw new IOException("HTTP " + c.getResponseCode());
            in = c.getInputStream();
        }
        if (in == null) throw new IOException("Cannot read " + path);
        try (InputStream src = in; OutputStream out = new FileOutputStream(part)) {
            copy(src, out);
        }
        if (!part.renameTo(target)) throw new IOException("Cannot save " + target);
        return target;
    }

    private static void unzip(File epub, File dir) throws IOException {
        String root = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(epub))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                File f = new File(dir, e.getName());
                if (!f.getCanonicalPath().startsWith(root)) continue; // an entry pointing outside the book
                if (e.isDirectory()) {
                    f.mkdirs();
                    continue;
                }
                f.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(f)) {
                    copy(zip, out);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
    }

    private static XmlPullParser parse(File file) throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setInput(new java.io.ByteArrayInputStream(java.nio.file.Files.readAllBytes(file.toPath())), null);
        return p;
    }

    private static String local(String name) {
        return name == null ? "" : name.substring(name.indexOf(':') + 1);
    }
}
