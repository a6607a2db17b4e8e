/*
 * Connects AdValidationFragment's view fields to the views of an inflated layout using
 * ButterKnife. The constructor looks up each view by resource id in the given root view and writes
 * it into the fragment's field, and unbind later sets those fields back to null. Between the two
 * calls the binding holds the fragment in its target field, and unbind may run only once per
 * binding.
 */
package fr.ixvator.feature.deposit.ui.fragments.validation;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fr.ixvator.R;
import fr.ixvator.common.ui.views.OldErrorView;
import fr.ixvator.feature.deposit.ui.views.pictures.PictureGroup;
import fr.ixvator.ui.views.LBCTextView;
import fr.ixvator.ui.views.materialviews.MaterialAutoCompleteTextView;
import fr.ixvator.ui.views.materialviews.MaterialCleanableAutoCompleteTextView;
import fr.ixvator.ui.views.materialviews.MaterialCleanableEditText;
import fr.ixvator.ui.views.materialviews.MaterialEditText;
import fr.ixvator.ui.views.materialviews.MaterialSpinner;

/**
 * An instance binds one fragment to one view hierarchy; a new view hierarchy needs a new binding,
 * because the constructor is the only place the fields are filled.
 */
public class AdValidationFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null value here as a sign that it has
   * already run.
   */
  private AdValidationFragment target;

  /**
   * Must run on the main thread, as marked. Each required lookup throws IllegalStateException
   * naming the field when the id is missing from source, and the typed lookups also fail when the
   * view found is not of the stated class. A layout change that drops or retypes one of these
   * views therefore fails at binding time, not later.
   */
  @UiThread
  public AdValidationFragment_ViewBinding(AdValidationFragment target, View source) {
    this.target = target;

    // Kept as a plain View, so no type check is made on it.
    target.mAdValidationContent = Utils.findRequiredView(source, R.id.ad_validation_content, "field 'mAdValidationContent'");
    target.mCityZipCodeField = Utils.findRequiredViewAsType(source, R.id.ad_validation_city_zipcode, "field 'mCityZipCodeField'", MaterialAutoCompleteTextView.class);
    target.mSpinnerCategories = Utils.findRequiredViewAsType(source, R.id.ad_validation_spinner_category, "field 'mSpinnerCategories'", MaterialSpinner.class);
    target.mLayoutCheckboxes = Utils.findRequiredViewAsType(source, R.id.insertAdCheckBoxLayout, "field 'mLayoutCheckboxes'", RelativeLayout.class);
    target.mCheckboxUserTypePart = Utils.findRequiredViewAsType(source, R.id.insertAdCheckBoxPart, "field 'mCheckboxUserTypePart'", CheckBox.class);
    target.mCheckboxUserTypePro = Utils.findRequiredViewAsType(source, R.id.insertAdCheckBoxPro, "field 'mCheckboxUserTypePro'", CheckBox.class);
    target.mCheckBoxAdTypeOffers = Utils.findRequiredViewAsType(source, R.id.insertAdCheckBoxOff, "field 'mCheckBoxAdTypeOffers'", CheckBox.class);
    target.mCheckBoxAdTypeApplication = Utils.findRequiredViewAsType(source, R.id.insertAdCheckBoxApp, "field 'mCheckBoxAdTypeApplication'", CheckBox.class);
    target.mCheckBoxAdTypeLocation = Utils.findRequiredViewAsType(source, R.id.insertAdCheckBoxLoc, "field 'mCheckBoxAdTypeLocation'", CheckBox.class);
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.ad_validation_name, "field 'mEditTextName'", MaterialEditText.class);
    target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.ad_validation_email, "field 'mEditTextEmail'", MaterialCleanableAutoCompleteTextView.class);
    target.mEditTextPhone = Utils.findRequiredViewAsType(source, R.id.ad_validation_phone, "field 'mEditTextPhone'", MaterialCleanableEditText.class);
    target.mCheckBoxHidePhoneNumber = Utils.findRequiredViewAsType(source, R.id.ad_validation_hide_phone_number_checkbox, "field 'mCheckBoxHidePhoneNumber'", CheckBox.class);
    target.mCheckBoxHideNoSalesmenAllowed = Utils.findRequiredViewAsType(source, R.id.ad_validation_no_salemen_allowed_checkbox, "field 'mCheckBoxHideNoSalesmenAllowed'", CheckBox.class);
    target.mLayoutSpecificFeatures = Utils.findRequiredViewAsType(source, R.id.ad_validation_specific_features, "field 'mLayoutSpecificFeatures'", LinearLayout.class);
    target.mEditTextSubject = Utils.findRequiredViewAsType(source, R.id.ad_validation_subject, "field 'mEditTextSubject'", MaterialEditText.class);
    target.mEditTextBody = Utils.findRequiredViewAsType(source, R.id.ad_validation_body, "field 'mEditTextBody'", MaterialEditText.class);
    target.mRetractionTextBody = Utils.findRequiredViewAsType(source, R.id.ad_validation_retraction, "field 'mRetractionTextBody'", LBCTextView.class);
    target.mEditTextPrice = Utils.findRequiredViewAsType(source, R.id.ad_validation_price, "field 'mEditTextPrice'", MaterialEditText.class);
    target.mPictureGroup = Utils.findRequiredViewAsType(source, R.id.ad_validation_picture_group, "field 'mPictureGroup'", PictureGroup.class);
    target.mInsertAdPriceLayout = Utils.findRequiredViewAsType(source, R.id.insertAdPriceLayout, "field 'mInsertAdPriceLayout'", LinearLayout.class);
    target.mAddPictureFloatingButton = Utils.findRequiredViewAsType(source, R.id.add_picture, "field 'mAddPictureFloatingButton'", FloatingActionButton.class);
    target.mCnilAnimalTextView = Utils.findRequiredViewAsType(source, R.id.cnil_specific_animals, "field 'mCnilAnimalTextView'", LBCTextView.class);
    target.mInformationSpecificAutoEquipment = Utils.findRequiredViewAsType(source, R.id.information_specific_auto_equipment, "field 'mInformationSpecificAutoEquipment'", LBCTextView.class);
    target.mValidateButton = Utils.findRequiredViewAsType(source, R.id.ad_validation_button, "field 'mValidateButton'", Button.class);
    target.mProWarningDeposit = Utils.findRequiredViewAsType(source, R.id.ad_insertion_pro_warning, "field 'mProWarningDeposit'", TextView.class);
    target.mProWarningMoreInfoDeposit = Utils.findRequiredViewAsType(source, R.id.ad_insertion_pro_warning_more_info, "field 'mProWarningMoreInfoDeposit'", TextView.class);
    // Both shadows use plain findViewById instead of a required lookup, so they stay null when the
    // layout lacks them, and fragment code must allow for that.
    target.mLeftShadow = source.findViewById(R.id.leftShadow);
    target.mRightShadow = source.findViewById(R.id.rightShadow);
    // This id comes from the resource class of the discovery package, not the app's own R, so the
    // error view is found by an id declared there.
    target.mErrorView = Utils.findRequiredViewAsType(source, fr.ixvator.discovery.R.id.errorView, "field 'mErrorView'", OldErrorView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.adValidationCoordinatorLayout, "field 'mContainer'", CoordinatorLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ad_validation_toolbar, "field 'mToolbar'", Toolbar.class);
  }

  /**
   * Marked CallSuper, so a subclass that overrides it must call this version, or the fragment
   * keeps its view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and this.target is cleared before any field is nulled, so a
    // second call hits the null check and throws instead of clearing again.
    AdValidationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, shadows included, so the fragment drops
    // its references to the old views; a field added to the constructor must also be added to this
    // list.
    target.mAdValidationContent = null;
    target.mCityZipCodeField = null;
    target.mSpinnerCategories = null;
    target.mLayoutCheckboxes = null;
    target.mCheckboxUserTypePart = null;
    target.mCheckboxUserTypePro = null;
    target.mCheckBoxAdTypeOffers = null;
    target.mCheckBoxAdTypeApplication = null;
    target.mCheckBoxAdTypeLocation = null;
    target.mEditTextName = null;
    target.mEditTextEmail = null;
    target.mEditTextPhone = null;
    target.mCheckBoxHidePhoneNumber = null;
    target.mCheckBoxHideNoSalesmenAllowed = null;
    target.mLayoutSpecificFeatures = null;
    target.mEditTextSubject = null;
    target.mEditTextBody = null;
    target.mRetractionTextBody = null;
    target.mEditTextPrice = null;
    target.mPictureGroup = null;
    target.mInsertAdPriceLayout = null;
    target.mAddPictureFloatingButton = null;
    target.mCnilAnimalTextView = null;
    target.mInformationSpecificAutoEquipment = null;
    target.mValidateButton = null;
    target.mProWarningDeposit = null;
    target.mProWarningMoreInfoDeposit = null;
    target.mLeftShadow = null;
    target.mRightShadow = null;
    target.mErrorView = null;
    target.mContainer = null;
    target.mToolbar = null;
  }
}
