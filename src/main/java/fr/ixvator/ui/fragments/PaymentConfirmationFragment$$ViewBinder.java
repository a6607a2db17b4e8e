/*
 * Fills the view fields of PaymentConfirmationFragment from a source through a ButterKnife finder,
 * and clears them again in unbind. Ten fields are looked up as required, so when no matching view
 * is found the finder fails with the quoted field description. The five text fields are cast to
 * their declared type, while the five cells and separators are kept as plain View. bind must run
 * before any of these fields is read.
 */
package fr.ixvator.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;

public class PaymentConfirmationFragment$$ViewBinder<T extends PaymentConfirmationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690171, "field 'confirmationDate'");
    target.confirmationDate = finder.castView(view, 2131690171, "field 'confirmationDate'");
    view = finder.findRequiredView(source, 2131690180, "field 'confirmationMessage'");
    target.confirmationMessage = finder.castView(view, 2131690180, "field 'confirmationMessage'");
    view = finder.findRequiredView(source, 2131690176, "field 'priceValue'");
    target.priceValue = finder.castView(view, 2131690176, "field 'priceValue'");
    view = finder.findRequiredView(source, 2131690173, "field 'creditsPriceValue'");
    target.creditsPriceValue = finder.castView(view, 2131690173, "field 'creditsPriceValue'");
    view = finder.findRequiredView(source, 2131690179, "field 'transactionValue'");
    target.transactionValue = finder.castView(view, 2131690179, "field 'transactionValue'");
    view = finder.findRequiredView(source, 2131690175, "field 'confirmCreditCardPriceCell'");
    target.confirmCreditCardPriceCell = view;
    view = finder.findRequiredView(source, 2131690172, "field 'confirmCreditsPriceCell'");
    target.confirmCreditsPriceCell = view;
    view = finder.findRequiredView(source, 2131690178, "field 'confirmTransactionCell'");
    target.confirmTransactionCell = view;
    view = finder.findRequiredView(source, 2131690174, "field 'confirmCreditsPriceCellTopSeparator'");
    target.confirmCreditsPriceCellTopSeparator = view;
    view = finder.findRequiredView(source, 2131690177, "field 'confirmCreditsBottomPriceCellTopSeparator'");
    target.confirmCreditsBottomPriceCellTopSeparator = view;
    // popupTitle is the one optional lookup, so it can be left null. In the fragment, every use of
    // it sits behind isMultiPane() being true and the border flag being false.
    view = finder.findOptionalView(source, 2131689897, null);
    target.popupTitle = finder.castView(view, 2131689897, "field 'popupTitle'");
  }

  @Override public void unbind(T target) {
    // All eleven bound fields are nulled, so the fragment keeps no views after unbinding. bind has
    // to run again before they are read.
    target.confirmationDate = null;
    target.confirmationMessage = null;
    target.priceValue = null;
    target.creditsPriceValue = null;
    target.transactionValue = null;
    target.confirmCreditCardPriceCell = null;
    target.confirmCreditsPriceCell = null;
    target.confirmTransactionCell = null;
    target.confirmCreditsPriceCellTopSeparator = null;
    target.confirmCreditsBottomPriceCellTopSeparator = null;
    target.popupTitle = null;
  }
}
