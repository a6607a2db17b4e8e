/*
 * Finds the seven views that PaymentCreditDialog marks with @BindView inside the inflated content
 * view and assigns them to its fields; unbind clears those fields and drops the target. Each
 * lookup fails, naming the field, if the id is missing or the view has the wrong type, so the
 * layout must contain all seven ids.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.ui.views.LBCSplittedTextView;
import fr.ixvator.ui.views.LBCTextView;

public class PaymentCreditDialog_ViewBinding implements Unbinder {
  private PaymentCreditDialog target;

  @UiThread
  public PaymentCreditDialog_ViewBinding(PaymentCreditDialog target, View source) {
    this.target = target;

    target.mErrorTextView = Utils.findRequiredViewAsType(source, R.id.error_textview, "field 'mErrorTextView'", LBCTextView.class);
    target.mTotalSplitView = Utils.findRequiredViewAsType(source, R.id.total_textview, "field 'mTotalSplitView'", LBCSplittedTextView.class);
    target.mCreditSplitView = Utils.findRequiredViewAsType(source, R.id.credit_sold_textview, "field 'mCreditSplitView'", LBCSplittedTextView.class);
    target.mCardSplitView = Utils.findRequiredViewAsType(source, R.id.credit_card_sold_textview, "field 'mCardSplitView'", LBCSplittedTextView.class);
    target.mCardSeparator = Utils.findRequiredView(source, R.id.credit_card_sold_separator, "field 'mCardSeparator'");
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.payment_dialog_container, "field 'mContainer'", ViewGroup.class);
    // The error view's id comes from another module's R class, so the inflated layout has to
    // include a view with that id.
    target.mErrorView = Utils.findRequiredViewAsType(source, fr.ixvator.discovery.R.id.errorView, "field 'mErrorView'", OldErrorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentCreditDialog target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorTextView = null;
    target.mTotalSplitView = null;
    target.mCreditSplitView = null;
    target.mCardSplitView = null;
    target.mCardSeparator = null;
    target.mContainer = null;
    target.mErrorView = null;
  }
}
