/*
 * Counter field whose inner view is a plain LBCEditText. Key listener, input filters and separator
 * settings are each forwarded unchanged to that view. The before-text-changed hook is left empty,
 * so any change in text handling lives in the inner view.
 */
package fr.ixvator.ui.views.materialviews;

import android.content.Context;
import android.text.InputFilter;
import android.text.method.KeyListener;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import fr.ixvator.common.ui.LBCEditText;
import fr.ixvator.ui.views.materialviews.abstracts.AbstractMaterialCounterView;

public class MaterialEditText extends AbstractMaterialCounterView<LBCEditText> {

	public MaterialEditText(final Context context) {
		super(context);
	}

	public MaterialEditText(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected LBCEditText create() {
		return new LBCEditText(getContext());
	}

	public void setKeyListener(@Nullable final KeyListener keyListener) {
		mMaterialView.setKeyListener(keyListener);
	}

	public void setFilters(@Nullable InputFilter[] filters) {
		// A null array is accepted by the annotation and is passed on as is; the inner view
		// decides what null means.
		mMaterialView.setFilters(filters);
	}

	public void setSeparator(int pos, int repeat, boolean reverse) {
		mMaterialView.setSeparator(pos, repeat, reverse);
	}

	@Override public void beforeMaterialTextChanged(CharSequence s, int start, int count, int after) {

	}
}
