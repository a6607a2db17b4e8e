/*
 * Auto-complete text field that shows a clear icon in its right-hand compound drawable slot while
 * it holds text and no error, empties itself when that icon is tapped, and opens its suggestion
 * list on every enabled touch-down. init installs the tap handler at construction. onTextChanged
 * keeps the icon in step with the text and drops any error on edit. setCleanable can later turn
 * the handler and icon on or off. Index 2 of getCompoundDrawables is the right drawable, which is
 * the slot every check here reads.
 */
package fr.ixvator.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import fr.ixvator.R;
import fr.ixvator.common.ui.DrawableClickListener;
import fr.ixvator.common.utils.DrawableUtil;
import fr.ixvator.design.legacy.autocompletetextview.LBCAutoCompleteTextView;

public class LBCCleanableAutoCompleteText extends LBCAutoCompleteTextView {

	public LBCCleanableAutoCompleteText(Context context) {
		super(context);
		init();
	}

	public LBCCleanableAutoCompleteText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LBCCleanableAutoCompleteText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setDrawableClickListener(new DrawableClickListener() {
			// A tap on the right drawable clears the text only while no error is shown; with an
			// error set, the tap leaves the text alone.
			public void onClick(int target) {
				//check for position of clean drawable
				if (getCompoundDrawables()[2] != null && getError() == null) {
					LBCCleanableAutoCompleteText.this.setText("");
					hideCleanDrawable();
				}
			}
		});
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		// Any edit removes the error first, emptying the right slot, so the checks below can put
		// the clear icon back.
		if (getError() != null) {
			setError(null, null);
			setDrawable(0);
		}
		if (getCompoundDrawables()[2] == null && !(getText().toString().isEmpty())) {
			displayCleanDrawable();
		}

		if (getText().toString().isEmpty()) {
			hideCleanDrawable();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		boolean handled = super.onTouchEvent(event);

		if (event.getAction() == MotionEvent.ACTION_DOWN && isEnabled())
			showDropDown();

		return handled;
	}

	public void setCleanable(boolean b) {
		if (b) {
			setDrawableClickListener(new DrawableClickListener() {
				public void onClick(int target) {
					//check for position of clean drawable
					if (getCompoundDrawables()[2] != null && getError() == null) {
						LBCCleanableAutoCompleteText.this.setText("");
						hideCleanDrawable();
					}
				}
			});
			displayCleanDrawable();
		} else {
			setDrawableClickListener(null);
			hideCleanDrawable();
		}
	}

	public void displayCleanDrawable() {
		setDrawable(DrawableUtil.getDrawableInActiveState(getContext(), R.drawable.ic_clear));
		setTypeface(null);
		invalidate();
	}

	public void hideCleanDrawable() {
		setDrawable(0);
		setTypeface(null);
		invalidate();
	}
}
