/*
 * Shows a progress dialog the user cannot dismiss, whose message comes from either a string
 * resource id or a literal string. The factory bundles carry one of the two. onCreate reads them
 * from the saved state or the arguments, and onCreateDialog builds the dialog from them.
 * onSaveInstanceState writes both back so the message survives recreation.
 */
package fr.ixvator.common.ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;

import fr.ixvator.libraries.standardlibraryextensions.StringUtils;

public class ProgressDialogFragment extends DialogFragment {

    public static final String TAG = "ProgressDialogFragment";

    private static final String KEY_MESSAGE_ID      = "messageId";
    private static final String KEY_MESSAGE         = "message";

    @StringRes
    private int     mMessageId;
    private String  mMessage;
    private ProgressDialog mProgressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Saved state is preferred over the arguments, so a message set through changeMessage is
        // restored after recreation rather than the initial one.
        Bundle bundle = savedInstanceState;
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            // getInt yields 0 when the key is absent, as with a bundle built by the String
            // overload.
            mMessageId = bundle.getInt(KEY_MESSAGE_ID);
            mMessage = bundle.getString(KEY_MESSAGE);
        }

        // Back presses and outside taps do not close the dialog, so it must be dismissed from
        // code.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mProgressDialog = new ProgressDialog(getContext(), getTheme());
        // A non-empty literal message wins over the resource id: a bundle from
        // createNavigationBundle("Saving") gives mMessage "Saving" and id 0, and "Saving" is
        // shown.
        mProgressDialog.setMessage(StringUtils.isNullOrEmpty(mMessage) ? getString(mMessageId) : mMessage);
        return mProgressDialog;
    }

    /**
     * Change the displayed message for progress
     * @param message to display
     */
    public void changeMessage(@NonNull String message) {
        // Only valid after onCreateDialog has run. The new text is stored in mMessage, so it
        // survives when the dialog is recreated.
        mMessage = message;
        mProgressDialog.setMessage(message);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Both keys are always written, even when unset, so the next onCreate reads back the same
        // pair.
        savedInstanceState.putInt(KEY_MESSAGE_ID, mMessageId);
        savedInstanceState.putString(KEY_MESSAGE, mMessage);
    }

    @NonNull
    public static Bundle createNavigationBundle(@StringRes final int messageId) {
        final Bundle bundle = new Bundle();
        // Sets only the id key; the message key stays absent, so mMessage is null and the resource
        // is used.
        bundle.putInt(KEY_MESSAGE_ID, messageId);
        return bundle;
    }

    @NonNull
    public static Bundle createNavigationBundle(@NonNull final String message) {
        final Bundle bundle = new Bundle();
        // Sets only the message key; the id then reads as 0.
        bundle.putString(KEY_MESSAGE, message);
        return bundle;
    }

    public static ProgressDialogFragment newInstance(@NonNull final Bundle args) {
        final ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
