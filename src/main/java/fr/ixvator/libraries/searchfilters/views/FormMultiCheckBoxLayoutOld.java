/*
 * Builds a vertical list of checkboxes, one for each entry of the feature's simple values, and
 * keeps the checked values in sync with listeners on the default EventBus. The Builder sets the
 * feature, the filter map and the UI mode before calling build(), because build() reads all three.
 * Each toggle adds or removes its value in mValues and posts the whole current list as an
 * UpdateEnumItemCriteriaEvent. In search UI mode, a header row holds the label and a clear button.
 * The clear button empties mValues, posts a ClearAdvancedSearchCriteriaEvent and unchecks every
 * box with the listener muted.
 */
package fr.ixvator.libraries.searchfilters.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import fr.ixvator.common.android.utils.ConversionUtils;
import fr.ixvator.design.R;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.searchfilters.events.ClearAdvancedSearchCriteriaEvent;
import fr.ixvator.libraries.searchfilters.events.HideKeyboardEvent;
import fr.ixvator.libraries.searchfilters.events.UpdateEnumItemCriteriaEvent;
import fr.ixvator.repositories.formsdata.entities.Feature;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * View allowing the user to select multiple items amongst several given items.
 */
@Deprecated
public class FormMultiCheckBoxLayoutOld extends LinearLayout implements FormView<List<String>> {

    /**
     * Top margin in dp, applied only when the search UI is off; in search mode the margin is 0.
     */
    private static final int LAYOUT_TOP_MARGIN_DP = 7;

    /**
     * Process-wide default bus: every event posted here reaches any subscriber registered on it,
     * not just a parent of this view.
     */
    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Must be set before getFeatureApiParam() or build(), both of which dereference it.
     */
    private Feature mFeature;
    /**
     * Maps a feature API param to the values already selected for it; read only to pre-check boxes
     * during build().
     */
    private Map<String, List<String>> mEnumFilters;

    /**
     * Values of the checked boxes in the order they were checked; a fresh array copy of it is
     * posted after every change.
     */
    private final List<String> mValues = new ArrayList<>();
    /**
     * While true, checkbox listeners return early, so bulk unchecking neither edits mValues nor
     * posts events.
     */
    private boolean mAvoidCheckListenerCall = false;
    private boolean mUseNewSearchUi;

    public FormMultiCheckBoxLayoutOld(Context context) {
        super(context);
    }

    public FormMultiCheckBoxLayoutOld(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setFeature(@NonNull Feature feature) {
        mFeature = feature;
    }

    @Override
    public void setData(@NonNull Map<String, List<String>> data) {
        mEnumFilters = data;
    }

    @NonNull
    @Override
    public String getFeatureApiParam() {
        return mFeature.getParam();
    }

    /**
     * Creates one checkbox labelled with the data's label, whose listener reports its value; the
     * listener is attached before the initial check state is set.
     */
    private CheckBox buildCheckBox(@NonNull Feature.Data data) {
        CheckBox checkBox = new AppCompatCheckBox(getContext());
        String label = data.getLabel();
        checkBox.setText(label);
        checkBox.setContentDescription(label);
        String value = data.getValue();

        checkBox.setOnCheckedChangeListener((sourceCheckBox, checked) -> {
            if (mAvoidCheckListenerCall) {
                return;
            }

            if (checked) {
                mValues.add(value);
            } else {
                // remove() drops only the first matching entry, so two entries sharing a value
                // would leave one behind.
                mValues.remove(value);
            }

            // An array of exactly mValues.size() is filled in place by toArray, so the event gets
            // a snapshot that later edits to mValues do not change.
            String[] valuesArray = new String[mValues.size()];
            mEventBus.post(new UpdateEnumItemCriteriaEvent(mFeature.getParam(),
                    mValues.toArray(valuesArray)));
        });
        // Setting the state after the listener is attached means a pre-selected value fires the
        // listener. It is added to mValues and an update event is posted during build, while an
        // unchecked box fires nothing.
        checkBox.setChecked(isValueAlreadySet(value));

        return checkBox;
    }

    /**
     * Returns true when the filter list stored under this feature's param contains the value,
     * compared case-insensitively; a null or empty map, or a missing key, gives false.
     */
    @SuppressWarnings("ConstantConditions")
    private boolean isValueAlreadySet(@NonNull String value) {
        String featureApiParam = mFeature.getParam();
        if (mEnumFilters != null && !mEnumFilters.isEmpty() && mEnumFilters.containsKey(featureApiParam)) {
            for (String item : mEnumFilters.get(featureApiParam)) {
                if (item.equalsIgnoreCase(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Adds the children in a fixed order: a header or label, then one checkbox per value, then a
     * separator in search mode. unselectAllItems relies on the checkboxes being direct children.
     */
    private void build() {
        setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        int topMargin = useSearchUi() ? 0 : ConversionUtils.dpToPx(getResources().getDisplayMetrics(), LAYOUT_TOP_MARGIN_DP);
        mainLayoutParams.setMargins(0, topMargin, 0, 0);
        setLayoutParams(mainLayoutParams);

        // Search mode wraps label and clear button in a horizontal row; otherwise the label is
        // added directly to this vertical layout.
        if (useSearchUi()) {

            LinearLayout headerContainer = new LinearLayout(getContext());
            LinearLayout.LayoutParams headerContainerLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            headerContainer.setOrientation(HORIZONTAL);
            headerContainer.setLayoutParams(headerContainerLayoutParams);
            buildLabel(headerContainer);
            buildDeleteText(headerContainer);
            addView(headerContainer);
        } else {
            buildLabel(this);
        }
        final Feature.Values allValues = mFeature.getValues();
        // Only the Simple subtype of values produces checkboxes; any other subtype, or null,
        // leaves the list without checkboxes.
        final Feature.Values.Simple values = (allValues instanceof Feature.Values.Simple) ? (Feature.Values.Simple) allValues : null;

        if (values != null && !values.isEmpty()) {
            for (Feature.Data data : values) {
                addView(buildCheckBox(data));
            }
        }

        if (useSearchUi()) {
            addSeparatorView();
        }

        // Returning true consumes the touch after asking for the keyboard to hide;
        // onAttachedToWindow installs the same listener again.
        setOnTouchListener((v, event) -> {
            mEventBus.post(new HideKeyboardEvent());
            return true;
        });

        setContentDescription(mFeature.getLabel());
    }

    /**
     * Builds the transparent clear button in the header, with the medium spacing as top and bottom
     * margin.
     */
    private void buildDeleteText(@NonNull LinearLayout headerContainer) {
        CharSequence deleteText = getResources().getText(fr.ixvator.libraries.searchfilters.R.string.search_filters_clear_fields);

        Context context = getContext();
        Resources resources = getResources();

        BrikkeButton clearTextButton = new BrikkeButton(context, null,
                fr.ixvator.design.R.style.Design_Button_Text_Black);
        LinearLayout.LayoutParams clearTextButtonLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // mValues is cleared first, so the muted unchecking in unselectAllItems leaves it empty
        // instead of relying on the listeners.
        clearTextButton.setOnClickListener(v -> {
            mValues.clear();
            mEventBus.post(new ClearAdvancedSearchCriteriaEvent(mFeature.getParam()));
            unselectAllItems();
        });
        clearTextButton.setBackgroundColor(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_background_transparent));
        final int clearTextButtonVerticalPadding = resources.getDimensionPixelSize(fr.ixvator.design.R.dimen.design_spacing_margin_medium);

        clearTextButtonLayoutParams.setMargins(0, clearTextButtonVerticalPadding,
                0, clearTextButtonVerticalPadding);
        clearTextButton.setLayoutParams(clearTextButtonLayoutParams);

        clearTextButton.setText(deleteText);
        clearTextButton.setTextColor(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_typography_black));
        headerContainer.addView(clearTextButton);
    }

    /**
     * Unchecks only direct children that are checkboxes; the header row and separator are skipped.
     * The guard flag stops each change from posting its own update event.
     */
    private void unselectAllItems() {
        mAvoidCheckListenerCall = true;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            if (childView instanceof CheckBox) {
                CheckBox checkBox = (CheckBox) childView;
                checkBox.setChecked(false);
            }
        }
        mAvoidCheckListenerCall = false;
    }

    /**
     * Adds a label view to the given container only when the feature label is non-null and
     * non-empty.
     */
    private void buildLabel(@NonNull LinearLayout headerContainer) {
        String label = mFeature.getLabel();
        if (label != null && !label.isEmpty()) {

            TextView labelTextView = createLabelTextView();
            labelTextView.setText(label);

            headerContainer.addView(labelTextView);
        }
    }

    /**
     * Appends a grey separator, with the design medium spacing above it, as the last child.
     */
    private void addSeparatorView() {
        Context context = getContext();
        Resources resources = getResources();
        View separatorView = new View(context);
        LinearLayout.LayoutParams separatorViewLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(fr.ixvator.common.android.R.dimen.commonandroid_separator_height));
        int verticalMargin = resources.getDimensionPixelSize(R.dimen.design_spacing_margin_medium);
        separatorViewLayoutParams.setMargins(0, verticalMargin, 0, 0);
        separatorView.setBackgroundColor(ContextCompat.getColor(context, fr.ixvator.design.R.color.design_background_grey_medium));
        separatorView.setLayoutParams(separatorViewLayoutParams);
        addView(separatorView);
    }

    /**
     * Styles the label differently per mode and always centres it vertically, with top and bottom
     * margins.
     */
    @NotNull
    private TextView createLabelTextView() {
        final int labelMarginTop;
        final int labelMarginBottom;
        LinearLayout.LayoutParams labelLayoutParams;
        TextView labelTextView = new TextView(getContext());
        Resources resources = getResources();

        if (useSearchUi()) {
            labelLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Zero width with weight 1 lets the label take whatever header width the clear button
            // leaves.
            labelLayoutParams.weight = 1;
            labelLayoutParams.width = 0;
            labelTextView.setTextAppearance(fr.ixvator.design.R.style.Design_Typography_Title3);
            labelMarginTop = resources.getDimensionPixelSize(fr.ixvator.design.R.dimen.design_spacing_margin_medium);
            labelMarginBottom = labelMarginTop;
        } else {
            labelLayoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

            labelTextView.setTextColor(ContextCompat.getColor(getContext(), fr.ixvator.common.android.R.color.commonandroid_color_primary));
            labelTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(fr.ixvator.libraries.searchfilters.R.dimen.search_form_multiselect_label_font_size));

            labelMarginBottom = resources.getDimensionPixelSize(fr.ixvator.libraries.searchfilters.R.dimen.search_form_multiselect_label_margin_bottom);
            labelMarginTop = resources.getDimensionPixelSize(fr.ixvator.libraries.searchfilters.R.dimen.search_form_multiselect_label_margin_top);
        }

        labelLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        labelLayoutParams.setMargins(0, labelMarginTop,
                0, labelMarginBottom);
        labelTextView.setLayoutParams(labelLayoutParams);
        return labelTextView;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is set again on attach because onDetachedFromWindow clears it, so the view
        // keeps hiding the keyboard after being re-attached.
        setOnTouchListener((v, event) -> {
            mEventBus.post(new HideKeyboardEvent());
            return true;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setOnTouchListener(null);
    }

    @Override
    public void sendDataChangedEvent(@NonNull String formFeatureName, @NonNull String valuesString) {
        // This view does not post data changed events.
    }

    /**
     * Private mode setter, called only by the Builder before build().
     */
    private void useSearchUi(boolean mUseNewSearchUi) {
        this.mUseNewSearchUi = mUseNewSearchUi;
    }

    private boolean useSearchUi() {
        return mUseNewSearchUi;
    }

    @Override
    public void setAggregations(@Nullable Map<String, Long> aggregations) {
        // This view does not handle aggregations.
    }

    /**
     * Builder to instantiate FormMultiCheckBoxLayoutOld with all the required dependencies.
     */
    public static class Builder implements FormView.Builder<FormMultiCheckBoxLayoutOld> {

        /**
         * Shared by every view this builder creates: the same filter map and UI mode are handed to
         * each one.
         */
        private final Context mContext;
        private final Map<String, List<String>> mEnumFilters;
        private final boolean mUseNewSearchUi;

        /**
         * Constructor.
         *
         * @param context        The current context.
         * @param enumFilters    Map of enum filters selected by the user.
         * @param useNewSearchUi The value for if this Ui should use the newer search design.
         */
        public Builder(@NonNull Context context, @NonNull Map<String, List<String>> enumFilters, boolean useNewSearchUi) {
            mContext = context;
            mEnumFilters = enumFilters;
            mUseNewSearchUi = useNewSearchUi;
        }

        /**
         * Build a new FormMultiCheckBoxLayoutOld.
         *
         * @param feature            Feature of the form.
         * @param formFeatureName    Name of the form feature (not used by this class)
         * @param navigationCallback (not used by this class)
         */
        @Override
        public FormMultiCheckBoxLayoutOld buildWith(@NonNull Feature feature,
                                                    @NonNull String formFeatureName,
                                                    @Nullable NavigationCallback navigationCallback) {
            // The feature, data and mode must all be set before build(), which reads them to lay
            // out and pre-check the boxes.
            FormMultiCheckBoxLayoutOld multiCheckBoxLayout = new FormMultiCheckBoxLayoutOld(mContext);
            multiCheckBoxLayout.setFeature(feature);
            multiCheckBoxLayout.setData(mEnumFilters);
            multiCheckBoxLayout.useSearchUi(mUseNewSearchUi);

            multiCheckBoxLayout.build();
            return multiCheckBoxLayout;
        }
    }
}
