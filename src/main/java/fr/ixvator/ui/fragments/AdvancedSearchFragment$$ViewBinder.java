/*
 * Binds the views of an AdvancedSearchFragment layout to nineteen fields of the fragment with
 * ButterKnife. bind looks up each view by its resource id in the given source, casts it to the
 * field's declared type and assigns it. unbind sets the same nineteen fields back to null, so
 * those fields hold views only between a bind and the next unbind.
 */
package fr.ixvator.ui.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import fr.ixvator.ui.views.compoundviews.LBCGeoSearchBar;
import fr.ixvator.ui.views.compoundviews.LBCSwitch;
import fr.ixvator.ui.views.compoundviews.SubmitView;
import fr.ixvator.ui.views.edittext.LBCEditText;
import fr.ixvator.ui.views.materialviews.MaterialEditText;
import fr.ixvator.ui.views.materialviews.MaterialMultiAutoCompleteTextViewDatabaseFilter;
import fr.ixvator.ui.views.materialviews.MaterialSpinner;

/**
 * The type parameter lets the binder serve AdvancedSearchFragment and any of its subclasses, since
 * it only touches fields declared on the base type.
 */
public class AdvancedSearchFragment$$ViewBinder<T extends fr.ixvator.ui.fragments.AdvancedSearchFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how source is searched for the ids, so the same lookup code works for
   * whatever source kind the finder supports.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps with the same id and description. findRequiredView fails instead
    // of returning null when the id is absent, and the quoted text names the field in that
    // failure's message. castView then converts the view to the field's type, so a layout view of
    // the wrong class fails here rather than later in the fragment.
    view = finder.findRequiredView(source, 2131689935, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131689935, "field 'scrollView'");
    view = finder.findRequiredView(source, 2131689938, "field 'searchNameField'");
    target.searchNameField = finder.castView(view, 2131689938, "field 'searchNameField'");
    view = finder.findRequiredView(source, 2131689939, "field 'keywordField'");
    target.keywordField = finder.castView(view, 2131689939, "field 'keywordField'");
    view = finder.findRequiredView(source, 2131689940, "field 'onlyTitleSwitch'");
    target.onlyTitleSwitch = finder.castView(view, 2131689940, "field 'onlyTitleSwitch'");
    view = finder.findRequiredView(source, 2131689941, "field 'adTypeLayout'");
    target.adTypeLayout = finder.castView(view, 2131689941, "field 'adTypeLayout'");
    view = finder.findRequiredView(source, 2131689942, "field 'checkBoxOffers'");
    target.checkBoxOffers = finder.castView(view, 2131689942, "field 'checkBoxOffers'");
    view = finder.findRequiredView(source, 2131689943, "field 'checkBoxApplication'");
    target.checkBoxApplication = finder.castView(view, 2131689943, "field 'checkBoxApplication'");
    view = finder.findRequiredView(source, 2131689944, "field 'locationSpinner'");
    target.locationSpinner = finder.castView(view, 2131689944, "field 'locationSpinner'");
    view = finder.findRequiredView(source, 2131689945, "field 'multiAutoCompleteTextView'");
    target.multiAutoCompleteTextView = finder.castView(view, 2131689945, "field 'multiAutoCompleteTextView'");
    view = finder.findRequiredView(source, 2131689950, "field 'categoriesSpinner'");
    target.categoriesSpinner = finder.castView(view, 2131689950, "field 'categoriesSpinner'");
    view = finder.findRequiredView(source, 2131689951, "field 'advancedCriteriaLayout'");
    target.advancedCriteriaLayout = finder.castView(view, 2131689951, "field 'advancedCriteriaLayout'");
    view = finder.findRequiredView(source, 2131689952, "field 'privateUserCheckbox'");
    target.privateUserCheckbox = finder.castView(view, 2131689952, "field 'privateUserCheckbox'");
    view = finder.findRequiredView(source, 2131689953, "field 'professionalUserCheckbox'");
    target.professionalUserCheckbox = finder.castView(view, 2131689953, "field 'professionalUserCheckbox'");
    view = finder.findRequiredView(source, 2131689954, "field 'urgentAdSwitch'");
    target.urgentAdSwitch = finder.castView(view, 2131689954, "field 'urgentAdSwitch'");
    // The lookups are independent of one another, so their order does not follow the ids;
    // geoSearchContainer is fetched after urgentAdSwitch even though its id is smaller.
    view = finder.findRequiredView(source, 2131689946, "field 'geoSearchContainer'");
    target.geoSearchContainer = finder.castView(view, 2131689946, "field 'geoSearchContainer'");
    view = finder.findRequiredView(source, 2131689949, "field 'radiusSeekBar'");
    target.radiusSeekBar = finder.castView(view, 2131689949, "field 'radiusSeekBar'");
    view = finder.findRequiredView(source, 2131689948, "field 'geoSearchValueTextView'");
    target.geoSearchValueTextView = finder.castView(view, 2131689948, "field 'geoSearchValueTextView'");
    // submitView and mFormContainer are bound last, and nothing in this method reads the fields,
    // so no binding depends on an earlier one.
    view = finder.findRequiredView(source, 2131689936, "field 'submitView'");
    target.submitView = finder.castView(view, 2131689936, "field 'submitView'");
    view = finder.findRequiredView(source, 2131689937, "field 'mFormContainer'");
    target.mFormContainer = finder.castView(view, 2131689937, "field 'mFormContainer'");
  }

  /**
   * Clears exactly the fields bound in bind, so the fragment keeps no view references after
   * unbinding; any field added to bind needs a matching null assignment here.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.searchNameField = null;
    target.keywordField = null;
    target.onlyTitleSwitch = null;
    target.adTypeLayout = null;
    target.checkBoxOffers = null;
    target.checkBoxApplication = null;
    target.locationSpinner = null;
    target.multiAutoCompleteTextView = null;
    target.categoriesSpinner = null;
    target.advancedCriteriaLayout = null;
    target.privateUserCheckbox = null;
    target.professionalUserCheckbox = null;
    target.urgentAdSwitch = null;
    target.geoSearchContainer = null;
    target.radiusSeekBar = null;
    target.geoSearchValueTextView = null;
    target.submitView = null;
    target.mFormContainer = null;
  }
}
