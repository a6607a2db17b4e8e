/*
 * Displays an error message and a retry button chosen from an error type. init inflates the layout
 * and wires the button to the listener. setErrorType maps each type to its text and to whether
 * retry is visible, and custom text set beforehand is used only for ERROR_WITH_MESSAGE. View state
 * save and restore carry the text and the type in a SavedState parcel and reapply them text first,
 * then type.
 */
package fr.ixvator.common.ui.views;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import fr.ixvator.common.R;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

@Deprecated
public class OldErrorView extends LinearLayout {

    public static final String TAG = "OldErrorView";

    /**
     * Read only when setErrorType handles ERROR_WITH_MESSAGE; changing it afterwards does not
     * update the displayed text until setErrorType is called again.
     */
    private String mMessageText;

    private ErrorType mErrorType;

    private TextView mMessage;
    private Button   mRetryButton;

    private ErrorViewListener mListener;

    public OldErrorView(Context context) {
        super(context);
        init();
    }

    public OldErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this view as root attaches the layout's children here, so the lookups
        // below find them through the returned view.
        final View view = LinearLayout.inflate(getContext(), R.layout.common_error_view, this);
        mMessage = view.findViewById(R.id.errorMessageField);
        mRetryButton = view.findViewById(R.id.errorButton);
        // Places the rotate drawable on the left of the button; the zeros leave the other three
        // sides without a drawable.
        mRetryButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.common_default_ptr_rotate, 0, 0, 0);
        mRetryButton.setOnClickListener(v -> {
            // The listener may be null or cleared, in which case clicks do nothing.
            if (mListener != null) {
                mListener.onRetry();
            }
        });
    }

    public void setErrorType(@Nullable final ErrorType errorType) {
        mErrorType = errorType;
        // Passing null stores null but leaves the previously shown text and button visibility as
        // they were.
        if (mErrorType != null) {
            final Context context = getContext();
            String message = null;
            // A type with no case here leaves message null, so the current text and button
            // visibility are kept.
            switch (errorType) {
                case ERROR_COMMUNICATION:
                    mRetryButton.setVisibility(VISIBLE);
                    message = context.getString(R.string.common_error_network_timeout_text);
                    break;
                case ERROR_WITH_MESSAGE:
                    mRetryButton.setVisibility(VISIBLE);
                    // Custom text "Card expired" is shown as is; null or empty text falls back to
                    // the technical issue string.
                    message = StringUtils.isNullOrEmpty(mMessageText)
                            ? context.getString(R.string.common_error_technical_issue_text)
                            : mMessageText;
                    break;
                case ERROR_NETWORK_UNREACHABLE:
                    mRetryButton.setVisibility(VISIBLE);
                    message = context.getString(R.string.common_error_network_unreachable_text);
                    break;
                case ERROR_PROTOCOL:
                    mRetryButton.setVisibility(VISIBLE);
                    message = context.getString(R.string.common_error_technical_issue_text);
                    break;
                case ERROR_GENERIC_PAYMENT:
                    // The payment and maintenance errors hide the retry button, while the four
                    // errors above show it.
                    mRetryButton.setVisibility(GONE);
                    message = context.getString(R.string.common_payment_failed_impossible);
                    break;
                case ERROR_CONCURRENT_PAYMENT:
                    mRetryButton.setVisibility(GONE);
                    message = context.getString(R.string.common_payment_failed_already_paid_message);
                    break;
                case ERROR_MAINTENANCE:
                    mRetryButton.setVisibility(GONE);
                    message = context.getString(R.string.common_error_maintenance_text);
                    break;
            }

            // Skips the update when no case produced text, so an empty string never blanks the
            // view.
            if (!StringUtils.isNullOrEmpty(message)) {
                mMessage.setText(message);
            }
        }
    }

    public void setMessageTextResId(@StringRes int textResId) {
        // The resource is resolved at once, so it is stored, used and saved exactly like text
        // given to setMessageText.
        mMessageText = getContext().getString(textResId);
    }

    public void setMessageText(@Nullable String message) {
        mMessageText = message;
    }

    public ErrorType getErrorType() {
        return mErrorType;
    }

    public void setRetryListener(@Nullable ErrorViewListener listener) {
        mListener = listener;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // A state that is not this class's SavedState goes straight to the superclass, and nothing
        // of this view is restored.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The text is restored before the type so that ERROR_WITH_MESSAGE displays the saved
        // custom text.
        this.setMessageText(savedState.mMessageText);
        this.setErrorType(savedState.mErrorType);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        // Wraps the LinearLayout state so it is restored as well through getSuperState.
        SavedState savedState = new SavedState(superState);
        savedState.mMessageText = mMessageText;
        savedState.mErrorType = mErrorType;
        return savedState;
    }

    /**
     * Listener notified when the retry button is clicked.
     */
    public interface ErrorViewListener {
        void onRetry();
    }

    private static class SavedState extends BaseSavedState {

        String    mMessageText;
        ErrorType mErrorType;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Fields must be read in the order writeToParcel wrote them: type first, then text;
            // the class loader lets the app's ErrorType class be resolved.
            mErrorType = in.readParcelable(ErrorType.class.getClassLoader());
            mMessageText = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(mErrorType, flags);
            out.writeString(mMessageText);
        }

        /**
         * Android uses this CREATOR to rebuild the state from a parcel via the private Parcel
         * constructor.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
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
