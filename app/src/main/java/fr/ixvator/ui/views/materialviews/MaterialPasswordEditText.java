/*
 * Counter field whose inner view is an LBCPasswordEditText made on this view's context. It adds no
 * setters of its own and ignores before-text-changed events.
 */
package fr.ixvator.ui.views.materialviews;

import android.content.Context;
import android.util.AttributeSet;

import fr.ixvator.common.ui.LBCPasswordEditText;
import fr.ixvator.ui.views.materialviews.abstracts.AbstractMaterialCounterView;

public class MaterialPasswordEditText extends AbstractMaterialCounterView<LBCPasswordEditText> {

	public MaterialPasswordEditText(Context context) {
		super(context);
	}

	public MaterialPasswordEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	protected LBCPasswordEditText create() {
		return new LBCPasswordEditText(getContext());
	}

	@Override
	protected void beforeMaterialTextChanged(CharSequence s, int start, int count, int after) {

	}
}
