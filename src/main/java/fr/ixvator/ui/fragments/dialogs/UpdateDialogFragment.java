/*
 * Prompts the user to update, with the option of forcing it, and reports the answer to a
 * DialogSendResultListener captured in onAttach. newInstance configures the fragment through
 * setters instead of arguments, so onSaveInstanceState and the restore step at the top of
 * onCreateDialog are what keep the link, text and mandatory flag across recreation. Both buttons
 * send a Bundle with current_result_type_id 1 and an updateMode value that tells which button was
 * chosen.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.R;

public class UpdateDialogFragment extends BaseDialogFragment {

    /**
     * When true, the dialog has no negative button and the default body uses the mandatory
     * wording.
     */
    private boolean mIsMandatory;

    private String mLink;

    private String mUpdateText;

    @Bind(R.id.dialog_body)
    TextView dialogBody;

    public UpdateDialogFragment() {
        // Required empty public constructor
    }

    public void setLink(final String link) {
        this.mLink = link;
    }

    public void setMandatory(final boolean isMandatory) {
        this.mIsMandatory = isMandatory;
    }

    public void setUpdateText(final String updateText) {
        this.mUpdateText = updateText;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The listener is captured at attach time and is never cleared in this class, unlike the
        // resume-scoped capture in the other dialogs.
        if (context instanceof DialogSendResultListener) {
            mDialogSendResultListener = (DialogSendResultListener) context;
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // A recreated instance never had its setters called, so its values must come from the
        // saved bundle.
        if (savedInstanceState != null) {
            mIsMandatory = savedInstanceState.getBoolean("is_mandatory");
            mLink = savedInstanceState.getString("link");
            mUpdateText = savedInstanceState.getString("update_text");
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(2131231456);
        builder.setView(getContentView());
        builder.setPositiveButton(getString(2131231264), new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, final int which) {
                // mLink is opened with ACTION_VIEW before the result is reported, so the listener
                // gets updateMode 0 after the viewer has been started.
                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(mLink));
                startActivity(browserIntent);

                final Bundle results = new Bundle();
                results.putInt("current_result_type_id", 1);
                results.putInt("updateMode", 0);
                mDialogSendResultListener.onDialogSendResult(results);
                dialog.dismiss();
            }
        });
        // Only optional updates get a second button, and that button reports updateMode 1.
        if (!mIsMandatory) {
            builder.setNegativeButton(getString(2131231217), new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, final int which) {
                    final Bundle results = new Bundle();
                    results.putInt("current_result_type_id", 1);
                    results.putInt("updateMode", 1);
                    mDialogSendResultListener.onDialogSendResult(results);
                    dialog.dismiss();
                }
            });
        }

        AlertDialog dialog = builder.create();
        // Taps outside the dialog do not cancel it.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private View getContentView() {
        final View view = getActivity().getLayoutInflater().inflate(2130968676, null);
        ButterKnife.bind(this, view);
        // Custom text wins when it is non-empty, so a null or empty mUpdateText with mIsMandatory
        // false shows the non-mandatory default text.
        if (mUpdateText != null && !mUpdateText.isEmpty()) {
            dialogBody.setText(mUpdateText);
        } else {
            if (mIsMandatory) {
                dialogBody.setText(2131231454);
            } else {
                dialogBody.setText(2131231455);
            }
        }
        return view;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("is_mandatory", mIsMandatory);
        outState.putString("link", mLink);
        outState.putString("update_text", mUpdateText);
    }

    public static UpdateDialogFragment newInstance(final boolean isMandatory, final String link, final String statusText) {
        final UpdateDialogFragment updateDialogFragment = new UpdateDialogFragment();
        updateDialogFragment.setMandatory(isMandatory);
        updateDialogFragment.setLink(link);
        updateDialogFragment.setUpdateText(statusText);
        return updateDialogFragment;
    }
}
