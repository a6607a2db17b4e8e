/*
 * Shows a one-button dialog that states a remaining credit amount, formatted as a price with the
 * euro sign. The amount goes into the fragment arguments in newInstance, is copied into
 * mCreditsLefts in onCreateDialog, and is written back in onSaveInstanceState so a recreated
 * dialog shows the same figure. Pressing OK passes a result bundle to the listener inherited from
 * BaseDialogFragment, when one is set, and then closes the dialog.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import fr.ixvator.R;
import fr.ixvator.common.android.utils.LBCStringUtil;

public class CreditsResultsDialogFragment extends BaseDialogFragment {

    //region Constants

    public static final String TAG = "CreditsResultsDialogFragment";

    //endregion


    //region Members

    private int mCreditsLefts;

    //endregion


    //region Lifecycle
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved state wins over the arguments, so after recreation the value from
        // onSaveInstanceState is used. If both are null, mCreditsLefts keeps its default of 0.
        Bundle bundle;
        if (savedInstanceState == null) {
            bundle = getArguments();
        } else {
            bundle = savedInstanceState;
        }

        if (bundle != null) {
            mCreditsLefts = bundle.getInt("credits_lefts");
        }

        String priceString = LBCStringUtil.formatPrice(Integer.toString(mCreditsLefts),
                getString(R.string.euro_sign), false);

        Dialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.credits_confirm_payment_label, priceString))
                .setPositiveButton(getString(R.string.dialog_button_ok), (di, which) -> {
                    if (mDialogSendResultListener != null) {
                        Bundle resultsBundle = new Bundle();
                        // The result holds only a type id of 0. If the listener is null, OK just
                        // closes the dialog.
                        resultsBundle.putInt("current_result_type_id", 0);
                        mDialogSendResultListener.onDialogSendResult(resultsBundle);
                    }
                    di.dismiss();
                })
                .create();
        // Closing by a touch outside skips the OK lambda, so no result is sent in that case.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    //endregion


    //region Lifecycle

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key must match the one that newInstance writes and onCreateDialog reads, or the
        // amount falls back to 0 after recreation.
        outState.putInt("credits_lefts", mCreditsLefts);
    }

    //endregion


    //region Static methods

    @NonNull
    public static CreditsResultsDialogFragment newInstance(int creditsLefts) {
        CreditsResultsDialogFragment fragment = new CreditsResultsDialogFragment();
        Bundle args = new Bundle();
        args.putInt("credits_lefts", creditsLefts);
        fragment.setArguments(args);
        return fragment;
    }

    //endregion
}
