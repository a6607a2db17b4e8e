/*
 * Shows a two-button rating prompt and reports the user's choice to the host activity. onResume
 * picks up the activity as a DialogSendResultListener when it implements one, and onPause drops
 * it, so choices and cancels reach the host only while the fragment is resumed. Each button passes
 * a fixed option code to sendResult, which wraps it in a Bundle, while cancelling goes to
 * onDialogCanceled instead.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

public class RateDialogFragment extends BaseDialogFragment {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen view is sent on every fragment creation, which includes recreation after a
        // configuration change.
        mXitiTrackerBuilder.setPageAndChapters("dialog", "support", "notation").build().sendScreen();
    }

    @Override
    public void onPause() {
        super.onPause();
        // With the reference cleared, a click that arrives while the fragment is paused is dropped
        // by the null checks below.
        mDialogSendResultListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        final Context context = getActivity();
        if (context instanceof DialogSendResultListener) {
            mDialogSendResultListener = (DialogSendResultListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final Context context = getActivity();

        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final LayoutInflater inflater = LayoutInflater.from(context);

        // The layout is inflated with no parent because the AlertDialog builder hosts it through
        // setView.
        final View view = inflater.inflate(2130968673, null);
        ButterKnife.bind(this, view);

        builder.setView(view)
                .setPositiveButton(2131231352, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        // Positive yields option 0 and negative yields option 1, so a positive tap
                        // sends a Bundle holding rate.dialog.option = 0.
                        sendResult(0);
                    }
                })
                .setNegativeButton(2131231349, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, final int id) {
                        sendResult(1);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {

                    @Override
                    public void onCancel(final DialogInterface dialog) {
                        if (mDialogSendResultListener != null) {
                            mDialogSendResultListener.onDialogCanceled();
                        }
                    }
                });

        return builder.create();
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        super.onCancel(dialog);
        // The fragment owns the dialog's cancel listener, so cancel is reported from here.
        if (mDialogSendResultListener != null) {
            mDialogSendResultListener.onDialogCanceled();
        }
    }

    /**
     * A fresh Bundle is built on every call, and when no listener is held it is built and then
     * discarded.
     */
    private void sendResult(final int option) {
        final Bundle result = new Bundle();
        result.putInt("rate.dialog.option", option);

        if (mDialogSendResultListener != null) {
            mDialogSendResultListener.onDialogSendResult(result);
        }
    }
}
