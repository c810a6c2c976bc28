/*
 * Hosts an editable HTML div in a WebView and drives it through JavaScript. The Java setters build
 * calls to functions in the page, and the page calls back through an object exposed as RE on every
 * input. Calls made before the page has loaded are queued in pending and run as one script once
 * loading finishes; after that they run at once. The last HTML set from Java or reported by the
 * page is kept in html. String arguments are JSON-quoted so they become JavaScript string
 * literals.
 */
package cn.solnevan.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.json.JSONObject;

/**
 * Rich text editor: a WebView holding one editable HTML area. {@link #getHtml()} gives the
 * current HTML; each edit is reported to the text change listener.
 */
public class RichEditor extends WebView {
    /**
     * The CSS shows the placeholder while the div is empty and caps images at full width. The
     * script defines the functions that exec calls, and changed() forwards innerHTML to
     * RE.onChange.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head>"
            + "<meta name='viewport' content='width=device-width,initial-scale=1'>"
            + "<style>html,body{margin:0;padding:0}#editor{min-height:100%;outline:none;word-wrap:break-word}"
            + "#editor:empty:before{content:attr(placeholder);color:#9e9e9e}img{max-width:100%}</style></head>"
            + "<body><div id='editor' contenteditable='true'></div><script>"
            + "var ed=document.getElementById('editor');"
            + "function changed(){RE.onChange(ed.innerHTML);}"
            + "ed.addEventListener('input',changed);"
            + "function setHtml(h){ed.innerHTML=h;}"
            + "function setPlaceholder(p){ed.setAttribute('placeholder',p);}"
            + "function setStyle(k,v){ed.style[k]=v;}"
            + "function insertImage(u,a,s){ed.focus();document.execCommand('insertHTML',false,"
            + "'<img src=\"'+u+'\" alt=\"'+a+'\" style=\"'+s+'\">');changed();}"
            + "</script></body></html>";

    /** Hears the editor's HTML after each change. */
    public interface OnTextChangeListener {
        void onTextChange(String text);
    }

    private String html;
    private boolean ready;
    private final StringBuilder pending = new StringBuilder();
    private OnTextChangeListener listener;

    public RichEditor(Context context) {
        this(context, null);
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    public RichEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        // The name RE must match the object the page script calls.
        addJavascriptInterface(new Bridge(), "RE");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // From here on, exec runs scripts directly.
                ready = true;
                if (pending.length() > 0) {
                    // Queued calls run in the order they were made, joined by semicolons into one
                    // script.
                    evaluateJavascript(pending.toString(), null);
                    pending.setLength(0);
                }
            }
        });
        // Relative URLs in the page resolve against the app's assets folder.
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "utf-8", null);
    }

    private class Bridge {
        @JavascriptInterface
        public void onChange(final String text) {
            // JavaScript interface calls arrive on a WebView background thread; posting moves the
            // update and the callback onto the view's thread.
            post(() -> {
                html = text;
                if (listener != null) {
                    listener.onTextChange(text);
                }
            });
        }
    }

    private void exec(String js) {
        if (ready) {
            evaluateJavascript(js, null);
        } else {
            // Until loading finishes, script text is buffered, each piece followed by a semicolon.
            pending.append(js).append(';');
        }
    }

    private static String quote(String s) {
        // JSONObject.quote adds quotes and escapes, giving a valid JavaScript string; null becomes
        // an empty string.
        return JSONObject.quote(s == null ? "" : s);
    }

    public String getHtml() {
        // This is null until setHtml runs or the page reports an edit.
        return html;
    }

    public void setHtml(String contents) {
        // The value is cached at once, so getHtml returns it even before the page applies it.
        // Setting innerHTML fires no input event, so the listener is not told.
        html = contents == null ? "" : contents;
        exec("setHtml(" + quote(html) + ")");
    }

    public void setPlaceholder(String placeholder) {
        exec("setPlaceholder(" + quote(placeholder) + ")");
    }

    /**
     * The size becomes a CSS value such as "16px".
     */
    public void setEditorFontSize(int px) {
        exec("setStyle('fontSize'," + quote(px + "px") + ")");
    }

    public void setEditorFontColor(int color) {
        exec("setStyle('color'," + quote(cssColor(color)) + ")");
    }

    public void setEditorBackgroundColor(int color) {
        // This colours both the WebView itself and the editor div.
        setBackgroundColor(color);
        exec("setStyle('backgroundColor'," + quote(cssColor(color)) + ")");
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        if (pending == null) {
            // Called from the WebView constructor, before this class is set up.
            return;
        }
        // CSS padding order is top, right, bottom, left.
        exec("setStyle('padding'," + quote(top + "px " + right + "px " + bottom + "px " + left + "px") + ")");
    }

    /** Inserts an image (address, alt text, inline CSS) at the cursor. */
    public void insertImage(String url, String alt, String style) {
        exec("insertImage(" + quote(url) + "," + quote(alt) + "," + quote(style) + ")");
    }

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.listener = listener;
    }

    private static String cssColor(int color) {
        // The alpha byte is dropped, leaving six uppercase hex digits, so 0xFF336699 gives
        // #336699.
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
