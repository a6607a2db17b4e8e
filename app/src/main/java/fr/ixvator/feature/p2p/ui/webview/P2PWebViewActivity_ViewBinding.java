/*
 * Finds the activity's toolbar, web view and progress bar by resource id and stores them in its
 * fields, then clears those fields on unbind. The one-argument constructor searches from the
 * window's decor view, so the layout must already be set. The two-argument constructor accepts any
 * root view. Each lookup throws if the id is missing or the view has the wrong type.
 */
package fr.ixvator.feature.p2p.ui.webview;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

public final class P2PWebViewActivity_ViewBinding implements Unbinder {
  private P2PWebViewActivity target;

  @UiThread
  public P2PWebViewActivity_ViewBinding(P2PWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public P2PWebViewActivity_ViewBinding(P2PWebViewActivity target, View source) {
    this.target = target;

    target.toolBarView = Utils.findRequiredViewAsType(source, R.id.p2p_webview_toolbar, "field 'toolBarView'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.p2p_webView, "field 'webView'", P2PWebView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.p2p_progress_bar, "field 'progressBarView'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    P2PWebViewActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarView = null;
    target.webView = null;
    target.progressBarView = null;
  }
}
