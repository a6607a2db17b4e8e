/*
 * Spinner listing a feature's values through a FeatureValuesAdapter, with the feature label used
 * as hint and content description. The Builder sets the feature, the filter map and the form
 * feature name, then calls build(), which installs the adapter and listeners and restores an
 * earlier selection. Picking a position above 0 posts an UpdateEnumItemCriteriaEvent with that
 * single value and a FormDataChangedEvent. Picking position 0 posts a
 * ClearAdvancedSearchCriteriaEvent and a FormDataChangedEvent with a null value.
 */
package fr.ixvator.libraries.searchfilters.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.android.utils.ConversionUtils;
import fr.ixvator.design.legacy.spinner.MaterialSpinner;
import fr.ixvator.libraries.searchfilters.events.ClearAdvancedSearchCriteriaEvent;
import fr.ixvator.libraries.searchfilters.events.FormDataChangedEvent;
import fr.ixvator.libraries.searchfilters.events.HideKeyboardEvent;
import fr.ixvator.libraries.searchfilters.events.UpdateEnumItemCriteriaEvent;
import fr.ixvator.logger.Logger;
import fr.ixvator.repositories.formsdata.entities.Feature;

import java.util.Map;

/**
 * A "simple" spinner view based on a {@link MaterialSpinner} with data taken from a {@link
 * Feature}.
 *
 */
public class FormSpinnerView extends MaterialSpinner implements FormView<String[]> {

    /**
     * Name sent with every FormDataChangedEvent; set only by the Builder.
     */
    private String mFormFeatureName;
    private Feature mFeature;
    /**
     * Maps a feature API param to its selected values; only the first value is used to restore the
     * selection.
     */
    private Map<String, String[]> mEnumFilters;

    public FormSpinnerView(Context context) {
        super(context);
    }

    public FormSpinnerView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void setFeature(@NonNull Feature feature) {
        mFeature = feature;
    }

    @Override
    public void setData(@NonNull Map<String, String[]> data) {
        mEnumFilters = data;
    }

    @NonNull
    @Override
    public String getFeatureApiParam() {
        return mFeature.getParam();
    }

    @Override
    public void setAggregations(@Nullable Map<String, Long> aggregations) {
        // This view does not handle aggregations.
    }

    private void setFormFeatureName(@NonNull String formFeatureName) {
        mFormFeatureName = formFeatureName;
    }

    /**
     * Configures margins, tag and adapter, then the restored selection; if the feature has no
     * values it only logs an error, leaving no adapter or listeners.
     */
    private void build() {

        ViewGroup.MarginLayoutParams viewLayoutParams = generateDefaultLayoutParams();
        // Fixed 15 dp top margin, converted to pixels with the spinner's display metrics.
        int layoutTopMargin = ConversionUtils.dpToPx(mDisplayMetrics, 15);
        viewLayoutParams.setMargins(0, layoutTopMargin, 0, 0);
        setLayoutParams(viewLayoutParams);

        setTag(mFeature.getParam());

        Feature.Values values = mFeature.getValues();
        if (values != null) {
            String hintText = mFeature.getLabel();
            FeatureValuesAdapter adapter = new FeatureValuesAdapter(getContext(), hintText, values);
            setAdapter(adapter);
            setHintText(hintText);
            setContentDescription(hintText);
            setupListeners(adapter);

            String featureApiParam = mFeature.getParam();
            if (mEnumFilters != null && mEnumFilters.containsKey(featureApiParam)) {
                String[] selectedValues = mEnumFilters.get(featureApiParam);
                // The adapter looks up the first stored value; -1 means no row matches, and the
                // default selection is kept.
                int index = adapter.getPositionByFeatureValue(selectedValues[0]);
                if (index != -1) {
                    setSelection(index);
                }
            }

            setContentDescription(mFeature.getLabel());
        } else {
            Logger.getLogger().e("Spinner cannot be built because feature does not have values");
        }
    }

    @Override
    public void sendDataChangedEvent(@NonNull String formFeatureName, @Nullable String value) {
        // Posts the name with the chosen value, or with null when the selection was cleared.
        mEventBus.post(new FormDataChangedEvent(formFeatureName, value));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners(final FeatureValuesAdapter adapter) {

        // Each selection first updates the adapter's selected index, then posts events for the
        // chosen row.
        registerMaterialSpinnerObserver((parent, view, position, id) -> {
            adapter.setSelectedIndex(position);

            final String[] values;
            final String singleValue;
            // Position 0 counts as no selection and clears the criterion. A null item at a higher
            // position posts nothing, though the adapter index was already updated.
            if (position > 0) {
                Feature.Data data = adapter.getItem(position);
                if (data != null) {
                    singleValue = data.getValue();
                    values = new String[] { singleValue };
                    mEventBus.post(new UpdateEnumItemCriteriaEvent(mFeature.getParam(), values));
                    sendDataChangedEvent(mFormFeatureName, singleValue);
                }
            } else {
                mEventBus.post(new ClearAdvancedSearchCriteriaEvent(mFeature.getParam()));
                sendDataChangedEvent(mFormFeatureName, null);
            }
        });

        setOnTouchListener((view, motionEvent) -> {
            mEventBus.post(new HideKeyboardEvent());
            // Returning false lets the spinner still handle the touch and open, while the keyboard
            // is asked to hide.
            return false;
        });

    }

    /**
     * Builder to instantiate FormSpinnerView with all the required dependencies.
     */
    public static class Builder implements FormView.Builder<FormSpinnerView> {

        private final Context mContext;
        private final Map<String, String[]> mEnumFilters;

        /**
         * Constructor.
         *
         * @param context     The current context.
         * @param enumFilters Map of enum filters selected by the user.
         */
        public Builder(@NonNull Context context, @NonNull Map<String, String[]> enumFilters) {
            mContext = context;
            mEnumFilters = enumFilters;
        }

        /**
         * Build a new FormSpinnerView.
         *
         * @param feature            Feature of the form.
         * @param formFeatureName    Name of the form feature passed to the
         *                           {@code FormDataChangedEvent} posted by this view.
         * @param navigationCallback (not used by this class)
         */
        @Override
        public FormSpinnerView buildWith(@NonNull Feature feature,
                                         @NonNull String formFeatureName,
                                         @Nullable NavigationCallback navigationCallback) {
            // The feature, filters and name must be in place before build(), which reads them to
            // fill and pre-select the spinner.
            FormSpinnerView formSpinnerView = new FormSpinnerView(mContext);
            formSpinnerView.setFeature(feature);
            formSpinnerView.setData(mEnumFilters);
            formSpinnerView.setFormFeatureName(formFeatureName);
            formSpinnerView.build();
            return formSpinnerView;
        }

    }

}
