/*
 * Edit text that can reformat its content with a number mask while the user types, and can report
 * taps on its right compound drawable. Every constructor installs a watcher that runs after each
 * edit, but it calls the masking utility only once setSeparator has switched masking on and stored
 * the format, digit limit and leading-zero flag. onTouchEvent maps a press near the right edge
 * onto the drawable's bounds and, if a listener is set, gives it the click instead of the normal
 * text handling.
 */
package fr.ixvator.common.android.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatEditText;

import fr.ixvator.common.android.utils.LBCStringUtil;

import java.text.DecimalFormat;

public class LBCEditText extends AppCompatEditText {
    public DrawableClickListener mDrawableClickListener;
    public boolean mKeepZeroInFront = false;
    public int mInitialLength;
    public DecimalFormat mDecimalFormat;
    /**
     * Stays false until setSeparator is called, so the watcher leaves text untouched before then.
     */
    public boolean mSeparatorActive;
    public static final int RIGHT_DRAWABLE_POSITION = 2;

    public LBCEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addTextChangeListenerForSeparator();

        int inputType = getInputType();

        // Adds sentence capitalisation unless the type is exactly plain email or plain password
        // text; a type carrying extra flags does not match, so it is capitalised.
        if (inputType != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                && inputType != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            setInputType(inputType | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
    }


    public LBCEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Like the three-argument constructor, this one and the next also install the separator
        // watcher.
        addTextChangeListenerForSeparator();

        int inputType = getInputType();

        if (inputType != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                && inputType != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
            setInputType(inputType | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        }
    }

    /**
     * Unlike the other two constructors, this one keeps the default input type without adding
     * capitalisation.
     */
    public LBCEditText(Context context) {
        super(context);
        addTextChangeListenerForSeparator();
    }

    public void setSeparator(int maxDigit, int separatorNumber, boolean keepZeroInFront) {
        mSeparatorActive = true;
        mDecimalFormat = LBCStringUtil.getEditTextMask(separatorNumber);
        mInitialLength = maxDigit;
        mKeepZeroInFront = keepZeroInFront;
    }

    public final void addTextChangeListenerForSeparator() {
        this.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
                if (mSeparatorActive) {
                    LBCStringUtil.applyMaskToString(this, LBCEditText.this, mDecimalFormat, s, mKeepZeroInFront, mInitialLength);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            Drawable drawable = getCompoundDrawables()[RIGHT_DRAWABLE_POSITION];

            if (drawable != null) {
                Rect bounds = drawable.getBounds();
                int fuzz = 13;

                // Example with width 300: a press at x 280 gives 300 - (280 + 13) = 7, and one at
                // x 295 gives -8, which the next line lifts to 5. The y value drops by the fuzz
                // and is raised back when it is not positive, so y 20 becomes 7 and y 5 becomes 5.
                x = getWidth() - (x + fuzz);
                y = y - fuzz;
                //Move the x everytime the drawable is some x factor off the right side.
                x = (x <= 0.0) ? x + fuzz : x;
                //Move the x everytime the drawable is some y factor off the top or bottom.
                y = (y > 0.0) ? y : y + fuzz;
                if (bounds.contains(x, y)) {
                    if (mDrawableClickListener != null) {   //We have a listener, tell them about the click
                        // The argument is always 3, whichever listener is set.
                        mDrawableClickListener.onClick(3);
                        // Cancelling and returning false keeps the press from reaching the normal
                        // text handling, so it does not move the cursor.
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        return false;
                    }
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * This method sets the EditView's drawable end or right
     * @param resId drawable resource, or 0 to remove the drawable
     */
    public void setDrawableEnd(@DrawableRes int resId)
    {
        // A resId of 0 clears the end slot; the start, top and bottom slots are always cleared
        // too.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, resId == 0 ? null : getResources().getDrawable(resId), null);
    }

    /**
     * This method sets the EditView's drawable end or right
     * @param drawableEnd drawable to be set
     */
    public void setDrawableEnd(Drawable drawableEnd)
    {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawableEnd, null);
    }

    public void setDrawableClickListener(DrawableClickListener listener) {
        mDrawableClickListener = listener;
    }
}
