/*
 * Wraps the views of the progress_web_view layout. inflate builds the layout without a parent,
 * looks up the progress bar and then the web view by id, and returns a binding that holds both
 * views plus the root cast to ConstraintLayout. If either view is absent it throws
 * NullPointerException naming the first missing id, so a caller only ever receives a binding whose
 * two children exist.
 */
package app.ui.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ProgressWebViewBinding implements ViewBinding {
    /**
     * inflate always sets this to 1, and getRoot returns rootLayout whatever its value.
     */
    public final int variant;
    public final ConstraintLayout rootLayout;
    public final View progressBar;
    public final ViewGroup webView;

    public ProgressWebViewBinding(
            ConstraintLayout rootLayout,
            View progressBar,
            ViewGroup webView,
            int variant
    ) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public static ProgressWebViewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must add
        // it to its own hierarchy.
        View root = inflater.inflate(R.layout.progress_web_view, null, false);
        int progressBarId = R.id.progress_bar;
        ProgressBar progressBar = root.findViewById(progressBarId);
        if (progressBar != null) {
            int webViewId = R.id.web_view;
            WebView webView = root.findViewById(webViewId);
            if (webView != null) {
                return new ProgressWebViewBinding(
                        (ConstraintLayout) root,
                        progressBar,
                        webView,
                        1
                );
            }
            // Reached only when the progress bar exists but the web view does not, so the error
            // names the web view id instead.
            progressBarId = webViewId;
        }
        throw new NullPointerException("Missing required view with ID: "
                + root.getResources().getResourceName(progressBarId));
    }

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public View getRoot() {
        // Every variant shares the same root layout.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }
}
