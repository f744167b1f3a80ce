// Part of the stand-in for the office engine (com.mirovan.studyhub.xs, a renderer that is not rebuilt): the pages
// of an open document shown one at a time as text, with buttons to the previous and next page, and text search
// that highlights the matches and moves to the page of the current one. Page changes go to IOffice.changePage.
package com.mirovan.studyhub.xs.control;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.mirovan.studyhub.xs.extensions.IOffice;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class PageControl {
    private final IOffice office;
    private final List<String> pages;
    private final List<String> titles;
    private final boolean reportPages;
    private final List<int[]> matches = new ArrayList<>(); // {page, start}
    private String query = "";
    private int match = -1;
    private int current = -1;
    private ScrollView scroll;
    private TextView text;
    private TextView label;

    protected PageControl(IOffice office, List<String> pages, List<String> titles, boolean reportPages) {
        this.office = office;
        this.pages = pages.isEmpty() ? java.util.Collections.singletonList("") : pages;
        this.titles = titles;
        this.reportPages = reportPages;
    }

    public int getPageCount() {
        return pages.size();
    }

    public int getCurrentPage() {
        return current;
    }

    public View createView(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        scroll = new ScrollView(context);
        text = new TextView(context);
        text.setTextColor(Color.BLACK);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        text.setTextIsSelectable(true);
        int pad = Math.round(16 * dp);
        text.setPadding(pad, pad, pad, pad);
        scroll.addView(text);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button previous = new Button(context);
        previous.setText("\u2039");
        previous.setOnClickListener(v -> showPage(current - 1));
        Button next = new Button(context);
        next.setText("\u203A");
        next.setOnClickListener(v -> showPage(current + 1));
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.DKGRAY);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        bar.addView(previous);
        bar.addView(label, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(next);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** index counts from 0; an index outside the document is ignored. */
    public void showPage(int index) {
        if (index < 0 || index >= pages.size()) return;
        boolean changed = index != current;
        current = index;
        render(-1);
        if (scroll != null) scroll.scrollTo(0, 0);
        if (changed && reportPages) office.changePage(index + 1, pages.size());
    }

    /** Finds every place of query (ignoring case) and goes to the first at or after the current page. */
    public boolean search(String q) {
        query = q == null ? "" : q.toLowerCase(Locale.ROOT);
        matches.clear();
        match = -1;
        if (!query.isEmpty()) {
            for (int p = 0; p < pages.size(); p++) {
                String page = pages.get(p).toLowerCase(Locale.ROOT);
                for (int i = page.indexOf(query); i >= 0; i = page.indexOf(query, i + query.length())) {
                    matches.add(new int[]{p, i});
                }
            }
        }
        if (matches.isEmpty()) {
            render(-1);
            return false;
        }
        int first = 0;
        while (first < matches.size() && matches.get(first)[0] < Math.max(current, 0)) first++;
        goToMatch(first % matches.size());
        return true;
    }

    /** step +1 for the next match, -1 for the previous one; wraps around. */
    public boolean moveMatch(int step) {
        if (matches.isEmpty()) return false;
        goToMatch(((match + step) % matches.size() + matches.size()) % matches.size());
        return true;
    }

    private void goToMatch(int m) {
        match = m;
        int[] at = matches.get(m);
        if (at[0] != current) showPage(at[0]);
        render(at[1]);
    }

    /** Shows the current page with the matches highlighted; scrolls to currentStart when it is not -1. */
    private void render(int currentStart) {
        if (text == null || current < 0) return;
        String page = pages.get(current);
        SpannableString s = new SpannableString(page);
        for (int[] m : matches) {
            if (m[0] != current) continue;
            int color = m[1] == currentStart ? 0xFFFF9800 : 0xFFFFEB3B;
            s.setSpan(new BackgroundColorSpan(color), m[1], m[1] + query.length(), 0);
        }
        text.setText(s);
        String title = current < titles.size() ? titles.get(current) : null;
        label.setText((title == null || title.isEmpty() ? "" : title + "  ") + (current + 1) + " / " + pages.size());
        if (currentStart >= 0) {
            text.post(() -> {
                Layout layout = text.getLayout();
                if (layout != null && scroll != null) {
                    scroll.scrollTo(0, layout.getLineTop(layout.getLineForOffset(currentStart)));
                }
            });
        }
    }

    public void dispose() {
        scroll = null;
        text = null;
        label = null;
    }
}
