/*
 * Dropdown field of the search form for one feature with a fixed list of values. The Builder sets
 * the feature, the enum filters map and the form feature name, then build lays the view out with a
 * 15 dp top margin, tags it with the API parameter, fills a FeatureValuesAdapter and reselects the
 * saved value. Each selection posts either an update or, for position 0, a clear of the enum
 * criterion, followed by a FormDataChangedEvent keyed by the form feature name rather than the API
 * parameter. mEventBus and mDisplayMetrics are inherited from MaterialSpinner.
 */
package fr.ixvator.ui.views.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ConversionUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.entities.event.HideKeyboardEvent;
import fr.ixvator.entities.event.search.ClearAdvancedSearchCriteriaEvent;
import fr.ixvator.entities.event.search.FormDataChangedEvent;
import fr.ixvator.entities.event.search.UpdateEnumItemCriteriaEvent;
import fr.ixvator.repositories.forms.entities.conf.Feature;
import fr.ixvator.repositories.forms.entities.conf.FeatureValue;
import fr.ixvator.repositories.forms.entities.conf.FeatureValues;
import fr.ixvator.ui.adapters.search.FeatureValuesAdapter;
import fr.ixvator.ui.views.materialviews.MaterialSpinner;

import java.util.Map;

public class FormSpinnerView extends MaterialSpinner implements FormView<String[]> {

    private Feature mFeature;
    /**
     * Shared filters map keyed by API parameter; read only in build to restore the selection.
     */
    private Map<String, String[]> mEnumFilters;

    /**
     * Key used in FormDataChangedEvent posts, distinct from the feature's API parameter.
     */
    private String mFormFeatureName;

    public FormSpinnerView(Context context) {
        super(context);
    }

    public FormSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFeature(@NonNull Feature feature) {
        this.mFeature = feature;
    }

    @Override
    public void setData(@NonNull Map<String, String[]> filters) {
        this.mEnumFilters = filters;
    }

    @NonNull
    @Override
    public String getFeatureApiParam() {
        return mFeature.getApiParam();
    }

    private void setFormFeatureName(@NonNull String name) {
        this.mFormFeatureName = name;
    }

    private void build() {
        LinearLayout.LayoutParams params = generateDefaultLayoutParams();
        params.setMargins(0, ConversionUtils.dpToPx(mDisplayMetrics, 15), 0, 0);
        setLayoutParams(params);
        setTag(mFeature.getApiParam());

        FeatureValues featureValues = mFeature.getValues();

        if (featureValues != null) {
            final String label = mFeature.getLabel();
            FeatureValuesAdapter adapter = new FeatureValuesAdapter(getContext(), label, featureValues);
            setAdapter(adapter);
            setHintText(label);
            setContentDescription(label);
            setupListeners(adapter);

            String apiParam = mFeature.getApiParam();

            // Restore the saved value from the current filters
            if(MapUtils.contains(mEnumFilters, apiParam)) {
                // Only the first element of the saved array is used for the restore.
                String savedApiValue = this.mEnumFilters.get(apiParam)[0];

                // search item position by savedApiValue
                int position = adapter.getPositionByFeatureValue(savedApiValue);

                // select savedApiValue
                if (position != -1) {
                    setSelection(position);
                }
            }

            setContentDescription(mFeature.getLabel());
        } else {
            // Without values no adapter or listeners are installed, so this view never posts any
            // criterion.
            LBCLogger.e("Spinner cannot be built because feature does not have values");
        }


    }

    @Override
    public void sendDataChangedEvent(@NonNull String apiParam, @Nullable String currentApiValue) {
        // A null value marks the field as cleared.
        mEventBus.post(new FormDataChangedEvent(apiParam, currentApiValue));
    }

    private void setupListeners(FeatureValuesAdapter adapter) {

        // The adapter's selected index is updated for every position, including 0, before any
        // event is posted.
        registerMaterialSpinnerObserver((parent, view, position, id) -> {

            adapter.setSelectedIndex(position);

            // Position 0 counts as no choice: it clears the criterion and reports a null value.
            if (position > 0) {

                FeatureValue currentValue = adapter.getItem(position);

                // A null item posts nothing at all.
                if (currentValue != null) {
                    String currentApiValue = currentValue.getValue();

                    UpdateEnumItemCriteriaEvent event = new UpdateEnumItemCriteriaEvent(mFeature.getApiParam(), currentApiValue);
                    mEventBus.post(event);

                    sendDataChangedEvent(mFormFeatureName, currentApiValue);
                }
            } else {
                //Remove entry of the map
                mEventBus.post(new ClearAdvancedSearchCriteriaEvent(mFeature.getApiParam()));
                sendDataChangedEvent(mFormFeatureName, null);
            }
        });

        // Any touch hides the keyboard; returning false lets the spinner still handle the touch.
        setOnTouchListener((v, event) -> {
            mEventBus.post(new HideKeyboardEvent());
            return false;
        });
    }

    /**
     * Builder to use with the current {@link FormSpinnerView}.
     */
    public static class Builder implements FormView.Builder<FormSpinnerView> {

        private final Context mContext;
        private final Map<String, String[]> mEnumFilters;

        public Builder(@NonNull Context context, @NonNull Map<String, String[]> enumFilters) {
            this.mContext = context;
            this.mEnumFilters = enumFilters;
        }

        @Override
        public FormSpinnerView buildWith(@NonNull Feature feature, @NonNull String formFeatureName) {
            FormSpinnerView spinnerView = new FormSpinnerView(this.mContext);
            spinnerView.setFeature(feature);
            spinnerView.setData(this.mEnumFilters);
            spinnerView.setFormFeatureName(formFeatureName);
            spinnerView.build();
            return spinnerView;
        }

    }
}
