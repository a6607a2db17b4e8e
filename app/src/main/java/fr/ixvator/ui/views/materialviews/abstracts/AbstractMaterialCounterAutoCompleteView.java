package fr.ixvator.ui.views.materialviews.abstracts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import androidx.annotation.Nullable;

import fr.ixvator.common.utils.ConversionUtils;
import fr.ixvator.design.legacy.autocompletetextview.LBCAutoCompleteTextView;

/**
 * Abstract Counter Auto Complete View
 */
public abstract class AbstractMaterialCounterAutoCompleteView extends AbstractMaterialCounterView<LBCAutoCompleteTextView> {

    /**
     * Adds auto-complete settings on top of the counter field. Every call forwards to
     * mMaterialView, which create() builds during construction.
     */
    public AbstractMaterialCounterAutoCompleteView(Context context) {
        super(context);
    }

    public AbstractMaterialCounterAutoCompleteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the margin left between image and text
     *
     * @param drawablePadding the margin left between image and text, 0 if no image needs to be set (only for setCompoundDrawables())
     */
    public void setDrawablePadding(int drawablePadding) {
        // The argument is taken in dp and converted to pixels with the screen metrics, e.g. 4 dp
        // becomes 8 px at density 2.
        this.mMaterialView.setCompoundDrawablePadding(ConversionUtils.dpToPx(mDisplayMetrics, drawablePadding));
    }

    /**
     * Method to set the number of characters before displaying suggestions
     *
     * @param threshold the number of characters
     */
    public void setCompletionThreshold(int threshold) {
        // Suggestions appear only once the typed text reaches this many characters.
        this.mMaterialView.setThreshold(threshold);
    }

    /**
     * Method to set the suggestions list adapter
     *
     * @param adapter the suggestions list adapter
     * @param <T>     the adapter type
     */
    public <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        // The bound requires an adapter that is both a ListAdapter and Filterable, so that typed
        // text can filter the suggestions.
        this.mMaterialView.setAdapter(adapter);
    }

    /**
     * Getter for the adapter
     *
     * @return the adapter containing the suggestion
     */
    public ListAdapter getAdapter() {
        return this.mMaterialView.getAdapter();
    }

    /**
     * Method to dismiss the suggestion drop down
     */
    public void dismissDropDown() {
        this.mMaterialView.dismissDropDown();
    }

    /**
     * Method to set the item click listener
     *
     * @param onItemClickListener the item click listener
     */
    public void setOnItemClickListener(@Nullable AdapterView.OnItemClickListener onItemClickListener) {
        // Passing null removes the listener.
        this.mMaterialView.setOnItemClickListener(onItemClickListener);
    }
}
