/*
 * Wires an ErrorFragment's message text view and retry button from an inflated view on bind,
 * casting each to its field type, and sets both back to null on unbind so the fragment drops them
 * once its view is gone.
 */
package fr.ixvator.ui.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.LBCTextView;

public class ErrorFragment$$ViewBinder<T extends ErrorFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689961, "field 'errorMessageField'");
    target.errorMessageField = (LBCTextView) finder.castView(view, 2131689961, "field 'errorMessageField'");
    view = finder.findRequiredView(source, 2131689962, "field 'errorButton'");
    target.errorButton = (Button) finder.castView(view, 2131689962, "field 'errorButton'");
  }

  @Override public void unbind(T target) {
    target.errorMessageField = null;
    target.errorButton = null;
  }
}
