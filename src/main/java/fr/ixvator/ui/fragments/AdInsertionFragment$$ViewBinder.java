/*
 * Copies views from an inflated layout into the view fields of an AdInsertionFragment, and clears
 * those fields again. bind looks up each view by its resource id through the ButterKnife finder,
 * casts it where the field has a narrower type, and assigns it straight to the fragment's
 * package-visible field. Every lookup except the popup title is a required one, so a layout
 * without one of those ids makes binding fail. unbind sets to null exactly the fifteen fields that
 * bind assigns.
 */
package fr.ixvator.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import butterknife.ButterKnife;

import fr.ixvator.R;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.AdFeaturesSelectionLayout;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.compoundviews.PopupTitleView;
import fr.ixvator.ui.views.edittext.LBCPasswordEditText;

/**
 * Created by ButterKnife when the fragment calls ButterKnife.bind. It writes the target's fields
 * directly, which is why those fields cannot be private.
 */
public class AdInsertionFragment$$ViewBinder<T extends AdInsertionFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the root view inflated in onCreateView. The view is fetched first and only then
   * cast, so a lookup failure and a type mismatch produce separate errors.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field description is used only to build the error message when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.ad_insertion_content, "field 'mAdInsertionContent'");
    target.mAdInsertionContent = view;
    view = finder.findRequiredView(source, R.id.ad_insertion_modification_price_layout, "field 'mModificationPriceLayout'");
    target.mModificationPriceLayout = view;
    view = finder.findRequiredView(source, R.id.ad_insertion_modification_price, "field 'mModificationPriceValue'");
    // The field is typed LBCTextView, so the plain View returned by the lookup is cast to it here.
    // A view of another type under this id fails at this point rather than at first use.
    target.mModificationPriceValue = finder.castView(view, R.id.ad_insertion_modification_price, "field 'mModificationPriceValue'");
    view = finder.findRequiredView(source, R.id.ad_insertion_photo_sup_price_layout, "field 'mPhotoSupPriceLayout'");
    target.mPhotoSupPriceLayout = view;
    view = finder.findRequiredView(source, R.id.ad_insertion_photo_sup_price, "field 'mPhotoSupPriceValue'");
    target.mPhotoSupPriceValue = finder.castView(view, R.id.ad_insertion_photo_sup_price, "field 'mPhotoSupPriceValue'");
    view = finder.findRequiredView(source, R.id.ad_insertion_features_select, "field 'mAdFeaturesSelection'");
    target.mAdFeaturesSelection = finder.castView(view, R.id.ad_insertion_features_select, "field 'mAdFeaturesSelection'");
    view = finder.findRequiredView(source, R.id.ad_insertion_city_layout, "field 'mLayoutCities'");
    target.mLayoutCities = finder.castView(view, R.id.ad_insertion_city_layout, "field 'mLayoutCities'");
    view = finder.findRequiredView(source, R.id.ad_insertion_city_spinner, "field 'mSpinnerCities'");
    target.mSpinnerCities = finder.castView(view, R.id.ad_insertion_city_spinner, "field 'mSpinnerCities'");
    view = finder.findRequiredView(source, R.id.ad_insertion_password_title, "field 'mPasswordTitle'");
    target.mPasswordTitle = finder.castView(view, R.id.ad_insertion_password_title, "field 'mPasswordTitle'");
    view = finder.findRequiredView(source, R.id.ad_insertion_pasword_layout, "field 'mLayoutPassword'");
    target.mLayoutPassword = finder.castView(view, R.id.ad_insertion_pasword_layout, "field 'mLayoutPassword'");
    view = finder.findRequiredView(source, R.id.ad_insertion_password_et, "field 'mPassword'");
    target.mPassword = finder.castView(view, R.id.ad_insertion_password_et, "field 'mPassword'");
    view = finder.findRequiredView(source, R.id.ad_insertion_password_forgotten, "field 'mTextViewPasswordForgotten'");
    target.mTextViewPasswordForgotten = finder.castView(view, R.id.ad_insertion_password_forgotten, "field 'mTextViewPasswordForgotten'");
    view = finder.findRequiredView(source, R.id.ad_insertion_cgu, "field 'mAdInsertionCgu'");
    target.mAdInsertionCgu = finder.castView(view, R.id.ad_insertion_cgu, "field 'mAdInsertionCgu'");
    view = finder.findRequiredView(source, R.id.ad_insertion_legal_view, "field 'mLegalView'");
    target.mLegalView = finder.castView(view, R.id.ad_insertion_legal_view, "field 'mLegalView'");
    // This is the only optional binding: when the layout has no popup title, the lookup returns
    // null and the field stays null.
    view = finder.findOptionalView(source, R.id.popup_title, null);
    target.mPopupTitle = finder.castView(view, R.id.popup_title, "field 'mPopupTitle'");
  }

  /**
   * Drops the fragment's references to its views so that they can be released once the view
   * hierarchy goes away.
   */
  @Override public void unbind(T target) {
    target.mAdInsertionContent = null;
    target.mModificationPriceLayout = null;
    target.mModificationPriceValue = null;
    target.mPhotoSupPriceLayout = null;
    target.mPhotoSupPriceValue = null;
    target.mAdFeaturesSelection = null;
    target.mLayoutCities = null;
    target.mSpinnerCities = null;
    target.mPasswordTitle = null;
    target.mLayoutPassword = null;
    target.mPassword = null;
    target.mTextViewPasswordForgotten = null;
    target.mAdInsertionCgu = null;
    target.mLegalView = null;
    target.mPopupTitle = null;
  }
}
