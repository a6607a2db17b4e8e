/*
 * Binds the views of an AdValidationFragment's layout to its fields and clears them again. bind
 * looks up each view by ID through the supplied finder, casts it to the field's type and stores
 * it; unbind sets every field that bind filled back to null. bind must run before the fragment
 * reads any of these fields, and after unbind they are all null until the next bind.
 */
package fr.ixvator.ui.fragments;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Declared generic over subclasses of AdValidationFragment, so one binder also serves any subclass
 * whose fields it inherits.
 */
public class AdValidationFragment$$ViewBinder<T extends AdValidationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched for views; each field is looked up and cast with the
   * same ID, and both calls carry the field's name for error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the ID is absent from source, so any single missing view aborts
    // the whole bind, leaving earlier fields set and later ones untouched.
    view = finder.findRequiredView(source, 2131689933, "field 'adValidationContent'");
    // Stored without castView, so this field takes a plain View and no type check is done on it.
    target.adValidationContent = view;
    view = finder.findRequiredView(source, 2131690120, "field 'cityZipcodeField'");
    // castView converts the found view to the field's declared type and throws a descriptive error
    // on a type mismatch; its ID must be the same one passed to findRequiredView just above.
    target.cityZipcodeField = finder.castView(view, 2131690120, "field 'cityZipcodeField'");
    view = finder.findRequiredView(source, 2131690106, "field 'spinnerCategories'");
    target.spinnerCategories = finder.castView(view, 2131690106, "field 'spinnerCategories'");
    view = finder.findRequiredView(source, 2131690107, "field 'layoutCheckboxes'");
    target.layoutCheckboxes = finder.castView(view, 2131690107, "field 'layoutCheckboxes'");
    view = finder.findRequiredView(source, 2131690108, "field 'checkboxUserTypePrivate'");
    target.checkboxUserTypePrivate = finder.castView(view, 2131690108, "field 'checkboxUserTypePrivate'");
    view = finder.findRequiredView(source, 2131690111, "field 'checkboxUserTypePro'");
    target.checkboxUserTypePro = finder.castView(view, 2131690111, "field 'checkboxUserTypePro'");
    view = finder.findRequiredView(source, 2131690109, "field 'checkBoxAdTypeOffers'");
    target.checkBoxAdTypeOffers = finder.castView(view, 2131690109, "field 'checkBoxAdTypeOffers'");
    view = finder.findRequiredView(source, 2131690112, "field 'checkBoxAdTypeApplication'");
    target.checkBoxAdTypeApplication = finder.castView(view, 2131690112, "field 'checkBoxAdTypeApplication'");
    view = finder.findRequiredView(source, 2131690110, "field 'checkBoxAdTypeLocation'");
    target.checkBoxAdTypeLocation = finder.castView(view, 2131690110, "field 'checkBoxAdTypeLocation'");
    view = finder.findRequiredView(source, 2131690123, "field 'editTextName'");
    target.editTextName = finder.castView(view, 2131690123, "field 'editTextName'");
    view = finder.findRequiredView(source, 2131690124, "field 'editTextEmail'");
    target.editTextEmail = finder.castView(view, 2131690124, "field 'editTextEmail'");
    view = finder.findRequiredView(source, 2131690125, "field 'editTextPhone'");
    target.editTextPhone = finder.castView(view, 2131690125, "field 'editTextPhone'");
    view = finder.findRequiredView(source, 2131690126, "field 'checkBoxHidePhoneNumber'");
    target.checkBoxHidePhoneNumber = finder.castView(view, 2131690126, "field 'checkBoxHidePhoneNumber'");
    view = finder.findRequiredView(source, 2131690127, "field 'checkBoxHideNoSalesmenAllowed'");
    target.checkBoxHideNoSalesmenAllowed = finder.castView(view, 2131690127, "field 'checkBoxHideNoSalesmenAllowed'");
    view = finder.findRequiredView(source, 2131690114, "field 'layoutSpecificFeatures'");
    target.layoutSpecificFeatures = finder.castView(view, 2131690114, "field 'layoutSpecificFeatures'");
    view = finder.findRequiredView(source, 2131690113, "field 'editTextSubject'");
    target.editTextSubject = finder.castView(view, 2131690113, "field 'editTextSubject'");
    view = finder.findRequiredView(source, 2131690115, "field 'editTextBody'");
    target.editTextBody = finder.castView(view, 2131690115, "field 'editTextBody'");
    view = finder.findRequiredView(source, 2131690118, "field 'editTextPrice'");
    target.editTextPrice = finder.castView(view, 2131690118, "field 'editTextPrice'");
    view = finder.findRequiredView(source, 2131690105, "field 'mPictureGroup'");
    target.mPictureGroup = finder.castView(view, 2131690105, "field 'mPictureGroup'");
    view = finder.findRequiredView(source, 2131690117, "field 'insertAdPriceLayout'");
    target.insertAdPriceLayout = finder.castView(view, 2131690117, "field 'insertAdPriceLayout'");
    view = finder.findRequiredView(source, 2131690129, "field 'addPictureFloatingButton'");
    target.addPictureFloatingButton = finder.castView(view, 2131690129, "field 'addPictureFloatingButton'");
    // The only optional lookup here: no exception when the view is missing, and null is passed
    // instead of a description.
    view = finder.findOptionalView(source, 2131689897, null);
    // Casting a null view yields null, so popupTitle may be null after bind and callers must check
    // it.
    target.popupTitle = finder.castView(view, 2131689897, "field 'popupTitle'");
    view = finder.findRequiredView(source, 2131690128, "field 'cnilAnimalTextView'");
    target.cnilAnimalTextView = finder.castView(view, 2131690128, "field 'cnilAnimalTextView'");
    view = finder.findRequiredView(source, 2131690116, "field 'informationSpecificAutoEquipment'");
    target.informationSpecificAutoEquipment = finder.castView(view, 2131690116, "field 'informationSpecificAutoEquipment'");
  }

  /**
   * Releases every view reference set in bind so the fragment no longer holds them; a field added
   * to bind needs a matching null line here.
   */
  @Override public void unbind(T target) {
    target.adValidationContent = null;
    target.cityZipcodeField = null;
    target.spinnerCategories = null;
    target.layoutCheckboxes = null;
    target.checkboxUserTypePrivate = null;
    target.checkboxUserTypePro = null;
    target.checkBoxAdTypeOffers = null;
    target.checkBoxAdTypeApplication = null;
    target.checkBoxAdTypeLocation = null;
    target.editTextName = null;
    target.editTextEmail = null;
    target.editTextPhone = null;
    target.checkBoxHidePhoneNumber = null;
    target.checkBoxHideNoSalesmenAllowed = null;
    target.layoutSpecificFeatures = null;
    target.editTextSubject = null;
    target.editTextBody = null;
    target.editTextPrice = null;
    target.mPictureGroup = null;
    target.insertAdPriceLayout = null;
    target.addPictureFloatingButton = null;
    target.popupTitle = null;
    target.cnilAnimalTextView = null;
    target.informationSpecificAutoEquipment = null;
  }
}
