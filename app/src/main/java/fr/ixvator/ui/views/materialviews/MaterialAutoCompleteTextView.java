/*
 * Autocomplete field whose inner view, supplied by create, is an
 * LBCAutoCompleteTextViewDatabaseFilter built on this view's context. Setters for ems, hint and
 * the editor action listener are forwarded to that inner view. Before-text-changed callbacks from
 * the base class are relayed to this view's own MaterialObservable.
 */
package fr.ixvator.ui.views.materialviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import fr.ixvator.design.legacy.MaterialObservable;
import fr.ixvator.design.legacy.autocompletetextview.LBCAutoCompleteTextViewDatabaseFilter;
import fr.ixvator.ui.views.materialviews.abstracts.AbstractMaterialCounterAutoCompleteView;

public class MaterialAutoCompleteTextView extends AbstractMaterialCounterAutoCompleteView {

    /**
     * Receives every before-text-changed event passed in through beforeMaterialTextChanged.
     */
    private final MaterialObservable mMaterialAutoCompleteTextViewObservable = new MaterialObservable();

    public MaterialAutoCompleteTextView(Context context) {
        super(context);
    }

    public MaterialAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected LBCAutoCompleteTextViewDatabaseFilter create() {
        return new LBCAutoCompleteTextViewDatabaseFilter(getContext());
    }

    public void setEms(int ems) {
        mMaterialView.setEms(ems);
    }

    public void setHint(@Nullable String hint) {
        mMaterialView.setHint(hint);
    }

    public void setOnEditorActionListener(@Nullable TextView.OnEditorActionListener l) {
        mMaterialView.setOnEditorActionListener(l);
    }

    @Override
    public void beforeMaterialTextChanged(CharSequence s, int start, int count, int after) {
        // Passes all four arguments through unchanged.
        mMaterialAutoCompleteTextViewObservable.notifyBeforeTextChanged(s, start, count, after);
    }
}
