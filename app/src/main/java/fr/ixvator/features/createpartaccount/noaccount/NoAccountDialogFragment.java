/*
 * Shows an alert dialog whose positive button hands a stored email to the host activity through
 * CreateAccountListener. Callers build the arguments with createNavigationBundle and pass them to
 * newInstance. onCreateDialog reads the email from saved state first and from those arguments
 * otherwise, and onSaveInstanceState writes it back so it survives recreation. The listener is set
 * in onResume and cleared in onPause.
 */
package fr.ixvator.features.createpartaccount.noaccount;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import fr.ixvator.common.android.R;

public class NoAccountDialogFragment extends DialogFragment {
    public static final String TAG = NoAccountDialogFragment.class.getSimpleName();

    //PARAMETERS
    private static final String BUNDLE_EXTRA_EMAIL = "email";

    //DATAS
    private String mEmail;
    /**
     * Non-null only between onResume and onPause, and only when the host activity implements the
     * interface.
     */
    private CreateAccountListener createAccountListener;

    // --------------------
    // Lifecycle
    // --------------------

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On first creation there is no saved state, so the arguments from newInstance supply the
        // email; after recreation, the value written in onSaveInstanceState is used instead.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        // Both may be null if the fragment was built without arguments; mEmail then stays null and
        // is passed on as null.
        if (savedInstanceState != null) {
            mEmail = savedInstanceState.getString(BUNDLE_EXTRA_EMAIL);
        }


        FragmentActivity activity = getActivity();

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(fr.ixvator.features.createpartaccount.R.string.create_part_account_no_account_dialog_title)
                .setMessage(fr.ixvator.features.createpartaccount.R.string.create_part_account_no_account_dialog_text)
                .setPositiveButton(fr.ixvator.features.createpartaccount.R.string.create_part_account_no_account_dialog_right_button, (dialogInterface, i) -> {
                    // The click is ignored when the listener has been cleared or the host does not
                    // implement the interface.
                    if (createAccountListener != null){
                        createAccountListener.onShowCreateAccountPage(mEmail);
                    }
                })
                .setNegativeButton(getString(R.string.commonandroid_cancel), null)
                .create();

        // Tapping outside dismisses the dialog like the cancel button, without calling the
        // listener.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(BUNDLE_EXTRA_EMAIL, mEmail);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the reference on pause means clicks arriving while paused are ignored and the
        // dialog keeps no link to an activity that may be destroyed.
        createAccountListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity instanceof CreateAccountListener){
            createAccountListener = (CreateAccountListener) activity;
        }
    }

    // --------------------
    // Business
    // --------------------

    @NonNull
    public static Bundle createNavigationBundle(String email) {
        Bundle b = new Bundle();
        b.putString(BUNDLE_EXTRA_EMAIL, email);
        return b;
    }

    /**
     * The arguments stay with the fragment, which is why onCreateDialog can fall back to them when
     * there is no saved state.
     */
    public static NoAccountDialogFragment newInstance(@NonNull Bundle args) {
        NoAccountDialogFragment fragment = new NoAccountDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

}
