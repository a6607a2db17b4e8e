/*
 * Connects an advanced-search fragment to its layout. The constructor finds nineteen views by id
 * under the given root and stores each in a field of the target: a scroll view, a criteria layout,
 * a category spinner, the location input and chips list, the user-type checkboxes, the geo-search
 * value and radius bar, two switches, the submit view, the geo container and the offer and demand
 * radio buttons. unbind() later nulls those same fields. The binding keeps its target until
 * unbind, which can run only once.
 */
package fr.ixvator.ui.fragments.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.R;
import fr.ixvator.ui.chip.ChipsRecyclerView;
import fr.ixvator.ui.views.compoundviews.LBCGeoSearchBar;
import fr.ixvator.ui.views.compoundviews.LBCSwitch;
import fr.ixvator.ui.views.compoundviews.SubmitView;
import fr.ixvator.ui.views.materialviews.MaterialSpinner;

public class AbstractAdvancedSearchFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; it is the guard that rejects a second unbind.
     */
    private AbstractAdvancedSearchFragment target;

    @UiThread
    public AbstractAdvancedSearchFragment_ViewBinding(AbstractAdvancedSearchFragment target, View view) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another class makes
        // findRequiredViewAsType throw with the field name in its message. Every id below must
        // therefore exist in the layout passed in.
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.advancedSearchScrollView, "field 'scrollView'", ScrollView.class);
        target.advancedCriteriaLayout = Utils.findRequiredViewAsType(view, R.id.advancedCriteriasLayout, "field 'advancedCriteriaLayout'", LinearLayout.class);
        target.categoriesSpinner = Utils.findRequiredViewAsType(view, R.id.categoriesSpinner, "field 'categoriesSpinner'", MaterialSpinner.class);
        target.mWhereLabelTextView = Utils.findRequiredViewAsType(view, R.id.advancedSearchWhereLabel, "field 'mWhereLabelTextView'", TextView.class);
        target.mWhereTextInputLayout = Utils.findRequiredViewAsType(view, R.id.advancedSearchWhereTextInputLayout, "field 'mWhereTextInputLayout'", TextInputLayout.class);
        target.mWhereEditText = Utils.findRequiredViewAsType(view, R.id.advancedSearchWhereEditText, "field 'mWhereEditText'", EditText.class);
        target.mLocationLayout = Utils.findRequiredViewAsType(view, R.id.locationLayout, "field 'mLocationLayout'", LinearLayout.class);
        target.mAddSearchLocationView = Utils.findRequiredViewAsType(view, R.id.addSearchLocationView, "field 'mAddSearchLocationView'", LinearLayout.class);
        target.mWhereChipsListView = Utils.findRequiredViewAsType(view, R.id.whereChipsListView, "field 'mWhereChipsListView'", ChipsRecyclerView.class);
        target.privateUserCheckbox = Utils.findRequiredViewAsType(view, R.id.privateUserCheckbox, "field 'privateUserCheckbox'", CheckBox.class);
        target.professionalUserCheckbox = Utils.findRequiredViewAsType(view, R.id.profesionalUserCheckbox, "field 'professionalUserCheckbox'", CheckBox.class);
        target.geoSearchValueTextView = Utils.findRequiredViewAsType(view, R.id.geo_search_value, "field 'geoSearchValueTextView'", TextView.class);
        target.mRadiusSeekBar = Utils.findRequiredViewAsType(view, R.id.seek_bar_radius, "field 'mRadiusSeekBar'", LBCGeoSearchBar.class);
        target.onlyTitleSwitch = Utils.findRequiredViewAsType(view, R.id.onlyTitleSwitch, "field 'onlyTitleSwitch'", LBCSwitch.class);
        target.urgentAdSwitch = Utils.findRequiredViewAsType(view, R.id.urgentAdSwitch, "field 'urgentAdSwitch'", LBCSwitch.class);
        target.submitView = Utils.findRequiredViewAsType(view, R.id.submitView, "field 'submitView'", SubmitView.class);
        target.mGeoSearchContainer = Utils.findRequiredViewAsType(view, R.id.geo_search_container, "field 'mGeoSearchContainer'", ViewGroup.class);
        target.mRadioButtonOffers = Utils.findRequiredViewAsType(view, R.id.radioButtonOffers, "field 'mRadioButtonOffers'", RadioButton.class);
        target.mRadioButtonDemand = Utils.findRequiredViewAsType(view, R.id.radioButtonApplication, "field 'mRadioButtonDemand'", RadioButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AbstractAdvancedSearchFragment target = this.target;
        // The target is read into a local before the field is cleared, so the nulling below still
        // runs while any repeat call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // These nulls mirror the constructor's assignments one for one. A view added there needs a
        // matching line here, or the fragment keeps its reference after unbind.
        target.scrollView = null;
        target.advancedCriteriaLayout = null;
        target.categoriesSpinner = null;
        target.mWhereLabelTextView = null;
        target.mWhereTextInputLayout = null;
        target.mWhereEditText = null;
        target.mLocationLayout = null;
        target.mAddSearchLocationView = null;
        target.mWhereChipsListView = null;
        target.privateUserCheckbox = null;
        target.professionalUserCheckbox = null;
        target.geoSearchValueTextView = null;
        target.mRadiusSeekBar = null;
        target.onlyTitleSwitch = null;
        target.urgentAdSwitch = null;
        target.submitView = null;
        target.mGeoSearchContainer = null;
        target.mRadioButtonOffers = null;
        target.mRadioButtonDemand = null;
    }
}
