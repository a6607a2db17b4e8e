/*
 * Builds a plain alert dialog with one message saying a phone number could not be obtained and a
 * single OK button.
 */
package fr.ixvator.feature.adview.ui.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import fr.ixvator.R;

/**
 * {@link DialogFragment} to show a failure when requesting a phone number.
 */
public class CannotGetPhoneDialogFragment extends DialogFragment {

    /**
     * Fragment name for Logger purpose.
     */
    public static final String TAG = "CannotGetPhoneDialogFragment";

    @Override
    @NonNull
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // The positive button has a null listener, so tapping OK only dismisses the dialog, which
        // AlertDialog does on its own.
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.dialog_cannot_get_phone_message)
                .setPositiveButton(R.string.dialog_button_ok, null)
                .create();
    }

    @NonNull
    public static CannotGetPhoneDialogFragment newInstance() {
        return new CannotGetPhoneDialogFragment();
    }
}
