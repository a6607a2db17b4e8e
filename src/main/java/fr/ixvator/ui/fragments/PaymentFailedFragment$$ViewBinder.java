/*
 * Binds paymentFailedText as a required view and popupTitle as an optional one for
 * PaymentFailedFragment, and unbind nulls both.
 */
package fr.ixvator.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;

public class PaymentFailedFragment$$ViewBinder<T extends PaymentFailedFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689748, "field 'paymentFailedText'");
    target.paymentFailedText = finder.castView(view, 2131689748, "field 'paymentFailedText'");
    // popupTitle can end up null; the fragment reads it only in multi-pane without the border
    // flag.
    view = finder.findOptionalView(source, 2131689897, null);
    target.popupTitle = finder.castView(view, 2131689897, "field 'popupTitle'");
  }

  @Override public void unbind(T target) {
    target.paymentFailedText = null;
    target.popupTitle = null;
  }
}
