/*
 * A deprecated counter view around an LBCEditText, created from this view's context. Its setters
 * pass key listener, input filters and separator settings straight through to the inner field, and
 * it reacts to nothing before text changes.
 */
package fr.ixvator.design.legacy.edittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.android.ui.LBCEditText;
import fr.ixvator.design.legacy.AbstractMaterialCounterView;

@Deprecated
public class MaterialEditText extends AbstractMaterialCounterView<LBCEditText> {

    public MaterialEditText(@NonNull final Context context) {
        super(context);
    }

    public MaterialEditText(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LBCEditText create() {
        return new LBCEditText(getContext());
    }

    /**
     * Required by the parent class, but this view keeps no observable, so there is nothing to
     * relay.
     */
    @Override
    public void beforeMaterialTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // no-op
    }

    public void setKeyListener(@Nullable final KeyListener keyListener) {
        mMaterialView.setKeyListener(keyListener);
    }

    /**
     * The array, null included, is handed over as is, so it replaces the inner field's current
     * filters.
     */
    public void setFilters(@Nullable final InputFilter[] inputFilters) {
        mMaterialView.setFilters(inputFilters);
    }

    /**
     * All three arguments go unchanged to the inner field, whose own setSeparator decides how
     * grouping and removal of non-digits behave.
     */
    public void setSeparator(final int firstGroupSize, final int groupSize, final boolean removeNonDigits) {
        mMaterialView.setSeparator(firstGroupSize, groupSize, removeNonDigits);
    }
}
