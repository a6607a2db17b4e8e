/*
 * Binds the insertion fragment's view fields to views found in an inflated layout, and later
 * releases them. The constructor looks up each view by resource id and assigns it straight onto
 * the target's fields. `unbind` nulls every one of those fields and drops the target. A binding
 * can therefore be cleared only once; a second `unbind` call throws.
 */
package fr.ixvator.feature.deposit.ui.fragments.insertion;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;
import fr.ixvator.common.ui.LBCPasswordEditText;
import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.compoundviews.LegalView;
import fr.ixvator.ui.views.compoundviews.ad_option_selection.AdFeaturesSelectionView;

public class AbstractAdInsertionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until `unbind`; a null value marks the bindings as already cleared.
   */
  private AbstractAdInsertionFragment target;

  @UiThread
  public AbstractAdInsertionFragment_ViewBinding(AbstractAdInsertionFragment target, View source) {
    this.target = target;

    // With ButterKnife's `findRequiredView`, a missing id makes binding fail with an exception
    // whose message quotes the field description passed here. The `AsType` variants below also
    // cast the view to the given class.
    target.mAdInsertionContent = Utils.findRequiredView(source, R.id.ad_insertion_content, "field 'mAdInsertionContent'");
    target.mModificationPriceLayout = Utils.findRequiredView(source, R.id.ad_insertion_modification_price_layout, "field 'mModificationPriceLayout'");
    target.mModificationPriceValue = Utils.findRequiredViewAsType(source, R.id.ad_insertion_modification_price, "field 'mModificationPriceValue'", LBCTextView.class);
    target.mPhotoSupPriceLayout = Utils.findRequiredView(source, R.id.ad_insertion_photo_sup_price_layout, "field 'mPhotoSupPriceLayout'");
    target.mPhotoSupPriceValue = Utils.findRequiredViewAsType(source, R.id.ad_insertion_photo_sup_price, "field 'mPhotoSupPriceValue'", LBCTextView.class);
    target.mAdFeaturesSelection = Utils.findRequiredViewAsType(source, R.id.ad_actions_features_selection, "field 'mAdFeaturesSelection'", AdFeaturesSelectionView.class);
    target.mLayoutCities = Utils.findRequiredViewAsType(source, R.id.ad_insertion_cities_layout, "field 'mLayoutCities'", LinearLayout.class);
    target.mSpinnerCities = Utils.findRequiredViewAsType(source, R.id.ad_insertion_cities_spinner, "field 'mSpinnerCities'", Spinner.class);
    target.mPasswordTitle = Utils.findRequiredViewAsType(source, R.id.ad_insertion_password_title, "field 'mPasswordTitle'", LBCTextView.class);
    target.mLayoutPassword = Utils.findRequiredViewAsType(source, R.id.ad_insertion_password_layout, "field 'mLayoutPassword'", LinearLayout.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.ad_insertion_password, "field 'mPassword'", LBCPasswordEditText.class);
    target.mTextViewPasswordForgotten = Utils.findRequiredViewAsType(source, R.id.ad_insertion_password_forgotten, "field 'mTextViewPasswordForgotten'", LBCTextView.class);
    target.mAdInsertionCgu = Utils.findRequiredViewAsType(source, R.id.ad_insertion_cgu, "field 'mAdInsertionCgu'", LBCTextView.class);
    target.mLegalView = Utils.findRequiredViewAsType(source, R.id.ad_insertion_legal_view, "field 'mLegalView'", LegalView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.adInsertionContainer, "field 'mContainer'", ViewGroup.class);
    // The error view's id is resolved from the discovery module's `R` class rather than the app's,
    // so that layout must contain a view with that id.
    target.mErrorView = Utils.findRequiredViewAsType(source, fr.ixvator.discovery.R.id.errorView, "field 'mErrorView'", OldErrorView.class);
    target.mPublishButton = Utils.findRequiredViewAsType(source, R.id.ad_insertion_publish_button, "field 'mPublishButton'", Button.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ad_insertion_toolbar, "field 'mToolbar'", Toolbar.class);
    // Both shadows use plain `findViewById` rather than a required lookup, so they are optional:
    // they stay null when the layout has no such views.
    target.mLeftShadow = source.findViewById(R.id.leftShadow);
    target.mRightShadow = source.findViewById(R.id.rightShadow);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbstractAdInsertionFragment target = this.target;
    // Guards against double unbinding, so a second call fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding no longer keeps the fragment
    // reachable.
    this.target = null;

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
    target.mContainer = null;
    target.mErrorView = null;
    target.mPublishButton = null;
    target.mToolbar = null;
    target.mLeftShadow = null;
    target.mRightShadow = null;
  }
}
