/*
 * Looks up four required views in the given source by numeric id and casts each into the matching
 * field of a ContactFragment, then clears those fields again on unbind. The quoted field name
 * passed with each id is used by ButterKnife's finder to describe the field when a view is missing
 * or has the wrong type.
 */
package fr.ixvator.ui.fragments.forms;

import android.view.View;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.edittext.LBCEditText;
import fr.ixvator.ui.views.materialviews.MaterialEditText;

public class ContactFragment$$ViewBinder<T extends fr.ixvator.ui.fragments.forms.ContactFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689778, "field 'mContactName'");
    target.mContactName = finder.<LBCEditText>castView(view, 2131689778, "field 'mContactName'");
    view = finder.findRequiredView(source, 2131689956, "field 'mContactMail'");
    target.mContactMail = finder.<LBCEditText>castView(view, 2131689956, "field 'mContactMail'");
    view = finder.findRequiredView(source, 2131689957, "field 'mContactMessage'");
    target.mContactMessage = finder.<MaterialEditText>castView(view, 2131689957, "field 'mContactMessage'");
    view = finder.findRequiredView(source, 2131689958, "field 'mLegalView'");
    target.mLegalView = finder.<LegalView>castView(view, 2131689958, "field 'mLegalView'");
  }

  /**
   * Nulls each bound field so the fragment holds no view references after this, and the views must
   * be bound again before any of these fields is used.
   */
  @Override public void unbind(T target) {
    target.mContactName = null;
    target.mContactMail = null;
    target.mContactMessage = null;
    target.mLegalView = null;
  }
}
