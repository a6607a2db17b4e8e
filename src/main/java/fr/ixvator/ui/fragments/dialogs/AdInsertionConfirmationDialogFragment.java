/*
 * Shows a confirmation dialog whose text depends on a logged-in flag and whose analytics depend on
 * an integer validation mode (0, 1 or 2). newInstance packs the flag, the mode and the ad into
 * arguments; onCreate restores them, preferring saved state, and onCreateDialog picks title, body
 * and icon. onResume attaches the hosting activity as listener and sends tracking, and both the
 * close button and a cancel report the mode back to that listener, which onPause detaches.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.entities.Ad;
import fr.ixvator.ui.fragments.listeners.AdInsertionListener;

public class AdInsertionConfirmationDialogFragment extends BaseDialogFragment {

    @Bind(R.id.dialog_body)
    TextView mDialogBody;

    private AdInsertionListener mAdInsertionListener;
    private boolean mAccountLogged;
    private int mAdValidationMode;
    private Ad mAd;

    /**
     * The three keys here must match those read in onCreate and written in onSaveInstanceState; a
     * key renamed in only one place silently reads back as false, 0 or null.
     */
    public static AdInsertionConfirmationDialogFragment newInstance(boolean accountLogged, int adValidationMode,
                                                                    Ad ad) {
        AdInsertionConfirmationDialogFragment adInsertionConfirmationDialogFragment =
                new AdInsertionConfirmationDialogFragment();
        Bundle b = new Bundle();
        b.putBoolean("account_logged", accountLogged);
        b.putInt("ad_validation_mode", adValidationMode);
        b.putParcelable("ad", ad);
        adInsertionConfirmationDialogFragment.setArguments(b);
        return adInsertionConfirmationDialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency resolution has to happen here, before onResume, which reads
        // mXitiTrackerBuilder and mTealiumTagger.
        LBCApplication.get(getContext()).getDialogComponent().resolveDependencies(this);

        // After recreation the saved bundle wins over the original arguments; both carry the same
        // keys, so either source fills the same three fields.
        Bundle args = savedInstanceState != null ? savedInstanceState : getArguments();
        if (args != null) {
            mAccountLogged = args.getBoolean("account_logged");
            mAdValidationMode = args.getInt("ad_validation_mode");
            mAd = args.getParcelable("ad");
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Activity fragmentActivity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragmentActivity);
        LayoutInflater inflater = LayoutInflater.from(fragmentActivity);
        @SuppressLint("InflateParams")
        View dialogview = inflater.inflate(R.layout.dialog_ad_insertion_confirmation, null);
        // Binding must come before the setText on mDialogBody below, since only this call assigns
        // that field.
        ButterKnife.bind(this, dialogview);

        String title;
        String body;

        // Only the logged-in variant sets an icon; the other variant shows none.
        if (mAccountLogged) {
            title = getString(R.string.dialog_ad_insertion_confirmation_account_logged_title);
            body = getString(R.string.dialog_ad_insertion_confirmation_account_logged_body);
            builder.setIcon(ContextCompat.getDrawable(fragmentActivity, R.drawable.ic_mail_inscrit));
        } else {
            title = getString(R.string.dialog_ad_insertion_confirmation_account_not_logged_title);
            body = getString(R.string.dialog_ad_insertion_confirmation_account_not_logged_body);
        }

        builder.setTitle(title);

        mDialogBody.setText(body);

        builder.setView(dialogview)
                .setPositiveButton(getString(R.string.dialog_ad_insertion_confirmation_close_button), new
                        DialogInterface.OnClickListener() {
                            // Dismisses first, then reports the mode; when the activity is paused
                            // or does not implement AdInsertionListener the listener is null and
                            // the click only dismisses.
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                if (mAdInsertionListener != null) {
                                    mAdInsertionListener.onAdInsertionConfirmed(mAdValidationMode);
                                }
                            }
                        });
        return builder.create();
    }

    @Override
    public void onResume() {
        super.onResume();
        Activity fragmentActivity = getActivity();
        // The listener is picked up on every resume and dropped in onPause, so callbacks reach the
        // activity only while the fragment is resumed.
        if (fragmentActivity instanceof AdInsertionListener) {
            mAdInsertionListener = (AdInsertionListener) fragmentActivity;
        }

        // Only mode 2 sends a screen, built from the ad's category id; modes 0 and 1, and any
        // other value, send none.
        switch (mAdValidationMode) {
            case 0:
                break;

            case 1:
                break;

            case 2:
                mXitiTrackerBuilder
                        .setLevel2(24)
                        .setPageWithParams("GP", mAd.getCategory().getId(), "P3")
                        .build()
                        .sendScreen();
                break;
        }

        // Runs on each resume, so the analytics event is sent again every time the dialog returns
        // to the foreground.
        sendConfirmationAnalytics();
    }

    private void sendConfirmationAnalytics() {
        TealiumLoad tealiumLoad = null;
        // Each mode maps to one page name and one label, sent along with the ad; for any other
        // mode tealiumLoad stays null and is passed to send as it is.
        switch (mAdValidationMode) {
            case 0:
                tealiumLoad = new TealiumLoad("ad_depot::D3_confirmation", "annonce_deposer", mAd);
                break;

            case 1:
                tealiumLoad = new TealiumLoad("ad_modification::D3_confirmation", "annonce_modifier", mAd);
                break;

            case 2:
                tealiumLoad = new TealiumLoad("ad_prolongation::D3_confirmation", "annonce_prolonger", mAd);
                break;
        }
        mTealiumTagger.send(tealiumLoad);
    }

    @Override
    public void onPause() {
        super.onPause();
        mAdInsertionListener = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (mAdInsertionListener != null) {
            mAdInsertionListener.onAdInsertionConfirmed(mAdValidationMode);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("account_logged", mAccountLogged);
        outState.putInt("ad_validation_mode", mAdValidationMode);
        outState.putParcelable("ad", mAd);
    }
}
