/*
 * Looks up each view the payment form uses in the given source by its resource id and assigns it,
 * cast to the field's type, to the matching field of the target fragment; unbind clears those same
 * fields. Ten views are looked up as required, so bind fails if the inflated layout lacks any of
 * them, while the popup title is looked up as optional. bind must run before the fragment reads
 * any of these fields, and after unbind every one of them is null again.
 */
package fr.ixvator.ui.fragments.forms;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.LBCSpinner;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.ui.views.edittext.LBCEditText;

public class PaymentFormFragment$$ViewBinder<T extends PaymentFormFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;

        view = (View) finder.findRequiredView(source, 2131689753, "field 'mTotalPriceValue'");
        target.mTotalPriceValue = (LBCTextView) finder.castView(view, 2131689753, "field 'mTotalPriceValue'");

        view = (View) finder.findRequiredView(source, 2131689754, "field 'mChevron'");
        target.mChevron = (ImageView) finder.castView(view, 2131689754, "field 'mChevron'");

        view = (View) finder.findRequiredView(source, 2131689755, "field 'mSummaryDetail'");
        target.mSummaryDetail = (ViewGroup) finder.castView(view, 2131689755, "field 'mSummaryDetail'");

        view = (View) finder.findRequiredView(source, 2131689760, "field 'mInfoCryptogram'");
        target.mInfoCryptogram = (ImageView) finder.castView(view, 2131689760, "field 'mInfoCryptogram'");

        view = (View) finder.findRequiredView(source, 2131689758, "field 'mCardNumber'");
        target.mCardNumber = (LBCEditText) finder.castView(view, 2131689758, "field 'mCardNumber'");

        view = (View) finder.findRequiredView(source, 2131689759, "field 'mCvv'");
        target.mCvv = (LBCEditText) finder.castView(view, 2131689759, "field 'mCvv'");

        view = (View) finder.findRequiredView(source, 2131689761, "field 'mSpinnerMonth'");
        target.mSpinnerMonth = (LBCSpinner) finder.castView(view, 2131689761, "field 'mSpinnerMonth'");

        view = (View) finder.findRequiredView(source, 2131689762, "field 'mSpinnerYear'");
        target.mSpinnerYear = (LBCSpinner) finder.castView(view, 2131689762, "field 'mSpinnerYear'");

        view = (View) finder.findRequiredView(source, 2131689757, "field 'mErrorText'");
        target.mErrorText = (LBCTextView) finder.castView(view, 2131689757, "field 'mErrorText'");

        view = (View) finder.findRequiredView(source, 2131689750, "field 'mTopBlock'");
        target.mTopBlock = (ViewGroup) finder.castView(view, 2131689750, "field 'mTopBlock'");

        // This is the only optional lookup, with no description passed, so a layout without this
        // view leaves mPopupTitle null; the fragment checks it for null before each use.
        view = (View) finder.findOptionalView(source, 2131689897, null);
        target.mPopupTitle = (PopupTitleView) finder.castView(view, 2131689897, "field 'mPopupTitle'");
    }

    @Override
    public void unbind(T target) {
        // Each of the eleven fields set in bind is cleared here, so after unbind the fragment
        // keeps no reference to the views of the layout it was bound to.
        target.mTotalPriceValue = null;
        target.mChevron = null;
        target.mSummaryDetail = null;
        target.mInfoCryptogram = null;
        target.mCardNumber = null;
        target.mCvv = null;
        target.mSpinnerMonth = null;
        target.mSpinnerYear = null;
        target.mErrorText = null;
        target.mTopBlock = null;
        target.mPopupTitle = null;
    }
}
