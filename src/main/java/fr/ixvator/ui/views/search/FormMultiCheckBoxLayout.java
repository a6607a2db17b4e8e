/*
 * Shows a feature's possible values as a vertical list of checkboxes and publishes the set of
 * checked value codes on the EventBus. The Builder sets the feature and the shared enum filter
 * map. build then creates one checkbox per simple value, pre-checking those already present in the
 * filters under the feature's api param. Every check or uncheck posts an
 * UpdateEnumItemCriteriaEvent carrying all currently checked codes, and touches on the layout
 * itself post a HideKeyboardEvent.
 */
package fr.ixvator.ui.views.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;

import fr.ixvator.LBCApplication;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.ConversionUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.entities.event.HideKeyboardEvent;
import fr.ixvator.entities.event.search.UpdateEnumItemCriteriaEvent;
import fr.ixvator.repositories.forms.entities.conf.Feature;
import fr.ixvator.repositories.forms.entities.conf.FeatureValue;
import fr.ixvator.repositories.forms.entities.conf.FeatureValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FormMultiCheckBoxLayout extends LinearLayout implements FormView<String[]> {

    @Inject
    protected EventBus mEventBus;
    private Feature mFeature;
    /**
     * Shared enum filter map from the search request; it is only read here, to decide the initial
     * checked state.
     */
    private Map<String, String[]> mEnumFilters;
    /**
     * Checked value codes in the order they were checked; the posted array is rebuilt from this
     * list on each change.
     */
    private List<String> mValues = new ArrayList<>();

    public FormMultiCheckBoxLayout(Context context) {
        super(context);
        init();
    }

    public FormMultiCheckBoxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LBCApplication.get(getContext()).getLayoutComponent().resolveDependencies(FormMultiCheckBoxLayout.this);
    }

    @Override
    public void setFeature(@NonNull final Feature feature) {
        mFeature = feature;
    }

    @Override
    public void setData(@NonNull final Map<String, String[]> enumFilters) {
        mEnumFilters = enumFilters;
    }

    @Override
    @NonNull
    public String getFeatureApiParam() {
        return mFeature.getApiParam();
    }

    /**
     * Posts nothing, so checkbox changes here do not produce the FormDataChangedEvent that
     * FormConditionalLayout listens for.
     */
    @Override
    public void sendDataChangedEvent(@NonNull final String featureName, @NonNull final String dataValue) {
        // nothing to do
    }

    private CheckBox buildCheckBox(@NonNull FeatureValue featureValue) {
        AppCompatCheckBox checkBox = new AppCompatCheckBox(getContext());
        String label = featureValue.getLabel();
        checkBox.setText(label);
        checkBox.setContentDescription(label);
        final String valueCode = featureValue.getValue();
        // The listener is set before setChecked below, so a pre-checked value fires it: the code
        // is added to mValues and an event is posted during build.
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {

            if (isChecked) {
                mValues.add(valueCode);
            } else {
                mValues.remove(valueCode);
            }
            String[] strings = new String[mValues.size()];
            // For example, checking a then b posts [a], then [a, b]; unchecking a then posts [b],
            // and unchecking the last box posts an empty array.
            mEventBus.post(new UpdateEnumItemCriteriaEvent(mFeature.getApiParam(), mValues.toArray(strings)));
        });

        checkBox.setChecked(isValueAlreadySet(valueCode));
        return checkBox;
    }

    private boolean isValueAlreadySet(@NonNull String value) {
        String apiParam = mFeature.getApiParam();

        // Matching ignores case, so a stored "ABC" pre-checks a value "abc".
        if (!MapUtils.isEmpty(mEnumFilters) && mEnumFilters.containsKey(apiParam)) {
            String[] values = mEnumFilters.get(apiParam);
            for (String checkedValue : values) {
                if (checkedValue.equalsIgnoreCase(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void build() {
        setOrientation(VERTICAL);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // A 7 dp top margin, converted to pixels for the current screen density.
        int topMarginAsPx = ConversionUtils.dpToPx(getResources().getDisplayMetrics(), 7);
        params.setMargins(0, topMarginAsPx, 0, 0);
        setLayoutParams(params);
        FeatureValues featuredValues = mFeature.getValues();
        // A feature with no values, or an empty simple value list, still gets a labelled empty
        // layout.
        if (featuredValues != null) {
            List<FeatureValue> featureValues = featuredValues.getSimpleData();
            if (!CollectionUtils.isEmpty(featureValues)) {
                for (FeatureValue featureValue : featureValues) {
                    CheckBox checkBox = buildCheckBox(featureValue);
                    addView(checkBox);
                }
            }
        }
        // On click on feature outside of item, ask to close keyboard if was opened.
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                HideKeyboardEvent event = new HideKeyboardEvent();
                mEventBus.post(event);
                // Returning true consumes the touch so it goes no further.
                return true;
            }
        });

        setContentDescription(mFeature.getLabel());
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Installed again on every attach because detach clears it, so a re-attached view still
        // hides the keyboard on touch.
        setOnTouchListener((view, motionEvent) -> {
            mEventBus.post(new HideKeyboardEvent());
            return true;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnTouchListener(null);
    }

    public static class Builder implements FormView.Builder<FormMultiCheckBoxLayout> {

        private final Context mContext;

        private final Map<String, String[]> mEnumFilters;

        public Builder(@NonNull Context context, @NonNull Map<String, String[]> enumFilters) {
            mContext = context;
            mEnumFilters = enumFilters;
        }

        @Override
        public FormMultiCheckBoxLayout buildWith(@NonNull Feature feature, @NonNull String s) {
            FormMultiCheckBoxLayout formMultiCheckBoxLayout = new FormMultiCheckBoxLayout(mContext);
            formMultiCheckBoxLayout.setFeature(feature);
            formMultiCheckBoxLayout.setData(mEnumFilters);
            formMultiCheckBoxLayout.build();
            return formMultiCheckBoxLayout;
        }
    }
}
