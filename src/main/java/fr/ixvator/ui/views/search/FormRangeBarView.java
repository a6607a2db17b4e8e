/*
 * Shows a two-thumb range selector for one search-form feature, with labels for the current lower
 * and upper choices, and turns thumb changes into event-bus posts that update or clear that
 * feature's range criterion. The Builder calls setFeature, then setData, then build, which loads
 * the feature's values as ticks, styles the bar, installs listeners and restores a saved range
 * from the shared filters map keyed by the feature's API parameter. Thumb indices map one-to-one
 * onto positions in mValues, so index i shows the label of mValues.get(i) and sends its value
 * parsed as an integer. A touch listener pins drags past either edge to the end ticks and posts
 * ad-count, keyboard and scroll events.
 */
package fr.ixvator.ui.views.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.common.utils.MapUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.search.RangeItem;
import fr.ixvator.entities.event.FormScrollEvent;
import fr.ixvator.entities.event.HideAdsCountViewEvent;
import fr.ixvator.entities.event.HideKeyboardEvent;
import fr.ixvator.entities.event.UpdateAdCountEvent;
import fr.ixvator.entities.event.search.ClearAdvancedSearchCriteriaEvent;
import fr.ixvator.entities.event.search.UpdateRangeItemCriteriaEvent;
import fr.ixvator.repositories.forms.entities.conf.Feature;
import fr.ixvator.repositories.forms.entities.conf.FeatureValue;
import fr.ixvator.repositories.forms.entities.conf.FeatureValues;
import fr.ixvator.ui.views.compoundviews.rangebar.RangeBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Customized {@link RangeBar}.
 */
public class FormRangeBarView extends RelativeLayout implements FormView<RangeItem> {

    /**
     * Filled in by the layout component in init; every criterion change, ad-count refresh,
     * keyboard hide and scroll forward made by this view goes through this bus.
     */
    @Inject
    protected EventBus mEventBus;

    @BindView(R.id.rangeBar)
    protected RangeBar mRangeBar;
    @BindView(R.id.lowestValue)
    protected TextView mLowestValue;
    @BindView(R.id.highestValue)
    protected TextView mHighestValue;
    @BindView(fr.ixvator.pub.R.id.label)
    protected TextView mLabel;

    private Feature mFeature;
    /**
     * Ordered tick values, set by setValues; after build it is the feature's list or an empty
     * list, never null.
     */
    private List<FeatureValue> mValues;
    /**
     * Shared filters map keyed by API parameter; this view only reads it, once, in build to
     * preselect the thumbs.
     */
    private Map<String, RangeItem> mRangeFilters;

    public FormRangeBarView(Context context) {
        super(context);
        init();
    }

    public FormRangeBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Dependencies are resolved first so mEventBus is set before any listener can post;
     * ButterKnife.bind has to come after inflate because the bound ids only exist in the inflated
     * layout.
     */
    private void init() {
        //Inject
        LBCApplication
                .get(getContext())
                .getLayoutComponent()
                .resolveDependencies(this);

        inflate(getContext(), R.layout.layout_rangebar, this);
        //Inject views
        ButterKnife.bind(this);
    }

    /**
     * Each value becomes one tick, e.g. 5 values give ticks 0 to 4 with the left thumb capped at
     * tick 3 (nbValues - 2); together with the right thumb's minimum of tick 1 set in
     * setUpRangeBarUi, the left thumb stays below the last tick and the right thumb above the
     * first. The edge labels start as the first and last value labels.
     */
    private void setValues(@Nullable List<FeatureValue> values) {

        if(!CollectionUtils.isEmpty(values)) {
            this.mValues = values;
            final int nbValues = values.size();

            if (nbValues > 0) {

                mRangeBar.setTickCount(nbValues);
                mRangeBar.setLeftThumbMaxTickValue(nbValues - 2);

                final String lowestValue = values.get(0).getLabel();
                final String highestValue = values.get(nbValues - 1).getLabel();

                mLowestValue.setText(lowestValue);
                mHighestValue.setText(highestValue);
            }
        } else {
            this.mValues = new ArrayList<>();
        }
    }

    /**
     * Zero tick height and bar weight hide the ticks and the base bar, so only the connecting line
     * and the thumbs are drawn, all in the primary color.
     */
    private void setUpRangeBarUi() {

        mRangeBar.setTickHeight(0f);
        mRangeBar.setBarWeight(0f);

        //Set color

        final int blue = ContextCompat.getColor(getContext(), R.color.common_color_primary);
        mRangeBar.setConnectingLineColor(blue);
        mRangeBar.setConnectingLineWeight(3f);
        mRangeBar.setThumbRadius(8f);
        mRangeBar.setThumbColorNormal(blue);
        mRangeBar.setThumbColorPressed(blue);

        //Init values that always should be in

        mRangeBar.setRightThumbMinTickValue(1);

        //Set Label

        final String label = mFeature.getLabel();
        mLabel.setText(label);
    }

    private void setUpRangeBarListeners() {

        // Runs on each thumb index change: both labels are refreshed, then either the criterion is
        // cleared or an update with integer min and max is posted.
        mRangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {

            @Override
            public void onIndexChangeListener(RangeBar rangeBar, int leftThumbIndex, int rightThumbIndex) {

                if (!CollectionUtils.isEmpty(mValues) && mValues.size() >= Math.max(leftThumbIndex,rightThumbIndex)) {

                    String apiParam = mFeature.getApiParam();

                    FeatureValue lowestValue = mValues.get(leftThumbIndex);
                    FeatureValue highestValue = mValues.get(rightThumbIndex);

                    mLowestValue.setText(lowestValue.getLabel());
                    mHighestValue.setText(highestValue.getLabel());

                    // A null or empty value string leaves its bound null, which sends that side of
                    // the range as unbounded.
                    String apiRangeMin = lowestValue.getValue();
                    String apiRangeMax = highestValue.getValue();
                    Integer rangeMin = null;
                    Integer rangeMax = null;

                    //if user choose only the left thumb and choose the last value
                    //we need to search the previous value which is set to minimum
                    if (leftThumbIndex == mValues.size() - 1) {
                        // With the left thumb on the last tick and that value null, the bound is
                        // taken from the value before it, e.g. values [..., "500", null] with the
                        // left thumb last give rangeMin 500.
                        if(apiRangeMin == null) {
                            rangeMin = Integer.parseInt(mValues.get(leftThumbIndex - 1).getValue());
                        } else if(!StringUtils.isNullOrEmpty(apiRangeMin)){
                            rangeMin = Integer.parseInt(apiRangeMin);
                        }
                    } else if(!StringUtils.isNullOrEmpty(apiRangeMin)){
                        rangeMin = Integer.parseInt(apiRangeMin);
                    }

                    //Range criteria cannot take default values. Need to set it to nothing if both are default values
                    if(leftThumbIndex == 0 && rightThumbIndex == mValues.size() - 1) {
                        // The full span from tick 0 to the last tick means no restriction, so the
                        // criterion is removed instead of being sent with default bounds.
                        mEventBus.post(new ClearAdvancedSearchCriteriaEvent(apiParam));
                    } else {
                        //user choose only the right thumb at first value to put minimum, we need to look in
                        //following values begin at second position to choose which is the minimum
                        if (rightThumbIndex == 0) {
                            // Mirror of the left-thumb case: the right thumb on tick 0 with a null
                            // value takes the next value, e.g. values [null, "100", ...] give
                            // rangeMax 100.
                            if (apiRangeMax == null) {
                                rangeMax = Integer.parseInt(mValues.get(rightThumbIndex + 1).getValue());
                            } else if(!StringUtils.isNullOrEmpty(apiRangeMax)){
                                rangeMax = Integer.parseInt(apiRangeMax);
                            }
                        } else if(!StringUtils.isNullOrEmpty(apiRangeMax)){
                            rangeMax = Integer.parseInt(apiRangeMax);
                        }

                        // Either bound, or both, may still be null here when the matching value
                        // strings are empty.
                        UpdateRangeItemCriteriaEvent rangeBarEvent = new UpdateRangeItemCriteriaEvent(apiParam, rangeMin, rangeMax);
                        mEventBus.post(rangeBarEvent);
                    }

                }
            }
        });

        // Returning true consumes the event so the RangeBar skips its own handling; false lets the
        // bar process the touch normally.
        mRangeBar.setOnTouchListener(new OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {

                final int viewWidth = v.getMeasuredWidth();
                final float rawX = event.getX();

                switch (event.getAction()) {

                    case MotionEvent.ACTION_UP:
                        // Posted once when the finger lifts, so the ad count is refreshed after a
                        // drag rather than on every index change.
                        mEventBus.post(new UpdateAdCountEvent());
                        break;

                    case MotionEvent.ACTION_MOVE:

                        //Check first for left thumb
                        if (rawX < 0) {

                            // Only a drag of the pressed left thumb past the left edge is clamped;
                            // any other out-of-bounds move returns false here and does not reach
                            // the press handling below.
                            if (!mRangeBar.getLeftThumb().isPressed() || CollectionUtils.isEmpty(mValues)) {
                                return false;
                            }

                            // Pins the event's x to the left edge of the view.
                            event.setLocation(0, event.getY());

                            // A negative index reported by the bar is treated as tick 0.
                            final int rightIndex = mRangeBar.getRightIndex() < 0 ? 0 : mRangeBar.getRightIndex();
                            mRangeBar.setThumbIndices(0, rightIndex);

                            mLowestValue.setText(mValues.get(0).getLabel());
                            return true;

                        }
                        //Check after for right thumb
                        else if (rawX > viewWidth) {

                            // Same rule as the left edge: only the pressed right thumb dragged
                            // past the right edge is clamped.
                            if (!mRangeBar.getRightThumb().isPressed() || CollectionUtils.isEmpty(mValues)) {
                                return false;
                            }

                            event.setLocation(viewWidth, event.getY());

                            final int leftIndex = mRangeBar.getLeftIndex() < 0 ? 0 : mRangeBar.getLeftIndex();
                            // This reads the last index directly; mValues is known not to be empty here.
                            final int rightIndex = mValues.size() - 1;

                            mRangeBar.setThumbIndices(leftIndex, rightIndex);

                            mHighestValue.setText(mValues.get(rightIndex).getLabel());
                            return true;
                        }
                        // A move inside the bar is handled like a press
                    case MotionEvent.ACTION_DOWN:
                        // Every press, and every move that stays inside the bar, hides the
                        // keyboard; the ad-count view is hidden only when a thumb is already
                        // pressed.
                        mEventBus.post(new HideKeyboardEvent());
                        if(mRangeBar.getLeftThumb().isPressed() || mRangeBar.getRightThumb().isPressed()) {
                            // A focus can be executed in the view pager item and needs to be hidden
                            mEventBus.post(new HideAdsCountViewEvent());
                        }
                        break;

                    default:
                        // Other actions, such as a cancel, are forwarded as a scroll only when
                        // neither thumb is pressed.
                        if(!mRangeBar.getLeftThumb().isPressed() && !mRangeBar.getRightThumb().isPressed()) {

                            //Scroll the FragmentPagerItem if user press and scroll slightly not on the thumb
                            mEventBus.post(new FormScrollEvent(event));
                        }
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Requires setFeature first; values are loaded before the listeners and the restore step
     * because both read mValues to map indices to values.
     */
    private void build() {

        FeatureValues featureValues = mFeature.getValues();

        if(featureValues != null) {
            setValues(featureValues.getSimpleData());
        } else {
            setValues(null);
        }

        setUpRangeBarUi();
        setUpRangeBarListeners();

        String apiParam = mFeature.getApiParam();

        // Restore the saved range from the current filters
        if(MapUtils.contains(mRangeFilters, apiParam)) {
            RangeItem rangeItem = this.mRangeFilters.get(apiParam);

            int preselectedRangeMin;
            int preselectedRangeMax;

            Integer apiRangeMin = rangeItem.getMin();
            Integer apiRangeMax = rangeItem.getMax();

            // Search index of min and max range values from api values;
            if (apiRangeMin == null) {
                preselectedRangeMin = 0;
            } else {
                preselectedRangeMin = findIndexForValue(apiRangeMin.toString());
            }

            if (apiRangeMax == null) {
                preselectedRangeMax = mValues.size() - 1;
            } else {
                int currentIndex = findIndexForValue(apiRangeMax.toString());
                preselectedRangeMax = currentIndex;
            }

            if (preselectedRangeMin != -1 && preselectedRangeMax != -1) {
                mRangeBar.setThumbIndices(preselectedRangeMin, preselectedRangeMax);
            }

        }

        // The feature label also serves as the view's accessibility description.
        setContentDescription(mFeature.getLabel());
    }

    @Override
    public void setFeature(@NonNull Feature feature) {
        this.mFeature = feature;
    }

    /**
     * Kept by reference and read only in build, so it must be set before build runs.
     */
    @Override
    public void setData(@NonNull Map<String, RangeItem> filters) {
        this.mRangeFilters = filters;
    }

    @NonNull
    @Override
    public String getFeatureApiParam() {
        // Only valid after setFeature; before it mFeature is null.
        return mFeature.getApiParam();
    }

    @Override
    public void sendDataChangedEvent(@NonNull String apiParam, @NonNull String currentValue) {
        // Empty: the range criteria are posted from the range bar's index change listener.
    }

    /**
     * Linear search comparing value strings case-insensitively; the first match wins, a null value
     * never matches, and -1 means no match.
     */
    private int findIndexForValue(@NonNull String wantedValue) {
        final int size = this.mValues.size();

        for (int i = 0; i < size; i++) {
            FeatureValue value = this.mValues.get(i);
            if (wantedValue.equalsIgnoreCase(value.getValue())) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Builder to use with the current {@link FormRangeBarView}.
     */
    public static class Builder implements FormView.Builder<FormRangeBarView> {

        private final Context mContext;
        /**
         * The same filters map is handed to every view this builder creates.
         */
        private final Map<String, RangeItem> mRangeFilters;

        public Builder(@NonNull Context context, @NonNull Map<String, RangeItem> rangeFilters) {
            this.mContext = context;
            this.mRangeFilters = rangeFilters;
        }

        @Override
        public FormRangeBarView buildWith(@NonNull Feature feature, @NonNull String apiParam) {
            FormRangeBarView rangeBar = new FormRangeBarView(this.mContext);
            rangeBar.setFeature(feature);
            rangeBar.setData(this.mRangeFilters);
            rangeBar.build();
            return rangeBar;
        }

    }
}
