/*
 * Lets the user name a search and save it, with notification and email switches. The search
 * arrives as a Parcelable under "criteria", and onCreateDialog restores it together with an error
 * flag and an auto-check flag, preferring saved state over arguments. The button handlers are
 * attached once the dialog is shown, so an empty title keeps the dialog open with an error, while
 * a valid one is tracked and passed to the target fragment's SavedSearchDialogListener. Turning a
 * switch on while logged out starts LoginActivity and raises mShouldAutoCheckNotification, and
 * onResume consumes that flag to switch notifications on once the user is logged in.
 */
package fr.ixvator.ui.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.common.ui.LBCEditText;
import fr.ixvator.common.utils.AppFlyerUtils;
import fr.ixvator.common.utils.KeyboardUtils;
import fr.ixvator.libraries.standardlibraryextensions.StringUtils;
import fr.ixvator.core.User;
import fr.ixvator.feature.login.ui.activities.LoginActivity;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.tracking.appflyer.AppFlyerManager;
import fr.ixvator.tracking.tealium.TealiumTagger;
import fr.ixvator.tracking.tealium.entities.TealiumClick;

import javax.inject.Inject;

/**
 * Dialog to name and save a search
 */
public class SearchSaveDialogFragment extends BaseDialogFragment {

    public static final String TAG = SearchSaveDialogFragment.class.getSimpleName();

    /**
     * Request code for the login screen started from the switches; onResume checks the login state
     * rather than reading a result.
     */
    private static final int REQUEST_CODE_LOGIN_FOR_NOTIFICATION = 4346;

    // Manage Dagger2 part
    @Inject
    AnalyticsManager mAnalyticsManager;
    @Inject
    AppFlyerManager mAppFlyerManager;
    @Inject
    TealiumTagger mTealiumTagger;
    @Inject
    User mCurrentUser;
    @Inject
    ReferenceRepository mReferenceRepository;

    // LBC UI part
    @BindView(R.id.save_search_title_field)
    LBCEditText mSaveSearchTitleField;
    @BindView(R.id.save_search_notif_switch)
    SwitchCompat mNotificationSwitch;
    @BindView(R.id.save_search_email_switch)
    SwitchCompat mEmailSwitch;

    // Internal local variables
    private SavedSearchDialogListener mTargetFragment;
    /**
     * Raised when saving with an empty title, and written to and read back from the saved state
     * under "search.save.dialog.error".
     */
    private boolean mHasError;
    /**
     * True between launching login from a switch and the first onResume that finds the user logged
     * in.
     */
    private boolean mShouldAutoCheckNotification;
    /**
     * The search being saved; it is handed to the listener, to the login bundle and to the
     * tracking parameters.
     */
    private SearchRequestModel mSearchRequestModel;

    /**
     * Stores the search under "criteria", the key that onCreateDialog and onSaveInstanceState also
     * use.
     */
    @NonNull
    public static SearchSaveDialogFragment newInstance(@NonNull SearchRequestModel searchRequestModel) {
        Bundle arguments = new Bundle();
        arguments.putParcelable("criteria", searchRequestModel);
        SearchSaveDialogFragment fragmentDialogSaveAd = new SearchSaveDialogFragment();
        fragmentDialogSaveAd.setArguments(arguments);
        return fragmentDialogSaveAd;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onAttach(Context context) {
        // Manage Dagger2 injection
        AndroidSupportInjection.inject(this);
        // Injection runs before super.onAttach, so mCurrentUser is set before getContentView reads
        // it.
        super.onAttach(context);

        try {
            // The target fragment must implement SavedSearchDialogListener, or attaching fails
            // with the message below.
            mTargetFragment = (SearchSaveDialogFragment.SavedSearchDialogListener) getTargetFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("no target fragment implementing SavedSearchDialogListener");
        }
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Saved state keeps flags that changed while the dialog was open; the arguments hold only
        // "criteria", so on first creation both flags read as false.
        Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
        if (args != null) {
            mHasError = args.getBoolean("search.save.dialog.error");
            mShouldAutoCheckNotification = args.getBoolean("should_auto_check_notification");
            mSearchRequestModel = args.getParcelable("criteria");
        } else {
            // With no bundle at all only the error flag is reset, and the search stays null.
            mHasError = false;
        }

        // createDialog inflates and binds the content view, so the switches and title field exist
        // before the show listener uses them.
        AlertDialog dialog = createDialog();
        // A touch outside the dialog cancels it, with no tracking event.
        dialog.setCanceledOnTouchOutside(true);
        // AlertDialog buttons exist only once the dialog is shown, so their listeners are attached
        // here.
        dialog.setOnShowListener(dialogShown -> {
            // pre-fill the title with the search keywords
            final String buildKeywords = mSearchRequestModel.getKeywords();
            // Only non-empty keywords pre-fill the title, and only on first creation, so an empty
            // search leaves the field blank and a restored title is kept.
            if (savedInstanceState == null && !StringUtils.isNullOrEmpty(buildKeywords)) {
                mSaveSearchTitleField.setText(buildKeywords);
            }

            // associates listener to the button
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener(view -> {
                KeyboardUtils.hideInputMethod(getActivity(), view);
                // Log the tracking event
                TealiumClick tealiumClick = new TealiumClick("ad_search::sauvegarder_la_recherche::cancel", "N");
                mTealiumTagger.send(tealiumClick);
                dismiss();
            });

            // A listener set directly on the button replaces the builder's automatic dismiss, so
            // the dialog can stay open when validation fails.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                    .setOnClickListener(view -> {
                        KeyboardUtils.hideInputMethod(getActivity(), view);
                        // Trimmed before the check, so a title of three spaces becomes "" and
                        // shows the fill-title error instead of saving.
                        String title = mSaveSearchTitleField.getText().toString().trim();
                        if (StringUtils.isNullOrEmpty(title)) {
                            mHasError = true;
                            mSaveSearchTitleField.setError(getString(R.string.saved_search_fill_title));
                        } else {
                            // Log the tracking event
                            TealiumClick tealiumClick = new TealiumClick("ad_search::sauvegarder_la_recherche::save", "N");
                            mTealiumTagger.send(tealiumClick);
                            mAppFlyerManager.trackEvent("ad_search::sauvegarder_la_recherche::ok",
                                    AppFlyerUtils.getAppFlyerParameters(mSearchRequestModel, mReferenceRepository));
                            mAnalyticsManager.logEvent("saved_search_created_from_listing");
                            // The listener gets the trimmed, non-empty title and both switch
                            // states as they are at the moment of the click.
                            mTargetFragment.onSaveSearch(mSearchRequestModel, title, mNotificationSwitch.isChecked(), mEmailSwitch.isChecked());
                            dismiss();
                        }
                    });
        });
        return dialog;
    }

    /**
     * Creates the dialog and inflates its view
     *
     * @return the alert dialog
     */
    private AlertDialog createDialog() {

        // The buttons get null listeners here, and their real handlers are attached in the show
        // listener.
        return new AlertDialog.Builder(requireContext())
                .setView(getContentView())
                .setTitle(getString(R.string.advanced_search_name_hint))
                .setPositiveButton(getString(R.string.saved_search_save), null)
                .setNegativeButton(getString(R.string.dialog_button_cancel), null)
                .create();
    }

    /**
     * Create and set the content view
     */
    private View getContentView() {

        // inflate the dialog content
        final Activity activity = requireActivity();

        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null root because the dialog supplies the container.
        final View fragmentView = inflater.inflate(R.layout.dialog_fragment_save_search, null);

        // Binds the @BindView fields to this view, so they must not be read before this call.
        ButterKnife.bind(this, fragmentView);

        // notification switch should be on by default if user logged
        mNotificationSwitch.setChecked(mCurrentUser.isLogged());

        // One listener serves both switches: turning either on while logged out starts login, and
        // any other change does nothing.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            if (isChecked && !mCurrentUser.isLogged()) {
                // Start the LoginActivity for result so the user can log in
                mShouldAutoCheckNotification = true;
                // The login bundle carries the current search under the key that LoginActivity
                // exposes.
                Bundle loginBundle = new Bundle();
                loginBundle.putParcelable(LoginActivity.Companion.getBUNDLE_KEY_SEARCH_REQUEST(), mSearchRequestModel);
                Bundle bundle = LoginActivity.Companion.createNavigationBundle(9, loginBundle);
                Intent intent = LoginActivity.Companion.newIntent(requireContext(), bundle);
                startActivityForResult(intent, REQUEST_CODE_LOGIN_FOR_NOTIFICATION);
            }
        };
        // Attached after the initial setChecked, so setting the default does not start login.
        mNotificationSwitch.setOnCheckedChangeListener(listener);
        mEmailSwitch.setOnCheckedChangeListener(listener);

        // Any edit clears the error shown for an empty title.
        mSaveSearchTitleField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                mSaveSearchTitleField.setError(null);
            }

            @Override
            public void afterTextChanged(final Editable editable) {
            }
        });
        return fragmentView;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onResume() {
        super.onResume();

        // Requests the keyboard on every resume, including the return from the login screen.
        KeyboardUtils.showInputMethod(requireActivity());

        // if user logged and came from login activity then set the notification switch on
        if (mCurrentUser.isLogged() && mShouldAutoCheckNotification) {
            // Cleared before setChecked, so the switch is turned on only once; since the user is
            // logged in, the listener does not start login again.
            mShouldAutoCheckNotification = false;
            mNotificationSwitch.setChecked(true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same three keys that onCreateDialog reads, so the flags and the search
        // survive recreation.
        super.onSaveInstanceState(outState);

        // Save instance state
        outState.putBoolean("search.save.dialog.error", mHasError);
        outState.putBoolean("should_auto_check_notification", mShouldAutoCheckNotification);
        outState.putParcelable("criteria", mSearchRequestModel);
    }

    /**
     * Interface to listen to saved search dialog data
     */
    public interface SavedSearchDialogListener {
        /**
         * Called only from the save button, with a non-empty trimmed title, just before the dialog
         * dismisses.
         */
        void onSaveSearch(final SearchRequestModel searchRequestModel, final String title, final boolean notification, final boolean emailNotification);
    }

}
