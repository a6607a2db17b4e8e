/*
 * Extends the AppCompat spinner with an error state: while an error message is set, touching the
 * spinner first shows that message in a dialog. setError and dismissError keep the flag and
 * message in step and pass the change to the adapter when it is an LBCSpinnerAdapter, otherwise
 * only logging a warning. The touch and item-selection listeners installed at construction drive
 * showing and clearing the error, and SavedState carries the flag and message across
 * instance-state save and restore.
 */
package fr.ixvator.common.android.ui.views;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.customview.view.AbsSavedState;

import fr.ixvator.common.android.R;
import fr.ixvator.common.android.ui.adapters.LBCSpinnerAdapter;
import fr.ixvator.logger.Logger;

public class LBCSpinner extends AppCompatSpinner {

    /**
     * mError is true exactly when mErrorMessage is non-null; setError, dismissError and state
     * restore keep the two in step.
     */
    public boolean            mError;
    public String             mErrorMessage;

    public LBCSpinner(Context context) {
        super(context);
        init();
    }

    public LBCSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public final void init() {
        final Context context = getContext();
        addOnTouchListenerForError(context);
    }

    public boolean hasError() {
        return mError;
    }

    public void setError(@Nullable String errorMessage) {
        // A null message clears the error, so setError(null) acts like dismissError.
        mError = errorMessage != null;
        mErrorMessage = errorMessage;

        final SpinnerAdapter adapter = getAdapter();
        if (adapter instanceof LBCSpinnerAdapter) {
            final LBCSpinnerAdapter LBCSpinnerAdapter = (LBCSpinnerAdapter) adapter;
            if (mError) {
                LBCSpinnerAdapter.setError();
            } else {
                LBCSpinnerAdapter.dismissError();
            }
        } else {
            // The error flag is still set here, so the touch dialog still appears even though the
            // adapter is not told.
            Logger.getLogger().w("One or more LBCSpinner not implementing LBCSpinnerAdapter");
        }

    }

    public void dismissError() {
        mError = false;
        mErrorMessage = null;

        if (getAdapter() instanceof LBCSpinnerAdapter) {
            ((LBCSpinnerAdapter) getAdapter()).dismissError();
        } else {
            Logger.getLogger().w("One or more spinner not implementing LBCSpinnerAdapter");
        }
    }

    /**
     * Either confirming or cancelling the dialog calls performClick, which for a Spinner opens its
     * item list so the user can pick a value straight away.
     */
    public final void showError(@NonNull Context context) {
        final int padding = (int) getResources().getDimension(R.dimen.dialog_text_padding);

        TextView textView = new TextView(context);
        textView.setText(mErrorMessage);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.old_font_medium));
        textView.setPadding(padding, padding, padding, padding);

        new AlertDialog.Builder(context).setView(textView)
                                        .setPositiveButton(R.string.commonandroid_ok, (dialog, which) -> performClick())
                                        .setOnCancelListener(dialog -> performClick())
                                        .show();
    }

    public final void addOnTouchListenerForError(Context context) {
        // Installing this replaces any touch listener set earlier, and one set later replaces this
        // one and removes the error dialog.
        setOnTouchListener((v, event) -> {
            // Without an error, returning false leaves the spinner's normal touch handling in
            // place.
            if (!mError) {
                return false;
            }

            // ACTION_DOWN opens the error dialog and consumes the event; any other action reaching
            // here clears the error and is passed on.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                showError(context);
                return true;
            }
            dismissError();
            return false;
        });

        // Any selection clears the error; a caller's own setOnItemSelectedListener would replace
        // this one.
        setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                dismissError();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // States not created by this class's onSaveInstanceState go straight to the superclass.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        Parcelable superState = ss.getSuperState();
        // A null super state is skipped rather than handed to the superclass.
        if (superState != null) {
            super.onRestoreInstanceState(superState);
        }

        mError = ss.mHasError;
        mErrorMessage = ss.mErrorMessage;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        // Wraps the superclass state so onRestoreInstanceState can unwrap it through
        // getSuperState.
        SavedState ss = new SavedState(superState);
        ss.mHasError = mError;
        ss.mErrorMessage = mErrorMessage;

        return ss;
    }

    /*
     * Persistent state that represents the spinner.
     */
    public static class SavedState extends AbsSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in, ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState createFromParcel(Parcel in) {
                // Without a given loader, the AppCompatSpinner class loader is used to read the
                // wrapped super state.
                return createFromParcel(in, AppCompatSpinner.class.getClassLoader());
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };


        public boolean mHasError;
        public String mErrorMessage;

        /**
         * Constructor called from {@link LBCSpinner#onSaveInstanceState()}
         */
        public SavedState(Parcelable superState) {
            super(superState);
        }

        public SavedState(Parcel in, ClassLoader loader) {
            super(in, loader);

            // Read in the same order writeToParcel writes them: a byte flag where non-zero means
            // true, then the possibly null message.
            mHasError = in.readByte() != 0;
            mErrorMessage = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);

            // The boolean goes out as a 1 or 0 byte; this order and encoding must match the Parcel
            // constructor above.
            dest.writeByte((byte) (mHasError ? 1 : 0));
            dest.writeString(mErrorMessage);
        }
    }
}
