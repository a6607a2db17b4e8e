/*
 * Spinner that can carry an error message. setError stores the message and asks an
 * LBCSpinnerAdapter to show the error look. While the error is set, a touch-down pops a dialog
 * with the message instead of opening the list, and closing that dialog by OK or by cancel opens
 * the list through performClick. The error is dropped by dismissError, by any reported item
 * selection and by touch events other than a down while it is set. The flag and message survive
 * recreation through SavedState.
 */
package fr.ixvator.ui.views;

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

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.ui.adapters.LBCSpinnerAdapter;

public class LBCSpinner extends AppCompatSpinner {

    /**
     * True exactly when the last stored message was non-null; the touch listener reads it to
     * decide whether a touch shows the dialog.
     */
    private boolean mError;
    private String mErrorMessage;

    public LBCSpinner(Context context) {
        super(context);
        init();
    }


    public LBCSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {

        addOnTouchListenerForError(getContext());

    }

    public boolean hasError() {
        return mError;
    }

    /**
     * Passing null clears the error, like dismissError. With an adapter of another type there is
     * no visual change, only a log warning, but the flag and message are still stored.
     */
    public void setError(@Nullable String error) {
        mError = error != null;
        mErrorMessage = error;
        SpinnerAdapter adapter = getAdapter();
        if (adapter instanceof LBCSpinnerAdapter) {
            LBCSpinnerAdapter lbcSpinnerAdapter = (LBCSpinnerAdapter) adapter;
            if (mError) {
                lbcSpinnerAdapter.setError();
            } else {
                lbcSpinnerAdapter.dismissError();
            }
        } else {
            LBCLogger.w("One or more LBCSpinner not implementing LBCSpinnerAdapter");
        }
    }

    public void dismissError() {
        mError = false;
        mErrorMessage = null;
        if (getAdapter() instanceof LBCSpinnerAdapter) {
            ((LBCSpinnerAdapter) getAdapter()).dismissError();
        } else {
            LBCLogger.w("One or more spinner not implementing LBCSpinnerAdapter");
        }
    }

    private void showError(@NonNull Context context) {
        // Both sizes come from dimension resources already in pixels, so the text size is set with
        // COMPLEX_UNIT_PX to avoid scaling it a second time.
        int padding = (int) getResources().getDimension(R.dimen.dialog_text_padding);
        TextView errorTv = new TextView(context);
        errorTv.setText(mErrorMessage);
        errorTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_medium));
        errorTv.setPadding(padding, padding, padding, padding);
        new AlertDialog.Builder(context)
                .setView(errorTv)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    LBCSpinner.this.performClick();
                })
                .setOnCancelListener(dialog -> {
                    LBCSpinner.this.performClick();
                }).show();
    }

    private void addOnTouchListenerForError(Context context) {
        // Returning true consumes the down so the list does not open under the dialog. Because the
        // down was consumed, later events of the gesture come here too; any non-down event while
        // mError is set clears the error and falls through to normal handling.
        setOnTouchListener((v, event) -> {
            boolean hideAlert = false;
            if (mError) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    showError(context);
                    return true;
                } else {
                    hideAlert = true;
                }
            }
            if (hideAlert) {
                dismissError();
            }
            return false;
        });

        // Each selection the spinner reports removes the error, so picking a value is enough to
        // clear it.
        setOnItemSelectedListener(new OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                dismissError();
            }

            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });
    }

    @Override
    public void onRestoreInstanceState(Parcelable savedState) {

        if (!(savedState instanceof LBCSpinner.SavedState)) {
            super.onRestoreInstanceState(savedState);
            return;
        }

        LBCSpinner.SavedState ss = (LBCSpinner.SavedState) savedState;
        // The superclass gets back only the state it wrapped; the flag and message read by the
        // touch listener are then restored.
        super.onRestoreInstanceState(ss.getSuperState());

        mError = ss.mHasError;
        mErrorMessage = ss.mErrorMessage;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        LBCSpinner.SavedState ss = new LBCSpinner.SavedState(superState);

        ss.mHasError = mError;
        ss.mErrorMessage = mErrorMessage;

        return ss;
    }

    /**
     * Wraps the spinner's own state with the error flag and message. The Parcel constructor must
     * read in the order writeToParcel writes: one byte for the flag (1 or 0), then the string.
     */
    private static class SavedState extends BaseSavedState {

        boolean mHasError;
        String mErrorMessage;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            mHasError = in.readByte() != 0;
            mErrorMessage = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (mHasError ? 1 : 0));
            out.writeString(mErrorMessage);
        }

        public static final Parcelable.Creator<LBCSpinner.SavedState> CREATOR
                = new Parcelable.Creator<LBCSpinner.SavedState>() {
            public LBCSpinner.SavedState createFromParcel(Parcel in) {
                return new LBCSpinner.SavedState(in);
            }

            public LBCSpinner.SavedState[] newArray(int size) {
                return new LBCSpinner.SavedState[size];
            }
        };
    }
}
