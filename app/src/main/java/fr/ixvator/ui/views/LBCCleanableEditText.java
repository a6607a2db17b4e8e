/*
 * Edit text with the same clear-icon behaviour: a tap on the right compound drawable empties the
 * field unless an error is shown. Each text change clears any error and shows the icon only while
 * the text is non-empty. Unlike the auto-complete variant, it offers no call to turn the behaviour
 * off after construction.
 */
package fr.ixvator.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import fr.ixvator.R;
import fr.ixvator.common.ui.DrawableClickListener;
import fr.ixvator.common.ui.LBCEditText;
import fr.ixvator.common.utils.DrawableUtil;

public class LBCCleanableEditText extends LBCEditText {

	public LBCCleanableEditText(Context context) {
		super(context);
		init();
	}

	public LBCCleanableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LBCCleanableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setDrawableClickListener(new DrawableClickListener() {
			public void onClick(int target) {
				//check for position of clean drawable
				if (getCompoundDrawables()[2] != null && getError() == null) {
					LBCCleanableEditText.this.setText("");
					hideCleanDrawable();
				}
			}
		});
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		if (getError() != null) {
			setError(null, null);
			setDrawableRight(0);
		}
		// Empty text always reaches the hide branch below, so an emptied field never keeps the
		// icon.
		if (getCompoundDrawables()[2] == null && !(getText().toString().isEmpty())) {
			displayCleanDrawable();
		}

		if (getText().toString().isEmpty()) {
			hideCleanDrawable();
		}
	}

	public void displayCleanDrawable() {
		setDrawableRight(DrawableUtil.getDrawableInActiveState(getContext(), R.drawable.ic_clear));
		invalidate();
	}

	public void hideCleanDrawable() {
		setDrawableRight(0);
		invalidate();
	}
}
