/*
 * Row container that lays out two text views, one pinned to the left edge and one to the right,
 * both created by the container itself from the same attributes it received. initLayout pads the
 * row, strips the copied id, background and padding from each child, forces an 18sp text size and
 * adds both children. The setters and getters then reach the two children directly.
 */
package fr.ixvator.ui.views;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class LBCSplittedTextView extends RelativeLayout {

	private LBCTextView mLeftText;
	private LBCTextView mRightText;

	public LBCSplittedTextView(Context context) {
		super(context);
		mLeftText = new LBCTextView(context);
		mRightText = new LBCTextView(context);
		initLayout();
	}

	public LBCSplittedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Both children are built from the container's attributes, so XML text or style applies to
		// each side; initLayout clears the id, background and padding they would otherwise copy.
		mLeftText = new LBCTextView(context, attrs);
		mRightText = new LBCTextView(context, attrs);
		initLayout();
	}

	public LBCSplittedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mLeftText = new LBCTextView(context, attrs, defStyleAttr);
		mRightText = new LBCTextView(context, attrs, defStyleAttr);
		initLayout();
	}

	public void setLeftText(String left) {
		mLeftText.setText(left);
	}

	public void setRightText(String right) {
		mRightText.setText(right);
	}

	public LBCTextView getLeftText() {
		return mLeftText;
	}

	public LBCTextView getRightText() {
		return mRightText;
	}

	public void setBold(boolean bool) {
		mLeftText.setTypeface(null, bool ? Typeface.BOLD : Typeface.NORMAL);
		mRightText.setTypeface(null, bool ? Typeface.BOLD : Typeface.NORMAL);
	}

	private void initLayout() {
		// 10dp converted to pixels for the current screen, for example 20 pixels at a density of
		// 2.0.
		int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
		setPadding(padding, padding, padding, padding);

		clearContainerAttributes(mLeftText);
		clearContainerAttributes(mRightText);

		// Set after construction, so any text size from the attributes is overridden.
		mLeftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
		mRightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

		LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		leftParams.addRule(ALIGN_PARENT_LEFT);
		addView(mLeftText, leftParams);

		LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		rightParams.addRule(ALIGN_PARENT_RIGHT);
		addView(mRightText, rightParams);
	}

	/**
	 * Sharing the container's id would make lookups by id and saved view state ambiguous; clearing
	 * background and padding leaves only the container's own look.
	 */
	private static void clearContainerAttributes(LBCTextView view) {
		view.setId(NO_ID);
		view.setBackgroundResource(0);
		view.setPadding(0, 0, 0, 0);
	}
}
