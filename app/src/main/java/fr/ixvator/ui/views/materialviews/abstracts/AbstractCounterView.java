package fr.ixvator.ui.views.materialviews.abstracts;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import fr.ixvator.R;

/**
 * An abstract class to handle the counter on fields
 */

public abstract class AbstractCounterView extends AbstractMaterialView {

    // View
    private TextView mCounter;

    // Model
    private int mMaxCounter;

    // ==============================================================
    // Constructors
    // ==============================================================

    public AbstractCounterView(Context context) {
        // The parent constructor runs createView() and onCustomAttributes() before this class's
        // init(), so mMaxCounter may already be set here while mCounter is still null.
        super(context);
        init();
    }

    public AbstractCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // ==============================================================
    // Initializer
    // ==============================================================

    private void init() {
        mCounter = new TextView(getContext());
        mCounter.setTextSize(12);
        // Align left
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mCounter.setLayoutParams(params);
        // The counter is hidden when no maximum is known. The maximum comes from the
        // maxMessageLength attribute, and 0 is both the default and "no limit".
        if (mMaxCounter == 0) {
            mCounter.setVisibility(GONE);
        } else {
            mCounter.setVisibility(VISIBLE);
            setCounterValue(0);
        }
        // mTextUnderLayout is bound by the parent constructor, so it is available by the time this
        // runs.
        mTextUnderLayout.addView(mCounter);
    }

    @Override
    protected void onCustomAttributes(@Nullable TypedArray attrs) {
        if (attrs != null) {
            this.mMaxCounter = attrs.getInt(R.styleable.AbstractCounterMaterialView_maxMessageLength, 0);
        } else {
            this.mMaxCounter = 0;
        }
    }

    /**
     * Method to set the number of character in the TextField
     *
     * @param numberOfCharacters the number of characters to display in the counter
     */
    public void setCounterValue(int numberOfCharacters) {
        // Displays the current number of characters against the maximum
        if (mMaxCounter != 0) {
            // Locale.FRENCH keeps digit formatting fixed whatever the device locale, e.g. "12 /
            // 50".
            mCounter.setText(String.format(Locale.FRENCH, "%d / %d", numberOfCharacters, mMaxCounter));
            // Reaching the maximum already counts as an error: with a maximum of 50, a length of
            // 49 uses the base colour and 50 uses the error colour.
            mCounter.setTextColor(numberOfCharacters < mMaxCounter ? mBaseColor : mErrorColor);
        }
    }

    /**
     * Method to update the max number of character
     *
     * @param max the max number of character
     */
    public void setMaxCounter(int max) {
        // Only visibility changes here. The displayed text is not refreshed until the next
        // setCounterValue() call.
        this.mMaxCounter = max;
        mCounter.setVisibility(mMaxCounter > 0 ? VISIBLE : GONE);
    }

    @Override
    public String toString() {
        return "AbstractCounterView{" +
                "mCounter=" + mCounter +
                ", mMaxCounter=" + mMaxCounter +
                '}';
    }
}
