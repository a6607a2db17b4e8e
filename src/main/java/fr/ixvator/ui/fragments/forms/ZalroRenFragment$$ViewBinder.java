/*
 * Binds the views of a ZalroRenFragment's layout to its fields, and clears them again. bind looks
 * up each view by id in source through the Finder and casts it to the field's type. Eight of the
 * nine views are required. mPopupTitle uses findOptionalView, so it can stay null when the layout
 * has no such id. unbind nulls all nine fields so the fragment holds no view references after the
 * views are released.
 */
package fr.ixvator.ui.fragments.forms;

import android.view.View;

import butterknife.ButterKnife;

public class ZalroRenFragment$$ViewBinder<T extends fr.ixvator.ui.fragments.forms.ZalroRenFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each quoted description names the field in the error a
    // required lookup raises when its id is absent.
    View view;
    view = finder.findRequiredView(source, 2131690094, "field 'mLayoutWarning'");
    target.mLayoutWarning = finder.castView(view, 2131690094, "field 'mLayoutWarning'");
    view = finder.findRequiredView(source, 2131690096, "field 'mUserName'");
    target.mUserName = finder.castView(view, 2131690096, "field 'mUserName'");
    view = finder.findRequiredView(source, 2131690097, "field 'mUserEmailAddress'");
    target.mUserEmailAddress = finder.castView(view, 2131690097, "field 'mUserEmailAddress'");
    view = finder.findRequiredView(source, 2131690098, "field 'mUserPhone'");
    target.mUserPhone = finder.castView(view, 2131690098, "field 'mUserPhone'");
    view = finder.findRequiredView(source, 2131690099, "field 'mUserMessage'");
    target.mUserMessage = finder.castView(view, 2131690099, "field 'mUserMessage'");
    view = finder.findRequiredView(source, 2131690100, "field 'mCheckBoxDisplayPhone'");
    target.mCheckBoxDisplayPhone = finder.castView(view, 2131690100, "field 'mCheckBoxDisplayPhone'");
    view = finder.findRequiredView(source, 2131690101, "field 'mCheckBoxSendCopy'");
    target.mCheckBoxSendCopy = finder.castView(view, 2131690101, "field 'mCheckBoxSendCopy'");
    view = finder.findRequiredView(source, 2131690102, "field 'mLegalView'");
    target.mLegalView = finder.castView(view, 2131690102, "field 'mLegalView'");
    // Optional lookup with a null description, so a missing view is not an error and mPopupTitle
    // ends up null; code using it must check for null.
    view = finder.findOptionalView(source, 2131689897, null);
    target.mPopupTitle = finder.castView(view, 2131689897, "field 'mPopupTitle'");
  }

  @Override
  public void unbind(final T target) {
    target.mLayoutWarning = null;
    target.mUserName = null;
    target.mUserEmailAddress = null;
    target.mUserPhone = null;
    target.mUserMessage = null;
    target.mCheckBoxDisplayPhone = null;
    target.mCheckBoxSendCopy = null;
    target.mLegalView = null;
    target.mPopupTitle = null;
  }
}
