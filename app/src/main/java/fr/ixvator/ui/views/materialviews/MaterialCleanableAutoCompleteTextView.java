/*
 * Autocomplete field whose inner view is an LBCCleanableAutoCompleteText. It exposes that view's
 * cleanable switch and adapter, and it does nothing before the text changes.
 */
package fr.ixvator.ui.views.materialviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

import fr.ixvator.ui.views.LBCCleanableAutoCompleteText;
import fr.ixvator.ui.views.materialviews.abstracts.AbstractMaterialCounterAutoCompleteView;

public class MaterialCleanableAutoCompleteTextView extends AbstractMaterialCounterAutoCompleteView {

    public MaterialCleanableAutoCompleteTextView(Context context) {
        super(context);
    }

    public MaterialCleanableAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LBCCleanableAutoCompleteText create() {
        return new LBCCleanableAutoCompleteText(getContext());
    }

    /**
     * The cast holds because create is the only shown source of mMaterialView here and always
     * returns an LBCCleanableAutoCompleteText.
     */
    public void setCleanable(final boolean cleanable) {
        ((LBCCleanableAutoCompleteText) mMaterialView).setCleanable(cleanable);
    }

    @Override
    public ListAdapter getAdapter() {
        // The adapter is read from the inner view, so it is whatever was set on that view.
        return mMaterialView.getAdapter();
    }

    /**
     * Left empty, so before-text-changed events from the base class have no effect in this view.
     */
    @Override public void beforeMaterialTextChanged(CharSequence s, int start, int count, int after) {

    }
}
