/*
 * Password field built on LBCEditText whose right eye icon switches between hidden and visible
 * text. mPasswordMode holds PASSWORD or NORMAL, and manageFieldMode applies it by setting the
 * input type and the icon while keeping the cursor where it was. A tap on the icon flips the mode
 * unless an error is shown, and any text change clears the error and brings the icon back. The
 * mode is stored in a SavedState so it comes back when the view state is restored.
 */
package fr.ixvator.common.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import fr.ixvator.common.R;
import fr.ixvator.common.utils.DrawableUtil;

/**
 * Extended EditText for password.
 */
public class LBCPasswordEditText extends LBCEditText {

    /**
     * The two values of mPasswordMode: PASSWORD hides the text, NORMAL shows it.
     */
    public static final int PASSWORD = 0;
    public static final int NORMAL = 1;
    private int mPasswordMode;

    public LBCPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LBCPasswordEditText(Context context) {
        super(context);
        init();
    }

    public LBCPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the parent constructor, so the input type set here replaces the capitalizing one
     * that LBCEditText may have applied.
     */
    private void init() {
        mPasswordMode = PASSWORD;
        manageFieldMode();
        setDrawableClickListener(new DrawableClickListener() {
            @Override
            public void onClick(int target) {
                if (getCompoundDrawables()[2] != null) {
                    // While an error is shown the tap does nothing, so the mode cannot change
                    // until the error is cleared.
                    if (getError() != null) {
                        return;
                    }
                    mPasswordMode = (mPasswordMode == NORMAL) ? PASSWORD : NORMAL;
                    manageFieldMode();
                }
            }
        });
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Clearing the error with no icon and then removing the right drawable leaves it null, so
        // the check below has manageFieldMode put the eye icon back.
        if (getError() != null) {
            setError(null, null);
            setDrawableRight(0);
        }
        // Also restores the icon if anything else removed it.
        if (getCompoundDrawables()[2] == null) {
            manageFieldMode();
        }
    }

    private void manageFieldMode() {
        // Read before the input type changes and restored afterwards, so switching modes keeps the
        // cursor in place.
        int cursorPosition = getSelectionStart();
        setInputType(InputType.TYPE_CLASS_TEXT |
                ((mPasswordMode == PASSWORD)
                        ? InputType.TYPE_TEXT_VARIATION_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD));
        // Shows an open eye while the text is hidden and a closed eye while it is visible.
        setDrawableRight(DrawableUtil.getDrawableInActiveState(getContext(),
                (mPasswordMode == PASSWORD) ? R.drawable.common_ic_action_eye_open : R.drawable.common_ic_action_eye_closed));
        // Password input types can make TextView switch to a monospace face; passing null sets the
        // default face again.
        setTypeface(null);
        setSelection(cursorPosition);
        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        // Only the mode is added on top of the parent's state.
        SavedState ss = new SavedState(superState);
        ss.mode = mPasswordMode;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A state from another source is passed on unchanged and leaves the current mode as it is.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mPasswordMode = ss.mode;
        // Applies the restored mode to the input type and icon.
        manageFieldMode();
    }

    private static class SavedState extends View.BaseSavedState {
        int mode;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel source) {
            super(source);
            this.mode = source.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the parent's fields and read back in the same order in the Parcel
            // constructor; changing one side alone breaks restore.
            dest.writeInt(this.mode);
        }

        /**
         * Parcelable needs this static CREATOR so the framework can rebuild a SavedState from a
         * Parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }

        };
    }
}
