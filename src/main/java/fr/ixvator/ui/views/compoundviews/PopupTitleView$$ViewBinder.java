/*
 * Binds PopupTitleView's three view fields by resource id. bind looks each view up in source,
 * casts it to the field's type and assigns it. unbind sets the same fields back to null, so the
 * target stops referencing them. The quoted field names describe the field in the error raised
 * when a required view is missing.
 */
package fr.ixvator.ui.views.compoundviews;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class PopupTitleView$$ViewBinder<T extends fr.ixvator.ui.views.compoundviews.PopupTitleView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690187, "field 'mPopupTitleTextView'");
    target.mPopupTitleTextView = finder.castView(view, 2131690187, "field 'mPopupTitleTextView'");
    view = finder.findRequiredView(source, 2131690188, "field 'mPopupRightView'");
    target.mPopupRightView = finder.castView(view, 2131690188, "field 'mPopupRightView'");
    view = finder.findRequiredView(source, 2131690186, "field 'mCloseView'");
    target.mCloseView = finder.castView(view, 2131690186, "field 'mCloseView'");
  }

  @Override public void unbind(T target) {
    target.mPopupTitleTextView = null;
    target.mPopupRightView = null;
    target.mCloseView = null;
  }
}
