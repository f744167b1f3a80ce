// Stand-in for AndroidPdfViewer's com.github.barteksc.pdfviewer.PDFView (a pdfium-based viewer): loads a PDF with
// pdfbox-android and shows its pages as a vertical list of page images (rendered in the background, at the view's
// width), reports the load, page changes, scrolling and errors to the listeners set through its Configurator, and
// jumps to a page. No zoom.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Work is split between one daemon worker thread and the main thread: only the worker opens,
 * measures, renders and closes the PDDocument, while the main thread updates the page list, the
 * current page and the listeners. Each load and each detach increments generation, and every
 * result the worker posts back carries the generation it started under, so it is dropped once a
 * newer one has begun; a slow render of an earlier document never lands in the current list. A
 * load first reads only each page's crop box, swapping width and height for pages turned a
 * quarter, to get the height-to-width ratios that size every row before any image exists. Binding
 * a row with no cached bitmap queues its render, and the result goes into an LRU cache keyed by
 * page index, sized in bitmap bytes, capped at an eighth of the maximum heap and cleared on every
 * load.
 */
public class PDFView extends RelativeLayout {
    private static final String TAG = "PDFView";

    /** Opens the document of one source with a password ("" for none). */
    private interface Source {
        PDDocument open(Context context, String password) throws IOException;
    }

    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "PDFView");
        t.setDaemon(true);
        return t;
    });
    private final Handler main = new Handler(Looper.getMainLooper());
    private final RecyclerView list;
    private final LinearLayoutManager layoutManager;
    private final PageAdapter adapter = new PageAdapter();
    private final LruCache<Integer, Bitmap> cache =
            new LruCache<Integer, Bitmap>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(Integer key, Bitmap value) {
                    return value.getByteCount();
                }
            };
    private final GestureDetector taps;

    private Configurator config;
    private PDDocument document; // used on the worker thread only
    private PDFRenderer renderer;
    private float[] pageRatios = new float[0]; // height / width of each page
    private int generation;
    private int currentPage;
    private boolean nightMode;
    private boolean closedByDetach;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        list.setAdapter(adapter);
        list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                onListScrolled();
            }
        });
        addView(list, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The page list takes the touches; a tap still reaches this view's click listener.
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return performClick();
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        taps.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public Configurator fromFile(File file) {
        return new Configurator((c, pw) -> PDDocument.load(file, pw));
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator((c, pw) -> {
            try (InputStream in = c.getContentResolver().openInputStream(uri)) {
                if (in == null) throw new IOException("Cannot open " + uri);
                return PDDocument.load(in, pw);
            }
        });
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator((c, pw) -> PDDocument.load(stream, pw));
    }

    public Configurator fromBytes(byte[] bytes) {
        return new Configurator((c, pw) -> PDDocument.load(bytes, pw));
    }

    /** 0-based. */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageRatios.length;
    }

    /** page is 0-based; out-of-range pages go to the nearest one. */
    public void jumpTo(int page, boolean withAnimation) {
        if (pageRatios.length == 0) return;
        int p = Math.max(0, Math.min(page, pageRatios.length - 1));
        if (withAnimation) list.smoothScrollToPosition(p);
        else layoutManager.scrollToPositionWithOffset(p, 0);
        setCurrentPage(p);
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        adapter.notifyDataSetChanged();
    }

    private void setCurrentPage(int page) {
        if (config == null) return;
        boolean changed = page != currentPage;
        currentPage = page;
        if (config.scrollHandle != null) config.scrollHandle.setPageNum(page + 1);
        if (changed && config.onPageChange != null) config.onPageChange.onPageChanged(page, pageRatios.length);
    }

    private void onListScrolled() {
        int first = layoutManager.findFirstVisibleItemPosition();
        if (first == RecyclerView.NO_POSITION || config == null) return;
        // the current page is the one at the middle of the view (the last page, scrolled to the end, counts)
        View middle = list.findChildViewUnder(list.getWidth() / 2f, list.getHeight() / 2f);
        int page = middle == null ? RecyclerView.NO_POSITION : list.getChildAdapterPosition(middle);
        setCurrentPage(page == RecyclerView.NO_POSITION ? first : page);
        if (config.onPageScroll != null) {
            int range = list.computeVerticalScrollRange() - list.computeVerticalScrollExtent();
            float offset = range <= 0 ? 0f : list.computeVerticalScrollOffset() / (float) range;
            config.onPageScroll.onPageScrolled(first, offset);
        }
    }

    private void load(Configurator c) {
        final int gen = ++generation;
        if (config != null && config.scrollHandle != null) config.scrollHandle.destroyLayout();
        config = c;
        pageRatios = new float[0];
        currentPage = c.defaultPage;
        cache.evictAll();
        adapter.notifyDataSetChanged();
        if (c.scrollHandle != null) c.scrollHandle.setupLayout(this);
        final Context context = getContext().getApplicationContext();
        worker.execute(() -> {
            closeDocument();
            try {
                PDFBoxResourceLoader.init(context);
                PDDocument doc = c.source.open(context, c.password == null ? "" : c.password);
                float[] ratios = new float[doc.getNumberOfPages()];
                for (int i = 0; i < ratios.length; i++) {
                    PDPage page = doc.getPage(i);
                    PDRectangle box = page.getCropBox();
                    boolean sideways = page.getRotation() % 180 != 0;
                    float w = sideways ? box.getHeight() : box.getWidth(), h = sideways ? box.getWidth() : box.getHeight();
                    ratios[i] = w > 0 ? h / w : 1.414f;
                }
                document = doc;
                renderer = new PDFRenderer(doc);
                main.post(() -> {
                    if (gen != generation) return;
                    pageRatios = ratios;
                    adapter.notifyDataSetChanged();
                    int start = Math.max(0, Math.min(c.defaultPage, ratios.length - 1));
                    layoutManager.scrollToPositionWithOffset(start, 0);
                    currentPage = start;
                    if (c.scrollHandle != null) c.scrollHandle.setPageNum(start + 1);
                    if (c.onLoad != null) c.onLoad.loadComplete(ratios.length);
                    if (c.onPageChange != null) c.onPageChange.onPageChanged(start, ratios.length);
                });
            } catch (Throwable t) {
                main.post(() -> {
                    if (gen != generation) return;
                    if (c.onError != null) c.onError.onError(t);
                    else Log.e(TAG, "load failed", t);
                });
            }
        });
    }

    private void closeDocument() {
        renderer = null;
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
            }
            document = null;
        }
    }

    private void renderPage(int page, int width, int gen) {
        worker.execute(() -> {
            if (gen != generation || renderer == null) return;
            try {
                PDRectangle box = document.getPage(page).getCropBox();
                float pageWidth = document.getPage(page).getRotation() % 180 != 0 ? box.getHeight() : box.getWidth();
                Bitmap bmp = renderer.renderImage(page, Math.max(0.1f, width / Math.max(1f, pageWidth)));
                main.post(() -> {
                    if (gen != generation) return;
                    cache.put(page, bmp);
                    adapter.notifyItemChanged(page);
                });
            } catch (Throwable t) {
                main.post(() -> {
                    if (gen == generation && config.onPageError != null) config.onPageError.onPageError(page, t);
                });
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        generation++;
        closedByDetach = true;
        worker.execute(this::closeDocument);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (closedByDetach && config != null) { // back after a detach closed the document: open it again
            closedByDetach = false;
            config.defaultPage = currentPage;
            load(config);
        }
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ColorMatrixColorFilter invert = new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0}));

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView iv = new ImageView(parent.getContext());
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            iv.setBackgroundColor(0xFFFFFFFF);
            return new RecyclerView.ViewHolder(iv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView iv = (ImageView) holder.itemView;
            int width = list.getWidth() > 0 ? list.getWidth() : getResources().getDisplayMetrics().widthPixels;
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    Math.max(1, Math.round(width * pageRatios[position])));
            lp.bottomMargin = config == null ? 0 : Math.round(config.spacing * getResources().getDisplayMetrics().density);
            iv.setLayoutParams(lp);
            iv.setColorFilter(nightMode ? invert : null);
            Bitmap bmp = cache.get(position);
            iv.setImageBitmap(bmp);
            if (bmp == null) renderPage(position, width, generation);
        }

        @Override
        public int getItemCount() {
            return pageRatios.length;
        }
    }

    /** Collects the settings of one load; load() starts it. */
    public class Configurator {
        private final Source source;
        private int defaultPage;
        private int spacing;
        private String password;
        private ScrollHandle scrollHandle;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;
        private OnPageScrollListener onPageScroll;
        private OnErrorListener onError;
        private OnPageErrorListener onPageError;

        private Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** Annotations are always drawn. */
        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            // The argument is ignored, so annotations are drawn even when false is passed, unlike
            // the library, which draws them only when this is set to true.
            return this;
        }

        /** Space between pages, in dp. */
        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            this.onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            this.onPageChange = listener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener listener) {
            this.onPageScroll = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onError = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageError = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }
}
