/*
 * Wraps the adview_media_visit_virtual_fragment layout, whose root is a WebView, exposing that
 * single view both through getRoot and as webView.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.features.adview.R;

public final class AlriTorVisitVirtualFragmentBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object as rootView; there are no children to look up.
   */
  @NonNull
  public final WebView webView;

  private AlriTorVisitVirtualFragmentBinding(@NonNull WebView rootView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static AlriTorVisitVirtualFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlriTorVisitVirtualFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_media_visit_virtual_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlriTorVisitVirtualFragmentBinding bind(@NonNull View rootView) {
    // Rejects a null argument explicitly, since the annotation does not stop one at runtime and
    // casting null would not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be a WebView; any other type throws
    // ClassCastException.
    WebView webView = (WebView) rootView;

    return new AlriTorVisitVirtualFragmentBinding((WebView) rootView, webView);
  }
}
