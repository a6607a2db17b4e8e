/*
 * Routes the ad deposit flow inside one activity. startNavigation first sends logged-out users to
 * LoginActivity; otherwise it shows the draft list, redirects to NewDepositActivity, or shows the
 * validation screen. Screens are swapped by replacing the fragment in container mContentId through
 * the supplied FragmentManager. The login round trip packs the original arguments into a Bundle,
 * and onActivityLoginResult reads the same keys back and feeds them into startNavigation.
 * Validation completion picks the insertion fragment by adValidationMode, and onBackPressed
 * finishes the activity from the confirmation screen.
 */
package fr.ixvator.feature.deposit.ui.navigators;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.config.entity.RemoteConfig;
import fr.ixvator.core.User;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.feature.deposit.injection.DepositProvider;
import fr.ixvator.feature.deposit.ui.activities.DepositActivity;
import fr.ixvator.feature.deposit.ui.fragments.AdInsertionConfirmationFragment;
import fr.ixvator.feature.deposit.ui.fragments.draft.DraftListFragment;
import fr.ixvator.feature.deposit.ui.fragments.insertion.AbstractAdInsertionFragment;
import fr.ixvator.feature.deposit.ui.fragments.insertion.depot.AdDepositInsertionFragment;
import fr.ixvator.feature.deposit.ui.fragments.insertion.modification.AdModificationInsertionFragment;
import fr.ixvator.feature.deposit.ui.fragments.insertion.prolong.AdProlongInsertionFragment;
import fr.ixvator.feature.deposit.ui.fragments.validation.AdValidationFragment;
import fr.ixvator.feature.login.ui.activities.LoginActivity;
import fr.ixvator.feature.newdeposit.activity.NewDepositActivity;
import fr.ixvator.repositories.file.FileRepository;

import javax.inject.Inject;

public class DepositNavigator {

    /**
     * Request code passed to startActivityForResult when launching the login screen.
     */
    public static final int LOGIN_REQUEST_CODE = 2767;
    @Inject
    FileRepository mFileRepository;
    @Inject
    RemoteConfigRepository mRemoteConfigRepository;
    @Inject
    User mUser;
    private final FragmentManager mFragmentManager;
    @IdRes
    private final int mContentId;

    public DepositNavigator(@NonNull FragmentManager fragmentManager,
            @IdRes int contentId) {
        // Fills the @Inject fields; this must happen before any method reads mUser or the
        // repositories.
        DepositProvider.INSTANCE.resolveDependencies(this);
        mFragmentManager = fragmentManager;
        mContentId = contentId;
    }

    public void showAdValidation(@Nullable final AdDeposit adDeposit,
            final int adValidationMode) {
        final Bundle args;
        // Modes 1 and 2 pass through; any other value becomes 0, so mode 5 builds the bundle with
        // 0.
        switch (adValidationMode) {
            case 1:
                args = AdValidationFragment
                        .createNavigationBundle(adDeposit, 1);
                break;
            case 2:
                args = AdValidationFragment
                        .createNavigationBundle(adDeposit, 2);
                break;
            default:
                args = AdValidationFragment
                        .createNavigationBundle(adDeposit, 0);
                break;
        }

        final FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.replace(mContentId, AdValidationFragment.newInstance(args),
                AdValidationFragment.TAG);
        // Adds a back stack entry only when the draft list is present, so Back returns to it;
        // otherwise validation replaces the content without a back entry.
        if (mFragmentManager.findFragmentByTag(DraftListFragment.Companion.getTAG()) != null) {
            fragmentTransaction.addToBackStack(AdValidationFragment.TAG);
        }
        fragmentTransaction.commit();
    }

    public void showAdInsertionConfirmation(boolean isModification,
            int adValidationMode,
            @NonNull final AdDeposit adDeposit) {
        setFragment(AdInsertionConfirmationFragment.newInstance(
                AdInsertionConfirmationFragment.createNavigationBundle(isModification,
                        adValidationMode, adDeposit)), AdInsertionConfirmationFragment.TAG);
    }

    public void startNewDeposit(@NonNull Context context,
            int adValidationMode) {
        // setFlags replaces any flags already on the intent with CLEAR_TOP alone.
        Intent intent = DepositActivity.newIntent(context, null, adValidationMode);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void onAdValidationCompleted(@NonNull Bundle navigationBundle,
            int adValidationMode) {
        Fragment fragment;
        // Mode 2 leads to prolong, 1 to modification, and anything else to deposit insertion; all
        // three share AbstractAdInsertionFragment.TAG.
        switch (adValidationMode) {
            case 2:
                fragment = AdProlongInsertionFragment.newInstance(navigationBundle);
                break;
            case 1:
                fragment = AdModificationInsertionFragment.newInstance(navigationBundle);
                break;
            default:
                fragment = AdDepositInsertionFragment.newInstance(navigationBundle);
                break;
        }
        setFragment(fragment, AbstractAdInsertionFragment.TAG);
    }

    /**
     * Every screen set here adds a back stack entry named by its tag.
     */
    private void setFragment(@NonNull final Fragment fragment, @NonNull final String tag) {
        mFragmentManager
                .beginTransaction()
                .replace(mContentId, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * The draft list replaces the content without a back stack entry.
     */
    private void showDraftList() {
        DraftListFragment fragment = DraftListFragment.Companion.newInstance();
        mFragmentManager.beginTransaction()
                .replace(mContentId, fragment, DraftListFragment.Companion.getTAG())
                .commit();
    }

    public void startNavigation(@NonNull final Activity activity,
            final boolean isFromDraft,
            @Nullable final AdDeposit adDeposit,
            final int adValidationMode) {
        // Order matters: the login check wins over every other branch, and a draft request wins
        // over the new-deposit redirect.
        if (shouldRedirectToLogin(mUser)) {
            navigateToMandatoryLogin(activity, isFromDraft, adDeposit, adValidationMode);
        } else if (isFromDraft) {
            showDraftList();
        } else if (shouldRedirectToNewDeposit(adDeposit, adValidationMode)) {
            activity.startActivity(new Intent(activity, NewDepositActivity.class));
            // Finishes this activity once the new deposit screen is started.
            activity.finish();
        } else {
            showAdValidation(adDeposit, adValidationMode);
        }
    }

    private boolean shouldRedirectToNewDeposit(@Nullable final AdDeposit adDeposit,
            final int adValidationMode) {
        // The override flag is read but does not affect the result
        mFileRepository.getBoolInSharedPreferences("overrideFirebase", false);
        // The redirect needs all three: remote flag on, mode 0, and a null or empty AdDeposit. For
        // example, mode 1 with a null ad still goes to validation.
        return mRemoteConfigRepository.getBooleanValue(RemoteConfig.DEPOSIT_ENABLE_NEW_DEPOSIT)
                && isDeposit(adValidationMode) && isAdDepositNullOrEmpty(adDeposit);
    }

    private boolean isAdDepositNullOrEmpty(@Nullable final AdDeposit adDeposit) {
        return adDeposit == null || adDeposit.isEmpty();
    }

    private boolean shouldRedirectToLogin(@NonNull final User user) {
        return !user.isLogged();
    }

    private void navigateToMandatoryLogin(@NonNull final Activity activity,
            final boolean isFromDraft,
            @Nullable final AdDeposit adDeposit,
            final int adValidationMode) {

        // These keys must match the extras read in onActivityLoginResult.
        final Bundle loginLaunchBundle = new Bundle();
        loginLaunchBundle.putBoolean("showDraftList", isFromDraft);
        loginLaunchBundle.putParcelable("adDeposit", adDeposit);
        loginLaunchBundle.putInt("adValidationMode", adValidationMode);

        final Bundle loginNavigationBundle = LoginActivity.Companion.createNavigationBundle(
                13,
                loginLaunchBundle
        );

        final Intent loginIntent = LoginActivity.Companion.newIntent(
                activity,
                loginNavigationBundle
        );

        activity.startActivityForResult(loginIntent, LOGIN_REQUEST_CODE);
    }

    public void onActivityLoginResult(@NonNull Activity activity, int resultCode, Intent data) {
        // On success, data must be non-null; missing extras fall back to false, null and 0.
        // startNavigation checks login again, so a user still logged out is sent back to login.
        // Any other result finishes the activity.
        if (resultCode == Activity.RESULT_OK) {
            startNavigation(activity,
                    data.getBooleanExtra("showDraftList", false),
                    (AdDeposit) data.getParcelableExtra("adDeposit"),
                    data.getIntExtra("adValidationMode", 0)
            );
        } else {
            activity.finish();
        }
    }

    /**
     * @return true if BackButton interaction was consumed
     */
    public boolean onBackPressed(@NonNull Activity activity) {
        final Fragment fragment = mFragmentManager
                .findFragmentByTag(AdInsertionConfirmationFragment.TAG);

        // Back is consumed only while the confirmation screen is visible, and it finishes the
        // activity.
        if (fragment != null && fragment.isVisible()) {
            activity.finish();
            return true;
        }

        return false;
    }

    public void onNewDepositSelectedFromDraft(@NonNull Activity activity) {
        // With a null ad and mode 0, the check reduces to the remote flag alone.
        if (shouldRedirectToNewDeposit(null, 0)) {
            activity.startActivity(NewDepositActivity.newIntent(activity));
            activity.finish();
        } else {
            showAdValidation(null, 0);
        }
    }

    private boolean isDeposit(final int adValidationMode) {
        // Mode 0 is the deposit case; onAdValidationCompleted sends it, and unknown values, to
        // AdDepositInsertionFragment.
        return adValidationMode == 0;
    }
}
