/*
 * Tells the user that an ad's phone number is not available and offers to send a message instead.
 * The ad travels as a Parcelable under the key "ad". createNavigationBundle builds the bundle that
 * newInstance takes as arguments. onCreateDialog reads the ad back from saved state or arguments,
 * and onSaveInstanceState writes it again. The send button dismisses the dialog, then either opens
 * the ad's redirect URL in a browser after a tracking call, or hands the ad to the target
 * fragment's OnZalroRenPressListener, which onAttach requires.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Error dialog if phone is not visible
 */
public class PhoneNotVisibleDialogFragment extends BaseDialogFragment {

    public static final String TAG = PhoneNotVisibleDialogFragment.class.getSimpleName();

    /**
     * Injected in onAttach together with the two fields below.
     */
    @Inject
    EventBus mEventBus;
    @Inject
    ReferenceRepository mReferenceRepository;
    @Inject
    TealiumTagger mTealiumTagger;

    /**
     * Interface called when user touch to see message button
     */
    public interface OnZalroRenPressListener {
        /**
         * Receives the same Ad the dialog holds, and only when that ad has no redirect URL.
         */
        void onZalroRenMessagePress(Ad mAd);
    }

    /**
     * Set by the cast in onAttach and used only in the no-redirect branch of the send button.
     */
    private OnZalroRenPressListener mTargetFragment;
    /**
     * Restored in onCreateDialog and read when the send button is pressed.
     */
    private Ad mAd;

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {

        // Manage Dagger2 injection
        AndroidSupportInjection.inject(this);

        super.onAttach(context);

        try {
            // The target fragment set by the code that shows this dialog must implement the
            // listener; otherwise attaching fails.
            mTargetFragment = (PhoneNotVisibleDialogFragment.OnZalroRenPressListener) getTargetFragment();
        } catch (ClassCastException e) {
            // Rethrown with a message that names the required interface instead of the bare cast
            // error.
            throw new ClassCastException("no target fragment implementing OnZalroRenPressListener");
        }
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // On recreation the saved state is used instead of the arguments; both hold the ad under
        // the same "ad" key, so either source fills the field the same way.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (args != null) {
            mAd = args.getParcelable("ad");
        }

        // The cancel button has no listener and only closes the dialog.
        return new AlertDialog.Builder(requireContext())
                .setNegativeButton(R.string.dialog_button_cancel, null)
                .setPositiveButton(R.string.dialog_button_send_message, (dialog, which) -> {
                    // Dismissed first, so the dialog is gone before the browser opens or the
                    // target fragment takes over.
                    dismiss();
                    String zalroRenUrl = mAd.getZalroRenRedirect();
                    // A null or empty redirect URL falls back to the target fragment; a non-empty
                    // one sends the tracking load and then starts the browser intent.
                    if (!StringUtils.isNullOrEmpty(zalroRenUrl)) {
                        mTealiumTagger.send(new TealiumLoad("ad_reply::lien::postuler", "annonce_contacter", TealiumUtils.getTealiumMap(mAd, mReferenceRepository)));
                        // ACTION_VIEW with the parsed URI lets the system choose the app that
                        // opens the link.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(zalroRenUrl));
                        startActivity(browserIntent);
                    } else {
                        mTargetFragment.onZalroRenMessagePress(mAd);
                    }
                })
                .setTitle(R.string.ad_detail_dialog_phone_not_available_title)
                .setView(getContentView())
                .create();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("ad", mAd);
    }

    /**
     * Create and set the content view
     */
    private View getContentView() {

        // The message view is built in code rather than inflated from a layout.
        TextView textView = new TextView(getActivity());

        // Set content text size and padding
        Resources r = getResources();
        // The cast truncates a fractional pixel size, for example 16.5 becomes 16, and the same
        // value pads all four sides.
        int paddingPx = (int) r.getDimension(R.dimen.dialog_text_padding);
        textView.setPadding(paddingPx, paddingPx, paddingPx, paddingPx);
        // getDimension already returns pixels for the current density, so the size is applied as
        // raw pixels and is not scaled a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, r.getDimension(R.dimen.font_medium));
        textView.setText(getString(R.string.ad_detail_dialog_phone_not_available_message));

        return textView;
    }

    /**
     * Create instance of {@link PhoneNotVisibleDialogFragment}
     *
     * @return phone not visible dialog fragment
     */
    @NonNull
    public static PhoneNotVisibleDialogFragment newInstance(@NonNull Bundle bundle) {
        // The bundle is expected to come from createNavigationBundle, so that onCreateDialog finds
        // the ad under "ad".
        PhoneNotVisibleDialogFragment phoneNotVisibleDialog = new PhoneNotVisibleDialogFragment();
        phoneNotVisibleDialog.setArguments(bundle);
        return phoneNotVisibleDialog;
    }

    @NonNull
    public static Bundle createNavigationBundle(Ad ad) {
        Bundle bundle = new Bundle();
        // Same key that onCreateDialog reads and onSaveInstanceState writes.
        bundle.putParcelable("ad", ad);
        return bundle;
    }

}
