/*
 * Connects nine InfoFragment view fields to views under a given root and later clears them. Each
 * id is resolved with a required, type-checked lookup, so a missing id or a view of another class
 * throws at bind time rather than on first use. unbind sets every field to null, so the fragment
 * holds no view references afterwards, and it refuses to run twice.
 */
package fr.ixvator.feature.info;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.ui.views.RatingView;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  /**
   * source is the root to search, and ids are looked up only inside it, so it must contain all
   * nine views with the expected types.
   */
  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    this.target = target;

    target.frameLayoutStaticText = Utils.findRequiredViewAsType(source, R.id.frameLayoutStaticText, "field 'frameLayoutStaticText'", FrameLayout.class);
    target.infoWebView = Utils.findRequiredViewAsType(source, R.id.infoWebView, "field 'infoWebView'", WebView.class);
    target.infoButton = Utils.findRequiredViewAsType(source, R.id.infoButton, "field 'infoButton'", Button.class);
    target.infoListLayout = Utils.findRequiredViewAsType(source, R.id.infoListLayout, "field 'infoListLayout'", LinearLayout.class);
    target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progressIndicator, "field 'progressIndicator'", ProgressBar.class);
    target.ratingViewContainer = Utils.findRequiredViewAsType(source, R.id.rating_view_container, "field 'ratingViewContainer'", LinearLayout.class);
    target.ratingView = Utils.findRequiredViewAsType(source, R.id.rating_view, "field 'ratingView'", RatingView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.info_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoFragment target = this.target;
    // A second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayoutStaticText = null;
    target.infoWebView = null;
    target.infoButton = null;
    target.infoListLayout = null;
    target.progressIndicator = null;
    target.ratingViewContainer = null;
    target.ratingView = null;
    target.scrollView = null;
    target.mToolbar = null;
  }
}
