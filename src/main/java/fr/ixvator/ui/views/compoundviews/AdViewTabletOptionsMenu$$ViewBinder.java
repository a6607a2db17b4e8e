/*
 * Fills the mBtnFav, mBtnShare and mBtnOverflow image-view fields of an AdViewTabletOptionsMenu
 * from the views found under their resource ids in the given source, using required lookups and
 * typed casts; unbind sets all three fields back to null so the target no longer references them.
 */
package fr.ixvator.ui.views.compoundviews;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

// Generated code from Butter Knife. Do not modify!
public class AdViewTabletOptionsMenu$$ViewBinder<T extends fr.ixvator.ui.views.compoundviews.AdViewTabletOptionsMenu> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690131, "field 'mBtnFav'");
    target.mBtnFav = finder.<ImageView>castView(view, 2131690131, "field 'mBtnFav'");
    view = finder.findRequiredView(source, 2131690132, "field 'mBtnShare'");
    target.mBtnShare = finder.<ImageView>castView(view, 2131690132, "field 'mBtnShare'");
    view = finder.findRequiredView(source, 2131690133, "field 'mBtnOverflow'");
    target.mBtnOverflow = finder.<ImageView>castView(view, 2131690133, "field 'mBtnOverflow'");
  }

  @Override public void unbind(T target) {
    target.mBtnFav = null;
    target.mBtnShare = null;
    target.mBtnOverflow = null;
  }
}
