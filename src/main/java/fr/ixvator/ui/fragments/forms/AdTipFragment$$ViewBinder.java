/*
 * Binds the fragment's view fields to views in the inflated layout and clears them again on
 * unbind. In bind, each numeric view id goes to the finder, and the matching view is cast to the
 * type of the target field.
 */
package fr.ixvator.ui.fragments.forms;

import android.view.View;

import butterknife.ButterKnife;

public class AdTipFragment$$ViewBinder<T extends fr.ixvator.ui.fragments.forms.AdTipFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The three required lookups pass the field name as a description so that the finder can
    // report which field failed if the layout lacks the view.
    view = finder.findRequiredView(source, 2131689930, "field 'mEditTextSenderEmailAddress'");
    target.mEditTextSenderEmailAddress = finder.castView(view, 2131689930, "field 'mEditTextSenderEmailAddress'");
    view = finder.findRequiredView(source, 2131689931, "field 'mEditTextRecipientEmailAddress'");
    target.mEditTextRecipientEmailAddress = finder.castView(view, 2131689931, "field 'mEditTextRecipientEmailAddress'");
    view = finder.findRequiredView(source, 2131689932, "field 'mLegalView'");
    target.mLegalView = finder.castView(view, 2131689932, "field 'mLegalView'");
    // The popup title is looked up as optional, so a layout without it leaves the field null; this
    // matches the @Nullable field in AdTipFragment.
    view = finder.findOptionalView(source, 2131689897, null);
    target.mPopupTitle = finder.castView(view, 2131689897, "field 'mPopupTitle'");
  }

  /**
   * Nulls every bound field so the fragment holds no views after unbinding, and the same set of
   * fields can be bound again later.
   */
  @Override public void unbind(T target) {
    target.mEditTextSenderEmailAddress = null;
    target.mEditTextRecipientEmailAddress = null;
    target.mLegalView = null;
    target.mPopupTitle = null;
  }
}
