/*
 * Counter field whose inner view is an LBCCleanableEditText created on this view's context. The
 * key listener and separator settings are passed straight through to that view, and it takes no
 * action before the text changes.
 */
package fr.ixvator.ui.views.materialviews;

import android.content.Context;
import android.text.method.KeyListener;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import fr.ixvator.ui.views.LBCCleanableEditText;
import fr.ixvator.ui.views.materialviews.abstracts.AbstractMaterialCounterView;

public class MaterialCleanableEditText extends AbstractMaterialCounterView<LBCCleanableEditText> {

	public MaterialCleanableEditText(final Context context) {
		super(context);
	}

	public MaterialCleanableEditText(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected LBCCleanableEditText create() {
		return new LBCCleanableEditText(getContext());
	}

	public void setKeyListener(@Nullable final KeyListener keyListener) {
		mMaterialView.setKeyListener(keyListener);
	}

	public void setSeparator(int pos, int repeat, boolean reverse) {
		// The three separator arguments are forwarded unchanged; how they shape the text is
		// decided by the inner view.
		mMaterialView.setSeparator(pos, repeat, reverse);
	}

	@Override public void beforeMaterialTextChanged(CharSequence s, int start, int count, int after) {

	}
}
