/*
 * Shows a swipeable pager of ad details built from a SearchResults, reading its index, mode,
 * region label, source and results from the arguments on first creation and from the saved state
 * afterward. Selecting a page updates the indexes, posts a PageSelectedEvent and sends a screen
 * tag. Near the end of the loaded ads it starts a chain: loading the RenveLio ids leads to
 * searchNextIndex, whose request id is kept in requestId. Event bus handlers apply only results
 * matching that id, then append or replace ads and resync the pager. App indexing connects in
 * onCreate and disconnects in onDestroy.
 */
package fr.ixvator.ui.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.communication.xiti.XitiUtils;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.enumeration.AdCurrentState;
import fr.ixvator.core.common.ListInsertionMode;
import fr.ixvator.entities.enumeration.ScrollState;
import fr.ixvator.entities.event.AdRetrievalEvent;
import fr.ixvator.entities.event.DisplayHomeAsUpEvent;
import fr.ixvator.entities.event.DrawerEvent;
import fr.ixvator.entities.event.IndexingEvent;
import fr.ixvator.entities.event.PageSelectedEvent;
import fr.ixvator.entities.event.RequestIdUpdatedEvent;
import fr.ixvator.entities.event.ScrollStateEvent;
import fr.ixvator.entities.event.SearchResultsRetrievedEvent;
import fr.ixvator.entities.event.UpdatePagerRequestedEvent;
import fr.ixvator.entities.event.renvelio.RenveLioApiErrorEvent;
import fr.ixvator.entities.event.renvelio.RenveLioRetrievedEvent;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.services.ReferenceService;
import fr.ixvator.services.SearchService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.adapters.AdDetailViewPagerAdapter;
import fr.ixvator.ui.fragments.searchresults.AccountDashboardFragment;
import fr.ixvator.ui.fragments.searchresults.ApplicationsSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.OffersSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.RenveLioFragment;
import fr.ixvator.ui.fragments.searchresults.ShopSearchResultsFragment;
import fr.ixvator.ui.utils.SPTUtils;
import fr.ixvator.ui.views.LBCViewPager;
import fr.ixvator.util.AppIndexingHelper;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * {@link BaseFragment} holding a pager to swipe through the ads of search results
 */
public class AdDetailContainerFragment extends BaseFragment {

    public static final String TAG = AdDetailContainerFragment.class.getSimpleName();

    /**
     * Keys shared by newInstance, onSaveInstanceState and onCreate, so each value is read back
     * under the key it was written with.
     */
    private static final String SELECTED_INDEX_KEY = "AdDetailContainerFragment.selected_index";

    private static final String SAVED_AD_MODE_KEY = "AdDetailContainerFragment.saved_ad";

    private static final String REGION_LABEL_KEY = "AdDetailContainerFragment.region";

    private static final String SOURCE_KEY = "AdDetailContainerFragment.source";

    private static final String PAGER_SELECTED_INDEX_KEY = "AdDetailContainerFragment.pager_selected_index";

    private static final String SEARCH_RESULTS_KEY = "AdDetailContainerFragment.search_results";

    /**
     * {@link ViewPager} holding the ad detail fragments
     */
    @Bind(R.id.ad_detail_pager)
    LBCViewPager pager;

    /**
     * Adapter of {@link #pager}
     */
    private AdDetailViewPagerAdapter pagerAdapter = null;

    /**
     * True when the fragment is created from its arguments rather than restored from a saved state
     */
    private boolean mIsFragmentCreation;

    /**
     * Index of the ad to show, taken from the arguments or the saved state, then moved to every
     * page selected while the listener is attached.
     */
    private int currentIndex;

    /**
     * Boolean to know if the fragments loaded on the pager are saved ads
     */
    private boolean isSavedAdMode;

    /**
     * Region label passed to the pager adapter
     */
    private String regionLabel;

    /**
     * Int indicating the source of this {@link AdDetailContainerFragment}
     */
    private int adDetailSource;

    @Inject
    protected UserService userService;

    @Inject
    protected SearchService searchService;

    @Inject
    protected ReferenceService referenceService;

    /**
     * -1 means no position is known yet. Readers treat it as 0, onCreate sets it to currentIndex,
     * and a REPLACE_ALL listing update resets it to -1.
     */
    private int latestPosition = -1;

    /**
     * Results backing the pager adapter. New pages are merged into this object in place, so the
     * existing adapter sees them after notifyDataSetChanged.
     */
    private SearchResults searchResults;

    /**
     * Value returned by getSelectedIndex. It is saved and restored separately from currentIndex,
     * so it survives the fragment being killed.
     */
    private int pagerSelectedIndex;

    /**
     * Helper to index an ad for App Indexing
     */
    private AppIndexingHelper mAppIndexingHelper;

    /**
     * Listener tracking the selected page of {@link #pager}
     */
    private ViewPager.SimpleOnPageChangeListener mSimpleOnPageChangeListener;

    /**
     * List fragment class matching adDetailSource. It filters RequestIdUpdatedEvent by calling
     * class and is passed to searchNextIndex.
     */
    private Class<?> universClass;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Dependencies must be resolved first, because referenceService is used a few lines below.
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

        if (savedInstanceState == null) {
            currentIndex = getArguments().getInt(SELECTED_INDEX_KEY);
            isSavedAdMode = getArguments().getBoolean(SAVED_AD_MODE_KEY);
            regionLabel = getArguments().getString(REGION_LABEL_KEY);
            adDetailSource = getArguments().getInt(SOURCE_KEY);
            searchResults = ((SearchResults) getArguments().getParcelable(SEARCH_RESULTS_KEY)).copy();
            pagerSelectedIndex = currentIndex;
            mIsFragmentCreation = true;
        } else {
            currentIndex = savedInstanceState.getInt(SELECTED_INDEX_KEY);
            isSavedAdMode = savedInstanceState.getBoolean(SAVED_AD_MODE_KEY);
            regionLabel = savedInstanceState.getString(REGION_LABEL_KEY);
            adDetailSource = savedInstanceState.getInt(SOURCE_KEY);
            pagerSelectedIndex = savedInstanceState.getInt(PAGER_SELECTED_INDEX_KEY);
            searchResults = savedInstanceState.getParcelable(SEARCH_RESULTS_KEY);
            mIsFragmentCreation = false;
        }

        // Needs adDetailSource, so it must run after the branch above has set it.
        universClass = getProperClass();

        // The options menu is offered only in single pane. In multi pane the DrawerEvent handler
        // toggles it instead.
        if (!isMultiPane()) {
            setHasOptionsMenu(true);
        }

        mAppIndexingHelper = new AppIndexingHelper(getActivity(), referenceService.getConfiguration());
        mAppIndexingHelper.connectApi();

        // Init pager adapter
        pagerAdapter = new AdDetailViewPagerAdapter(getChildFragmentManager(), searchResults, regionLabel, adDetailSource, isSavedAdMode);

        // The listener is built once here but attached only in onResume and removed in onPause, so
        // page events are handled only while resumed.
        mSimpleOnPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                latestPosition = position;
                currentIndex = position;
                notifyPagerIndexUpdate(position);
                // Close to the end of the loaded ads, load the saved ad ids before fetching the next page
                if (searchResults.getCurrentPage() < searchResults.getNumberOfPages() &&
                        position == (pagerAdapter.getCount() - 1 - 10)) {
                    // The RenveLio event handlers below react only to events tagged with TAG and
                    // action source 0, the same values passed here. Either outcome, success or
                    // error, then calls searchNextIndex.
                    userService.loadRenveLioIdsAsync(true, TAG, 0);
                }
                sendXitiTag();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                eventBus.post(new ScrollStateEvent(ScrollState.getScrollState(state), getAdsIdsToCancel()));
            }
        };

        // Aligns the tracked position with the selected ad so that the first tag describes that ad
        // rather than item 0.
        latestPosition = currentIndex;
        sendXitiTag();
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment container attaches the view itself.
        View rootView = inflater.inflate(R.layout.fragment_adview_root, null, false);

        ButterKnife.bind(this, rootView);

        // The adapter already exists from onCreate, so it can be attached as soon as the views are
        // bound.
        pager.setAdapter(pagerAdapter);
        // Only a fresh creation moves the pager to the requested ad. On restore, the current child
        // fragment, if present, reloads its ad content.
        if (mIsFragmentCreation) {
            pager.setCurrentItem(currentIndex);
        } else {
            AdDetailFragment currentFragment = pagerAdapter.getCurrentFragment();
            // Update current AdDetailFragment pagerSelectedIndex
            if (currentFragment != null) {
                pagerSelectedIndex = currentIndex;
                currentFragment.loadPub();
            }
        }
        post(new DisplayHomeAsUpEvent());
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        setAdDetailActionBarTitle();

        AdDetailFragment currentFragment = pagerAdapter.getCurrentFragment();
        if (currentFragment != null && shouldDisplayOptionMenu()) {
            currentFragment.setMenuVisibility(true);
        }

        // Monitor swipe on the pager to track on whichever page we are
        pager.addOnPageChangeListener(mSimpleOnPageChangeListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        pager.removeOnPageChangeListener(mSimpleOnPageChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mAppIndexingHelper.disconnectApiAndStopAllIndexion();
    }

    /**
     * Sends a screen tag only when both the search location and the ad at latestPosition (0 when
     * -1) are available. Otherwise it logs a warning and sends nothing.
     */
    public void sendXitiTag() {
        Location location = null;
        if (searchService != null) {
            location = searchService.getLocation();
        }
        int index = (latestPosition == -1) ? 0 : latestPosition;
        Ad ad = null;
        if (searchResults != null) {
            ad = searchResults.getItem(index);
        }
        if (location != null && ad != null) {
            mXitiTrackerBuilder.setLocationLevel(location)
                    .setPageWithParams(XitiUtils.mapXitiAdDetailsParameters(ad, location))
                    .build()
                    .sendScreen();
        } else {
            LBCLogger.w("Xiti", "Missing information to send tag location" + location + " ad " + ad);
        }
    }

    /**
     * Updates {@link #pagerSelectedIndex} and posts a {@link PageSelectedEvent} on the {@link de.greenrobot.event.EventBus}
     *
     * @param position position selected
     */
    private void notifyPagerIndexUpdate(int position) {
        // Keeps getSelectedIndex in step with the pager before the event is posted, so listeners
        // reading it see the new value.
        pagerSelectedIndex = position;
        PageSelectedEvent pageSelectedEvent = new PageSelectedEvent(position);
        LBCLogger.i(TAG, "posted" + pageSelectedEvent.toString());
        eventBus.post(pageSelectedEvent);
    }

    @Override
    public void forceRefreshActionBarTitle() {
        super.forceRefreshActionBarTitle();
        if (isVisible()) {
            setAdDetailActionBarTitle();
        }
    }

    /**
     * Ids of the ads two positions away from the current one, whose loading can be cancelled
     */
    private List<String> getAdsIdsToCancel() {
        List<String> ids = new ArrayList<>();
        int currentPosition = pager.getCurrentItem();
        if (currentPosition > 2) {
            ids.add(searchResults.getItem(currentPosition - 2).getId());
        }
        if (searchResults.getSize() > currentPosition + 2) {
            ids.add(searchResults.getItem(currentPosition + 2).getId());
        }
        return ids;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes exactly the values that onCreate's restore branch reads back, under the same
        // keys.
        super.onSaveInstanceState(outState);

        outState.putInt(SELECTED_INDEX_KEY, currentIndex);
        outState.putBoolean(SAVED_AD_MODE_KEY, isSavedAdMode);
        outState.putString(REGION_LABEL_KEY, regionLabel);
        outState.putInt(SOURCE_KEY, adDetailSource);
        outState.putInt(PAGER_SELECTED_INDEX_KEY, pagerSelectedIndex);
        outState.putParcelable(SEARCH_RESULTS_KEY, searchResults);
    }

    /**
     * @param selectedIndex   index to set the pager to
     * @param newSearchResult replaces the current {@link SearchResults} and refreshes the pagerAdapter
     *                        when its first ad differs
     */
    public void updateSelectedIndex(final int selectedIndex, SearchResults newSearchResult) {

        // Only the first ad's id is compared. A result list with the same first ad keeps the
        // current adapter and only moves the pager.
        if (!newSearchResult.getItem(0).getId().equals(searchResults.getItem(0).getId())) {
            searchResults = newSearchResult;
            pagerAdapter = new AdDetailViewPagerAdapter(getChildFragmentManager(), searchResults, regionLabel, adDetailSource, isSavedAdMode);
            // A new adapter drops the old child fragments' positions, so the index is reported
            // again instead of relying on the page listener.
            pager.setAdapter(pagerAdapter);

            pager.post(new Runnable() {
                @Override
                public void run() {
                    notifyPagerIndexUpdate(pager.getCurrentItem());
                }
            });
        }

        pager.setCurrentItem(selectedIndex);
    }

    /**
     * Get current pager selected index
     * This index is saved across Fragment kill
     *
     * @return index selected on the adapter
     */
    public int getSelectedIndex() {
        return pagerSelectedIndex;
    }

    /**
     * Set the toolbar title depending on the pane mode
     */
    private void setAdDetailActionBarTitle() {
        // Passes a null title in multi pane and an empty string in single pane.
        updateToolbar(2, isMultiPane() ? null : "", true);
    }

    private void searchNextIndex(List<String> renveLioIds) {
        // The returned id becomes requestId, so only results answering this request are applied by
        // the SearchResultsRetrievedEvent handler.
        requestId = searchService.searchNextIndex(universClass, searchResults.getPivot(), renveLioIds);
        // Shares the new request id with other listeners for universClass through
        // RequestIdUpdatedEvent.
        post(new RequestIdUpdatedEvent(requestId, universClass));
    }

    /**
     * Ignores results when no request is pending or when they answer a different request.
     */
    public void onEvent(SearchResultsRetrievedEvent event) {
        if (requestId != null &&
                requestId.equals(event.getRequestID())) {
            updateSearchResult(event.getListInsertionMode(), event.getSearchResults());
        }
    }

    private void updateSearchResult(ListInsertionMode insertionMode, SearchResults searchResults) {
        if (insertionMode.equals(ListInsertionMode.ADD_BOTTOM)) {
            // ADD_BOTTOM appends to the existing results and REPLACE_ALL swaps the ad lists. Any
            // other mode keeps the ads, but the pivot and current page are still updated below.
            this.searchResults.add(searchResults.getAds(), searchResults.getAluAds());
        } else if (insertionMode.equals(ListInsertionMode.REPLACE_ALL)) {
            this.searchResults.setAds(searchResults.getAds());
            this.searchResults.setAluAds(searchResults.getAluAds());
        }
        this.searchResults.setPivot(searchResults.getPivot());
        this.searchResults.setCurrentPage(searchResults.getCurrentPage());
        pagerAdapter.notifyDataSetChanged();
        // Passes the current latestPosition so that, after an append, the pager stays on the ad
        // being shown.
        onListingOperationPerformed(insertionMode, latestPosition);
    }

    public void onEvent(RequestIdUpdatedEvent event) {
        // Adopts a request id only from the list fragment class this container was opened from.
        if (universClass.equals(event.getCallingClass())) {
            requestId = event.getRequestID();
        }
    }

    public void onEvent(UpdatePagerRequestedEvent event) {
        // Applied only when no request of this container is pending, to avoid mixing with results
        // still expected for requestId.
        if (requestId == null) {
            updateSearchResult(ListInsertionMode.ADD_BOTTOM, event.getSearchResults());
        }
    }

    private Class<?> getProperClass() {
        Class<?> myClass = null;
        // Sources 0 to 4 map to list fragment classes. Any other value returns null.
        switch (adDetailSource) {
            case 0:
                myClass = OffersSearchResultsFragment.class;
                break;
            case 1:
                myClass = ApplicationsSearchResultsFragment.class;
                break;
            case 2:
                myClass = RenveLioFragment.class;
                break;
            case 3:
                myClass = AccountDashboardFragment.class;
                break;
            case 4:
                myClass = ShopSearchResultsFragment.class;
                break;
        }
        return myClass;
    }

    /**
     * Method that tracks every update of the list of {@link fr.ixvator.entities.Ad}
     *
     * @param insertionMode     way the list has been modified
     * @param newLatestPosition position of the latest ad displayed in a list
     */
    public void onListingOperationPerformed(ListInsertionMode insertionMode, final int newLatestPosition) {
        // Does nothing while the fragment is not visible, so latestPosition and the pager are left
        // as they are.
        if (isVisible()) {
            latestPosition = newLatestPosition;
            // Keep the displayed ad when ads are added at the bottom of the list
            if (latestPosition != -1 && insertionMode.equals(ListInsertionMode.ADD_BOTTOM)) {
                pager.setCurrentItem(latestPosition);
            }

            // Rebuild the adapter when the whole list is replaced
            if (insertionMode.equals(ListInsertionMode.REPLACE_ALL)) {
                // A full replacement rebuilds the adapter and returns to the first ad, and the
                // tracked position is cleared.
                pagerAdapter = new AdDetailViewPagerAdapter(getChildFragmentManager(), searchResults, regionLabel, adDetailSource, isSavedAdMode);
                pager.setAdapter(pagerAdapter);
                pager.setCurrentItem(0);
                latestPosition = -1;
            }
        }
    }

    /**
     * Start or stop an app indexing for the associated {@link Ad}
     *
     * @param event contains the associated {@link Ad} and if the app indexing is started or not
     */
    public void onEvent(IndexingEvent event) {
        if (event.isStartIndexing()) {
            mAppIndexingHelper.startIndexing(event.getAd());
        } else {
            mAppIndexingHelper.stopIndexing(event.getAd());
        }
    }

    /**
     * In multi pane, hides the options menu while the right drawer is opened
     *
     * @param event tells whether the right drawer is opened
     */
    public void onEvent(DrawerEvent event) {
        // multiPane comes from the base class. Only in multi pane does the drawer state decide
        // whether options are shown.
        if (multiPane) {
            setHasOptionsMenu(!event.isRightDrawerOpened());
        }
    }

    public void onEvent(AdRetrievalEvent event) {
        Ad retrievedAd = event.getAd();

        if (retrievedAd != null) {
            // Tracking runs only for the ad currently displayed, at latestPosition or 0 when -1.
            // The ad must also not be in the DISABLED state.
            int i = (latestPosition == -1) ? 0 : latestPosition;
            Ad displayedAd = searchResults.getItem(i);

            if (displayedAd != null
                    && !AdCurrentState.DISABLED.equals(retrievedAd.getAdState().getCurrentState())
                    && retrievedAd.getId().equals(displayedAd.getId())) {

                tealiumTagger.send(new TealiumLoad(
                        "ad_view::detail",
                        "annonce",
                        retrievedAd));

                SPTUtils.trackAd(retrievedAd, referenceService);

                // App indexing starts only when the ad has both a location and a region.
                if (retrievedAd.getLocation() != null && retrievedAd.getLocation().getRegion() != null) {
                    mAppIndexingHelper.startIndexing(retrievedAd);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only result code 12649, and only once the adapter exists. The gallery position
        // defaults to 0 when the extra is missing.
        if (resultCode == 12649 && pagerAdapter != null) {
            AdDetailFragment fragment = pagerAdapter.getCurrentFragment();
            if (data != null) {
                // With no current child fragment, the position is handed to the adapter. Otherwise
                // the fragment's gallery is updated directly.
                if (fragment == null) {
                    pagerAdapter.setGalleryToUpdate(data.getIntExtra("position_to_display", 0));
                } else {
                    fragment.updateLastGalleryPosition(data.getIntExtra("position_to_display", 0), false);
                }
            }
        }
    }

    public void onEvent(RenveLioApiErrorEvent event) {
        // On a RenveLio error the next page is still searched, with an empty id list.
        if (event.getFragmentTag().equalsIgnoreCase(TAG) &&
                event.getActionSource() == 0) {
            searchNextIndex(new ArrayList<String>());
        }
    }

    public void onEvent(RenveLioRetrievedEvent event) {
        if (event.getFragmentTag().equalsIgnoreCase(TAG)
                && event.getActionSource() == 0) {
            searchNextIndex(event.getAdIds());
        }
    }

    /**
     * Instantiates a {@link AdDetailContainerFragment}
     *
     * @return an instance to {@link AdDetailContainerFragment}
     */
    public static AdDetailContainerFragment newInstance(int selectedAdIndex, boolean isSavedAdMode, String regionLabel, int adDetailSource, SearchResults searchResults) {
        AdDetailContainerFragment fragment = new AdDetailContainerFragment();
        Bundle fragmentArgs = new Bundle();
        fragmentArgs.putInt(SELECTED_INDEX_KEY, selectedAdIndex);
        fragmentArgs.putBoolean(SAVED_AD_MODE_KEY, isSavedAdMode);
        fragmentArgs.putString(REGION_LABEL_KEY, regionLabel);
        fragmentArgs.putInt(SOURCE_KEY, adDetailSource);
        // The selected ad's id is stored under the AdDetailFragment key as well. selectedAdIndex
        // must therefore point to an existing item in searchResults.
        fragmentArgs.putString("AdDetailFragment.id", searchResults.getItem(selectedAdIndex).getId());
        fragmentArgs.putParcelable(SEARCH_RESULTS_KEY, searchResults);
        fragment.setArguments(fragmentArgs);
        return fragment;
    }
}
