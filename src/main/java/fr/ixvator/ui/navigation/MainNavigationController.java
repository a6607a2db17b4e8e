/*
 * Routes the main screen between sections. Event-bus handlers and public calls all end up in
 * onNavigate(Section, Bundle), which either swaps the master fragment through MainTwoPaneNavigator
 * or starts another activity, and records the section now shown. Two pieces of state tie the
 * methods together. mCurrentSection filters repeat navigation. mBackStackInfo stores back-stack
 * counts for first-level screens that are shown again, and goBack uses those counts to skip older
 * copies of a screen. The constructor reads the same keys that onContextSavedInstanceState writes,
 * so a restore only works when that bundle is passed back in.
 */
package fr.ixvator.ui.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.DialogUtils;
import fr.ixvator.common.utils.KeyboardUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.discovery.ui.DiscoveryFragment;
import fr.ixvator.entities.event.ShowAccountCreationDialogEvent;
import fr.ixvator.entities.event.ShowLoginEvent;
import fr.ixvator.entities.event.navigation.NavigateEvent;
import fr.ixvator.feature.bookmarks.ui.activity.BookmarksFragment;
import fr.ixvator.feature.contact.event.DisplayNoMessagingForProScreenEvent;
import fr.ixvator.feature.contact.ui.LbcInboxActivity;
import fr.ixvator.feature.contact.ui.NoMessagingForProFragment;
import fr.ixvator.feature.dashboard.consultation.ui.activities.DashboardActivity;
import fr.ixvator.feature.listing.ui.fragments.SearchResultsFragment;
import fr.ixvator.feature.listing.ui.fragments.SearchResultsViewModel;
import fr.ixvator.feature.login.ui.activities.LoginActivity;
import fr.ixvator.feature.p2p.ui.transactions.listing.P2PMyTransactionsListingActivity;
import fr.ixvator.repositories.permissions.PermissionRepository;
import fr.ixvator.repositories.prostores.entities.ProStore;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.adapters.Section;
import fr.ixvator.ui.fragments.dialogs.AccountCreationDialogFragment;
import fr.ixvator.ui.fragments.listeners.NavigationListener;
import fr.ixvator.ui.navigation.utils.BackStackUtils;
import fr.ixvator.usecases.authentication.events.LogOutSuccessEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This manager is the centralized class handling the fragment management and navigation.
 */
public class MainNavigationController {

    /**
     * TAG prefixes the three bundle keys below so they stay apart from other entries in a shared
     * saved-state bundle.
     */
    private static final String TAG = MainNavigationController.class.getSimpleName();
    /**
     * Tags of top-level screens: showMasterFragment records back-stack counts only for these, and
     * goBack enables the drawer only when the top entry is one of them. The search tag is a
     * literal here and must match the string used in navigateToSearch and changeSection.
     */
    private static final List<String> FIRST_LEVEL_FRAGMENTS = new ArrayList<String>() {{
        add(DiscoveryFragment.TAG);
        add("SearchResultsFragment");
        add(BookmarksFragment.TAG);
        add(LoginActivity.Companion.getTAG());
    }};

    private static final String BUNDLE_KEY_BACK_STACK_INFO = TAG + ":back_stack_info";
    private static final String BUNDLE_KEY_SECTION = TAG + ":section";
    private static final String BUNDLE_IS_DEEP_LINK = TAG + ":is_deep_link";

    /**
     * Set by resolveDependencies in the constructor; null before that call.
     */
    @Inject PermissionRepository mPermissionRepository;
    @Inject User mCurrentUser;

    private boolean mIsDeepLink;
    private MainActivity mMainActivity;
    private FragmentManager mFragmentManager;
    @Nullable private NavigationListener mNavigationListener;
    @NonNull private MainTwoPaneNavigator mMainTwoPaneNavigator;
    @NonNull private DrawerLayout mDrawerLayout;
    /**
     * Section last navigated to; null before the first navigation, or after changeSection finds a
     * top entry that is neither discovery nor search.
     */
    private Section mCurrentSection;
    /**
     * Maps a first-level tag to how many back-stack entries carried it when that screen was shown
     * again; goBack reads and decrements it.
     */
    @NonNull private HashMap<String, Integer> mBackStackInfo = new HashMap<>();


    public MainNavigationController(@NonNull MainTwoPaneNavigator mainTwoPaneNavigator,
                                    @NonNull DrawerLayout drawerLayout, @NonNull MainActivity mainActivity,
                                    @Nullable NavigationListener navigationListener, @Nullable Bundle savedInstanceState) {
        // Injection runs first so mCurrentUser and mPermissionRepository are set before any
        // handler or navigation helper reads them.
        LBCApplication.get(mainActivity).getAppComponent().resolveDependencies(this);

        mMainTwoPaneNavigator = mainTwoPaneNavigator;
        mFragmentManager = mainActivity.getSupportFragmentManager();
        mMainActivity = mainActivity;
        mNavigationListener = navigationListener;
        mDrawerLayout = drawerLayout;

        // Restores the values written by onContextSavedInstanceState; on a fresh start they keep
        // their defaults of null section, false and an empty map.
        if (savedInstanceState != null) {
            mCurrentSection = savedInstanceState.getParcelable(BUNDLE_KEY_SECTION);
            mIsDeepLink = savedInstanceState.getBoolean(BUNDLE_IS_DEEP_LINK);
            mBackStackInfo = (HashMap<String, Integer>) savedInstanceState.getSerializable(BUNDLE_KEY_BACK_STACK_INFO);
        }
    }

    /**
     * EventBus handler with the default thread mode, so it runs on whatever thread posted the
     * event.
     */
    @Subscribe
    public void onShowAccountCreationDialog(@NonNull ShowAccountCreationDialogEvent event) {
        AccountCreationDialogFragment.newInstance().show(mFragmentManager, AccountCreationDialogFragment.TAG);
    }

    @Subscribe
    public void onShowLogin(@NonNull ShowLoginEvent showLoginEvent) {
        // The event's caller id goes to LoginActivity under its own key; LOGIN skips the
        // same-section check in onNavigate, so repeated login requests are never filtered.
        Bundle bundle = new Bundle();
        bundle.putLong(LoginActivity.Companion.getBUNDLE_KEY_CALLER(), showLoginEvent.getCaller());
        onNavigate(Section.LOGIN, bundle);
    }

    public void setDeepLinkToTrue() {
        mIsDeepLink = true;
    }

    @Subscribe
    public void onNavigate(@NonNull NavigateEvent event) {
        onNavigate(event.getSection(), event.getArguments());
    }

    @Subscribe
    public void onDisplayNoMessagingForProScreen(@NonNull DisplayNoMessagingForProScreenEvent event) {
        NoMessagingForProFragment noMessagingForProFragment = NoMessagingForProFragment.Companion.newInstance();
        showMasterFragment(noMessagingForProFragment, "NoMessagingForProFragment");
    }

    /**
     * Runs on the main thread because logOut pops fragments and touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogOutSuccess(@NonNull LogOutSuccessEvent event) {
        logOut();
    }

    /**
     * Order matters: changeSection first re-derives the section from the current top entry, then
     * the bookmarks entries are popped, and last the login screen opens with the after-logout
     * bundle, which always runs because LOGIN bypasses the same-section check.
     */
    public void logOut() {
        changeSection();
        dismissFragmentsRequiringLogin();
        onNavigate(Section.LOGIN, LoginActivity.Companion.createNavigationBundleAfterLogout());
    }

    private void dismissFragmentsRequiringLogin() {
        // With POP_BACK_STACK_INCLUSIVE the bookmarks entry itself is popped along with everything
        // above it; if no entry has that name nothing is popped, and the pop is asynchronous.
        mFragmentManager.popBackStack(BookmarksFragment.TAG, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Single entry point for all navigation; each helper sets mCurrentSection itself, and only on
     * paths where it actually shows a fragment.
     */
    public void onNavigate(Section section, Bundle bundle) {
        // The soft keyboard is hidden before any screen change, including the early return below.
        KeyboardUtils.hideInputMethod(mMainActivity, mDrawerLayout);
        // Don't navigate horizontally if the section hasn't changed
        if (mCurrentSection == section && !isSearchSection(section) && mCurrentSection != Section.LOGIN) {
            mDrawerLayout.closeDrawers();
            return;
        }

        // The listener hears the requested section before the switch runs, even when the helper
        // then redirects to login or only shows a dialog.
        if (mNavigationListener != null) {
            mNavigationListener.onNavigate(section);
        }

        switch (section) {
            case HOME:
                navigateToDiscovery();
                break;
            case INSERTION:
                navigateToInsertion();
                break;
            case SEARCH:
                navigateToSearch(bundle);
                break;
            case MESSAGING:
                navigateToMessaging();
                break;
            case LOGIN:
                navigateToLogin(bundle);
                break;
            case MY_ACCOUNT:
                navigateToMyAccount();
                break;
            case TRANSACTIONS:
                navigateToTransactions();
                break;
            case BOOKMARKS:
                navigateToBookmarks();
                break;
            case SAVED_ADS:
                navigateToRenveLio();
                break;
            case SAVED_SEARCHES:
                navigateToSavedSearches();
                break;
            // A section with no case does nothing beyond the listener call above.
            default:
                break;
        }
    }

    /**
     * The section is recorded only after the fragment is shown; the drawer is then re-enabled and
     * closed.
     */
    private void navigateToDiscovery() {
        showMasterFragment(DiscoveryFragment.Companion.newInstance(), DiscoveryFragment.TAG);
        mCurrentSection = Section.HOME;
        mMainActivity.setDrawerEnabled(true);
        mDrawerLayout.closeDrawers();
    }

    private void navigateToInsertion() {
        // Logged-out users go straight to the deposit flow, and logged-in users need the
        // create-ads permission; otherwise a dialog with an empty title explains why. Neither
        // branch changes mCurrentSection.
        if (!mCurrentUser.isLogged() || mPermissionRepository.hasCreateAdsPermission()) {
            mMainActivity.startDepositActivityForInsertion();
        } else {
            DialogUtils.createSimpleDialogBuilder(
                    mMainActivity, "", mMainActivity.getString(R.string.import_account_information_insertion))
                    .create()
                    .show();
        }
    }

    /**
     * With no bundle a default offer search with source 0 is built; with a bundle the model is
     * read from "search_request_model", and Bundle.getParcelable yields null when that key is
     * absent.
     */
    private void navigateToSearch(@Nullable Bundle bundle) {
        SearchRequestModel searchRequestModel;
        if (bundle != null) {
            searchRequestModel = bundle.getParcelable("search_request_model");
        } else {
            searchRequestModel = SearchRequestModel.Companion.getBaseSearchViewModel();
            searchRequestModel.setAdType(OldAdType.OFFER);
            searchRequestModel.setSource(0);
        }

        // An existing results fragment has its view model force-cleared before a new instance
        // replaces it.
        Fragment fragment = mFragmentManager.findFragmentByTag("SearchResultsFragment");
        if (fragment instanceof SearchResultsFragment) {
            SearchResultsViewModel viewModel = ((SearchResultsFragment) fragment).viewModel;
            if (viewModel != null) {
                viewModel.forceClear();
            }
        }
        // A new fragment is always created, even when results are already on screen.
        showMasterFragment(SearchResultsFragment.Companion.newInstance(searchRequestModel), "SearchResultsFragment");
        mCurrentSection = Section.SEARCH;
        mMainActivity.setDrawerEnabled(true);
        mDrawerLayout.closeDrawers();
    }

    /**
     * Messaging needs a login; pros get an in-app fragment, everyone else opens the inbox
     * activity, and the section is not recorded on any path.
     */
    private void navigateToMessaging() {
        if (!mCurrentUser.isLogged()) {
            onNavigate(Section.LOGIN, LoginActivity.Companion.createNavigationBundle(8));
            return;
        }

        if (mCurrentUser.isPro()) {
            NoMessagingForProFragment noMessagingForProFragment = NoMessagingForProFragment.Companion.newInstance();
            showMasterFragment(noMessagingForProFragment, "NoMessagingForProFragment");
        } else {
            mMainActivity.startActivity(LbcInboxActivity.Companion.newIntent(mMainActivity));
        }
    }

    private void navigateToLogin(@Nullable Bundle bundle) {
        mDrawerLayout.closeDrawers();
        Intent intent;
        if (bundle != null) {
            intent = LoginActivity.Companion.newIntent(mMainActivity, bundle);
        } else {
            // Without a bundle a default navigation bundle is built for LoginActivity.
            intent = LoginActivity.Companion.newIntent(mMainActivity, LoginActivity.Companion.createNavigationBundle(0));
        }
        // Uses a request code distinct from the dashboard launch in navigateToMyAccount, so the
        // two results can be told apart.
        mMainActivity.startActivityForResult(intent, 4346);
    }

    private void navigateToMyAccount() {
        if (mCurrentUser.isLogged()) {
            Intent intent = DashboardActivity.Companion.newIntent(mMainActivity);
            mMainActivity.startActivityForResult(intent, 5484);
        } else {
            // A null bundle makes navigateToLogin build its default login bundle.
            onNavigate(Section.LOGIN, null);
        }
    }

    private void navigateToTransactions() {
        // Starts the transactions screen without a login check and without changing the section.
        mMainActivity.startActivity(P2PMyTransactionsListingActivity.Companion.newIntent(mMainActivity));
    }

    private void navigateToBookmarks() {
        // Drawers close before the login check, so both branches leave them closed.
        mDrawerLayout.closeDrawers();
        if (mCurrentUser.isLogged()) {
            showMasterFragment(
                BookmarksFragment.newInstance(BookmarksFragment.Companion.Target.SAVED_ADS),
                BookmarksFragment.TAG
            );
            mCurrentSection = Section.BOOKMARKS;
            mMainActivity.setDrawerEnabled(true);
        } else {
            onNavigate(Section.LOGIN, LoginActivity.Companion.createNavigationBundle(12));
        }
    }

    /**
     * When saved searches are showing and the bookmarks fragment exists, only its tab is switched;
     * from any other section a new fragment opens on saved ads. The cast relies on the bookmarks
     * tag only ever naming a BookmarksFragment.
     */
    private void navigateToRenveLio() {
        if (mCurrentUser.isLogged()) {
            Fragment fragment = mFragmentManager.findFragmentByTag(BookmarksFragment.TAG);
            if (mCurrentSection == Section.SAVED_SEARCHES && fragment != null) {
                ((BookmarksFragment) fragment).changeTab(BookmarksFragment.Companion.Target.SAVED_ADS, true);
            } else {
                showMasterFragment(
                    BookmarksFragment.newInstance(BookmarksFragment.Companion.Target.SAVED_ADS),
                    BookmarksFragment.TAG
                );
            }
            mCurrentSection = Section.SAVED_ADS;
            mMainActivity.setDrawerEnabled(true);
        } else {
            onNavigate(Section.LOGIN, LoginActivity.Companion.createNavigationBundle(14));
        }
        // Drawers close in both branches, after any redirect to login.
        mDrawerLayout.closeDrawers();
    }

    /**
     * Example: from SAVED_ADS the tab switches in place; from HOME a new bookmarks fragment opens
     * on saved searches; a logged-out user is sent to login.
     */
    private void navigateToSavedSearches() {
        if (mCurrentUser.isLogged()) {
            Fragment fragment = mFragmentManager.findFragmentByTag(BookmarksFragment.TAG);
            // Mirrors navigateToRenveLio: tabs switch in place only when coming from saved ads.
            if (mCurrentSection == Section.SAVED_ADS && fragment != null) {
                ((BookmarksFragment) fragment).changeTab(BookmarksFragment.Companion.Target.SAVED_SEARCHES, true);
            } else {
                showMasterFragment(
                    BookmarksFragment.newInstance(BookmarksFragment.Companion.Target.SAVED_SEARCHES),
                    BookmarksFragment.TAG
                );
            }
            mCurrentSection = Section.SAVED_SEARCHES;
            mMainActivity.setDrawerEnabled(true);
        } else {
            onNavigate(Section.LOGIN, LoginActivity.Companion.createNavigationBundle(15));
        }
        mDrawerLayout.closeDrawers();
    }

    private boolean isSearchSection(@NonNull Section section) {
        return section == Section.SEARCH;
    }

    /**
     * Show a fragment as the Master view
     */
    public void showMasterFragment(@NonNull Fragment fragment,
                                   @NonNull String tag) {
        // Before a first-level screen that already exists is added again, its current entry count
        // is stored; e.g. search shown a second time stores 1, which lets goBack later skip the
        // older copy.
        if(FIRST_LEVEL_FRAGMENTS.contains(tag) && mFragmentManager.findFragmentByTag(tag) != null) {
            int numberOfEntriesForTag = BackStackUtils.getNumberOfEntriesForTag(mFragmentManager, tag);
            mBackStackInfo.put(tag, numberOfEntriesForTag);
        }

        // Search results use the navigator's variant that also executes pending transactions;
        // every other fragment uses the plain call.
        if (fragment instanceof SearchResultsFragment) {
            mMainTwoPaneNavigator.showMasterFragmentAndExecutePendingTransactions(fragment, tag);
        } else {
            mMainTwoPaneNavigator.showMasterFragment(fragment, tag);
        }

    }

    @NonNull
    public Bundle onContextSavedInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_SECTION, mCurrentSection);
        bundle.putBoolean(BUNDLE_IS_DEEP_LINK, mIsDeepLink);
        bundle.putSerializable(BUNDLE_KEY_BACK_STACK_INFO, mBackStackInfo);
        return bundle;
    }

    /**
     * Display an ad at a specific position in the list.
     *
     * @param position the position of the selected ad in the list
     * @param adId the id of the ad
     * @param searchRequestModel the {@link SearchRequestModel} associated with the current search, or null
     * @param proStore the {@link ProStore} of the ad, or null
     */
    public void onSelectAd(int position, int adId, @Nullable SearchRequestModel searchRequestModel, @Nullable ProStore proStore) {
        // The navigator takes the ad id first and the position second, the reverse of this
        // method's parameters.
        mMainTwoPaneNavigator.showAdForPosition(adId, position, searchRequestModel, proStore);
    }

    public void dismissDetailsFragment() {
        // Dismisses only when a details fragment is present, so a call with none does nothing.
        if (mMainTwoPaneNavigator.hasDetailsFragment()) {
            mMainTwoPaneNavigator.dismissDetails();
        }
    }

    private boolean shouldCloseApp() {
        // The app closes when the top entry is the discovery screen or when at most one entry is
        // on the stack; e.g. with one entry left, back finishes the activity.
        return onHomeFragment() || mFragmentManager.getBackStackEntryCount() <= 1;
    }

    private boolean onHomeFragment() {
        return TextUtils.equals(BackStackUtils.getLastBackStackEntryName(mFragmentManager), DiscoveryFragment.TAG);
    }

    /**
     * The section is re-derived only when back lands on a first-level screen; deeper screens keep
     * the previous section.
     */
    private void adaptCurrentSectionToChanges() {
        if (isCurrentFragmentFirstLevel()) {
            changeSection();
        }
    }

    private boolean isCurrentFragmentFirstLevel() {
        return FIRST_LEVEL_FRAGMENTS.contains(BackStackUtils.getLastBackStackEntryName(mFragmentManager));
    }

    /**
     * Only the discovery and search tags map to a section; any other top entry sets
     * mCurrentSection to null and passes that case to LBCLogger.r. Without a listener, nothing
     * here runs and the section stays unchanged.
     */
    private void changeSection() {
        if (mNavigationListener != null) {
            String lastBackStackEntryName = BackStackUtils.getLastBackStackEntryName(mFragmentManager);
            Section section = null;
            if (TextUtils.equals(lastBackStackEntryName, DiscoveryFragment.TAG)) {
                section = Section.HOME;
            } else if (TextUtils.equals(lastBackStackEntryName, "SearchResultsFragment")) {
                section = Section.SEARCH;
            }
            mCurrentSection = section;
            if (mCurrentSection == null) {
                LBCLogger.r(new Throwable("Section is null ! last displayed screen : " + lastBackStackEntryName));
            }
            mNavigationListener.onNavigate(mCurrentSection);
        }
    }

    private void setDrawerEnabled(boolean enabled) {
        mMainActivity.setDrawerEnabled(enabled);
    }

    public boolean isMultiPane() {
        return mMainTwoPaneNavigator.isTabletLandscape();
    }

    /**
     * Recursive: after a normal back press, if the new top tag is in mBackStackInfo and its entry
     * count is at or below the stored count, the stored count drops by one (or the key is removed
     * at 1) and goBack runs again. E.g. stored 1 with one matching entry left: the key is removed
     * and back repeats past the older copy.
     */
    public void goBack() {
        LBCLogger.d("goBack called");
        if (shouldCloseApp()) {
            mMainActivity.finish();
            return;
        }

        // The activity's default back handling runs first, then the navigator's, and only then is
        // the new top entry read.
        mMainActivity.callSuperBackPressed();
        mMainTwoPaneNavigator.onBackPressed();

        String lastBackStackEntryName = BackStackUtils.getLastBackStackEntryName(mFragmentManager);

        if (mBackStackInfo.containsKey(lastBackStackEntryName)) {
            int countDecrementValue = 1;
            //noinspection ConstantConditions
            int previousEntriesCount = mBackStackInfo.get(lastBackStackEntryName);
            if (BackStackUtils.getNumberOfEntriesForTag(mFragmentManager, lastBackStackEntryName) <= previousEntriesCount) {
                // decrement or delete the section entry from backstack info, then keep going back
                if(previousEntriesCount > countDecrementValue) {
                    previousEntriesCount -= countDecrementValue;
                    mBackStackInfo.put(lastBackStackEntryName, previousEntriesCount);
                } else {
                    mBackStackInfo.remove(lastBackStackEntryName);
                }
                goBack();
                return;
            }
        }
        // The drawer is enabled only on first-level screens, and the section is updated to match.
        setDrawerEnabled(isCurrentFragmentFirstLevel());
        adaptCurrentSectionToChanges();
    }

    /**
     * Sets the section without navigating or telling the listener; a later onNavigate to this
     * section then only closes the drawers, unless it is SEARCH or LOGIN.
     */
    public void notifySectionChanged(Section section) {
        mCurrentSection = section;
    }
}
