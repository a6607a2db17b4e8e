/*
 * Shows a text message about an ad with a button that opens the ad's edit page in a browser.
 * Callers pack the Ad into a bundle with createNavigationBundle and hand that bundle to
 * newInstance. onCreateDialog restores the Ad from saved state or arguments, builds a padded
 * TextView as the content, and wires the positive button to startWebPage. startWebPage joins the
 * injected Configuration's URL with the ad id. So injection in onAttach and the restore in
 * onCreateDialog must both have run before the button is tapped.
 */
package fr.ixvator.feature.adview.ui.fragments.dialogs;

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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.configurations.Configuration;
import fr.ixvator.core.ad.Ad;

import javax.inject.Inject;

/**
 * Dialog fragment shown when category exclude some actions in Ad Detail
 */
public class ModifyFeatureBlockedDialogFragment extends DialogFragment {

    /**
     * Fragment name for Logger purpose.
     * Also used as part of the bundle key.
     */
    public static final String TAG = "ModifyFeatureBlockedDialogFragment";

    /** Bundle keys */
    public static final String BUNDLE_KEY_AD = TAG + ":ad";

    /**
     * The field is package-private so the members injector in the same package can assign it
     * directly.
     */
    @Inject
    Configuration mConfiguration;

    // Model
    private Ad mAd;

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so mConfiguration is set before any later
        // callback, such as startWebPage, reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    public static Bundle createNavigationBundle(@NonNull final Ad ad) {
        final Bundle navigationBundle = new Bundle();

        navigationBundle.putParcelable(BUNDLE_KEY_AD, ad);

        return navigationBundle;
    }

    @NonNull
    public static ModifyFeatureBlockedDialogFragment newInstance(@NonNull final Bundle bundle) {
        final ModifyFeatureBlockedDialogFragment fragment = new ModifyFeatureBlockedDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // The Ad is stored under the arguments' key, so onCreateDialog restores the same Ad when
        // the fragment is recreated.
        outState.putParcelable(BUNDLE_KEY_AD, mAd);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {

        //Load content
        Bundle arguments = null;
        // Saved state is preferred over the arguments, and both hold the Ad under BUNDLE_KEY_AD.
        // If neither exists, mAd keeps its current value.
        if(savedInstanceState != null) {
            arguments = savedInstanceState;
        } else if (getArguments() != null) {
            arguments = getArguments();
        }
        if(arguments != null) {
            mAd = arguments.getParcelable(BUNDLE_KEY_AD);
        }

        //Create Alert dialog
        return new AlertDialog.Builder(requireContext())
                //Remove default title
                .setTitle(null)
                .setCancelable(true)
                .setView(getDialogView())
                .setPositiveButton(R.string.dialog_button_continue_on_web, (inter, which) -> startWebPage())
                .create();
    }

    @NonNull
    private View getDialogView() {
        final Context context = getContext();
        final Resources resources = getResources();
        // getDimension returns a pixel value already scaled for the screen. The text size is
        // therefore set in COMPLEX_UNIT_PX so it is not scaled twice. The padding cast to int
        // drops any fraction, for example 24.75 becomes 24.
        final TextView view = new TextView(context);

        // Set text style
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.font_medium));

        // Set padding
        final int padding = (int)resources.getDimension(R.dimen.dialog_text_padding);
        view.setPadding(padding, padding, padding, padding);

        // Set text
        view.setText(R.string.ad_detail_dialog_account_modify_ad_on_click_wording);

        return view;
    }

    /**
     * Start a web page
     */
    private void startWebPage() {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The ad id goes in through %s without URL encoding. For example, with a configured URL
        // written as BASE and an id of 123, the data becomes BASE?id=123&cmd=edit.
        intent.setData(Uri.parse(String.format("%s?id=%s&cmd=edit",
                mConfiguration.getWebAdActionUrl(),
                mAd.getId())));
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the button callback runs.
        requireContext().startActivity(intent);
    }
}
