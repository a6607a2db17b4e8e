/*
 * Runs screen navigation and back-press handling for one main activity, by swapping fragments
 * between its content, additional, overlay and popup containers. The constructor takes its layouts
 * and listeners from the activity and either restores the history manager, loading flag and
 * navigation state from a saved bundle or starts fresh on HOME. onNavigate builds one fragment per
 * section, records it in the history manager and puts it in the content container through
 * setFragment. goBack then works through a fixed order of cases: drawers, the multipane error
 * layout, popups, two-pane, and mono-pane back stack. When the back stack is empty it falls back
 * to the history manager and a double-press quit. Event handlers turn bus events for maps,
 * payments and deep-link ad lookups into setFragment calls or dialogs, and they share the popup,
 * loading and current-section flags with goBack.
 */
package fr.ixvator.ui.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumTagger;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.communication.xiti.XitiTracker;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.DeepLink;
import fr.ixvator.entities.PopupFragmentDescriptor;
import fr.ixvator.entities.User;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.entities.enumeration.ChampagneCommand;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.event.AdRetrievalEvent;
import fr.ixvator.entities.event.DisplayZalroRenEvent;
import fr.ixvator.entities.event.PaymentErrorEvent;
import fr.ixvator.entities.event.PaymentLoadedEvent;
import fr.ixvator.entities.event.PaymentSucceedEvent;
import fr.ixvator.entities.event.navigation.ShowMapFragmentEvent;
import fr.ixvator.entities.event.navigation.ShowPaymentFormEvent;
import fr.ixvator.entities.payment.PaymentType;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.entities.search.SavedSearchCriteria;
import fr.ixvator.entities.utils.SupportedFeatureUtils;
import fr.ixvator.manager.DataPersistenceManager;
import fr.ixvator.services.AdService;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.adapters.Section;
import fr.ixvator.ui.fragments.AbstractPaymentResultFragment;
import fr.ixvator.ui.fragments.AccountCategoriesFragment;
import fr.ixvator.ui.fragments.AdDetailContainerFragment;
import fr.ixvator.ui.fragments.AdDetailFragment;
import fr.ixvator.ui.fragments.AdValidationFragment;
import fr.ixvator.ui.fragments.BaseFragment;
import fr.ixvator.ui.fragments.ErrorFragment;
import fr.ixvator.ui.fragments.HomeFragment;
import fr.ixvator.ui.fragments.InfoFragment;
import fr.ixvator.ui.fragments.MapFragment;
import fr.ixvator.ui.fragments.PaymentConfirmationFragment;
import fr.ixvator.ui.fragments.PaymentFailedFragment;
import fr.ixvator.ui.fragments.SavedSearchesFragment;
import fr.ixvator.ui.fragments.dialogs.CreditsResultsDialogFragment;
import fr.ixvator.ui.fragments.dialogs.DeepLinkUnavailableDialogFragment;
import fr.ixvator.ui.fragments.dialogs.PaymentCreditDialog;
import fr.ixvator.ui.fragments.forms.AccountLoginFragment;
import fr.ixvator.ui.fragments.forms.DallaNixFragment;
import fr.ixvator.ui.fragments.forms.ZalroRenFragment;
import fr.ixvator.ui.fragments.forms.PaymentFormFragment;
import fr.ixvator.ui.fragments.listeners.BackEventListener;
import fr.ixvator.ui.fragments.listeners.NavigationListener;
import fr.ixvator.ui.fragments.searchresults.AccountDashboardFragment;
import fr.ixvator.ui.fragments.searchresults.ApplicationsSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.OffersSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.RenveLioFragment;
import fr.ixvator.ui.fragments.searchresults.ShopSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment;
import fr.ixvator.ui.navigation.utils.BackStackUtils;
import fr.ixvator.ui.navigation.utils.FiveSecondCountTimer;
import fr.ixvator.ui.navigation.utils.LBCHistoryManager;
import fr.ixvator.ui.views.LBCDrawer;
import fr.ixvator.ui.views.compoundviews.TwoPaneLayout;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.util.DialogUtils;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCStringUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Allows to navigate to a pages among {@link #onNavigate(Section, Bundle)}.
 * If current context and pages that conatins (or not) fragments allow it, then pages can be back, otherwise nothing happen.
 */
public abstract class AbstractNavigationController implements NavigationController {

    /**
     * Logging Tag
     */
    private static final String LOG_TAG = AbstractNavigationController.class.getCanonicalName();

    /**
     * Current page displayed
     */
    protected Section mCurrentSection;

    /**
     * Current context activity
     */
    private WeakReference<MainActivity> mMainActivityReference;

    /**
     * Permits to call interactions with an activity fragment
     */
    private NavigationListener mNavigationListener;

    /**
     * enables to react on a back button press event
     */
    protected BackEventListener mBackEventListener;

     /**
     * Two pane main layout
     */
    protected TwoPaneLayout mTwoPaneLayout;

    /**
     * Two pane error layout
     */
    protected LinearLayout mMultiPaneErrorLayout;

    /**
     * Popup container
     */
    protected LinearLayout mPopupLayout;

    /**
     * Popup contentai associated to the popup
     */
    protected FrameLayout mPopupContentLayout;

    /**
     * Drawer left and right
     */
    protected LBCDrawer mDrawerLayout;
    
    /**
     * Main content layout
     */
    protected FrameLayout mMainContentLayout;

    /**
     * List of push backs associated to fragments
     */
    private LBCHistoryManager mLbcHistoryManager;

    /**
     * Left drawer view
     */
    protected View mDrawer;

    /**
     * Right drawer view
     */
    protected View mRightDrawer;

    /**
     * Flag indicating if a fragment has the other one in loading.
     */
    protected boolean mIsLoading;

    /**
     * When a back is pressed once on the home page then user is warned to press a second time
     */
    protected boolean mFirstBack;

    /**
     * Timer resetting the first back flag
     */
    protected CountDownTimer mQuitApplicationTimer;
    
    /**
     * the context's navigation state, saved in {@link #onContextSavedInstanceState(Bundle)}
     */
    private NavigationState mNavigationState;

    /**
     * False while a popup fragment is displayed
     */
    protected boolean mPopupShowing = true;

    @Inject
    protected UserService mUserService;
    
    @Inject
    protected AdService mAdService;

    @Inject
    protected ReferenceService mReferenceService;

    @Inject
    protected DataPersistenceManager mDataPersistenceManager;

    @Inject
    protected XitiTracker.XitiTrackerBuilder mXitiTrackerBuilder;

    @Inject
    protected TealiumTagger mTealiumTagger;
    
    /**
     * Holds the deep link that handleChampagne is working on. The asynchronous AdRetrievalEvent
     * handler reads it once the matching ad arrives. It is not written into the saved instance
     * state.
     */
    private DeepLink mCurrentDeepLink;

    /**
     * Constructor
     * @param activity an {@link MainActivity} instance where the controller will be used
     * @param savedInstanceState a {@link Bundle} saved instance state for orientation change purposes. Can be null.
     */
    public AbstractNavigationController(MainActivity activity, Bundle savedInstanceState) {
        // Injection runs before anything else so that every injected service is set by the time
        // any navigation or event method is called.
        LBCApplication.get(activity).getAppComponent().resolveDependencies(this);
        // The activity is held weakly so that the controller does not keep it alive.
        // getMainActivity returns null once the reference is cleared, and most methods then do
        // nothing.
        mMainActivityReference = new WeakReference<>(activity);
        mNavigationListener = activity.getNavigationListener();
        mBackEventListener = activity.getBackEventListener();
        mTwoPaneLayout = activity.getTwoPaneRootLayout();
        mMultiPaneErrorLayout = activity.getMultiPaneErrorLayout();
        mPopupLayout = activity.getPopupUpLayout();
        mPopupContentLayout = activity.getPopupContentLayout();
        mDrawerLayout = activity.getDrawerLayout();
        mMainContentLayout = activity.getMainContentLayout();
        mRightDrawer = activity.getRightDrawer();
        mDrawer = activity.getDrawer();


        // These keys are the ones onContextSavedInstanceState writes. A restore happens only when
        // the history manager key is present at the top level of the bundle handed in; otherwise
        // the controller starts fresh.
        if ((savedInstanceState != null) && savedInstanceState.containsKey("save_history_manager")) {
            mIsLoading = savedInstanceState.getBoolean("is_loading", false);
            mLbcHistoryManager = savedInstanceState.getParcelable("save_history_manager");
            // A history manager rebuilt from a parcel must be given the new activity's
            // FragmentManager before goBack or onNavigate use it to look up fragments.
            mLbcHistoryManager.setFragmentManager(activity.getSupportFragmentManager());
            // The section is stored in history as an ordinal, the value onNavigate passes to
            // addToBackHistory. A stored 0 maps back to the first Section constant, so reordering
            // the enum changes what a saved state restores to.
            mCurrentSection = Section.values()[mLbcHistoryManager.getSection()];
            mNavigationState = savedInstanceState.getParcelable("navigation_state");
        } else {
            mLbcHistoryManager = new LBCHistoryManager(activity.getSupportFragmentManager());
            // A fresh start always begins on HOME with an empty history and a new navigation
            // state.
            mCurrentSection = Section.HOME;
            mNavigationState = new NavigationState();
        }
    }

    /**
     * Exactly one branch runs per back press, in this order of priority: close any open drawer;
     * otherwise hide the keyboard and handle the multipane error layout; else an open popup; else
     * two-pane; else mono-pane. In the mono-pane case a child BackEventListener may consume the
     * press first, then the fragment back stack is used, then the history manager.
     */
    @Override
    public void goBack() {
        final MainActivity activity = getMainActivity();
        if (activity != null) {

            // Close Drawers case
            if (mDrawerLayout.isDrawerOpen(mRightDrawer) || mDrawerLayout.isDrawerOpen(mDrawer)) {
                mDrawerLayout.closeDrawers();

            // Drawers are closed
            } else {

                // Hide keyboard in case of EditText fragments result (Search results filter for example)
                final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // The keyboard is hidden for every non-drawer back press, so a search filter field
                // left focused does not stay open over the page being returned to.
                imm.hideSoftInputFromWindow(mMainContentLayout.getWindowToken(), 0);

                final FragmentManager fragmentManager = activity.getSupportFragmentManager();

                // Multipane error case
                if (mMultiPaneErrorLayout != null && mMultiPaneErrorLayout.getVisibility() == View.VISIBLE) {
                    // The error layout is hidden first. The branches below then pop the fragment
                    // that triggered it and repair the panes underneath.
                    mMultiPaneErrorLayout.setVisibility(View.GONE);

                    // The overlay fragment is read before the pop, because callSuperBackPressed
                    // changes what the overlay container holds.
                    final Fragment overlayFragment = fragmentManager.findFragmentById(R.id.fragment_overlay_layout);
                    activity.callSuperBackPressed();
                    // A map shown in the overlay sits above an ad detail container in the
                    // additional pane, so only that container's title needs refreshing after the
                    // pop.
                    if (overlayFragment != null && overlayFragment instanceof MapFragment) {
                        final Fragment additionnalFragment = fragmentManager.findFragmentById(R.id.fragment_additional_layout);
                        if (additionnalFragment != null && additionnalFragment instanceof AdDetailContainerFragment) {
                            ((BaseFragment) additionnalFragment).forceRefreshActionBarTitle();
                        }

                    } else if (activity.isTwoPaneShowing()) {
                        // mPopupShowing is true when no popup is displayed. This branch therefore
                        // handles two-pane without a popup: it collapses the panes, re-enables the
                        // drawer and pops a second time, on top of the pop already done above.
                        if (mPopupShowing) {
                            mTwoPaneLayout.setMultipane(false, true);
                            activity.setDrawerEnabled(true);
                            activity.callSuperBackPressed();

                            final Fragment contentFragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
                            // The content container is expected to hold a BaseFragment here.
                            // onResume is called directly so that the fragment redraws its state
                            // once the other pane has gone.
                            contentFragment.onResume();
                            ((BaseFragment) contentFragment).forceRefreshActionBarTitle();
                            
                        } else {
                            dismissPopupFragmentsInMultiPaneErrorCase(fragmentManager, activity);
                        }
                        
                    } else {
                        dismissPopupFragmentsInMultiPaneErrorCase(fragmentManager, activity);
                        
                    }

                // A popup fragment is displayed
                } else if (!mPopupShowing) {
                    // A popup is open, since mPopupShowing false means a popup fragment is
                    // displayed. The handling depends on the type of fragment in the popup
                    // container.
                    final Fragment popupFragment = fragmentManager.findFragmentById(R.id.fragment_popup_layout);
                    if (popupFragment instanceof InfoFragment) {
                        // An InfoFragment popup needs only one pop.
                        activity.callSuperBackPressed();
                        
                    } else if (popupFragment instanceof PaymentConfirmationFragment || popupFragment instanceof PaymentFailedFragment) {
                        // For a payment confirmation or failure popup there are two paths. With
                        // nothing in the additional pane, the whole back stack is cleared.
                        // Otherwise the back stack is dismissed back to the entry of that
                        // additional fragment.
                        final Fragment additionalFragment = fragmentManager.findFragmentById(R.id.fragment_additional_layout);
                        if(additionalFragment == null) {
                            while (fragmentManager.getBackStackEntryCount() > 0) {
                                fragmentManager.popBackStackImmediate();
                            }
                            // After clearing the stack the drawer is re-enabled, except while the
                            // current section is DASHBOARD. The check below can still re-enable
                            // it.
                            if (mCurrentSection != Section.DASHBOARD) {
                                activity.setDrawerEnabled(true);
                            }
                            
                        } else {
                            String tag;
                            if(additionalFragment instanceof AdDetailContainerFragment){
                                // An ad detail container is found by its "ad_detail" back stack
                                // name. Any other additional fragment is found by its canonical
                                // class name, the name setFragment callers such as the ZalroRen
                                // handler use.
                                tag = "ad_detail";
                            } else {
                                tag = additionalFragment.getClass().getCanonicalName();
                            }
                            activity.onDismissFragmentUntilTagFoundRequested(tag, false);
                            activity.setDrawerEnabled(false);    
                            ((BaseFragment)additionalFragment).forceRefreshActionBarTitle();
                        }
                        
                        // An AccountDashboardFragment left in the content pane with no additional
                        // fragment gets its drawer back. This covers the DASHBOARD case that was
                        // skipped above.
                        if(fragmentManager.findFragmentById(R.id.fragment_content_layout) instanceof AccountDashboardFragment && additionalFragment == null) {
                            activity.setDrawerEnabled(true);
                        }
                        
                        // The popup frame is hidden and the flag returns to its "no popup" value,
                        // which is what onNavigate and onEvent(PaymentSucceedEvent) check.
                        mPopupLayout.setVisibility(View.INVISIBLE);
                        mPopupShowing = true;
                        
                        
                    } else if (mIsLoading && fragmentManager.findFragmentByTag("fragment_tag_payment_page") != null) {
                        // While a load is running and the payment page is still in the stack, the
                        // back stack is dismissed back to the "payment_page" entry.
                        activity.onDismissFragmentUntilTagFoundRequested("payment_page", true);

                    } else {
                        // A plain popup is popped once. Only if that leaves the popup container
                        // empty is the frame hidden and the drawer restored, so stacked popups
                        // close one press at a time.
                        activity.callSuperBackPressed();

                        if (fragmentManager.findFragmentById(R.id.fragment_popup_layout) == null) {
                            mPopupLayout.setVisibility(View.INVISIBLE);
                            mPopupShowing = true;
                            if (!activity.isTwoPaneShowing()) {
                                activity.setDrawerEnabled(true);
                            }
                            final Fragment contentFragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
                            // A deep-linked ad detail underneath keeps the drawer disabled and
                            // restores its own toolbar title instead.
                            if (contentFragment != null && contentFragment instanceof AdDetailFragment) {
                                if (((AdDetailFragment) contentFragment).isDeepLinking()) {
                                    activity.setDrawerEnabled(false);
                                    ((AdDetailFragment) contentFragment).setToolbarTitle();
                                }
                            }
                        }
                    }

                    // This runs after every popup branch above. Once the popup container is empty,
                    // the action bar title comes from the additional pane if it has a fragment, or
                    // else from the content pane.
                    if (fragmentManager.findFragmentById(R.id.fragment_popup_layout) == null) {
                        
                        if (fragmentManager.findFragmentById(R.id.fragment_additional_layout) != null) {
                            final BaseFragment fragment = (BaseFragment) fragmentManager.findFragmentById(R.id.fragment_additional_layout);
                            fragment.forceRefreshActionBarTitle();
                            
                        } else {
                            // Reset action bar
                            final Fragment contentFragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
                            // The content container is expected to hold a BaseFragment when no
                            // additional fragment exists.
                            contentFragment.onResume();
                            ((BaseFragment) contentFragment).forceRefreshActionBarTitle();
                            
                        }
                    }

                // No popup fragment displayed
                } else {
                    // Multiple pane case
                    if (activity.isTwoPaneShowing()) {
                        // Two-pane with no popup: the layout is collapsed back to a single pane
                        // before the fragments are popped.
                        mTwoPaneLayout.setMultipane(false, true);
                        // specific case: search results and additional search results fragment
                        if (fragmentManager.findFragmentByTag(ShopSearchResultsFragment.class.getCanonicalName()) != null
                                && fragmentManager.findFragmentById(R.id.fragment_additional_layout) != null) {
                            // we must hide right drawer icon in ActionBar when we delete the ad detail
                            activity.onEnableRightDrawer(false);
                            // Shop search results with an additional pane open: one pop removes
                            // the ad detail pane, and the right drawer icon is turned off before
                            // that.
                            activity.callSuperBackPressed();
                            
                        } else {
                            activity.setDrawerEnabled(true);
                            // In any other two-pane case up to two entries are removed: one by the
                            // activity's back handling, then one more here if any remain. For
                            // example, with three entries one remains.
                            activity.callSuperBackPressed();
    
                            // top level case
                            final int count = fragmentManager.getBackStackEntryCount();
                            if (count > 0) {
                                fragmentManager.popBackStackImmediate();
                            }
    
                            final Fragment contentFragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
                            contentFragment.onResume();
                            ((BaseFragment) contentFragment).forceRefreshActionBarTitle();
                            
                        }

                    // Mono pane case
                    } else {

                        // Have a child listener to check if the back was done by the active fragment
                        if (mBackEventListener == null || !mBackEventListener.onBackPressed()) {
                            // when there is only 1 backstack fragment
                            if (fragmentManager.getBackStackEntryCount() == 1) {
                                // -1 means no ad detail index was captured. It stays -1 unless the
                                // content is an AdDetailContainerFragment.
                                int adDetailCurrentIndex = -1;
                                final Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
                                if (((BaseFragment) fragment).isDeepLinking()) {
                                    // A deep-linked page closes the activity instead of going back
                                    // to an in-app page the user never opened.
                                    activity.finish();
                                    
                                } else {
                                    if (fragment instanceof AdDetailContainerFragment) {
                                        // Store ad detail index on current category
                                        adDetailCurrentIndex = ((AdDetailContainerFragment) fragment).getSelectedIndex();
                                    }
                                    activity.setDrawerEnabled(true);

                                    // go one level up
                                    if (fragmentManager.findFragmentById(R.id.fragment_content_layout) instanceof ShopSearchResultsFragment && fragmentManager.findFragmentById(R.id.fragment_additional_layout) == null) {
                                        // Shop search results with no additional fragment do not
                                        // pop. Instead the ad detail is re-inserted from the
                                        // container state the activity saved.
                                        activity.insertAdDetailInNavigation(activity.getAdDetailContainerSavedState());
                                    } else {
                                        activity.callSuperBackPressed();
                                    }

                                    // Change category on the fly if needed (if current fragment is a results page) by the ad index displayed on ad detail page
                                    if (fragmentManager.findFragmentById(R.id.fragment_content_layout) instanceof AbstractSearchResultsFragment && adDetailCurrentIndex != -1) {
                                        ((AbstractSearchResultsFragment) fragmentManager.findFragmentById(R.id.fragment_content_layout)).updateSelectedIndex(adDetailCurrentIndex);
                                    }

                                }

                            } else if (fragmentManager.getBackStackEntryCount() > 0) {
                                // specific case: search results and additional search results fragment
                                if (fragmentManager.findFragmentByTag(ShopSearchResultsFragment.class.getCanonicalName()) != null) {
                                    // With shop search results in the stack, the same rule as the
                                    // one-entry case applies: re-insert the saved ad detail when
                                    // the shop results fill the content pane alone, and pop
                                    // otherwise.
                                    if(fragmentManager.findFragmentById(R.id.fragment_content_layout) instanceof ShopSearchResultsFragment && fragmentManager.findFragmentById(R.id.fragment_additional_layout) == null) {
                                        activity.insertAdDetailInNavigation(activity.getAdDetailContainerSavedState());
                                    } else {
                                        activity.callSuperBackPressed();
                                    }
                                } else {
                                    final Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
                                    if (fragment instanceof BaseFragment && ((BaseFragment) fragment).isDeepLinking()) {
                                        activity.finish();

                                    } else if (fragment != null && fragment instanceof AbstractPaymentResultFragment) {
                                        // This branches on the payment caller value. For 0, 1, 3
                                        // and 4 it returns to the tagged ad detail if there is
                                        // one, or else clears the stack. For 2 and 5 it returns to
                                        // ad validation. For 6 it clears the stack and opens
                                        // DASHBOARD. Any other value consumes the press with no
                                        // change.
                                        if (3 == ((AbstractPaymentResultFragment) fragment).getPaymentCaller()
                                                || 4 == ((AbstractPaymentResultFragment) fragment).getPaymentCaller()
                                                || 0 == ((AbstractPaymentResultFragment) fragment).getPaymentCaller()
                                                || 1 == ((AbstractPaymentResultFragment) fragment).getPaymentCaller()) {
                                            
                                            if (fragmentManager.findFragmentByTag("fragment_tag_ad_detail") != null) {
                                                activity.onDismissFragmentUntilTagFoundRequested("ad_detail", false);
                                            } else {
                                                while (fragmentManager.getBackStackEntryCount() > 0) {
                                                    fragmentManager.popBackStackImmediate();
                                                }

                                                activity.setDrawerEnabled(true);
                                            }
                                        } else if (5 == ((AbstractPaymentResultFragment) fragment).getPaymentCaller() || 2 == ((AbstractPaymentResultFragment) fragment).getPaymentCaller()) {
                                            activity.returnToAdValidationFromAdInsertion();
                                            
                                        } else if (6 == ((AbstractPaymentResultFragment) fragment).getPaymentCaller()) {
                                            while (fragmentManager.getBackStackEntryCount() > 0) {
                                                fragmentManager.popBackStackImmediate();
                                            }
                                            onNavigate(Section.DASHBOARD, null);
                                        }

                                    // simple BackStack DismissFragmentUntilTag
                                    } else {
                                        // Dismiss error fragment
                                        final boolean isErrorFragment = fragmentManager.findFragmentById(R.id.fragment_content_layout) instanceof ErrorFragment;
                                        if (isErrorFragment) {
                                            activity.cleanPreviousFragment(R.id.fragment_content_layout);
                                        }

                                        // An error shown over a DallaNix flow, outside DASHBOARD,
                                        // goes back to the ad detail entry and skips the rest of
                                        // the flow.
                                        if (fragmentManager.findFragmentByTag(DallaNixFragment.class.getCanonicalName()) != null
                                                && isErrorFragment
                                                && (mCurrentSection != Section.DASHBOARD)) {
                                            activity.onDismissFragmentUntilTagFoundRequested("ad_detail", false);
                                            
                                        } else if (fragmentManager.findFragmentByTag("fragment_tag_ad_detail") != null && fragmentManager.findFragmentByTag("fragment_tag_ad_detail") instanceof AdDetailFragment) {
                                            // When the "fragment_tag_ad_detail" tag holds a single
                                            // AdDetailFragment rather than a container, the press
                                            // returns to that entry.
                                            activity.onDismissFragmentUntilTagFoundRequested("ad_detail", false);
                                            
                                        } else {
                                            // By this point the tagged fragment, if present, is
                                            // read as an AdDetailContainerFragment. With an error
                                            // on screen, the back stack is dismissed to the ad
                                            // detail entry with the flag set to true.
                                            final AdDetailContainerFragment adDetailContainerFragment = (AdDetailContainerFragment) fragmentManager.findFragmentByTag("fragment_tag_ad_detail");
                                            if (adDetailContainerFragment != null && isErrorFragment) {
                                                activity.onDismissFragmentUntilTagFoundRequested("ad_detail", true);
                                                
                                            } else {
                                                // The default path pops once and then looks at what
                                                // the content pane now shows to decide whether a
                                                // second step is needed.
                                                activity.callSuperBackPressed();

                                                final Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
                                                if (mIsLoading) {
                                                    // During a load the stack is dismissed to the
                                                    // payment page if it exists, or else to the loading
                                                    // fragment. The loading flag is then cleared so the
                                                    // next press acts normally.
                                                    activity.onDismissFragmentUntilTagFoundRequested(((fragmentManager.findFragmentByTag("fragment_tag_payment_page") != null) ? "payment_page" : "loading_fragment"), true);
                                                    mIsLoading = false;

                                                } else if ((currentFragment instanceof DallaNixFragment) && isErrorFragment) {
                                                    // After an error, a DallaNix form, an ad detail
                                                    // container or a results page needs one more pop so
                                                    // that the screen that raised the error goes too.
                                                    // Each of these also re-enables the drawer.
                                                    activity.setDrawerEnabled(true);
                                                    activity.callSuperBackPressed();

                                                } else if ((currentFragment instanceof AdDetailContainerFragment) && isErrorFragment) {
                                                    activity.setDrawerEnabled(true);
                                                    activity.callSuperBackPressed();

                                                } else if (currentFragment instanceof AbstractSearchResultsFragment) {
                                                    activity.setDrawerEnabled(true);
                                                    activity.callSuperBackPressed();

                                                } else if (currentFragment instanceof AccountDashboardFragment) {
                                                    activity.setDrawerEnabled(true);
                                                }

                                            }
                                        }
                                    }
                                }

                            // Current BackStack is empty
                            } else {
                                // Disable the right drawer
                                activity.onEnableRightDrawer(false);
                                // With the fragment back stack empty, navigation history is kept
                                // by the history manager, which records section switches that
                                // onNavigate makes without using the back stack.
                                LBCLogger.d(LOG_TAG, "Need custom stack");
                                final Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
                                if (fragment != null && ((BaseFragment) fragment).isDeepLinking()) {
                                    activity.finish();
                                    
                                } else if (mLbcHistoryManager.getBackHistoryCount() > 1) {
                                    // With more than one history entry, the latest is removed and
                                    // the listener is sent to the previous section with the state
                                    // stored under its label. For example, history [HOME, OFFERS]
                                    // becomes [HOME] and HOME is shown.
                                    mLbcHistoryManager.popHistoryManager();
                                    mCurrentSection = Section.values()[mLbcHistoryManager.getSection()];
                                    mNavigationListener.onNavigate(mCurrentSection, mLbcHistoryManager.getFragmentState(activity.getResources().getString(mCurrentSection.getLabelResourceId())));

                                } else if (mLbcHistoryManager.isCurrentFragmentHome()) { // if home is first level then quit
                                    // On a root HOME, the first press arms the quit timer through
                                    // quitApplication. A second press while mFirstBack is still
                                    // true cancels the timer, sends the closing tag and finishes
                                    // the activity.
                                    if (mFirstBack) {
                                        mFirstBack = false;
                                        mQuitApplicationTimer.cancel();
                                        mTealiumTagger.send(new TealiumLoad("fermeture", "fermeture"));
                                        activity.finish();
                                    } else {
                                        quitApplication();
                                    }

                                } else {
                                    // Any other root page resets history and goes to HOME, so the
                                    // next press there follows the quit path.
                                    mLbcHistoryManager.cleanHistory();
                                    onNavigate(Section.HOME, null);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This returns true once a deep link has been handled, including asynchronous lookups not yet
     * answered. It returns false when there is no activity, no link, a rejected id or command, or
     * target 0. A target with no branch here still returns true.
     */
    @Override
    public boolean checkForDeepLink(Intent intent) {
        final MainActivity activity = getMainActivity();
        boolean foundDeepLink = false;
        if (activity == null) {
            return false;
        } else {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            final DeepLink deepLink = intent.getParcelableExtra("fr.ixvator.bundle.deep.link");
            if (deepLink != null) {
                final Fragment currentFragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
                if (currentFragment != null && ((BaseFragment) currentFragment).isDeepLinking()) {
                    // A deep-linked page already showing is popped first, so repeated links
                    // replace one another instead of stacking.
                    fragmentManager.popBackStack();
                }

                // Go to an ad detail
                if (deepLink.getTarget() == 1) {
                    // Target 1 opens an ad detail for the link's list id in the content pane, with
                    // the drawer off and the deep-link flag set.
                    LBCLogger.d("DeepLinking", "Going to AdDetailFragment");

                    final BaseFragment fragment = AdDetailFragment.newInstance(Integer.toString(deepLink.getListId()), true);
                    activity.setDrawerEnabled(false);

                    // Remove Ad Detail child in the backstack on tablet
                    if (isMultiPane() && (fragmentManager.findFragmentById(R.id.fragment_additional_layout) != null)
                            && (fragmentManager.findFragmentById(R.id.fragment_additional_layout) instanceof AdDetailContainerFragment)) {
                        // On a tablet, an ad detail container in the additional pane is closed
                        // first so that two ad details are not shown side by side.
                        activity.onBackPressed();
                    }
                    // These are the "ad_detail" name and "fragment_tag_ad_detail" tag that goBack
                    // and the payment handlers look for when returning to an ad detail.
                    setFragment(fragment, R.id.fragment_content_layout, "ad_detail", "fragment_tag_ad_detail", true, false); // No animation for deep linking
                    // Go to a search result category
                } else if (deepLink.getTarget() == 3) {
                    // Target 3 opens the offers or applications results, with the link's criteria
                    // and the deep-link flag in the bundle.
                    final AdvancedSearchCriteria criteria = deepLink.getAdvancedSearchCriteria();

                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("search_results_criterias", criteria);
                    bundle.putBoolean("fr.ixvator.bundle.deep.link", true);
                    // Remove Ad Detail child in the backstack on tablet
                    if (isMultiPane() && (fragmentManager.findFragmentById(R.id.fragment_additional_layout) != null && fragmentManager.findFragmentById(R.id.fragment_additional_layout) instanceof AdDetailContainerFragment)) {
                        activity.onBackPressed();
                    }

                    final OldAdType adType = criteria.getAdType();
                    // Only OFFER and APPLICATION ad types navigate. Any other type leaves the
                    // screen as it is, and the method still returns true.
                    if (adType.equals(OldAdType.OFFER)) {
                        bundle.putParcelable("search_results_mode", OldAdType.OFFER);
                        onNavigate(Section.OFFERS, bundle);
                    } else if (adType.equals(OldAdType.APPLICATION)) {
                        bundle.putParcelable("search_results_mode", OldAdType.APPLICATION);
                        onNavigate(Section.APPLICATIONS, bundle);
                    }
                    // Go to a account view
                } else if (deepLink.getTarget() == 2) {
                    final User user = mUserService.getCurrentUser();
                    final Bundle bundle = new Bundle();
                    bundle.putBoolean("fr.ixvator.bundle.deep.link", true);

                    // Target 2 opens DASHBOARD when a current user exists and LOGIN otherwise.
                    // This choice is based on whether a user object exists, not on isLogged.
                    onNavigate(user == null ? Section.LOGIN : Section.DASHBOARD, bundle);
                } else if (deepLink.getTarget() == 4) {

                    // Target 4 accepts only an all-digit id. Anything else, such as an id
                    // containing letters, shows the unavailable dialog and returns false.
                    if (!deepLink.getId().matches("[0-9]+")) {
                        activity.showDeepLinkUnavailableDialogFragment(2, null,
                                activity.getString(R.string.deep_link_alert_dialog_error_message), deepLink.getLink());
                        return false;
                    }

                    final User user = mUserService.getCurrentUser();
                    if (user != null && user.isLogged()) {
                        // A logged-in user goes straight to launchProlong. Otherwise the ad state
                        // is fetched first to find its store id before sending the user to login.
                        activity.launchProlong(deepLink.getId(), deepLink.getLink());
                    } else {
                        final Ad ad = new Ad();
                        ad.setId(deepLink.getId());

                        mAdService.registerListener(AdService.AdStateRetrievalListener.class, new AdService.AdStateRetrievalListener() {
                            @Override
                            public void onAdStateRetrieved(Ad ad) {
                                // A non-empty store id sends the user to LOGIN with caller 4, the
                                // ad and store ids, and the link URL packed for delivery after
                                // login. An empty or null store id shows the unavailable dialog.
                                if ((ad.getAdState().getStoreId() != null) && (!ad.getAdState().getStoreId().isEmpty())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("ad_id", deepLink.getId());
                                    bundle.putInt("mode", 2);
                                    bundle.putInt("caller", 4);
                                    bundle.putString("store_id", ad.getAdState().getStoreId());
                                    bundle.putBoolean("fr.ixvator.bundle.deep.link", true);

                                    Bundle packageToDeliver = new Bundle();
                                    packageToDeliver.putString("fr.ixvator.bundle.deep.link.url", deepLink.getLink());
                                    bundle.putParcelable("package_to_deliver", packageToDeliver);

                                    onNavigate(Section.LOGIN, bundle);
                                } else {
                                    MainActivity activity = getMainActivity();
                                    if (activity != null) {
                                        activity.showDeepLinkUnavailableDialogFragment(2, null,
                                                activity.getString(R.string.deep_link_alert_dialog_error_message), deepLink.getLink());
                                    }
                                }
                            }

                            // A failed state lookup shows the same unavailable dialog. The
                            // activity is looked up again because it may have gone while the
                            // request was running.
                            @Override
                            public void onError(ErrorType type, String logMessage, Map<String, String> errors) {
                                MainActivity activity = getMainActivity();
                                if (activity != null) {
                                    activity.showDeepLinkUnavailableDialogFragment(2, null,
                                            activity.getString(R.string.deep_link_alert_dialog_error_message), deepLink.getLink());
                                }
                            }
                        });

                        // The request is asynchronous, so the method returns true before the
                        // listener registered above runs. dispose unregisters that listener type.
                        mAdService.loadAdState(ad, 1, true);
                    }

                } else if (deepLink.getTarget() == 6) {

                    // Target 6 needs an all-digit id and a known command. Otherwise it shows the
                    // error dialog and returns false. Valid links are resolved through an ad
                    // lookup in handleChampagne.
                    if (!deepLink.getId().matches("[0-9]+") || deepLink.getCommand().equals(ChampagneCommand.UNKNOWN) ) {
                        LBCLogger.d(LOG_TAG, "Deep link issue - Target is champagne but either id is not correct or command is unknown");
                        activity.showDeepLinkUnavailableDialogFragment(2, null,
                                activity.getString(R.string.deep_link_alert_dialog_error_message_champagne), deepLink.getLink());
                        return false;
                    }
                    handleChampagne(deepLink);
                } else if (deepLink.getTarget() == 0) {
                    // we are already on homeFragment by default
                    return false;
                }

                // This is reached by every handled target that did not return early.
                foundDeepLink = true;
            }
        }
        return foundDeepLink;
    }

    /**
     * Method used when deep link target is Champagne
     * We search the ad at each deeplink instead of using global storage
     * @param deepLink champagne deep link
     */
    private void handleChampagne(DeepLink deepLink) {
        // The ad is fetched anew for each Champagne link. Any unavailable dialog still open is
        // dismissed, the link is kept in mCurrentDeepLink, and the request id is stored on the
        // activity so onEvent(AdRetrievalEvent) can match the reply.
        MainActivity activity = getMainActivity();
        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();
            // If popup is already active and we handle other deep link we must first dismiss this popup
            if (fm.findFragmentByTag("deep_link_dialog_fragment") != null) {
                DeepLinkUnavailableDialogFragment fragment = (DeepLinkUnavailableDialogFragment) fm.findFragmentByTag("deep_link_dialog_fragment");
                fragment.dismiss();
            }
            mCurrentDeepLink = deepLink;
            activity.setChampagneRequestId(mAdService.get(deepLink.getId(), mUserService.getRenveLioIdsSync()));
        }
    }

    /**
     * Event on a reply to an Ad
     * @param event on displayed ZalroRenEvent event
     */
    public void onEvent(final DisplayZalroRenEvent event) {
        // The ZalroRen form goes into the activity's current fragment container, with its
        // canonical class name as both back stack name and tag. goBack uses that name when
        // dismissing back to an additional fragment.
        final MainActivity activity = getMainActivity();
        if (activity != null) {
            final String fragmentName = ZalroRenFragment.class.getCanonicalName();
            setFragment(ZalroRenFragment.newInstance(event.getAd()), activity.getFragmentContainerId(), fragmentName, fragmentName, true, false);
        }
    }

    /**
     * A callback used when the deep-link is to Champagne 
     * @param event - contains the ad object received from the server
     */
    public void onEvent(AdRetrievalEvent event) {
        final MainActivity activity = getMainActivity();
        if (activity != null) {
            // Check if the current ad retrieval is the one needed for deep-link
            final String champagneRequestId = activity.getChampagneRequestId();
            // Only the retrieval whose id matches the stored Champagne request is handled. Ad
            // events from other requests are ignored.
            if (champagneRequestId != null && event.getRequestID().equals(champagneRequestId)) {
                final Ad ad = event.getAd();
                final String storeId = ad.getStoreId();

                // The checks run in order. A missing store id shows an error dialog. A company ad
                // shows a dialog with a title. A logged-in owner whose store id matches gets
                // launchChampagne. A logged-in non-owner gets dialog 3. A user who is not logged
                // in is sent to LOGIN.
                if (storeId == null || storeId.isEmpty()) {
                    activity.showDeepLinkUnavailableDialogFragment(2, null,
                            activity.getString(R.string.deep_link_alert_dialog_error_message_champagne), mCurrentDeepLink.getLink());
                } else if (ad.isCompanyAd()) {
                    activity.showDeepLinkUnavailableDialogFragment(1,
                            activity.getString(R.string.deep_link_alert_dialog_error_title_not_particular),
                            activity.getString(R.string.deep_link_alert_dialog_error_message_champagne), mCurrentDeepLink.getLink());
                } else {
                    final User user = mUserService.getCurrentUser();
                    if (user != null && user.isLogged()) { // If user is logged in
                        if (user.getStoreId().equals(storeId)) { // Case 1: user store has permission (ad owned by the same account)
                            launchChampagne(ad, mCurrentDeepLink.getCommand());
                        } else { // Case 2: user store != ad store_id
                            activity.showDeepLinkUnavailableDialogFragment(3, null,
                                    activity.getString(R.string.deep_link_alert_dialog_error_message_champagne_not_yours), mCurrentDeepLink.getLink());
                        }
                    } else { // user not logged in: go to the login page first
                        final Bundle bundle = new Bundle();
                        bundle.putString("ad_id", ad.getId());
                        // The caller passed to login is 1 for EDIT and 3 for any other command.
                        // These values are among those goBack checks on payment result pages.
                        bundle.putInt("caller", (mCurrentDeepLink.getCommand().equals(ChampagneCommand.EDIT)) ? 1 : 3);
                        bundle.putString("store_id", storeId);
                        bundle.putBoolean("fr.ixvator.bundle.deep.link", true);

                        Bundle packageToDeliver = new Bundle();
                        final List<String> services = new ArrayList<>();
                        services.add(mCurrentDeepLink.getCommand().getTagValue());
                        // The command's tag value is put on the ad as its only service before it
                        // is parcelled, so the flow after login knows which option to apply.
                        ad.getAdState().setServices(services);
                        packageToDeliver.putParcelable("ad", ad);
                        packageToDeliver.putInt("ad_feature_mode", 4);
                        bundle.putParcelable("package_to_deliver", packageToDeliver);

                        onNavigate(Section.LOGIN, bundle);
                    }
                }
            }
        }
    }

    /**
     * Event on a displayed Map
     * @param event ShowMapFragmentEvent event
     */
    public void onEvent(ShowMapFragmentEvent event) {
        // On a tablet the map opens in the overlay container, which the multipane error case of
        // goBack inspects; otherwise it replaces the content.
        final MapFragment mapFragment = MapFragment.newInstance(event.getAd(), event.getLocation(), event.getGeometry());
        setFragment(mapFragment, isMultiPane() ? R.id.fragment_overlay_layout : R.id.fragment_content_layout, null, null, true, false);
    }

    /**
     * Event on a requested payment form display
     * @param event ShowPaymentFormEvent event
     */
    public void onEvent(ShowPaymentFormEvent event) {
        showPaymentForm(event.getTransaction());
    }

    /**
     * Show the payment form on the right fragment
     * @param transaction good to buy
     */
    private void showPaymentForm(Transaction transaction) {
        // Caller 1, 3 or 4 marks a popup with a good that has an action. Caller -1 or 0 marks a
        // popup only. 2, 5, 6 and any other value use the content pane. For example, caller 3 on a
        // phone still goes to the content pane, because isPopup also needs multipane.
        boolean goodWithAction = false;
        boolean isForPopup = false;
        switch (transaction.getPaymentCaller()) {
            case -1:
            case 0:
                isForPopup = true;
                break;
            case 2:
            case 5:
            case 6:
                break;
            case 1:
            case 3:
            case 4:
                isForPopup = true;
                goodWithAction = true;
                break;
            default:
                break;
        }

        final Fragment fragment = PaymentFormFragment.newInstance(transaction, goodWithAction);
        final boolean isPopup = isMultiPane() && isForPopup;

        setFragment(fragment,
                isPopup ? R.id.fragment_popup_layout : R.id.fragment_content_layout,
                "payment_page",
                "fragment_tag_payment_page",
                true,
                false);

        // A false popup flag marks the popup as open. goBack and the payment success handler use
        // this flag.
        if (isPopup) {
            setPopupShowing(false);
        }
    }

    /**
     * Event on a payment successfull 
     * @param event PaymentSucceedEvent event
     */
    public void onEvent(PaymentSucceedEvent event) {
        final MainActivity activity = getMainActivity();
        if (activity != null) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();

            final Transaction transaction = event.getTransaction();
            // The fragment found under the "fragment_tag_ad_insertion" tag, possibly null, is
            // passed in so the confirmation can relate to an ad insertion in progress.
            final Fragment paymentConfirmationFragment = PaymentConfirmationFragment.newInstance(transaction, isMultiPane(), fragmentManager.findFragmentByTag("fragment_tag_ad_insertion"));

            setFragment(paymentConfirmationFragment,
                    // if popup showing then replace fragment
                    (isMultiPane() && !isPopupShowing()) ? R.id.fragment_popup_layout : R.id.fragment_content_layout,
                    "payment_confirmation_page",
                    "fragment_tag_payment_confirmation",
                    true,
                    false);

            // Only the first payment type is checked. When it is CREDITS, a dialog shows the
            // remaining credits formatted as a price with the euro sign, and a tracking screen is
            // sent.
            if (transaction.getBill().getPaymentTypes().get(0) == PaymentType.CREDITS) {
                String formattedPrice = LBCStringUtil.formatPrice("" + transaction.getRemainingCredits(), activity.getString(R.string.CURRENCY_EURO_SIGN), false);
                CreditsResultsDialogFragment.newInstance(activity.getString(R.string.pop_msg_credit_success), formattedPrice).show(fragmentManager, "confirm_credit_dialog");
                mXitiTrackerBuilder.setPageAndChapters("erreur_credits_restants", "compte").build().sendScreen();
            }
        }
    }

    /**
     * Event on a payment error 
     * @param event PaymentErrorEvent
     */
    public void onEvent(PaymentErrorEvent event) {
        final ErrorType errorType = event.getErrorType();
        final Fragment fragment;
        // Concurrent and generic payment errors show PaymentFailedFragment. ERROR_FORM shows
        // nothing here. Any other type shows an ErrorFragment carrying the page title and the
        // class name of the page it covers.
        if (errorType == ErrorType.ERROR_CONCURRENT_PAYMENT || errorType == ErrorType.ERROR_GENERIC_PAYMENT) {
            fragment = PaymentFailedFragment.newInstance(event.getErrorType());
            setFragment(fragment,
                    isMultiPane() ? R.id.fragment_popup_layout : R.id.fragment_content_layout,
                    "payment_page_error",
                    "fragment_tag_payment_page_error",
                    true,
                    false);
        } else if (errorType != ErrorType.ERROR_FORM) {
            // in multipane the error is displayed in the popup, otherwise as a fullscreen error fragment
            final MainActivity activity = getMainActivity();
            if (activity != null) {
                final Bundle params = new Bundle();
                final FragmentManager fragmentManager = activity.getSupportFragmentManager();

                // The content container must hold a fragment here, because its class name is read
                // for the error page.
                final String fragmentClassBeforeType = fragmentManager.findFragmentById(R.id.fragment_content_layout).getClass().getCanonicalName();
                fragment = ErrorFragment.newInstance(params, errorType, event.getMessage(), activity.getPageTitle(), activity.getPageSubTitle(), fragmentClassBeforeType);

                final int fragmentContainerId = isMultiPane() ? R.id.fragment_popup_layout : R.id.fragment_content_layout;
                setFragment(fragment, fragmentContainerId, "payment_page_error", "fragment_tag_payment_page_error", true, false);
            }
        }
    }

    /**
     * Event on payment loaded
     * @param event PaymentLoadedEvent 
     */
    public void onEvent(PaymentLoadedEvent event) {
        if (event != null) {
            final Transaction transaction = event.getTransaction();
            // The choice depends on the first payment type. Card payments show the form only when
            // there is no earlier type or the earlier first type was also card; otherwise the
            // credit dialog is shown. Credits and hybrid always use the credit dialog, and SMS is
            // only logged.
            final PaymentType paymentType = transaction.getBill().getPaymentTypes().get(0);
            switch (paymentType) {
                case CREDIT_CARD:
                    List<PaymentType> paymentTypes = transaction.getBill().getPreviousPaymentTypes();
                    if (CollectionUtils.isEmpty(paymentTypes) || paymentTypes.get(0) == PaymentType.CREDIT_CARD) {
                        final MainActivity activity = getMainActivity();
                        if (activity  != null) {
                            showPaymentForm(transaction);
                            // The form is placed by this controller and then also passed to the
                            // activity's own showPaymentForm.
                            activity.showPaymentForm(transaction);
                        }
                    } else {
                        showPaymentCreditDialog(transaction, false);
                    }
     
                break;
            case CREDITS:
            case HYBRID:
                showPaymentCreditDialog(transaction, false);
                break;
            case SMS:
                LBCLogger.w(LOG_TAG, "unsupported paiement sms");
                break;
            default:
                break;
            }
        }
    }

    /**
     * Method to launch credit dialog
     * @param transaction good to buy
     * @param isError true if is an error in an hybrid page
     */
    private void showPaymentCreditDialog(Transaction transaction, boolean isError) {
        final MainActivity activity = getMainActivity();
        if (activity != null) {
            final FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // The dialog is shown under the "credit_dialog" tag.
            PaymentCreditDialog.newInstance(transaction, isError).show(fragmentManager, "credit_dialog");
        }
    }

    /**
     * Method to launch champagne 
     * @param ad ad to edit
     * @param command command received on deep link
     */
    private void launchChampagne(Ad ad, ChampagneCommand command) {
        final MainActivity activity = getMainActivity();

        if (activity != null) {
            FragmentManager fm = activity.getSupportFragmentManager();

            // Every command except EDIT opens the DallaNix option flow with the command as the
            // ad's only service. EDIT opens ad modification in mode 1 for the current user.
            if (!command.equals(ChampagneCommand.EDIT)) {
                final List<String> services = new ArrayList<>();
                services.add(command.getTagValue());
                ad.getAdState().setServices(services);
                Bundle args = new Bundle();
                args.putParcelable("ad", ad);
                args.putInt("ad_feature_mode", 4);

                if (fm.findFragmentByTag(DallaNixFragment.class.getCanonicalName()) != null) {
                    // Any earlier DallaNix entry is popped, including itself, so only one copy is
                    // in the stack. popBackStack is queued rather than run at once.
                    fm.popBackStack(DallaNixFragment.class.getCanonicalName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                activity.onAdDetailOptionMenuSelected(DallaNixFragment.class, args);
            } else {
                final Bundle bundle = new Bundle();
                bundle.putParcelable("ad", ad);
                bundle.putParcelable("user", mUserService.getCurrentUser());
                bundle.putInt("mode", 1);

                // removes potential previous AdValidationFragment instance
                if (fm.findFragmentByTag(AdValidationFragment.class.getCanonicalName()) != null) {
                    // An earlier AdValidationFragment entry is removed the same way before
                    // modification starts.
                    fm.popBackStack(AdValidationFragment.class.getCanonicalName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                }
                activity.onLoggedAccountAdModificationRequested(bundle);
            }
        }
    }

    /**
     * Shows a section's root fragment in the content pane, always without a back stack entry;
     * history is kept in the history manager instead. Some cases return early: a blocked LOGIN, a
     * repeat INSERTION, a blocked account type, QUIT, and redirects to LOGIN.
     */
    @Override
    public void onNavigate(Section section, Bundle bundle) {

        final MainActivity activity = getMainActivity();
        if (activity != null) {

            // Hide keyboard in case of EditText fragments result (Search results filter for example)
            final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mMainContentLayout.getWindowToken(), 0);

            // Log in navigation
            if (section == Section.LOGIN && !mReferenceService.isFeatureSupported(SupportedFeature.PRIVATE_ACCOUNT_LOGIN_PAGE_ACCESS)) {
                final Bundle messageArgs = new Bundle();
                messageArgs.putString("title_param", null);
                messageArgs.putString("message_param", activity.getString(R.string.BLOCKED_FEATURE_MESSAGE));

                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                // The dialog is built from messageArgs, which carries the blocked-feature message.
                DialogUtils.buildMessageDialogFragment(messageArgs, activity).show(fragmentManager, "message_dialog_fragment");

                mNavigationListener.onNavigate(mCurrentSection, bundle);
                mDrawerLayout.closeDrawers();

                // Already on the insertion page
            } else if (mCurrentSection == section
                    && mCurrentSection == Section.INSERTION) {
                // Selecting INSERTION while already on it only closes the drawers, which keeps the
                // form and its input.
                mDrawerLayout.closeDrawers();

            } else {
                // The listener is told before the fragment is built. For DASHBOARD without a
                // login, or a blocked INSERTION, it is told this section even though another page
                // or only a dialog follows.
                mNavigationListener.onNavigate(section, bundle);
                // The section's label string is the fragment tag and the history key, and goBack
                // uses it to look up stored state.
                final String tagFragment = activity.getResources().getString(section.getLabelResourceId());
                BaseFragment fragment = null;
                switch (section) {
                    case HOME:
                        fragment = HomeFragment.newInstance(bundle, tagFragment);
                        break;
                    case SAVED_SEARCHES:
                        if (null == bundle) {
                            bundle = new Bundle();
                        }
                        fragment = SavedSearchesFragment.newInstance(bundle, tagFragment);
                        break;
                    case OFFERS:
                        // Offers take the pending saved criteria and clear them once used.
                        // Applications read the pending criteria but leave them set.
                        final SavedSearchCriteria searchCriteria = activity.getPendingSavedSearchCriteria();
                        fragment = OffersSearchResultsFragment.newInstance(bundle, searchCriteria, tagFragment);
                        if (null != searchCriteria) {
                            activity.setPendingSavedSearchCriteria(null);
                        }
                        break;
                    case APPLICATIONS:
                        fragment = ApplicationsSearchResultsFragment.newInstance(bundle, activity.getPendingSavedSearchCriteria(), tagFragment);
                        break;
                    case INSERTION:
                        if (null == bundle) {
                            bundle = new Bundle();
                        }
                        // A logged-in user whose account type equals 2 gets the blocked-feature
                        // dialog instead of the insertion form.
                        if (mUserService.getCurrentUser() != null
                                && mUserService.getCurrentUser().isLogged()
                                && mUserService.getCurrentUser().getAccount().getAccountType().equals(2)) {
                            SupportedFeatureUtils.displayFeatureBlockedDialog(activity, mReferenceService, 2, null, mXitiTrackerBuilder);
                            return;
                        }
                        fragment = AdValidationFragment.newInstance(mDataPersistenceManager.getPersistenceBundle(0), tagFragment, bundle);
                        break;
                    case LOGIN:
                        int caller = 0;
                        if (bundle != null) {
                            // Bundle.getInt returns 0 for a missing key, so a bundle without
                            // "caller" behaves the same as no bundle.
                            caller = bundle.getInt("caller");
                        }

                        fragment = AccountLoginFragment.newInstance(bundle, tagFragment, caller);
                        break;
                    case MY_ACCOUNT:
                        fragment = AccountCategoriesFragment.newInstance();
                        break;

                    case DASHBOARD:
                        if (mUserService.isCurrentUserLogged()) {
                            fragment = AccountDashboardFragment.newInstance(bundle, tagFragment);
                        } else {
                            // A user who is not logged in is sent to LOGIN with no bundle. The
                            // recursive call rebuilds the page and updates mCurrentSection.
                            onNavigate(Section.LOGIN, null);
                            return;
                        }
                        break;

                    case SAVED_ADS:
                        if (null == bundle) {
                            bundle = new Bundle();
                        }

                        //Check if the user is authenticated
                        if (mUserService.isCurrentUserLogged()) {
                            fragment = new RenveLioFragment();
                            bundle.putParcelable("search_results_mode", null);
                            // Once logged in, the LOGIN entry is removed from history so that
                            // going back does not return to the login page.
                            mLbcHistoryManager.removeByTagFromBackHistory(activity.getResources().getString(Section.LOGIN.getLabelResourceId()));
                        } else {
                            //pass here if the user not authenticated
                            bundle.putInt("caller", 5);

                            //redirect user to login page
                            onNavigate(Section.LOGIN, bundle);
                            return;
                        }
                        break;
                    case INFO:
                        fragment = InfoFragment.newInstance(bundle, tagFragment);
                        break;
                    case QUIT:
                        // QUIT sends the same closing tag as the double-back exit and then
                        // finishes the activity.
                        mTealiumTagger.send(new TealiumLoad("fermeture", "fermeture"));
                        activity.finish();
                        return;
                    default:
                        break;
                }

                if (null != fragment) {
                    // Only the bundle from event is put in fragment
                    if (fragment.getArguments() == null) {
                        if (null == bundle) {
                            bundle = new Bundle();
                        }
                        bundle.putString("tag", tagFragment);
                        fragment.setArguments(bundle);
                    }

                    // The history entry stores the label, the fragment class and the section
                    // ordinal. The constructor restore and goBack's empty-stack path turn that
                    // ordinal back into a Section.
                    mLbcHistoryManager.addToBackHistory(activity.getResources().getString(section.getLabelResourceId()), fragment.getClass(), section.ordinal());
                    mLbcHistoryManager.setCurrentFragment(fragment);

                    activity.setDrawerEnabled(true);
                    // An open tablet popup is hidden and popped before the content is replaced, so
                    // it does not stay over the new section.
                    if (isMultiPane() && !mPopupShowing) {
                        mPopupLayout.setVisibility(View.INVISIBLE);
                        mPopupShowing = true;
                        activity.callSuperBackPressed();
                    }

                    // The previous content is cleared, and the new fragment replaces it without a
                    // back stack entry and without animation.
                    activity.cleanPreviousFragment(R.id.fragment_content_layout);
                    setFragment(fragment, R.id.fragment_content_layout, null, null, false, false);

                    // The section is updated only when a fragment was shown. The default case
                    // leaves both mCurrentSection and the drawers as they were.
                    mCurrentSection = section;

                    mDrawerLayout.closeDrawers();
                }
            }
        }
    }

    /**
     * Turns off the right drawer, replaces the container's fragment under the given tag, and adds
     * a back stack entry under backStackName when asked. It then commits and runs pending
     * transactions at once so callers can look up the new fragment straight away. An
     * IllegalStateException from that step is logged and not thrown further.
     */
    @Override
    public void setFragment(Fragment fragment, int resourceId, String backStackName, String fragmentName, boolean addToBackStack, boolean animation) {
        final MainActivity activity = getMainActivity();
        if (activity != null) {
            // Disable the right Drawer
            activity.onEnableRightDrawer(false);

            final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            if (animation) {
                // When animation is true the close transition is used. Every call in this class
                // passes false.
                transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
            }

            transaction.replace(resourceId, fragment, fragmentName);
            if (addToBackStack) {
                transaction.addToBackStack(backStackName);
            }

            transaction.commit();
            try {
                if (activity.getSupportFragmentManager().executePendingTransactions()) {
                    LBCLogger.i("LBC_STACK_DEBUG", fragment.getClass().getSimpleName() + " after adding " + fragment.getClass().getSimpleName());
                }

            } catch (IllegalStateException ise) {
                LBCLogger.w("LBC_STACK_DEBUG", "Error executing Pending Transactions");
            }
        }
    }

    /**
     * @return the main activity from the weak reference
     */
    protected MainActivity getMainActivity() {
        // This returns null when no reference was set or the activity has been collected, and
        // callers are expected to check for that.
        return (mMainActivityReference != null ? mMainActivityReference.get() : null);
    }

    /**
     * Gets the accurate child fragment layout container resource id before orientation change
     * @return an int - the resource id of the accurate layout id
     */
    protected abstract int getAdDetailChildLayoutIdBeforeOrientationChange();
    
    /**
     * Removes popup fragments from the backstack until the ad detail entry is reached.
     * @param fragmentManager a {@link FragmentManager}, the fragment manager using the backstack.
     * @return the list of {@link PopupFragmentDescriptor} containing all popups removed
     * @throws InstantiationException an exception if the fragment initializing failed
     * @throws IllegalAccessException an exception on fragment access
     */
    protected List<PopupFragmentDescriptor> dismissAndSavePopupFragments(FragmentManager fragmentManager) throws InstantiationException, IllegalAccessException {
        // Pops entries until the top one is named "ad_detail" or the stack is empty. Each popped
        // entry with a fragment in the ad detail child container, other than one named
        // "error_fragment", is saved as a fresh copy. The list is then reversed, so [ad_detail, A,
        // B] yields [A, B], oldest first.
        final List<PopupFragmentDescriptor> popupFragments = new ArrayList<>();
        while (fragmentManager.getBackStackEntryCount() > 0 && !BackStackUtils.lastBackStackEntryIs(fragmentManager, "ad_detail")) {
            final Fragment popupContent = fragmentManager.findFragmentById(getAdDetailChildLayoutIdBeforeOrientationChange());
            if (popupContent != null && !BackStackUtils.lastBackStackEntryIs(fragmentManager, "error_fragment")) {
                // get a new instance of the fragment carrying the saved state of the current one
                final Fragment newInstance = popupContent.getClass().newInstance();
                final Fragment.SavedState savedNewInstanceState = fragmentManager.saveFragmentInstanceState(popupContent);
                newInstance.setInitialSavedState(savedNewInstanceState);

                // save the name of the last backstack entry name at this moment
                final String backStackName = fragmentManager.getBackStackEntryAt(fragmentManager.getBackStackEntryCount() - 1).getName();
                // The back stack name, the tag and the copy are kept together so the entry can be
                // re-added under the same names.
                popupFragments.add(new PopupFragmentDescriptor(backStackName, popupContent.getTag(), newInstance));
            }
            fragmentManager.popBackStackImmediate();
        }
        Collections.reverse(popupFragments);
        return popupFragments;
    }
    
    /**
     * Dismissed all the popup fragments if the current fragment is displayed in a popup layout and the app is in a 2 pane error case.
     * @param fragmentManager a {@link FragmentManager}, the fragment manager using the backstack.
     * @param activity a {@link MainActivity}, the main activity.
     */
    protected void dismissPopupFragmentsInMultiPaneErrorCase(FragmentManager fragmentManager, MainActivity activity) {
        final Fragment popupFragment = fragmentManager.findFragmentById(R.id.fragment_popup_layout);
        if (popupFragment instanceof InfoFragment) {
            activity.callSuperBackPressed();
        } else if (popupFragment instanceof PaymentConfirmationFragment || popupFragment instanceof PaymentFailedFragment) {
            final Fragment additionalFragment = fragmentManager.findFragmentById(R.id.fragment_additional_layout);
            if(additionalFragment == null) {
                while (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
            } else {
                activity.onDismissFragmentUntilTagFoundRequested(additionalFragment instanceof AdDetailContainerFragment? "ad_detail" : additionalFragment.getClass().getCanonicalName(), false);
            }
            mPopupLayout.setVisibility(View.INVISIBLE);
            mPopupShowing = true;
            activity.setDrawerEnabled(true);
        } else {
            // Consume back and remove current fragment
            activity.callSuperBackPressed();

            // Consume back when there are payment forms active
            if (fragmentManager.findFragmentById(R.id.fragment_popup_layout) instanceof PaymentFormFragment) {
                // A payment form left beneath the popped popup is popped too, so one press closes
                // the whole payment popup.
                activity.callSuperBackPressed();
            }

            // Hide the popup and reset the drawers
            if (fragmentManager.findFragmentById(R.id.fragment_popup_layout) == null) {
                mPopupLayout.setVisibility(View.INVISIBLE);
                mPopupShowing = true;
                if (!activity.isTwoPaneShowing()) {
                    activity.setDrawerEnabled(true);
                }
            }
        }

        if (fragmentManager.findFragmentById(R.id.fragment_popup_layout) == null) {
            // Reset action bar
            final Fragment contentFragment = fragmentManager.findFragmentById(R.id.fragment_content_layout);
            contentFragment.onResume();
            ((BaseFragment) contentFragment).forceRefreshActionBarTitle();

        }
    }
    
    /**
     * Display a Toast to quit the application
     */
    private void quitApplication() {
        // Arms the double-back quit: it sets mFirstBack, shows the warning toast and starts a
        // timer that clears the flag when it finishes. goBack finishes the activity only if the
        // second press comes while the flag is still set.
        final MainActivity activity = getMainActivity();
        if (activity != null) {
            mFirstBack = true;
            Toast.makeText(activity, activity.getString(R.string.ERROR_BACK_MESSAGE), Toast.LENGTH_SHORT).show();
            mQuitApplicationTimer = new FiveSecondCountTimer() {
                @Override
                public void onFinish() {
                    mFirstBack = false;
                }
            };
            mQuitApplicationTimer.start();
        }
    }

    @Override
    public boolean isLoading() {
        // The loading flag is also set by setIsLoading, saved with the instance state, and cleared
        // by goBack once a loading or payment page is dismissed.
        return mIsLoading;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        mIsLoading = isLoading;
    }

    @Override
    public Bundle onContextSavedInstanceState (Bundle outState) {

        // The state goes into a new bundle rather than outState, under the three keys the
        // constructor checks. The caller has to keep the returned bundle for the restore to work.
        Bundle activityState = new Bundle();
        activityState.putParcelable("save_history_manager", mLbcHistoryManager);
        activityState.putBoolean("is_loading", mIsLoading);
        activityState.putParcelable("navigation_state", mNavigationState);
        return activityState;
    }

    @Override
    public void dispose() {
        // Removes the ad state listener registered for target 4 deep links.
        mAdService.unregisterListener(AdService.AdStateRetrievalListener.class);
    }

    @Override
    public void onContextDestroyed() {
        // After this, getLBCHistoryManager returns null until a new controller is built.
        mLbcHistoryManager = null;
    }

    @Override
    public boolean isPopupShowing() {
        // True means no popup is displayed, and false means a popup fragment is open.
        return mPopupShowing;
    }

    @Override
    public void setPopupShowing(boolean showingPopup) {
        mPopupShowing = showingPopup;
    }

    @Override
    public LBCHistoryManager getLBCHistoryManager() {
        // This is the same instance the controller uses, so changes made through it affect
        // goBack's empty-stack behavior.
        return mLbcHistoryManager;
    }
}
