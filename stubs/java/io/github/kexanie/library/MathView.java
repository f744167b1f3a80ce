// Stand-in for io.github.kexanie.library.MathView (a WebView typesetting TeX with MathJax/KaTeX, not available
// here): a WebView that shows the given text, TeX source included, as it is.
package io.github.kexanie.library;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {
    private String text = "";

    public MathView(Context context) {
        super(context);
    }

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
        loadDataWithBaseURL(null, "<html><body style=\"margin:0\">"
                + TextUtils.htmlEncode(this.text).replace("\n", "<br>") + "</body></html>", "text/html", "utf-8", null);
    }

    public String getText() {
        return text;
    }
}
