/*
 * Binds the three statistics text views of the ad statistics layout to AdStatDialogFragment by id,
 * and nulls them on unbind.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.view.View;

import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.ui.views.LBCTextView;

public class AdStatDialogFragment$$ViewBinder<T extends AdStatDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup throws, naming the field, when its id is absent from the inflated view;
    // castView then casts the found view to the field's LBCTextView type.
    view = finder.findRequiredView(source, R.id.dialog_ad_stat_view, "field 'mViewTextStat'");
    target.mViewTextStat = finder.castView(view, R.id.dialog_ad_stat_view, "field 'mViewTextStat'");
    view = finder.findRequiredView(source, R.id.dialog_ad_stat_mail, "field 'mMailTextStat'");
    target.mMailTextStat = finder.castView(view, R.id.dialog_ad_stat_mail, "field 'mMailTextStat'");
    view = finder.findRequiredView(source, R.id.dialog_ad_stat_phone, "field 'mPhoneTextStat'");
    target.mPhoneTextStat = finder.castView(view, R.id.dialog_ad_stat_phone, "field 'mPhoneTextStat'");
  }

  @Override
  public void unbind(T target) {
    // unbind only drops the fragment's references; the views themselves are left unchanged.
    target.mViewTextStat = null;
    target.mMailTextStat = null;
    target.mPhoneTextStat = null;
  }
}
