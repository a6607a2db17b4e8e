/*
 * Copies views found in a source into the matching fields of an InfoFragment, and clears those
 * fields again. bind looks up each view by its numeric id and casts it to the field's type. Five
 * views are required. popupTitle is looked up as optional. unbind sets all six fields back to
 * null, so the fragment keeps no views after unbinding.
 */
package fr.ixvator.ui.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.compoundviews.PopupTitleView;

public class InfoFragment$$ViewBinder<T extends InfoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup passes a field description, which ButterKnife puts in the error it
    // raises when the view is missing.
    view = finder.findRequiredView(source, 2131690144, "field 'frameLayoutStaticText'");
    target.frameLayoutStaticText = finder.castView(view, 2131690144, "field 'frameLayoutStaticText'");
    view = finder.findRequiredView(source, 2131690145, "field 'infoWebView'");
    target.infoWebView = finder.castView(view, 2131690145, "field 'infoWebView'");
    view = finder.findRequiredView(source, 2131690146, "field 'infoButton'");
    target.infoButton = finder.castView(view, 2131690146, "field 'infoButton'");
    view = finder.findRequiredView(source, 2131690147, "field 'infoListLayout'");
    target.infoListLayout = finder.castView(view, 2131690147, "field 'infoListLayout'");
    view = finder.findRequiredView(source, 2131690148, "field 'progressIndicator'");
    target.progressIndicator = finder.castView(view, 2131690148, "field 'progressIndicator'");
    // With the optional lookup, popupTitle stays null when the layout has no such view, so its
    // callers must check before using it.
    view = finder.findOptionalView(source, 2131689897, null);
    target.popupTitle = finder.castView(view, 2131689897, "field 'popupTitle'");
  }

  @Override public void unbind(final T target) {
    target.frameLayoutStaticText = null;
    target.infoWebView = null;
    target.infoButton = null;
    target.infoListLayout = null;
    target.progressIndicator = null;
    target.popupTitle = null;
  }
}
