/*
 * Runs JavaScript inside a WebView. callBridge turns a method name and arguments into a call on a
 * page-side bridge object, guarded so the page does nothing if that object is undefined. It runs
 * the script directly when already on the WebView's handler thread and posts it there otherwise;
 * evaluate does the actual execution.
 */
package app.visibility;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import app.tasks.BridgeScriptTask;

public final class JavascriptBridge {
    public static final JavascriptBridge instance = new JavascriptBridge();

    /**
     * A null WebView, or a null or empty script, is ignored; if evaluateJavascript throws
     * IllegalStateException, the script is loaded as a javascript: URL instead.
     */
    public static void evaluate(WebView webView, String script) {
        if (webView != null && !TextUtils.isEmpty(script)) {
            try {
                webView.evaluateJavascript(script, null);
            } catch (IllegalStateException e) {
                webView.loadUrl("javascript: ".concat(script));
            }
        }
    }

    /**
     * Arguments are written in order: null as null, a String starting with { inserted raw as an
     * object literal, other Strings wrapped in double quotes as they are, anything else through
     * toString. Method setState with ("foregrounded", 3) gives ...setState("foregrounded",3)}.
     */
    public final void callBridge(WebView webView, String method, Object... args) {
        if (webView != null) {
            // 128 is only the starting capacity; longer scripts grow the builder.
            StringBuilder stringBuilder = new StringBuilder(128);
            stringBuilder.append("if(window.omidBridge!==undefined){omidBridge.");
            stringBuilder.append(method);
            stringBuilder.append("(");
            if (args.length > 0) {
                for (Object arg : args) {
                    if (arg == null) {
                        stringBuilder.append("null");
                    } else if (arg instanceof String) {
                        String text = arg.toString();
                        if (text.startsWith("{")) {
                            stringBuilder.append(text);
                        } else {
                            stringBuilder.append('\"');
                            stringBuilder.append(text);
                            stringBuilder.append('\"');
                        }
                    } else {
                        stringBuilder.append(arg);
                    }
                    stringBuilder.append(",");
                }
                // Drops the comma after the last argument; with no arguments nothing was added, so
                // the opening parenthesis is kept.
                stringBuilder.setLength(stringBuilder.length() - 1);
            }
            String script = stringBuilder.append(")}").toString();
            // A null handler means the view has none, and the script then runs on the calling
            // thread.
            Handler handler = webView.getHandler();
            // Scripts must run on the WebView's own thread
            if (handler == null || Looper.myLooper() == handler.getLooper()) {
                evaluate(webView, script);
            } else {
                handler.post(new BridgeScriptTask(this, webView, script));
            }
        }
    }
}
