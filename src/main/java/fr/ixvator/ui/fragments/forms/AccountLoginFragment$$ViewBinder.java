/*
 * Wires the fragment's annotated view fields to views in an inflated layout, and clears them
 * again. bind looks up each id through the Finder and stores the view, cast to the field's type,
 * in the field named by its message. Required lookups pass a field description that Finder reports
 * when the view is absent. Optional lookups pass null and may leave the field null. unbind nulls
 * the same fourteen fields, so the fragment keeps none of these view references once its views are
 * gone.
 */
package fr.ixvator.ui.fragments.forms;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.LBCCleanableAutoCompleteText;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.ui.views.edittext.LBCEditText;
import fr.ixvator.ui.views.edittext.LBCPasswordEditText;

public class AccountLoginFragment$$ViewBinder<T extends AccountLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Optional lookup: the layout may lack this view, so mAccountLoginContent can be null. It is
    // stored as a plain View, without a cast.
    view = finder.findOptionalView(source, 2131689898, null);
    target.mAccountLoginContent = view;
    // Each required lookup is followed by castView with the same id and description, so a missing
    // view and a view of the wrong type are both reported against the named field.
    view = finder.findRequiredView(source, 2131689990, "field 'mEditTextPseudo'");
    target.mEditTextPseudo = finder.castView(view, 2131689990, "field 'mEditTextPseudo'");
    view = finder.findRequiredView(source, 2131689991, "field 'mEditTextEmail'");
    target.mEditTextEmail = finder.castView(view, 2131689991, "field 'mEditTextEmail'");
    view = finder.findRequiredView(source, 2131689994, "field 'mPartnerCheckbox'");
    target.mPartnerCheckbox = finder.castView(view, 2131689994, "field 'mPartnerCheckbox'");
    view = finder.findRequiredView(source, 2131689992, "field 'mEditTextPassword'");
    target.mEditTextPassword = finder.castView(view, 2131689992, "field 'mEditTextPassword'");
    view = finder.findRequiredView(source, 2131689996, "field 'mTextViewForgottenPassword'");
    target.mTextViewForgottenPassword = finder.castView(view, 2131689996, "field 'mTextViewForgottenPassword'");
    view = finder.findRequiredView(source, 2131689995, "field 'mAccountAction'");
    target.mAccountAction = finder.castView(view, 2131689995, "field 'mAccountAction'");
    view = finder.findRequiredView(source, 2131689998, "field 'mChangeButtonAction'");
    target.mChangeButtonAction = finder.castView(view, 2131689998, "field 'mChangeButtonAction'");
    view = finder.findRequiredView(source, 2131689997, "field 'mProfessionalLink'");
    target.mProfessionalLink = finder.castView(view, 2131689997, "field 'mProfessionalLink'");
    view = finder.findRequiredView(source, 2131689999, "field 'mCgu'");
    target.mCgu = finder.castView(view, 2131689999, "field 'mCgu'");
    view = finder.findRequiredView(source, 2131690000, "field 'mLegalView'");
    target.mLegalView = finder.castView(view, 2131690000, "field 'mLegalView'");
    // mPopupTitle comes from an optional lookup and may be null; the fragment only touches it when
    // isMultiPane() is true.
    view = finder.findOptionalView(source, 2131689897, null);
    target.mPopupTitle = finder.castView(view, 2131689897, "field 'mPopupTitle'");
    // The two shadow views are optional too; the fragment null-checks them before hiding them.
    view = finder.findOptionalView(source, 2131689745, null);
    target.mLeftShadow = view;
    view = finder.findOptionalView(source, 2131689746, null);
    target.mRightShadow = view;
  }

  /**
   * Resets every field that bind assigns, including the optional ones.
   */
  @Override public void unbind(T target) {
    target.mAccountLoginContent = null;
    target.mEditTextPseudo = null;
    target.mEditTextEmail = null;
    target.mPartnerCheckbox = null;
    target.mEditTextPassword = null;
    target.mTextViewForgottenPassword = null;
    target.mAccountAction = null;
    target.mChangeButtonAction = null;
    target.mProfessionalLink = null;
    target.mCgu = null;
    target.mLegalView = null;
    target.mPopupTitle = null;
    target.mLeftShadow = null;
    target.mRightShadow = null;
  }
}
