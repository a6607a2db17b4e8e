/*
 * Offers two ways to share an ad: forwarding it inside the app through the host's
 * AdDetailListener, or sending plain text to another app through the system chooser. newInstance
 * stores the ad id, title and location as arguments, and onCreateDialog reads them back from saved
 * state or from those arguments into fields that the click handlers use later. The host listener
 * is held only between onResume and onPause, and referenceService must be resolved in onCreate
 * before shareOutApp reads it.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ShareCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumClick;
import fr.ixvator.entities.Location;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.ui.fragments.forms.AdTipFragment;
import fr.ixvator.ui.fragments.listeners.AdDetailListener;

import java.util.Locale;

import javax.inject.Inject;

public class ShareDialogFragment extends BaseDialogFragment {

    /**
     * Ad id, sent under the key "id" in the in-app bundle and passed as the second value to the
     * share text format.
     */
    private String listId;

    private String adTitle;

    private Location location;

    private AdDetailListener adDetailListener;

    @Inject
    ReferenceService referenceService;

    @Bind(R.id.share_list)
    ListView shareList;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before the dialog is built, so referenceService is set by the time a click
        // reaches shareOutApp.
        LBCApplication.get(getContext()).getDialogComponent().resolveDependencies(this);
        mXitiTrackerBuilder.setPageAndChapters("native_share", "support").build().sendScreen();
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {

        final Bundle bundle;
        // Saved state wins because onSaveInstanceState writes the same three keys, and if both
        // bundles are null the fields keep their current values.
        if (savedInstanceState != null) {
            bundle = savedInstanceState;
        } else {
            bundle = getArguments();
        }

        if (bundle != null) {
            listId = bundle.getString("share.list_id");
            adTitle = bundle.getString("share.title");
            location = bundle.getParcelable("share.location");
        }

        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(2131231441);
        builder.setView(getContentView());
        // A null listener still dismisses the dialog, so this button only closes it.
        builder.setPositiveButton(getString(android.R.string.cancel), null);

        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("share.list_id", listId);
        outState.putString("share.title", adTitle);
        outState.putParcelable("share.location", location);
    }

    @Override
    public void onResume() {
        super.onResume();
        final Context context = getContext();
        if (context instanceof AdDetailListener) {
            adDetailListener = (AdDetailListener) context;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the reference keeps shareInApp from calling into an activity that is no longer
        // in the foreground.
        adDetailListener = null;
    }

    private View getContentView() {

        // Récupération du layout contenant les boutons d'actions
        final View view = getActivity().getLayoutInflater().inflate(2130968675, null);
        ButterKnife.bind(this, view);

        final String firstShare = getString(2131231438);
        final String secondShare = getString(2131231440);
        // Order matters here: the click listener maps position 0 to the in-app share and every
        // other position to the external share.
        final String[] shareLintActions ={firstShare, secondShare};

        final ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), 2130968636, shareLintActions);
        shareList.setAdapter(adapter);
        shareList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the second row (position 1) tags the other-apps click and
                // then calls shareOutApp.
                if (position == 0) {
                    mTealiumTagger.send(new TealiumClick("ad_view::partage::conseiller_a_un_ami", "N"));
                    shareInApp();
                } else {
                    mTealiumTagger.send(new TealiumClick("ad_view::partage::partage::autres_applications", "N"));
                    shareOutApp();
                }
            }
        });

        return view;
    }

    private void shareInApp() {
        mXitiTrackerBuilder.setLocationLevel("click_email_amis", location).build().sendTouch();

        dismiss();

        // Envoi le click pour ouvrir l'écran pour envoyer l'annonce à un ami
        if(adDetailListener != null){
            final Bundle bundle = new Bundle();
            bundle.putString("id", listId);
            adDetailListener.onAdDetailOptionMenuSelected(AdTipFragment.class, bundle);
        }

        dismiss();
    }

    private void shareOutApp() {
        mXitiTrackerBuilder.setLocationLevel("click_share_with_other_app", location).build().sendTouch();

        final Activity activity = getActivity();

        // Generate the share intent
        final Intent shareIntent = ShareCompat.IntentBuilder.from(activity)
                .setType("text/plain")
                .setSubject(adTitle)
                .setText(String.format(Locale.FRENCH, getString(2131231439), referenceService.getConfiguration().getStaticPagesBaseUrl(), listId))
                .getIntent();

        // The chooser is skipped when no installed app handles text/plain, because startActivity
        // would otherwise throw.
        if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
            startActivity(Intent.createChooser(shareIntent, getString(2131231441)));
        }

        dismiss();
    }

    /**
     * Arguments, unlike plain fields, are kept by the framework when the fragment is recreated.
     */
    public static ShareDialogFragment newInstance(final String listId, final String title, final Location location) {
        final ShareDialogFragment fragment = new ShareDialogFragment();
        final Bundle args = new Bundle();
        args.putString("share.list_id", listId);
        args.putString("share.title", title);
        args.putParcelable("share.location", location);
        fragment.setArguments(args);
        return fragment;
    }

}
