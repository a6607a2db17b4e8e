/*
 * Hosts a swipeable pager of ad detail pages, with a toolbar and a bottom action bar, as the view
 * half of a presenter pair. The presenter's state comes from the saved instance state, from a
 * prebuilt state in the arguments, or from fields packed by the createNavigationBundle helpers,
 * and it is written back under one key on save. Page swipes and bottom-bar clicks reach the
 * presenter only between onResume and onPause. The presenter answers through the View methods,
 * which show dialogs, snackbars and toasts or start other screens. Failures from the reply
 * navigator become a login request, a toast or the deleted-ad message.
 */
package fr.ixvator.feature.adview.ui.fragments.adviewcontainer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import fr.ixvator.R;
import fr.ixvator.zalroren.quickreply.QuickReplyDialog;
import fr.ixvator.zalroren.quickreply.trackers.QuickReplyTrackingData;
import fr.ixvator.common.extensions.ContextExtensionsKt;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.DialogUtils;
import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.references.OldCategory;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.feature.adaction.ui.activities.AdActionActivity;
import fr.ixvator.feature.adview.booking.BririVexActivity;
import fr.ixvator.feature.adview.ui.adapters.AdDetailPagerAdapter;
import fr.ixvator.feature.adview.ui.fragments.dialogs.CannotGetPhoneDialogFragment;
import fr.ixvator.feature.adview.ui.fragments.dialogs.ModifyFeatureBlockedDialogFragment;
import fr.ixvator.feature.adview.ui.fragments.dialogs.UnavailableCalendarDialogFragment;
import fr.ixvator.feature.adview.ui.views.AdDetailsPager;
import fr.ixvator.feature.adview.ui.views.bottombar.BottomBarListener;
import fr.ixvator.feature.adview.ui.views.bottombar.BottomBarView;
import fr.ixvator.feature.contact.zalroren.ZalroRenError;
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator;
import fr.ixvator.feature.dashboard.deletion.DeleteAdActivity;
import fr.ixvator.feature.login.ui.activities.LoginActivity;
import fr.ixvator.feature.p2p.ui.onboarding.P2POnBoardingActivity;
import fr.ixvator.navigation.search.AdReferrerInfo;
import fr.ixvator.p2pbuyeroffer.CreateBuyerOfferActivity;
import fr.ixvator.dalbevia.DalbeViaActivity;
import fr.ixvator.dalbevia.DalbeViaWebViewActivity;
import fr.ixvator.premium.constants.AdOptionUserJourney;
import fr.ixvator.premium.deposit.AdOptionsActivity;
import fr.ixvator.premium.models.AdOptionsArgs;
import fr.ixvator.repositories.prostores.entities.ProStore;
import fr.ixvator.repositories.references.ReferenceRepository;
import fr.ixvator.repositories.search.SearchRequestModel;
import fr.ixvator.tracking.tealium.DalroTixTrackingData;
import fr.ixvator.ui.fragments.dialogs.AdDeletionConfirmationDialogFragment;
import fr.ixvator.ui.fragments.dialogs.CallContactDialogFragment;
import fr.ixvator.ui.fragments.dialogs.CategoryLockedDialogFragment;
import fr.ixvator.ui.fragments.dialogs.DisplayPhoneNotAuthorizedDialogFragment;
import fr.ixvator.ui.fragments.dialogs.PhoneNotVisibleDialogFragment;
import fr.ixvator.ui.utils.SnackbarUtils;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Besides the contract view, this acts as the bottom-bar listener, the phone-not-visible dialog's
 * reply listener and the quick-reply dialog listener. Those listener methods mostly forward to the
 * presenter and ignore the Ad they receive, so the presenter works from its own current ad.
 */
public class AdViewContainerFragment extends Fragment implements AdViewContainerContract.View, BottomBarListener, PhoneNotVisibleDialogFragment.OnZalroRenPressListener, QuickReplyDialog.Listener
{
    /**
     * Used as the prefix of every bundle key below, so the keys cannot collide with other entries
     * in a shared bundle.
     */
    @NonNull
    public static final String TAG =
            "AdViewContainerFragment";

    @NonNull
    public static final String BUNDLE_KEY_SOURCE =
            TAG + ":source";

    /**
     * One key serves two purposes: it holds the presenter state in onSaveInstanceState, and it may
     * also appear in the arguments. In that second case onCreate restores the state directly
     * instead of rebuilding it from the separate keys.
     */
    @NonNull
    static final String BUNDLE_STATE =
            TAG + ":state";

    @NonNull
    static final String BUNDLE_KEY_POSITION =
            TAG + ":position";

    /**
     * Holds a SearchRequestModel parcelable despite the "view_model" wording in the key name.
     */
    @NonNull
    static final String BUNDLE_KEY_SEARCH_REQUEST_VIEW_MODEL =
            TAG + ":search_request_view_model";

    @NonNull
    static final String BUNDLE_KEY_AD_REFERRER_INFO =
            TAG + ":ad_referrer_info";

    @NonNull
    static final String BUNDLE_KEY_PRO_STORE =
            TAG + ":pro_store";

    /**
     * Set by Dagger injection in onAttach. It gets a failure listener and is added as a lifecycle
     * observer in onCreate.
     */
    @Inject
    ZalroRenNavigator mZalroRenNavigator;

    /**
     * Created by injection. It is attached to this view and its lifecycle in onCreate and detached
     * in onDestroy, so its calls into the View methods are expected only between those two points.
     */
    @Inject
    AdViewContainerContract.Presenter mPresenter;

    @Inject
    ReferenceRepository mReferenceRepository;

    /**
     * Bound by ButterKnife in onCreateView, so it is null before that; every use of it depends on
     * the view being created.
     */
    @BindView(R.id.ad_view_pager)
    AdDetailsPager mPager;

    @BindView(fr.ixvator.pub.R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.ad_view_bottom_bar)
    BottomBarView mBottomBar;

    /**
     * Created once in onCreate with the child fragment manager, so each page fragment is owned by
     * this fragment and not by its parent. It is attached to the pager again each time the view is
     * created.
     */
    private AdDetailPagerAdapter mAdapter;
    /**
     * Parent fragment manager, cached in onCreate. The dialogs are shown there rather than in the
     * child manager, which is why the tag lookups below search it.
     */
    private FragmentManager mFragmentManager;
    /**
     * Kept in a field so the same instance can be added in onResume and removed in onPause.
     */
    private ViewPager.SimpleOnPageChangeListener mPageChangeListener;

    @Override
    public void onAttach(final Context context)
    {
        // Injection runs before super.onAttach, so every injected field is set before onCreate
        // reads mPresenter and mZalroRenNavigator.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The presenter is attached before initState so that it already has its view and lifecycle
        // when the state is applied.
        mPresenter.onAttachView(this, getLifecycle());

        // Restore priority: first the saved instance state; then a full state placed in the
        // arguments; then a state built from the individual argument keys. With no saved state and
        // no arguments, initState is never called.
        if (savedInstanceState != null)
        {
            // Restore state from savedInstance.
            mPresenter.initState((AdViewContainerContract.State) savedInstanceState.getParcelable(BUNDLE_STATE));
        }
        else
        {
            // Restore state from Arguments.
            final Bundle args = getArguments();

            if (args != null)
            {
                if (args.containsKey(BUNDLE_STATE))
                {
                    // State of presenter is directly passed.
                    mPresenter.initState((AdViewContainerContract.State) args.getParcelable(BUNDLE_STATE));
                }
                else
                {
                    // Build the initial state from the arguments.
                    mPresenter.initState(
                            new AdViewContainerPresenter.SavedState(
                                    false,
                                    args.getInt(BUNDLE_KEY_SOURCE),
                                    args.getInt(BUNDLE_KEY_POSITION),
                                    args.getParcelable(BUNDLE_KEY_SEARCH_REQUEST_VIEW_MODEL),
                                    args.getParcelable(BUNDLE_KEY_PRO_STORE),
                                    args.getParcelable(BUNDLE_KEY_AD_REFERRER_INFO))
                    );
                }
            }
        }

        mFragmentManager = getFragmentManager();

        mAdapter = new AdDetailPagerAdapter(getChildFragmentManager());

        // Maps each selected page back to its ad through the adapter. The presenter also gets the
        // page index and the current page count, for example position 4 of 20 loaded ads.
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageSelected(int position)
            {
                mPresenter.onPageSelected(mAdapter.getAdForPosition(position), position, mAdapter.getCount());
            }
        };
        // The navigator reports reply failures through this lambda. Its value is the Unit returned
        // by onNavigateToZalroRenError.
        mZalroRenNavigator.setOnNavigationFailListener((ad, failure) -> onNavigateToZalroRenError(ad, failure));

        // Let the ad reply navigator observe the fragment lifecycle.
        getLifecycle().addObserver(mZalroRenNavigator);
    }

    /**
     * The toolbar is used only on phones in either orientation and on tablets in portrait. A
     * tablet in landscape hides it entirely, and no support action bar is set from this fragment.
     */
    private void initToolbar()
    {
        final Resources resources = requireContext().getResources();
        final boolean isTablet = resources.getBoolean(R.bool.common_isTablet);
        final int orientation = resources.getConfiguration().orientation;
        final Context context = requireContext();
        // The condition is true unless both the tablet flag and landscape orientation hold. A
        // phone in landscape therefore still takes the first branch.
        if (!isTablet || orientation != Configuration.ORIENTATION_LANDSCAPE)
        {
            // Phone portrait and landscape + tablet portrait
            mToolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.white));
            mToolbar.setBackgroundResource(android.R.color.transparent);

            final AppCompatActivity activity = (AppCompatActivity) requireActivity();
            activity.setSupportActionBar(mToolbar);

            // This is set after setSupportActionBar because the action bar wrapper installs its
            // own navigation listener on the toolbar; setting ours afterwards makes the up arrow
            // trigger the activity's back handling.
            mToolbar.setNavigationOnClickListener(view -> activity.onBackPressed());

            final ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null)
            {
                actionBar.setTitle("");
                actionBar.setDisplayHomeAsUpEnabled(true);
                // The up indicator is replaced with the gradient drawable. The title is blanked so
                // nothing is drawn over the ad content behind the transparent toolbar.
                actionBar.setHomeAsUpIndicator(R.drawable.ad_view_toolbar_gradient);
            }
        } else
        {
            // tablet landscape
            mToolbar.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a fresh result set into the adapter and jumps to currentItem. The other arguments are
     * handed to the adapter unchanged.
     */
    @Override
    public void showAds(@NonNull final SearchResults searchResults,
                        @NonNull final Map<String, Object> searchParameters,
                        final int currentItem,
                        int searchLocationThreshold,
                        @Nullable final SearchRequestModel searchRequestModel)
    {
        mAdapter.initialize(searchResults, searchParameters, searchLocationThreshold, searchRequestModel);
        // The pager must see the new count before setCurrentItem. ViewPager clamps the requested
        // item to count minus one, so for example item 7 against an unrefreshed count of 1 would
        // land on page 0.
        mAdapter.notifyDataSetChanged();
        mPager.setCurrentItem(currentItem);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Unbind view
        mPresenter.onDetachView(getLifecycle());
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_ad_view_container, container, false);

        ButterKnife.bind(this, root);

        initToolbar();
        // The adapter goes on the pager before onInit, so a showAds or addDataAndNotify call made
        // by the presenter during init finds the pager ready.
        mPager.setAdapter(mAdapter);

        mPresenter.onInit();

        return root;
    }

    @Override
    public void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);

        saveData(outState);
    }

    /**
     * Public so a host can capture the presenter state into its own bundle. A bundle filled this
     * way can be passed to newInstance, because onCreate reads BUNDLE_STATE from the arguments as
     * well.
     */
    public void saveData(@androidx.annotation.NonNull Bundle outState)
    {
        outState.putParcelable(BUNDLE_STATE, mPresenter.saveState());
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Listeners live only while resumed. Page changes made before onResume, or while paused,
        // are not reported to the presenter, and bottom-bar clicks are dropped because the
        // listener is null.
        mPager.addOnPageChangeListener(mPageChangeListener);
        mBottomBar.setListener(this);
    }

    @Override
    public void onPause()
    {
        super.onPause();

        mPager.removeOnPageChangeListener(mPageChangeListener);
        mBottomBar.setListener(null);
    }


    /**
     * Only the request code used by showAdDeletionConfirmationForPart is handled. Other results
     * just pass through to the superclass.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 6261)
        {
            handleAdDeletion(resultCode);
        }
    }

    private void handleAdDeletion(final int resultCode)
    {
        // A cancelled or failed deletion shows nothing. Only RESULT_OK produces the confirmation
        // snackbar, attached to this fragment's root view.
        if (resultCode == Activity.RESULT_OK)
        {
            SnackbarUtils.buildSnackbar(getView(), getString(R.string.delete_ad_confirmation_message), 2).show();
        }
    }

    @Override
    public void showPhoneNotVisibleDialog(@androidx.annotation.NonNull Ad ad)
    {
        final Bundle params = PhoneNotVisibleDialogFragment.createNavigationBundle(ad);

        // Each dialog shown this way is created only when no fragment with its tag exists yet, so
        // repeated taps do not stack copies of the same dialog.
        final Fragment dialogFragment = mFragmentManager.findFragmentByTag(PhoneNotVisibleDialogFragment.TAG);
        if (dialogFragment == null)
        {
            final PhoneNotVisibleDialogFragment fragment = PhoneNotVisibleDialogFragment.newInstance(params);
            // The target fragment is set so the dialog can report the reply press back through
            // onZalroRenMessagePress.
            fragment.setTargetFragment(this, 0);
            fragment.show(mFragmentManager, PhoneNotVisibleDialogFragment.TAG);
        }
    }

    @Override
    public void showDisplayPhoneNotAuthorizedDialog()
    {
        final Bundle params = DisplayPhoneNotAuthorizedDialogFragment.createNavigationBundle();

        final Fragment dialogFragment = mFragmentManager.findFragmentByTag(DisplayPhoneNotAuthorizedDialogFragment.TAG);
        if (dialogFragment == null)
        {
            final DisplayPhoneNotAuthorizedDialogFragment fragment = DisplayPhoneNotAuthorizedDialogFragment.newInstance(params);
            fragment.show(mFragmentManager, DisplayPhoneNotAuthorizedDialogFragment.TAG);
        }
    }

    @Override
    public void showCannotGetPhoneDialog()
    {
        final Fragment dialogFragment = mFragmentManager.findFragmentByTag(CannotGetPhoneDialogFragment.TAG);
        if (dialogFragment == null)
        {
            final CannotGetPhoneDialogFragment fragment = CannotGetPhoneDialogFragment.newInstance();
            fragment.show(mFragmentManager, CannotGetPhoneDialogFragment.TAG);
        }
    }

    @Override
    public void showCallContactDialog(@androidx.annotation.NonNull Ad ad, @androidx.annotation.NonNull String phone)
    {
        final Bundle params = CallContactDialogFragment.createNavigationBundle(ad, phone);

        final Fragment dialogFragment = mFragmentManager.findFragmentByTag(CallContactDialogFragment.TAG);
        if (dialogFragment == null)
        {
            final CallContactDialogFragment fragment = CallContactDialogFragment.newInstance(params);
            fragment.show(mFragmentManager, CallContactDialogFragment.TAG);
        }
    }

    @Override
    public void setBottomBarAdSaved()
    {
        mBottomBar.onAdSaved();
    }

    @Override
    public void setBottomBarAdNotSaved()
    {
        mBottomBar.onAdNotSaved();
    }

    @Override
    public void showSaveAdSuccessSnackBar()
    {
        // The OK action has an empty body. It only gives the user a button that dismisses the
        // snackbar.
        SnackbarUtils.buildSnackbar(mPager, getString(R.string.ad_detail_save_ad_success), 3).setAction(android.R.string.ok, v -> {
        }).show();
    }

    @Override
    public void showQuickReplyDialog(Ad ad, Map<String, String> paramsLogs)
    {
        final QuickReplyDialog dialog = QuickReplyDialog.newInstance(
                ad,
                new QuickReplyTrackingData(paramsLogs)
        );
        // RESULT_OK is passed as the target request code. The dialog reports back through this
        // fragment's QuickReplyDialog.Listener methods, such as onNavigateToZalroRenRequested and
        // onDeletedAd.
        dialog.setTargetFragment(this, Activity.RESULT_OK);
        dialog.show(requireFragmentManager(), "QUICK_REPLY_TAG");
    }

    @Override
    public void showSaveAdFailureSnackBar()
    {
        Snackbar.make(mPager, R.string.saved_ads_api_patch_connection_error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showDeleteAdFailureSnackBar()
    {
        Snackbar.make(mPager, R.string.saved_ads_api_delete_connection_error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showDeleteBlocked()
    {
        // An empty title is passed, so the dialog relies on the message string alone.
        final String title = "";
        final String message = getString(R.string.dialog_message_import_account_information_deletion);
        DialogUtils.createSimpleDialogBuilder(requireContext(), title, message).create().show();
    }

    @Override
    public void showModifyBlocked()
    {
        final String title = "";
        final String message = getString(R.string.dialog_message_import_account_information_modification);
        DialogUtils.createSimpleDialogBuilder(requireContext(), title, message).create().show();
    }

    @Override
    public void showModifyOnWeb(@androidx.annotation.NonNull Ad ad)
    {
        final Bundle params = ModifyFeatureBlockedDialogFragment.createNavigationBundle(ad);
        ModifyFeatureBlockedDialogFragment.newInstance(params).show(mFragmentManager, ModifyFeatureBlockedDialogFragment.TAG);
    }

    @Override
    public void showCategoryLockedForModification(@androidx.annotation.NonNull OldCategory category)
    {
        // Unlike most dialogs here, this and showModifyOnWeb are shown without first looking up an
        // existing instance by tag.
        CategoryLockedDialogFragment.newInstance(category, 1)
                .show(mFragmentManager, CategoryLockedDialogFragment.TAG);
    }

    @Override
    public void displayBrowserForRedirection(@androidx.annotation.NonNull String url)
    {
        // The URL is opened with a plain ACTION_VIEW intent, so Android picks whichever installed
        // app handles it. openCalendarLink uses a Custom Tab instead.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void hideOptions()
    {
        mBottomBar.hideOptions();
    }

    @Override
    public void setupForSelfUserAd()
    {
        mBottomBar.setupForSelfUserAd();
    }

    /**
     * All visibility decisions are made by the presenter. This method only passes the flags to the
     * bottom bar in the same order.
     */
    @Override
    public void setupForConsultation(Ad ad, boolean isAdSaved, boolean isCalendarEnabled, boolean isCallVisible, boolean isBuyerOfferVisible, boolean isZalroRenVisible, boolean isDirectPaymentVisible)
    {
        mBottomBar.setupForConsultation(
                ad,
                isAdSaved,
                isCalendarEnabled,
                isCallVisible,
                isBuyerOfferVisible,
                isZalroRenVisible,
                isDirectPaymentVisible
        );
    }

    @Override
    public void enableCalendar()
    {
        mBottomBar.enableCalendar();
    }

    @Override
    public void disableCalendar()
    {
        mBottomBar.disableCalendar();
    }

    @Override
    public void hideCalendar()
    {
        mBottomBar.hideCalendar();
    }

    @Override
    public void navigateToBooking(@androidx.annotation.NonNull Ad ad)
    {
        startActivity(BririVexActivity.Companion.newIntent(requireContext(), ad));
    }


    /**
     * Appends a further result page to the adapter without resetting the current item, unlike
     * showAds, which replaces the data and moves the pager.
     */
    @Override
    public void addDataAndNotify(@androidx.annotation.NonNull SearchResults searchResults)
    {
        mAdapter.addDataAndNotify(searchResults);
    }

    @Override
    public void showAdDeletionConfirmationForPart(@androidx.annotation.NonNull Ad ad)
    {
        // The intent is built against this fragment, and the same request code is checked in
        // onActivityResult. That check is what makes the success snackbar appear after a
        // private-user deletion.
        final Intent intent = DeleteAdActivity.Companion.newIntentForResult(this, ad);
        startActivityForResult(intent, 6261);
    }

    /**
     * Professional ads are deleted through an in-place dialog keyed by ad id instead of the
     * result-based deletion screen used for private users.
     */
    @Override
    public void showAdDeletionConfirmationForPro(@androidx.annotation.NonNull Ad ad)
    {
        final Fragment dialogFragment = mFragmentManager.findFragmentByTag(AdDeletionConfirmationDialogFragment.TAG);
        if (dialogFragment == null)
        {
            final AdDeletionConfirmationDialogFragment deleteAdDialog = AdDeletionConfirmationDialogFragment.newInstance(ad.getId());
            deleteAdDialog.show(mFragmentManager, AdDeletionConfirmationDialogFragment.TAG);
        }
    }

    /**
     * The arguments should come from one of the createNavigationBundle helpers or from saveData.
     * onCreate decodes them through the same keys.
     */
    @NonNull
    public static AdViewContainerFragment newInstance(@NonNull Bundle args)
    {
        final AdViewContainerFragment fragment = new AdViewContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Create the arguments bundle (source and ad referrer info) to start this fragment.
     *
     * @param source   The navigation source.
     * @param adReferrerInfo (nullable) The ad referrer info.
     * @return a bundle.
     */
    @NonNull
    public static Bundle createNavigationBundle(int source, @Nullable AdReferrerInfo adReferrerInfo)
    {
        // No position or search request is stored, so onCreate builds the state with position 0
        // and a null search request and pro store.
        final Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_SOURCE, source);
        args.putParcelable(BUNDLE_KEY_AD_REFERRER_INFO, adReferrerInfo);
        return args;
    }

    /**
     * Create the arguments bundle (source, position, search request and ad referrer info) to start this fragment.
     *
     * @param source   The navigation source.
     * @param adReferrerInfo (nullable) The ad referrer info.
     * @param position The first displayed ad.
     * @param searchRequestModel    The search request.
     * @return A bundle.
     */
    @NonNull
    public static Bundle createNavigationBundle(int source, @Nullable AdReferrerInfo adReferrerInfo, int position, @NonNull SearchRequestModel searchRequestModel)
    {
        // Parameter order differs between overloads: here the referrer info comes before the
        // position, while the five-argument version takes the position first. Check the order when
        // switching between them.
        final Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_SOURCE, source);
        args.putInt(BUNDLE_KEY_POSITION, position);
        args.putParcelable(BUNDLE_KEY_SEARCH_REQUEST_VIEW_MODEL, searchRequestModel);
        args.putParcelable(BUNDLE_KEY_AD_REFERRER_INFO, adReferrerInfo);
        return args;
    }

    /**
     * Create the arguments bundle (source, position, ad referrer info, search request and pro store) to start this fragment.
     *
     * @param source   The navigation source.
     * @param position The first displayed ad.
     * @param adReferrerInfo (nullable) The ad referrer info.
     * @param searchRequestModel    (nullable) The search request.
     * @param proStore (nullable) The pro store.
     * @return A bundle.
     */
    @NonNull
    public static Bundle createNavigationBundle(int source, int position, @Nullable AdReferrerInfo adReferrerInfo, @Nullable SearchRequestModel searchRequestModel, @Nullable ProStore proStore)
    {
        final Bundle args = new Bundle();
        args.putInt(BUNDLE_KEY_SOURCE, source);
        args.putInt(BUNDLE_KEY_POSITION, position);
        args.putParcelable(BUNDLE_KEY_SEARCH_REQUEST_VIEW_MODEL, searchRequestModel);
        args.putParcelable(BUNDLE_KEY_PRO_STORE, proStore);
        args.putParcelable(BUNDLE_KEY_AD_REFERRER_INFO, adReferrerInfo);
        return args;
    }

    /**
     * Set the current ViewPager page.
     *
     * @param position the position of the viewPager.
     */
    public void setCurrentPage(int position)
    {
        mPager.setCurrentItem(position);
    }

    @Override
    public void onSendMessageClicked()
    {
        mPresenter.onSendMessageClicked();
    }

    @Override
    public void onUrlClicked()
    {
        mPresenter.onUrlRedirectClicked();
    }

    @Override
    public void onCallClicked()
    {
        mPresenter.onCallClicked();
    }


    @Override
    public void onModifyClicked()
    {
        mPresenter.onModifyClicked();
    }

    @Override
    public void onDeleteClicked()
    {
        mPresenter.onDeleteClicked();
    }

    @Override
    public void onOptionsClicked()
    {
        mPresenter.onOptionClicked();
    }

    @Override
    public void onSaveClicked()
    {
        mPresenter.onSaveAdClicked();
    }

    @Override
    public void onCalendarClicked()
    {
        mPresenter.onCalendarClicked();
    }

    @Override
    public void onBuyerOfferClicked()
    {
        mPresenter.onBuyerOfferClicked();
    }

    @Override
    public void onDirectPaymentClicked()
    {
        mPresenter.onDirectPaymentClicked();
    }

    @Override
    public void openCalendarLink(@androidx.annotation.NonNull String calendarUrl)
    {
        final Context context = requireContext();

        // The tab's toolbar takes the app's orange colour resource. The URL itself is passed
        // through without checks.
        final CustomTabsIntent tabsIntent = new CustomTabsIntent.Builder()
                .setToolbarColor(ContextCompat.getColor(context, R.color.lbc_orange))
                .build();

        tabsIntent.launchUrl(context, Uri.parse(calendarUrl));
    }

    @Override
    public void restartApp()
    {
        // Delegates to the shared extension, which acts on the hosting activity rather than on
        // this fragment.
        ContextExtensionsKt.restartProcess(requireActivity());
    }

    @Override
    public void onZalroRenMessagePress(Ad ad)
    {
        // The ad argument is ignored. The presenter sends the message for its own current ad, the
        // same as the bottom-bar send button.
        mPresenter.onSendMessageClicked();
    }

    @Override
    public void navigateToZalroRen(@Nullable Ad ad, @androidx.annotation.NonNull SearchRequestModel searchRequestModel, @Nullable String keyContextSource)
    {
        // The activity, not this fragment, starts the reply screen, so any result comes back
        // through the activity. Failures return through the listener set in onCreate.
        mZalroRenNavigator.navigateToZalroRenForResult(requireActivity(), 8763, ad, searchRequestModel, keyContextSource);
    }

    /**
     * Maps each known failure subtype to one reaction: a login request through the presenter, a
     * toast, or the deleted-ad message. An unmatched subtype does nothing and still returns Unit.
     */
    @androidx.annotation.NonNull
    private Unit onNavigateToZalroRenError(@androidx.annotation.NonNull Ad ad, @androidx.annotation.NonNull ZalroRenError failure)
    {
        if (failure instanceof ZalroRenError.UserNotLogged)
        {
            mPresenter.onZalroRenNeedLogin();
        } else if (failure instanceof ZalroRenError.UserReplyingToItsAd)
        {
            LBCLogger.w("User trying to reply to its own ad");
            Toast.makeText(requireContext(), R.string.ad_reply_cant_reply_to_own_ad, Toast.LENGTH_SHORT).show();
        } else if (failure instanceof ZalroRenError.DeletedAd)
        {
            LBCLogger.w("User trying to reply to a deleted ad");
            showDeletedAdMessage();
        } else if (failure instanceof ZalroRenError.UnableToNavigateToZalroRen)
        {
            LBCLogger.e("Unable to start zalroRen");
            Toast.makeText(requireContext(), R.string.ad_reply_generic_error, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }

    @Override
    public void showBuyerOfferOnBoarding(@NonNull Ad ad, @NonNull User buyer)
    {
        final Activity activity = requireActivity();
        // Started from the activity context. The buyer is passed to the onboarding screen, while
        // showCreateBuyerOfferForm sends only the ad id.
        activity.startActivity(P2POnBoardingActivity.newIntentForBuyer(activity, ad, buyer));
    }

    @Override
    public void showCreateBuyerOfferForm(@NonNull Ad ad, @NonNull User buyer)
    {
        startActivity(CreateBuyerOfferActivity.newIntent(requireContext(), ad.getId()));
    }

    @Override
    public void showDirectPaymentForm(@NonNull Ad ad, @NonNull User buyer)
    {
        startActivity(DalbeViaActivity.newIntent(requireContext(), ad));
    }

    @Override
    public void showLoginWithBundle(@NonNull Bundle bundle)
    {
        // Uses getActivity with a null check instead of requireActivity, so a detached fragment
        // silently skips login. The result goes to the activity's onActivityResult, not to this
        // fragment.
        FragmentActivity activity = getActivity();
        if (activity != null)
        {
            Intent intent = LoginActivity.Companion.newIntent(requireContext(), bundle);
            activity.startActivityForResult(intent, 4346);
        }
    }

    @Override
    public void showUnavailableCalendarDialog()
    {
        // The tag comes from the Kotlin companion, and the same value is used both to look up and
        // to show the dialog.
        final String tag = UnavailableCalendarDialogFragment.Companion.getTAG();
        final Fragment dialogFragment = mFragmentManager.findFragmentByTag(tag);
        if (dialogFragment == null)
        {
            UnavailableCalendarDialogFragment.Companion
                    .newInstance()
                    .show(mFragmentManager, tag);
        }
    }

    @Override
    public void navigateToLegacyAdAction(@androidx.annotation.NonNull Ad ad)
    {
        startActivity(AdActionActivity.Companion.newIntentWithOptions(requireContext(), ad, 1, new ArrayList<>()));
    }

    @Override
    public void navigateToAdAction(@androidx.annotation.NonNull Ad ad)
    {
        // Tracking data is built from the ad's type value, its category's parent id and its own
        // category id. The remaining two fields are fixed to false and null.
        final DalroTixTrackingData trackingData =
                new DalroTixTrackingData(
                        ad.getAdType().getValue(),
                        ad.getCategory().getCategoryParentId(),
                        ad.getCategory().getId(),
                        false,
                        null
                );

        // The same category id, the ad's image count and its id go into the options arguments. The
        // journey is fixed to AD_ACTION and the tracking data built above is attached.
        final AdOptionsArgs adOptionsArgs =
                new AdOptionsArgs(
                        ad.getCategory().getId(),
                        ad.getImageCount(),
                        AdOptionUserJourney.AD_ACTION,
                        trackingData,
                        null,
                        true,
                        ad.getId(),
                        true
                );

        startActivity(AdOptionsActivity.Companion.newIntent(requireContext(), adOptionsArgs));
    }

    @Override
    public void onNavigateToZalroRenRequested(@androidx.annotation.NonNull Ad ad)
    {
        // The dialog's ad is ignored; the presenter decides from its own state whether to
        // navigate.
        mPresenter.onNavigateToZalroRenRequested();
    }

    @Override
    public void onDeletedAd()
    {
        showDeletedAdMessage();
    }

    /**
     * Shared by the navigator's deleted-ad failure and by the quick-reply dialog's onDeletedAd, so
     * both paths show the same toast.
     */
    private void showDeletedAdMessage()
    {
        Toast.makeText(requireContext(), R.string.ad_reply_deleted_ad, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDirectPaymentScreen(@NonNull String url, @NonNull Map<String, String> postData)
    {
        // The URL and post data come from the presenter and are handed to the web view screen
        // unchanged.
        startActivity(DalbeViaWebViewActivity.newIntent(requireContext(), url, postData));
    }
}
