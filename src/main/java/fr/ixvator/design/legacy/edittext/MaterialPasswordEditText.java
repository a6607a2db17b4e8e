/*
 * A deprecated counter view around an LBCPasswordEditText. When inflated with attributes, it also
 * gives the inner field a small bottom padding.
 */
package fr.ixvator.design.legacy.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import fr.ixvator.common.android.ui.LBCPasswordEditText;
import fr.ixvator.common.android.utils.ConversionUtils;
import fr.ixvator.design.legacy.AbstractMaterialCounterView;

@Deprecated
public class MaterialPasswordEditText extends AbstractMaterialCounterView<LBCPasswordEditText> {

    /**
     * Unlike the attribute constructor, this one does not call initPasswordEditTextPadding, so
     * code-created instances keep the field's default padding.
     */
    public MaterialPasswordEditText(final Context context) {
        super(context);
    }

    public MaterialPasswordEditText(@NonNull final Context context, @NonNull final AttributeSet attrs) {
        super(context, attrs);
        initPasswordEditTextPadding();
    }

    @Override
    public LBCPasswordEditText create() {
        return new LBCPasswordEditText(getContext());
    }

    @Override
    public void beforeMaterialTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // no-op
    }

    /**
     * Relies on mMaterialView and mDisplayMetrics already set by the parent constructor, and
     * zeroes left, top and right padding while setting 2 dp at the bottom.
     */
    public final void initPasswordEditTextPadding() {
        mMaterialView.setPadding(0, 0, 0, ConversionUtils.dpToPx(mDisplayMetrics, 2));
    }

}
