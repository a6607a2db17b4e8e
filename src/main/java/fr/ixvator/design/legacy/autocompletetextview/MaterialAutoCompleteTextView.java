/*
 * A deprecated counter-backed auto-complete view whose create() builds the database-filter field
 * from its own context. It relays before-text-changed events to an observable it owns, and its
 * setters forward ems, hint and editor-action settings to the inner field held in mMaterialView.
 */
package fr.ixvator.design.legacy.autocompletetextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.design.legacy.AbstractMaterialCounterAutoCompleteView;
import fr.ixvator.design.legacy.MaterialObservable;

@Deprecated
public class MaterialAutoCompleteTextView extends AbstractMaterialCounterAutoCompleteView {
    /**
     * Final and assigned in both constructors after the parent constructor returns, it receives
     * the events passed to beforeMaterialTextChanged.
     */
    public final MaterialObservable mMaterialAutoCompleteTextViewObservable;

    public MaterialAutoCompleteTextView(final Context context) {
        super(context);
        mMaterialAutoCompleteTextViewObservable = new MaterialObservable();
    }

    public MaterialAutoCompleteTextView(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
        mMaterialAutoCompleteTextViewObservable = new MaterialObservable();
    }

    /**
     * Returns a new field on each call, built from this view's context with no AttributeSet, so
     * XML attributes given to this view are not applied to it.
     */
    @Override
    public LBCAutoCompleteTextViewDatabaseFilter create() {
        return new LBCAutoCompleteTextViewDatabaseFilter(getContext());
    }

    @Override
    public void beforeMaterialTextChanged(final CharSequence s, final int start, final int before, final int count) {
        mMaterialAutoCompleteTextViewObservable.notifyBeforeTextChanged(s, start, before, count);
    }

    /**
     * Sizing applies to the inner text field, not to this container.
     */
    public void setEms(final int length) {
        mMaterialView.setEms(length);
    }

    public void setHint(@Nullable final String hint) {
        mMaterialView.setHint(hint);
    }

    public void setOnEditorActionListener(@Nullable final TextView.OnEditorActionListener listener) {
        mMaterialView.setOnEditorActionListener(listener);
    }

}
