/*
 * Shows a dialog that offers to call or text a phone number tied to an ad, or to cancel. onCreate
 * reads the number and the ad from the arguments or, after recreation, from the saved state that
 * onSaveInstanceState writes under the same keys. Each button sends a Tealium event, and the call
 * and SMS buttons also send an AppsFlyer event when there is an ad. The call and SMS buttons then
 * open the system dial or SMS screen through a chooser.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.AppFlyerUtils;
import fr.ixvator.common.utils.TealiumUtils;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.repositories.ad.AdRepository;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumLoad;

import javax.inject.Inject;

public class CallContactDialogFragment extends BaseDialogFragment {

    public static final String TAG = "CallContactDialogFragment";
    private String mPhoneNumber;
    private Ad mAd;

    @Inject AdRepository mAdRepository;
    @Inject ReferenceRepository mReferenceRepository;
    @Inject TealiumTagger mTealiumTagger;
    @Inject AppFlyerManager mAppFlyerManager;

    @Override
    public void onAttach(Context context) {
        // inject repositories/managers
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // After recreation, the saved state is read instead of the arguments; both bundles use the
        // keys phone_number and ad.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (args != null) {
            mPhoneNumber = args.getString("phone_number");
            mAd = args.getParcelable("ad");
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        //loading whole dialog view
        View contentView = inflater.inflate(R.layout.dialog_fragment_call_alert_view, container, false);

        TextView phoneNumberView = (TextView) contentView.findViewById(R.id.dialog_fragment_call_alert_content);

        // Without an ad, or when isSalesmanNotAllowed is false, the bare number is shown;
        // otherwise the number is placed inside the no-salesmen message.
        if (mAd != null && mAd.isSalesmanNotAllowed()) {
            phoneNumberView.setText(getString(R.string.ad_detail_dialog_phone_no_salesmen_message, mPhoneNumber));
        } else {
            phoneNumberView.setText(mPhoneNumber);
        }
        initCallButton(contentView);
        initCancelButton(contentView);
        initSendSmsButton(contentView);

        return contentView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before content is added, which DialogFragment does
        // later with the view from onCreateView, so it is done here as the dialog is created.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same keys as the navigation bundle, so onCreate reads either bundle the same way.
        outState.putString("phone_number", mPhoneNumber);
        outState.putParcelable("ad", mAd);
    }

    @NonNull
    public static Bundle createNavigationBundle(Ad ad, String phoneNumber) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("ad", ad);
        bundle.putString("phone_number", phoneNumber);
        return bundle;
    }

    @NonNull
    public static CallContactDialogFragment newInstance(@NonNull Bundle navigationBundle) {
        CallContactDialogFragment callContactDialogFragment = new CallContactDialogFragment();
        callContactDialogFragment.setArguments(navigationBundle);
        return callContactDialogFragment;
    }

    /**
     * Any exception thrown in the handler is passed to LBCLogger.d and swallowed; the dialog is
     * not dismissed, whether or not the SMS screen opened.
     */
    private void initSendSmsButton(View contentView) {
        contentView.findViewById(R.id.dialog_fragment_call_action_sms)
                .setOnClickListener(v -> {
                    try {
                        // The same tag is sent to Tealium and to AppsFlyer, so both report this
                        // action under one name; AppsFlyer is skipped when there is no ad.
                        String tealiumTag = "ad_reply::telephone::envoyer_sms";
                        String section = "annonce_contacter";
                        mTealiumTagger.send(new TealiumLoad(tealiumTag, section,
                                TealiumUtils.getTealiumMap(mAd, mReferenceRepository)));
                        if (mAd != null) {
                            mAppFlyerManager.trackEvent(tealiumTag, AppFlyerUtils.getAppFlyerParameters(mAd));
                        }
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("smsto:" + mPhoneNumber));
                        startActivity(Intent.createChooser(intent, null));
                    } catch (Exception e) {
                        LBCLogger.d(e, "Failed to invoke call");
                    }
                });
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call itself;
     * as with SMS, the dialog stays open afterwards.
     */
    private void initCallButton(View contentView) {
        contentView.findViewById(R.id.dialog_fragment_call_action_call)
                .setOnClickListener(v -> {
                    try {
                        // The call stat is sent before tracking and dialing; it and the
                        // AppsFlyer event are skipped when there is no ad.
                        if (mAd != null) {
                            mAdRepository.sendPhoneStats(mAd.getId());
                        }
                        String tealiumTag = "ad_reply::telephone::appeler_le_vendeur";
                        String section = "annonce_contacter";
                        mTealiumTagger.send(new TealiumLoad(tealiumTag, section,
                                TealiumUtils.getTealiumMap(mAd, mReferenceRepository)));
                        if (mAd != null) {
                            mAppFlyerManager.trackEvent(tealiumTag, AppFlyerUtils.getAppFlyerParameters(mAd));
                        }
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:" + mPhoneNumber));
                        startActivity(Intent.createChooser(intent, null));
                    } catch (Exception e) {
                        LBCLogger.d(e, "Failed to invoke call");
                    }
                });

    }

    /**
     * Cancel sends its own Tealium tag in the same section, with no AppsFlyer event, then closes
     * the dialog.
     */
    private void initCancelButton(View contentView) {
        contentView.findViewById(R.id.dialog_fragment_call_action_cancel)
                .setOnClickListener(v -> {
                    mTealiumTagger.send(new TealiumLoad("ad_reply::telephone::cancel", "annonce_contacter",
                            TealiumUtils.getTealiumMap(mAd, mReferenceRepository)));
                    dismiss();
                });
    }
}
