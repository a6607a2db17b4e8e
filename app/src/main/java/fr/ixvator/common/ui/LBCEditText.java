/*
 * EditText that reports taps on its right compound drawable to a DrawableClickListener and can
 * reformat its text with a number mask as the user types. Each constructor installs one
 * TextWatcher that does nothing until setSeparator turns masking on and stores the format, initial
 * length and leading-zero flag that afterTextChanged hands to LBCStringUtil.applyMaskToString. The
 * constructors that take an attribute set also add sentence capitalization unless the input type
 * is exactly plain email or password text. onTouchEvent hit-tests the right drawable on
 * ACTION_DOWN and, when a listener is set, consumes that press.
 */
package fr.ixvator.common.ui;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import fr.ixvator.common.android.utils.LBCStringUtil;

import java.text.DecimalFormat;

/**
 * Extended EditText to add click listener on drawable
 */
public class LBCEditText extends AppCompatEditText {

    private DrawableClickListener mDrawableClickListener;
    /**
     * Null until setSeparator; afterTextChanged reads it only while mSeparatorActive is true.
     */
    private DecimalFormat mDecimalFormat;
    private boolean mKeepZeroInFront;
    private int mInitialLength;
    /**
     * Starts false and is set only by setSeparator; no shown call clears it again.
     */
    private boolean mSeparatorActive;

    public LBCEditText(Context context) {
        super(context);
        // Every constructor installs the separator watcher, so setSeparator works whichever one
        // was used.
        addTextChangeListenerForSeparator();
    }

    public LBCEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangeListenerForSeparator();

        // Capitalize sentences unless we are in the password or email case.
        if (getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                && getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                ) {
            // The equality tests above match only the exact class plus variation value, so an
            // email field that also carries another flag still gets capitalization; OR keeps every
            // existing bit and only adds this one.
            int inputType = getInputType() | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            setInputType(inputType);
        }
    }

    public LBCEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangeListenerForSeparator();

        // Capitalize sentences unless we are in the password or email case.
        if (getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                && getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                ) {
            int inputType = getInputType() | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES;
            setInputType(inputType);
        }
    }

    /**
     * Turns masking on for all later edits; text already in the field is reformatted only at the
     * next change, since nothing here triggers the watcher. maskResId is resolved by
     * LBCStringUtil.getEditTextMask, while initialLength and keepZeroInFront are only stored and
     * passed through.
     */
    public void setSeparator(int initialLength, int maskResId, boolean keepZeroInFront) {
        mSeparatorActive = true;
        mDecimalFormat = LBCStringUtil.getEditTextMask(maskResId);
        mInitialLength = initialLength;
        mKeepZeroInFront = keepZeroInFront;
    }

    private void addTextChangeListenerForSeparator() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // Nothing to do
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Nothing to do
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mSeparatorActive) {
                    // Hands the changed editable and the settings stored by setSeparator to
                    // LBCStringUtil, together with this watcher and the view.
                    LBCStringUtil.applyMaskToString(this, LBCEditText.this, mDecimalFormat, editable, mKeepZeroInFront, mInitialLength);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the press is tested; moves and releases always go to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Index 2 of getCompoundDrawables is the right drawable, in the order left, top,
            // right, bottom.
            Drawable drawable = getCompoundDrawables()[2];
            if (drawable != null) {
                // With intrinsic bounds, as both setDrawableRight overloads set them, this rect
                // starts at 0,0 and spans the drawable's own size.
                Rect bounds = drawable.getBounds();
                int xCorrectionOffset = 13; // Increase the clickable area if user click on right here
                int yCorrectionOffset = 13; // Increase the clickable area if user click on right here

                // Horizontal distance from the right edge of the view
                int xFromRight = getWidth() - (x + xCorrectionOffset);
                // Example with width 500: at x 480, xFromRight is 500 - 493 = 7 and is tested as
                // is; at x 495 it is -8, so 13 is added back to give 5. y is moved up by 13 only
                // when the result stays positive.
                if (bounds.contains(xFromRight <= 0 ? xFromRight + xCorrectionOffset : xFromRight,
                        y - yCorrectionOffset > 0 ? y - yCorrectionOffset : y)) {
                    if (mDrawableClickListener != null) {
                        // Target 3 is passed whatever part of the drawable was hit; with no
                        // listener set, the press falls through to normal handling.
                        mDrawableClickListener.onClick(3);
                        // cancel event to avoid focus grab
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        // super.onTouchEvent is skipped for this press.
                        return false;
                    }
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * 0 clears the right drawable, any other value is loaded as a resource; both overloads also
     * set the left, top and bottom drawables to null.
     */
    public void setDrawableRight(int drawableRight) {
        Drawable drawable = (drawableRight == 0)
                ? null
                : getResources().getDrawable(drawableRight);
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setDrawableRight(Drawable drawableRight) {
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawableRight, null);
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null lets drawable taps fall
     * through to normal touch handling.
     */
    public void setDrawableClickListener(DrawableClickListener drawableClickListener) {
        mDrawableClickListener = drawableClickListener;
    }
}
