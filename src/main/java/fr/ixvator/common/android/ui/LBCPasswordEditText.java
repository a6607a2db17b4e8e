/*
 * Password field built on LBCEditText that switches between masked and visible text when its right
 * eye icon is tapped. init starts in masked mode, applies it and registers the toggle listener.
 * manageFieldMode is the one place that turns mPasswordMode into an input type and icon, and it
 * runs on each toggle, after a restore and whenever typing finds the icon gone. The mode survives
 * state save and restore through SavedState.
 */
package fr.ixvator.common.android.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.IntDef;

import fr.ixvator.common.android.R;
import fr.ixvator.common.android.utils.DrawableUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LBCPasswordEditText extends LBCEditText {

    public static final int PASSWORD = 0;
    public static final int NORMAL = 1;

    @IntDef({PASSWORD, NORMAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountPasswordFieldMode {
    }

    public int mPasswordMode;

    public static final int RIGHT_DRAWABLE_POSITION = 2;

    public LBCPasswordEditText(Context context) {
        super(context);
        init();
    }

    public LBCPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LBCPasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public final void init() {
        // By default the password is masked
        mPasswordMode = PASSWORD;
        manageFieldMode();
        setDrawableClickListener(target -> {
            // Toggling is skipped while an error is shown or no end drawable is set, so a tap then
            // changes nothing.
            if (getCompoundDrawables()[RIGHT_DRAWABLE_POSITION] != null && getError() == null) {
                mPasswordMode = (mPasswordMode == PASSWORD ? NORMAL : PASSWORD);
                manageFieldMode();
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        // Clearing the error also removes the end drawable, which the check below then finds
        // empty, so the eye icon comes back in the current mode on the same change.
        if (getError() != null) {
            // User changes the field in error -> clear the error and the end drawable
            setError(null, null);
            setDrawableEnd(0);
        }

        // Draw button if needed
        if (getCompoundDrawables()[RIGHT_DRAWABLE_POSITION] == null) {
            manageFieldMode();
        }
    }

    /**
     * This method configures the editText to show a drawable right.
     *
     */
    public final void manageFieldMode() {
        // The type is rebuilt from the plain text class alone, so flags added elsewhere, such as
        // sentence capitalisation from the parent constructors, are dropped on every mode change.
        int inputType = InputType.TYPE_CLASS_TEXT;

        // Saved before setInputType so the caret can be put back after the type change.
        int position = getSelectionStart();

        // Mask or show password
        if (mPasswordMode == PASSWORD) {
            inputType = inputType | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        } else {
            inputType = inputType | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        }
        setInputType(inputType);
        Drawable drawable;
        if(mPasswordMode == PASSWORD){
            // Masked text shows the open-eye icon and visible text shows the closed-eye icon.
            drawable = DrawableUtil.getDrawableInActiveState(getContext(),R.drawable.commonandroid_ic_action_eye_open);
        }else{
            drawable = DrawableUtil.getDrawableInActiveState(getContext(),R.drawable.commonandroid_ic_action_eye_closed);
        }
        setDrawableEnd(drawable);
        // reset the typeface after the input type change
        Typeface type = null;
        // A null typeface selects the default instead of the one the new input type brought.
        setTypeface(type);
        // set pos back to where it was prior
        setSelection(position);
        invalidate();
    }

    /**
     * Keeps the password mode across state save and restore
     */
    public static class SavedState extends View.BaseSavedState {
        public int mode;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in) {
            super(in);
            // Fields are read in the order writeToParcel writes them: superclass state first, then
            // the mode.
            this.mode = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.mode);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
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

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new LBCPasswordEditText.SavedState(superState);
        ss.mode = mPasswordMode;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States not produced by this class go straight to the superclass.
        if (!(state instanceof LBCPasswordEditText.SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        LBCPasswordEditText.SavedState ss = (LBCPasswordEditText.SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        mPasswordMode = ss.mode;
        // Reapplies the input type and icon so the restored mode is shown, not only stored.
        manageFieldMode();
    }
}
