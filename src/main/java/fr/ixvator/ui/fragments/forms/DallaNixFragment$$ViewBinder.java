/*
 * Butter Knife binder that looks up the five view fields of a DallaNixFragment by resource id in
 * the given source, casts each to its field type and assigns it; unbind sets the same five fields
 * back to null.
 */
package fr.ixvator.ui.fragments.forms;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.ui.views.compoundviews.AdFeaturesSelectionLayout;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;

/**
 * Binds and unbinds the views of DallaNixFragment by id.
 */
public class DallaNixFragment$$ViewBinder<T extends DallaNixFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.ad_features_selection, "field 'adFeaturesSelection'");
    target.adFeaturesSelection = finder.castView(view, R.id.ad_features_selection, "field 'adFeaturesSelection'");
    view = finder.findRequiredView(source, R.id.relative_layout_footer, "field 'relativeLayoutFooter'");
    target.relativeLayoutFooter = finder.castView(view, R.id.relative_layout_footer, "field 'relativeLayoutFooter'");
    view = finder.findRequiredView(source, R.id.cgv_confirmation, "field 'cgvConfirmation'");
    target.cgvConfirmation = finder.castView(view, R.id.cgv_confirmation, "field 'cgvConfirmation'");
    // popup_title is looked up as optional, so a layout without it leaves popupTitle null instead
    // of failing; the fragment touches it only in multi pane.
    view = finder.findOptionalView(source, R.id.popup_title, null);
    target.popupTitle = finder.castView(view, R.id.popup_title, "field 'popupTitle'");
    view = finder.findRequiredView(source, R.id.price_warning, "field 'priceWarning'");
    target.priceWarning = finder.castView(view, R.id.price_warning, "field 'priceWarning'");
  }

  /**
   * Releasing the references keeps the fragment from holding on to a view hierarchy that has been
   * torn down.
   */
  @Override public void unbind(T target) {
    target.adFeaturesSelection = null;
    target.relativeLayoutFooter = null;
    target.cgvConfirmation = null;
    target.popupTitle = null;
    target.priceWarning = null;
  }
}
