/*
 * Runs a search-results screen: it builds or restores the search criteria, starts searches, shows
 * the results in a list or mosaic grid, and handles the Action Bar items for sorting, saving the
 * search and switching the display mode. Most searches start in two steps. A call to
 * userService.loadRenveLioIdsAsync carries this class's TAG and a numeric action source, and the
 * handler for RenveLioRetrievedEvent or RenveLioApiErrorEvent then calls one of the search
 * overloads for that source. Results come back in SearchResultsRetrievedEvent and are used only
 * when the event's request id matches requestId. updateListing then fills the adapter or shows the
 * no-ads page. searchCriteria, searchResults, selectedIndex and requestId are shared by nearly
 * every method, and bookmark events keep the saved flags in both the model and the adapter in
 * step.
 */
package fr.ixvator.ui.fragments.searchresults.abstracts;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.crashlytics.android.Crashlytics;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumUtils;
import fr.ixvator.communication.tealium.entities.TealiumGarleTia;
import fr.ixvator.communication.tealium.entities.TealiumClick;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.communication.xiti.XitiUtils;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.Category;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.Region;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.common.ListInsertionMode;
import fr.ixvator.entities.enumeration.SupportedFeature;
import fr.ixvator.entities.event.DrawerEvent;
import fr.ixvator.entities.event.RefreshBookmarkEvent;
import fr.ixvator.entities.event.RequestIdUpdatedEvent;
import fr.ixvator.entities.event.SearchResultsRetrievedEvent;
import fr.ixvator.entities.event.TwoPaneAnimationEvent;
import fr.ixvator.entities.event.renvelio.AdSavedEvent;
import fr.ixvator.entities.event.renvelio.SavedAdRemovedEvent;
import fr.ixvator.entities.event.renvelio.RenveLioApiErrorEvent;
import fr.ixvator.entities.event.renvelio.RenveLioListFullEvent;
import fr.ixvator.entities.event.renvelio.RenveLioRetrievedEvent;
import fr.ixvator.entities.pub.PubRequest;
import fr.ixvator.entities.pub.PubRequestBuilder;
import fr.ixvator.entities.search.AdvancedSearchCriteria;
import fr.ixvator.core.search.LocationScope;
import fr.ixvator.entities.search.SavedSearchCriteria;
import fr.ixvator.entities.search.SearchCriteria;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.entities.search.SimpleSearchCriteria;
import fr.ixvator.entities.search.SortType;
import fr.ixvator.services.PubService;
import fr.ixvator.services.UserService;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.adapters.SearchResultsAdapter;
import fr.ixvator.ui.fragments.listeners.AdvancedSearchLaunchListener;
import fr.ixvator.ui.fragments.listeners.AdvancedSearchSelectionListener;
import fr.ixvator.ui.fragments.listeners.SearchSaveDialogListener;
import fr.ixvator.ui.fragments.searchresults.utils.MosaicUtils;
import fr.ixvator.ui.utils.ShowcaseUtils;
import fr.ixvator.ui.utils.SnackbarUtils;
import fr.ixvator.ui.views.materialviews.showcase.ShowcaseView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Displays search results.
 * <p/>
 * Basic behavior is parent's, but this fragment also displays "Sort" and "Save search" items in the Action Bar.
 */
public abstract class AbstractSimpleSearchResultsFragment extends AbstractSearchResultsFragment implements UserService.SearchSavingListener,
                                                                                                           SearchResultsAdapter.BookmarkClickListener,
                                                                                                           AdvancedSearchLaunchListener {
    /**
     * The async saved-ids calls use this tag, and the event handlers below compare it
     * case-insensitively to the event's fragment tag to pick out their own requests. Being static,
     * every subclass shares the same value.
     */
    public static final String TAG = AbstractSimpleSearchResultsFragment.class.getSimpleName();
    private static final String LOG_TAG = AbstractSearchResultsFragment.class.getSimpleName();

    /**
     * Created on the thread that builds the fragment. It only runs the delayed mosaic tutorial,
     * and onPause removes everything still queued on it.
     */
    private final Handler mHandler = new Handler();
    @Inject
    protected PubService pubService;
    /**
     * Built in onCreate and destroyed in onDestroy; most methods assume it is non-null in between.
     */
    private SearchResultsAdapter searchResultsAdapter;
    /**
     * Holds whichever tutorial overlay is showing, from the mosaic switch or from a bookmark
     * click, so that onPause can dismiss it.
     */
    private ShowcaseView mShowcaseView;
    /**
     * Set in onAttach only when the host implements the interface, and cleared in onDetach.
     */
    private AdvancedSearchSelectionListener advancedSearchSelectionListener;
    /**
     * Criteria of the current search. Sorting and the no-ads button change it in place,
     * onAdvancedSearchLaunch replaces it, and both saved-state methods write it out.
     */
    private AdvancedSearchCriteria searchCriteria;
    private OldAdType currentSearchType;
    /**
     * Assigned only when the host is a MainActivity; the save-search menu item calls it.
     */
    private SearchSaveDialogListener searchSaveDialogListener;
    /**
     * Starts true so that the first onResume runs a full search through the async saved-ids load.
     * Later resumes only refresh the saved marks.
     */
    private boolean mShouldSearch = true;


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before anything below that uses pubService, such as the AFS
        // preload and the adapter constructor.
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

        final Bundle fragmentArgs = getArguments();

        // On a fresh creation the values come from the arguments; on recreation they come from the
        // bundle written by onSaveInstanceState.
        if (savedInstanceState == null) {

            if (fragmentArgs == null) {
                // With no arguments the screen defaults to offers and keeps no results or
                // criteria, so the default criteria are built further down.
                currentSearchType = OldAdType.OFFER;
            } else {
                // Results and criteria are read from the arguments only when a mode was passed.
                currentSearchType = fragmentArgs.getParcelable("search_results_mode");
                if (currentSearchType != null) {
                    if (fragmentArgs.containsKey("search_results_id")) {
                        searchResults = fragmentArgs.getParcelable("search_results_id");
                    }
                    if (fragmentArgs.containsKey("search_results_criterias")) {
                        searchCriteria = fragmentArgs.getParcelable("search_results_criterias");
                    }

                    // Does nothing unless results with at least one ad and criteria were both read
                    // just above.
                    preloadAFSWithSearchCriteriaKeywords(mAdsPresentationMode);
                    // getSavedStateBundle sets the already-created flag. When that flag is
                    // present, the criteria are not pushed to searchService a second time.
                    if (!fragmentArgs.containsKey("search_results_already_created") && searchCriteria != null) {
                        searchService.setTemporarySearchCriteria(searchCriteria, getClass().getSimpleName());
                    }
                }

                // Read whether or not a mode was passed.
                isDeepLinking = fragmentArgs.getBoolean("fr.ixvator.bundle.deep.link", false);
            }
        } else {
            if (savedInstanceState.containsKey("search_results_id")) {
                searchResults = savedInstanceState.getParcelable("search_results_id");
            }
            // Unlike the results, criteria and mode are read without a key check; a missing key
            // leaves them null, and a null criteria leads to the default below.
            searchCriteria = savedInstanceState.getParcelable("search_results_criterias");
            currentSearchType = savedInstanceState.getParcelable("search_results_mode");
            isDeepLinking = savedInstanceState.getBoolean("fr.ixvator.bundle.deep.link", false);

            // Runs after the fields are restored so the preload can see them.
            preloadAFSWithSearchCriteriaKeywords(mAdsPresentationMode);
        }

        // Builds a default search when none came in: the current location, both private and
        // company ads, date sort, page 1, no keywords, no category and no options.
        if (searchCriteria == null) {
            searchCriteria = new AdvancedSearchCriteria(
                    currentSearchType, // Ad type
                    searchService.getLocation(), // Current location (already chosen)
                    false, // No need to bookmarks
                    "", // No keywords
                    true, // Companyads
                    true, // Privateads
                    SortType.SORT_BY_DATE, // Sort type by date
                    1, // First page
                    null, // No category restriction
                    false, //Don't search only alus
                    new HashMap()); // No ad options

            // Only the first city is checked. The city list is applied when that city belongs to
            // the current region or when the location scope is GLOBAL; otherwise the criteria
            // cover the whole location.
            if (!searchService.getCities().isEmpty()) {
                City city = searchService.getCities().get(0);
                if (searchService.getLocation().getRegion().containsCity(city) ||
                        searchService.getLocation().getLocationScope().equals(LocationScope.GLOBAL)) {
                    searchCriteria.setCities(searchService.getCities());
                }
            }
            // Stored under the concrete class's simple name, so each subclass keeps its own
            // temporary criteria in searchService.
            searchService.setTemporarySearchCriteria(searchCriteria, getClass()
                    .getSimpleName());
        }

        if (savedInstanceState == null) {
            // Only on a fresh creation, the drawer is updated with the temporary criteria stored
            // for this class, cast to SimpleSearchCriteria, with this fragment as the launch
            // listener.
            advancedSearchSelectionListener.onUpdateAdvancedSearchInDrawer((SimpleSearchCriteria) searchService.getTemporarySearchCriteria(getClass()
                    .getSimpleName()), this, false, -1, getClass().getSimpleName());
        }

        // The adapter gets the application context, the pub service, the ids looked up for the two
        // category names below, this fragment as bookmark listener, and the current orientation.
        searchResultsAdapter = new SearchResultsAdapter(getActivity().getApplicationContext(), pubService, tealiumTagger, 0,
                referenceService.getCategoriesIdByName(new ArrayList<String>() {
                    {
                        add("Offres d'emploi");
                        add("Prestations de services");
                    }
                }), this, getResources().getConfiguration().orientation);

        // Hands the same adapter to the parent, which onCreateView attaches to the list.
        setAdapter(searchResultsAdapter);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        // Attached on every view creation. Without results the list is emptied; otherwise the kept
        // or restored results are drawn again in full, for example after a rotation.
        mSearchResultRecyclerView.setAdapter(searchResultsAdapter);
        if (searchResults == null) {
            searchResultsAdapter.setResults(null);
            notifyDataChanged(ListInsertionMode.REPLACE_ALL);
        } else {
            updateListing(searchResults, ListInsertionMode.REPLACE_ALL);
        }

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and removed in onStop, so onSearchSaved is only called while the
        // fragment is started.
        userService.registerListener(UserService.SearchSavingListener.class, this);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Each listener is taken from the host only when the host type matches, so either may stay
        // null.
        if (context instanceof AdvancedSearchSelectionListener) {
            advancedSearchSelectionListener = (AdvancedSearchSelectionListener) context;
        }
        if (context instanceof MainActivity) {
            searchSaveDialogListener = (SearchSaveDialogListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment holds no reference to a detached activity.
        searchSaveDialogListener = null;
        advancedSearchSelectionListener = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume because the criteria may have changed while the screen was
        // hidden.
        setSearchResultsActionBarTitle();

        drawerCommandListener.onEnableRightDrawer(true);

        // On the first resume the search goes through an async saved-ids load with source 4. Its
        // result lands in onEvent(RenveLioRetrievedEvent), which calls search(renveLioIds).
        if (mShouldSearch) {
            userService.loadRenveLioIdsAsync(false, TAG, 4);
            mShouldSearch = false;
        } else {
            // In single-pane mode the saved ids are read synchronously and applied to the results
            // model first, then to the adapter, so bookmarks changed on other screens show up. In
            // multi-pane mode nothing is refreshed here.
            if (!isMultiPane()) {
                List<String> renveLioIds = userService.getRenveLioIdsSync();
                refreshSearchResultRenveLio(renveLioIds, true);
                searchResultsAdapter.refreshRenveLio(renveLioIds);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Dismissed on pause so an overlay never outlives the visible screen.
        if (mShowcaseView != null) {
            mShowcaseView.dismiss();
            mShowcaseView = null;
        }

        // Drops any tutorial posted by onPrepareOptionsMenu that has not run yet.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStop() {
        super.onStop();

        userService.unregisterListener(UserService.SearchSavingListener.class);
    }

    /**
     * Runs the search with the current criteria; the results are sent to onEvent SearchResultsRetrievedEvent.
     */
    public void search(final List<String> renveLioIds) {
        // Does nothing without criteria. It clears the kept pubs, requests pubs for the first
        // block when the feature is on (item count 0), clears the selection, shows the loader, and
        // hides the no-ads layout.
        if (searchCriteria != null) {
            pubService.clearRetrievedPubs();
            if (referenceService.isFeatureSupported(SupportedFeature.APP_NEXUS)) {
                getPubsForNextBlock(0);
            }
            selectedIndex = -1;
            getProperRequestStateLayout().displayLoader();
            mSearchResultsNoAdsLayout.setVisibility(View.GONE);

            // The returned id is kept so that onEvent ignores responses to any earlier, superseded
            // request.
            requestId = searchService.search(searchCriteria, renveLioIds);
            if (multiPane) {
                // In multi-pane mode the new id is broadcast so the other pane can follow the same
                // request.
                post(new RequestIdUpdatedEvent(requestId, getMyClass()));
            }
        }
    }

    /**
     * Runs the search with the given criteria; the results are sent to onEvent SearchResultsRetrievedEvent.
     */
    public void search(final SearchCriteria searchCriteria, final List<String> renveLioIds) {
        // Unlike the other overload, this one keeps the pubs and the selection and leaves the
        // fragment's own criteria alone, because the parameter shadows the field.
        getProperRequestStateLayout().displayLoader();
        mSearchResultsNoAdsLayout.setVisibility(View.GONE);

        requestId = searchService.search((SimpleSearchCriteria) searchCriteria, renveLioIds);
        if (multiPane) {
            post(new RequestIdUpdatedEvent(requestId, getMyClass()));
        }
    }

    @Override
    protected void showNoAdsPage(final SearchResults results) {
        String errorTitle = null;
        String errorMessage = null;
        String buttonLabel = null;
        // Three cases are covered: no ads at all, only company ads requested but none found, and
        // only private ads requested but none found. When no case applies, the three texts stay
        // null.
        if (results.getNumberOfAds() < 1) {
            errorTitle = getString(R.string.search_results_empty_title);
            errorMessage = getString(R.string.search_results_empty_message);
            buttonLabel = getString(R.string.search_results_empty_button);
        } else {
            if (searchCriteria != null && searchCriteria.isCompanyAd() && !searchCriteria.isPrivateAd() && results.getNumberOfCompanyAds() < 1) {
                errorTitle = getString(R.string.search_results_no_pro_ad_title);
                // Every character "1" in the resource string is replaced by the number of private
                // ads, the kind the user did not ask for.
                errorMessage = getString(R.string.search_results_no_pro_ad_message).replace("1", Integer.toString(results.getNumberOfPrivateAds()));
                buttonLabel = getString(R.string.search_results_no_pro_ad_button);
            } else {
                if (searchCriteria != null && !searchCriteria.isCompanyAd() && searchCriteria.isPrivateAd() && results.getNumberOfPrivateAds() < 1) {
                    errorTitle = getString(R.string.search_results_no_private_ad_title);
                    // Same replacement as above, but with the number of company ads.
                    errorMessage = getString(R.string.search_results_no_private_ad_message).replace("1", Integer.toString(results.getNumberOfCompanyAds()));
                    buttonLabel = getString(R.string.search_results_no_pro_ad_button);
                }
            }
        }
        View root = generateNoAdsLayout(errorTitle, errorMessage, buttonLabel);
        Button errorButton = (Button) root.findViewById(R.id.search_results_empty_button);
        errorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Checks the field searchResults, while the counts come from the results
                // parameter. When the search had ads, the filter flips to the kind that has some,
                // the page goes back to 1, and a saved-ids load with source 6 starts the new
                // search. With no ads at all, the button opens the advanced search instead.
                if (searchResults != null && searchResults.getNumberOfAds() >= 1) {
                    if (searchCriteria.isCompanyAd() && results.getNumberOfCompanyAds() < 1) {
                        searchCriteria.setPrivateAd(true);
                        searchCriteria.setCompanyAd(false);
                    } else if (searchCriteria.isPrivateAd() && results.getNumberOfPrivateAds() < 1) {
                        searchCriteria.setPrivateAd(false);
                        searchCriteria.setCompanyAd(true);
                    }
                    searchCriteria.setPage(1);
                    userService.loadRenveLioIdsAsync(false, TAG, 6);
                } else {
                    launchAdvancedSearch();
                }
            }
        });
    }

    /**
     * Sends the Xiti screen tag for the search results.
     *
     * @param searchResults search results
     */
    @Override
    protected void sendXitiTag(final SearchResults searchResults) {
        // Sends nothing unless the criteria, the results and a location are all present. The level
        // is set only when the region and its id are both known.
        if (searchCriteria != null && searchResults != null && searchCriteria.getLocation() != null) {
            Location geoLocation = searchCriteria.getLocation();
            if (geoLocation.getRegion() != null) {
                String regionId = geoLocation.getRegion().getId();
                if (regionId != null) {
                    mXitiTrackerBuilder.setLevel2(XitiUtils.getLevelFromRegionId(regionId));
                }
            }
            mXitiTrackerBuilder.setPageWithParams(XitiUtils.mapXitiSearchResultsParameters(searchResults, searchCriteria))
                    .build()
                    .sendScreen();
        }
    }

    @Override
    public void goToAd(final SearchResults searchResults, final int position) {
        // Avoid handling selecting multiple time the same ad in two-pane mode
        if (!isMultiPane() || selectedIndex != position || !searchResultsAdapter.getLeftPane()) {
            selectedIndex = position;
            // The selection is drawn even when the bounds check below then fails.
            searchResultsAdapter.setSelectedItem(selectedIndex);
            searchResultsAdapter.notifyDataSetChanged();
            // Guards against an empty list or a position beyond the loaded ads.
            if (searchResults != null && searchResults.getSize() > 0 && position < searchResults.getSize()) {
                hideKeyBoard();
                xitiTagSent = false;
                Ad ad = searchResults.getItem(position);
                // Position within the page (1 to 20) and page number, 20 ads per page
                tealiumTagger.send(
                        new TealiumGarleTia(
                                TealiumUtils.getGarleTiaAdSearchCampaignId(ad, 0),
                                position % 20 + 1,
                                position / 20 + 1,
                                ad.isAlu() ? "list_topselling" : "list_content",
                                "link",
                                ad
                        )
                );

                // The listener receives the index, a location label built from the criteria, the
                // subclass's source value and the full result set.
                adSelectionListener.onSelectAd(selectedIndex, false,
                        SimpleSearchCriteria.getLocationLabel(getResources(), searchCriteria), getSource(), searchResults);
            }
        }
    }

    /**
     * Each subclass supplies the source value passed along when an ad is opened.
     */
    public abstract int getSource();

    @Override
    public void updateSelectedIndex(final int index) {
        // Skips the redraw when the index has not changed.
        if (selectedIndex != index) {
            selectedIndex = index;
            searchResultsAdapter.setSelectedItem(selectedIndex);
            searchResultsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Bundle getSavedStateBundle() {
        // Returns an empty bundle while there are no results. Otherwise it stores a copy of the
        // results together with the criteria and mode, plus the flag that stops onCreate from
        // pushing the criteria to searchService again.
        outState = new Bundle();
        if (searchResults != null) {
            SearchResults savedSearchResults = searchResults.copy();
            outState.putParcelable("search_results_id", savedSearchResults);
            outState.putParcelable("search_results_criterias", searchCriteria);
            outState.putParcelable("search_results_mode", currentSearchType);
            outState.putBoolean("search_results_already_created", true);
        }
        return outState;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Writes the same keys the restore branch of onCreate reads. Unlike getSavedStateBundle,
        // it always writes them, even when the results are null, and it also saves the deep-link
        // flag.
        super.onSaveInstanceState(outState);

        outState.putParcelable("search_results_criterias", searchCriteria);
        outState.putParcelable("search_results_id", searchResults);
        outState.putParcelable("search_results_mode", currentSearchType);
        outState.putBoolean("fr.ixvator.bundle.deep.link", isDeepLinking);
        outState.putBoolean("search_results_already_created", true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_result_menu, menu);
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);

        final Context context = getContext();
        if (context != null) {
            // The item is hidden only when it exists and mosaic is not authorized. A missing item
            // falls into the else branch, where the second lookup fails and the missing item is
            // logged.
            final MenuItem item = menu.findItem(R.id.search_result_menu_switch_mosaic_listing);
            // When mosaic is not authorized the mosaic item is hidden. Otherwise its icon is
            // updated and the delayed tutorial may run.
            if (item != null && !isMosaicAuthorized()) {
                item.setVisible(false);
            } else {
                final MenuItem mosaicSwitchMenuItem = menu.findItem(R.id.search_result_menu_switch_mosaic_listing);
                if (mosaicSwitchMenuItem != null) {
                    // Shows the icon of the mode that a tap would switch to: the list icon while
                    // in mosaic, and the mosaic icon otherwise.
                    mosaicSwitchMenuItem.setIcon(ContextCompat.getDrawable(context,
                        isMosaic() ? R.drawable.ic_action_list : R.drawable.ic_action_mosaic));
                } else {
                    Crashlytics.logException(new Throwable(
                        "Menu Item search_result_menu_switch_mosaic_listing cannot be found on AbstractSimpleSearchResultFragment"));
                }

                // In mosaic mode the tutorial is built 300 ms later through mHandler, so onPause
                // can cancel it. Each preparation of the menu in mosaic mode posts another one.
                if (isMosaic()) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mShowcaseView = createMosaicTutorial();
                            if (mShowcaseView != null) {
                                mShowcaseView.show();
                            }
                        }
                    }, 300L);
                }
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Starts true; only unknown items fall back to the parent's result.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.search_result_menu_sort_by_price:
                tealiumTagger.send(new TealiumClick("ad_search::trier_par_prix", "N"));
                // Sorting changes the criteria in place and goes back to page 1. The search itself
                // runs after the saved-ids load with source 3 completes.
                searchCriteria.setSortType(SortType.SORT_BY_PRICE);
                searchCriteria.setPage(1);
                userService.loadRenveLioIdsAsync(false, TAG, 3);
                break;
            case R.id.search_result_menu_sort_by_date:
                tealiumTagger.send(new TealiumClick("ad_search::trier_par_date", "N"));
                searchCriteria.setSortType(SortType.SORT_BY_DATE);
                searchCriteria.setPage(1);
                userService.loadRenveLioIdsAsync(false, TAG, 3);
                break;
            case R.id.search_result_menu_save_doing_search:
                tealiumTagger.send(new TealiumClick("ad_search::sauvegarder_la_recherche", "N"));
                // Opens the save dialog through the host; processSaveSearch is the method that
                // takes a label.
                searchSaveDialogListener.onAdvancedSearchFragmentCall(0);
                break;
            case R.id.search_result_menu_switch_mosaic_listing:
                // The AFS preload runs before the display mode is switched, with the requested
                // mode picked from the current display mode.
                if (isMosaic()) {
                    //prepare AFS for future Mosaic ads
                    preloadAFSWithSearchCriteriaKeywords(1);
                } else {
                    //prepare AFS for future List ads
                    preloadAFSWithSearchCriteriaKeywords(0);
                }

                // The parent switches the layout, and the adapter is then told the new mode.
                // Invalidating the menu reruns onPrepareOptionsMenu, which swaps the icon and may
                // show the tutorial.
                switchDisplayMode(searchResultsAdapter);
                searchResultsAdapter.setDefaultAdsPresentationMode(mAdsPresentationMode);

                final Activity activity = getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * Method for request to save a new saved search, and registered with a label.
     *
     * @param label label set by the user
     */
    public void processSaveSearch(final String label) {
        // Wraps the current criteria with the user's label. The confirmation comes back through
        // onSearchSaved while the fragment is started.
        userService.saveSearch(new SavedSearchCriteria(searchCriteria, label), -1);
    }

    /**
     * Call to launch advanced search
     */
    private void launchAdvancedSearch() {
        // Assumes the host implemented AdvancedSearchSelectionListener.
        advancedSearchSelectionListener.onSelectedAdvancedSearch();
    }

    /**
     * Handles the search results retrieved for the current request.
     *
     * @param event Response, it contains the retrieved search results
     */
    @Override
    public void onEvent(final SearchResultsRetrievedEvent event) {
        // The parent handles the event first; this method then acts only on the response to the
        // latest request.
        super.onEvent(event);

        if (requestId != null && requestId.equals(event.getRequestID())) {
            if (event.getListInsertionMode().equals(ListInsertionMode.REPLACE_ALL)) {
                // A full replacement swaps in the new results, runs the AFS preload with them, and
                // resets the parent's page counter.
                searchResults = event.getSearchResults();
                preloadAFSWithSearchCriteriaKeywords(mAdsPresentationMode);
                resetCurrentPage();
            } else if (event.getListInsertionMode().equals(ListInsertionMode.ADD_BOTTOM)) {
                // Appending adds both the regular ads and the alu ads to the existing results,
                // moves the page on by one (page 2 becomes 3), and takes the pivot from the new
                // response.
                List<Ad> results = event.getSearchResults().getAds();
                searchResults.add(results, event.getSearchResults().getAluAds());
                searchResults.setCurrentPage(searchResults.getCurrentPage() + 1);
                searchResults.setPivot(event.getSearchResults().getPivot());
            }

            // Runs for every insertion mode. Any mode other than the two above redraws the current
            // results unchanged.
            updateListing(searchResults, event.getListInsertionMode());
            setRefreshing(false);
            // The load tag is sent after the list is updated, using the merged results.
            tealiumTagger.send(new TealiumLoad("ad_search", "recherche", searchCriteria, searchResults));
        }
    }

    /**
     * Preload AFS with search criteria keywords only if there are results
     *
     * @param requestedMode Either mosaic or list mode
     */
    private void preloadAFSWithSearchCriteriaKeywords(final int requestedMode) {
        if (searchResults != null && searchResults.getNumberOfAds() > 0 && searchCriteria != null) {
            // Uses the criteria keywords as the query and the layout chosen for the requested
            // mode.
            pubService.loadAFSWithGivenQuery(getContext(), searchCriteria.getKeywords(), getProperAFSLayout(requestedMode));
        }
    }

    /**
     * Determine the proper AFS layout to display according to the two pane
     *
     * @param requestedMode Either mosaic or list mode
     * @return The layout id
     */
    private int getProperAFSLayout(final int requestedMode) {
        int displayMode = requestedMode;
        // Without mosaic authorization the mode is forced to 1, whatever was requested.
        if (!isMosaicAuthorized()) {
            displayMode = 1;
        }

        int layout;
        // Mode 0 gets one layout in the left pane or outside landscape and another in full-width
        // landscape; any other mode gets a third.
        if (displayMode == 0) {
            if (isLeftPane || getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                layout = 2130968731;
            } else {
                layout = 2130968732;
            }
        } else {
            layout = 2130968730;
        }
        return layout;
    }

    /**
     * Update list with given results.
     *
     * @param results results list.
     */
    @Override
    public void updateListing(final SearchResults results, final ListInsertionMode listInsertionMode) {
        // The parent updates first. Then, if the filter asks only for company ads and there are
        // none, or only for private ads and there are none, the no-ads page replaces the listing.
        super.updateListing(results, listInsertionMode);

        if (searchCriteria != null
                && ((searchCriteria.isCompanyAd() && !searchCriteria.isPrivateAd() && results.getNumberOfCompanyAds() < 1)
                || (!searchCriteria.isCompanyAd() && searchCriteria.isPrivateAd() && results.getNumberOfPrivateAds() < 1))) {
            showNoAdsPage(results);
        } else {
            // Otherwise the adapter gets the results, is notified with the same insertion mode,
            // and keeps the current selection drawn.
            searchResultsAdapter.setResults(results);
            notifyDataChanged(listInsertionMode);
            searchResultsAdapter.setSelectedItem(selectedIndex);
            if (mManualScrollToSelectedIndexNeeded) {
                // Scrolls to two rows above the selection, so an index of 5 lands on position 3
                // and the selected row is not pinned to the top.
                setListViewPosition(selectedIndex - 2);
            }
        }
        // Focus goes back to the list in both branches.
        mSearchResultRecyclerView.requestFocus();
    }

    public View getSnackBarView() {
        // Picks the coordinator layout while the FAB is visible, and the top container otherwise.
        return mFab.isVisible() ? mCoordinatorLayout : mTopContainer;
    }

    @Override
    public void onAdvancedSearchLaunch(final AdvancedSearchCriteria criteria) {
        // The old list and results are cleared before anything else, so no stale rows remain while
        // the new search loads.
        searchResultsAdapter.setResults(null);
        notifyDataChanged(ListInsertionMode.REPLACE_ALL);
        searchCriteria = criteria;
        mSearchInfoLayout.setVisibility(View.GONE);
        searchResults = null;
        // When a fragment listener exists, it receives a fresh bundle with the mode, the new
        // criteria and the results, which are null at this point.
        if (fragmentListener != null) {
            outState = new Bundle();
            outState.putParcelable("search_results_mode", currentSearchType);
            outState.putParcelable("search_results_criterias", searchCriteria);
            outState.putParcelable("search_results_id", searchResults);
            fragmentListener.onSaveFragmentState(this.tag, outState);
        }

        // Source 5 makes the saved-ids handlers run search with the new criteria once the ids, or
        // an error, come back.
        userService.loadRenveLioIdsAsync(true, TAG, 5);
        // Updated right away, before the results arrive, to reflect the new criteria.
        setSearchResultsActionBarTitle();
    }

    @Override
    public void onGeoSearchLaunch(final AdvancedSearchCriteria criteria) {
        // Do nothing
    }

    /**
     * Update the title depending of the search criteria.
     */
    protected void setSearchResultsActionBarTitle() {
        if (searchCriteria != null) {
            // Stays empty when none of the cases below set it.
            String title = "";
            Location location = searchCriteria.getLocation();
            if (searchCriteria.isGeoSearchCriteria()) {
                // A geo search shows the "around me" text with the radius, in the form "label (N
                // km)".
                title = String.format("%s (%s km)", getString(R.string.search_bar_result_around_me), searchCriteria.getRadius());
            } else {
                if (location != null) {
                    LocationScope scope = location.getLocationScope();
                    if (scope != null) {
                        Region region = location.getRegion();
                        if (scope == LocationScope.GLOBAL) {
                            // The global label is read only while the fragment is added, because
                            // getResources needs a host.
                            if (isAdded()) {
                                title = getResources().getString(R.string.global_location);
                            }
                        } else {
                            if (region != null) {
                                title = region.getLabel();
                            }
                        }
                    }
                }
            }
            Category category = searchCriteria.getCategory();
            // A category whose id is not "0" is appended, so region label R with category C gives
            // "R/sub:C". Both branches pass the same arguments apart from the title.
            if (searchCriteria instanceof AdvancedSearchCriteria && category != null && !"0".equals(category.getId())) {
                title += "/sub:" + category.getName();
                updateToolbar(1, title, false);
            } else {
                updateToolbar(1, title, false);
            }
        }
    }

    public void onEvent(final TwoPaneAnimationEvent event) {
        // A state of 0 means the animation started; any other value is treated as finished.
        if (event.getAnimationState() == 0) {
            onTwoPaneLayoutAnimationStarted(event);
        } else {
            onTwoPaneLayoutAnimationFinished();
        }
    }

    /**
     * Start to transform current mode with the two pane display.
     */
    public void onTwoPaneLayoutAnimationStarted(final TwoPaneAnimationEvent event) {
        // The left-pane flag follows whether the pane is expanding. The adapter is redrawn in full
        // and the menu rebuilt, so the mosaic item is checked again.
        isLeftPane = event.isExpanding();
        searchResultsAdapter.setLeftPane(isLeftPane);
        notifyDataChanged(ListInsertionMode.REPLACE_ALL);
        searchResultsAdapter.setSelectedItem(selectedIndex);
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Launch the switch to a new display mode.
     */
    public void onTwoPaneLayoutAnimationFinished() {
        // Only in mosaic mode: after the animation, the column count is worked out again for the
        // new pane state and applied.
        if (isMosaic()) {
            preloadAFSWithSearchCriteriaKeywords(0);

            int columnNumber = MosaicUtils.getMosaicColumnNumber(searchResultsAdapter.getLeftPane(), getContext());
            switchToMosaic(columnNumber);
        }
    }

    @Override
    public void onSearchSaved(final Context context, final String message) {
        generateSnackbar(message);
    }

    public void generateSnackbar(final String message) {
        // The OK action only closes the snackbar. The FAB holds the snackbar while it is shown; on
        // dismissal the reference is cleared and the FAB is shown again if it was hidden.
        Snackbar snackbar = Snackbar
                .make(getSnackBarView(), message, Snackbar.LENGTH_SHORT);
        snackbar.setAction(getString(android.R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Nothing to do but automatically close the snackbar
            }
        });
        snackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(final Snackbar snackbar, final int event) {
                super.onDismissed(snackbar, event);
                mFab.setSnackbar(null);
                if (!mFab.isVisible()) {
                    mFab.show();
                }
            }
        });
        mFab.setSnackbar(snackbar);
        snackbar.show();
    }

    /**
     * Refreshes and notifies SearchResults for every ad id.
     *
     * @param ids     ad ids
     * @param isSaved is ad saved or not
     */
    public void refreshSearchResultRenveLio(final List<String> ids, final boolean isSaved) {
        // Updates only the saved flags in the model and does nothing without results. Callers
        // refresh the adapter themselves when they need to.
        if (searchResults != null) {
            searchResults.onAdSaved(ids, isSaved);
        }
    }

    private PubRequest createPubRequestForIndex(final int index) {
        // Builds a native ad request for one list index, with the pub position the service maps it
        // to, the current criteria and category, and the tablet flag.
        PubRequestBuilder builder = new PubRequestBuilder()
                .setPubPosition(pubService.getPubPositionFromIndex(index))
                .setSearchCriteria(searchCriteria)
                .setIndex(index)
                .setPubType("Native_ad")
                .setTablet(getResources().getBoolean(R.bool.is_tablet))
                .setCategory(searchCriteria.getCategory());
        return builder.build();
    }

    private void getPubsForNextBlock(final int totalItemCount) {
        // For each index the service returns, a request is sent unless that position is already
        // loading. isAdded is checked for each index, so detaching midway stops the rest.
        List<Integer> pubIndexes = pubService.getNextPubIndexesForItemCount(totalItemCount);
        for (Integer pubIndex : pubIndexes) {
            if (!pubService.isPubPositionLoading(pubIndex) && isAdded()) {
                pubService.getNativeAd(createPubRequestForIndex(pubIndex));
            }
        }
    }

    @Override
    protected void doAdditionalWorkForNextBlock(final int totalItemCount) {
        // Each time the parent loads the next block, pubs are requested for it only while the
        // feature is supported.
        if (referenceService.isFeatureSupported(SupportedFeature.APP_NEXUS)) {
            getPubsForNextBlock(totalItemCount);
        }
    }

    public void onEvent(final DrawerEvent event) {
        // The fragment's menu is hidden while the right drawer is open. Once it closes, the title
        // is restored if the fragment is visible.
        setHasOptionsMenu(!event.isRightDrawerOpened());

        if (!event.isRightDrawerOpened() && isVisible()) {
            setSearchResultsActionBarTitle();
        }
    }

    public void onEvent(final RefreshBookmarkEvent event) {
        // Wraps the single id in a list. Only the results model changes here; the adapter is not
        // refreshed.
        refreshSearchResultRenveLio(new ArrayList<String>() {
            {
                add(event.getAdId());
            }
        }, event.isBookmark());
    }

    @Override
    protected void onClickFabButton() {
        hideKeyBoard();
        launchAdvancedSearch();
    }

    @Override
    protected Drawable getFabButtonDrawable() {
        return ContextCompat.getDrawable(getContext(), R.drawable.ic_search_white_24dp);
    }

    @Override
    public void onBookmarkClick(final View view, final boolean isAdSaved, final String adId) {
        // A saved ad is removed and an unsaved one is saved, both with source 2 and this TAG.
        // Saving also sends a touch tag with the current location.
        if (isAdSaved) {
            userService.removeSavedAd(adId, TAG, 2);
        } else {
            mXitiTrackerBuilder.setLocationLevel("click_sauvegarder::listing", searchService.getLocation()).build().sendTouch();
            userService.saveAd(adId, TAG, 2);
        }
        // A bookmark tutorial is anchored to the tapped view. The utility may return null, in
        // which case nothing is shown.
        mShowcaseView = ShowcaseUtils.createRenveLioShowcaseView(getActivity(), view, userService.isCurrentUserLogged());
        if (mShowcaseView != null) {
            mShowcaseView.show();
        }
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager() {
        RecyclerView.LayoutManager layoutManager;
        // Mosaic uses a vertical staggered grid with the column count from resources; list mode
        // uses a vertical linear layout.
        if (isMosaic()) {
            layoutManager = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.mosaic_column_count),
                    StaggeredGridLayoutManager.VERTICAL);
        } else {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            layoutManager = linearLayoutManager;
        }
        return layoutManager;
    }

    private ShowcaseView createMosaicTutorial() {
        // The target is the view of the mosaic menu item inside the active toolbar. Each missing
        // link in that chain is logged, and null is returned.
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            Toolbar toolbar = activity.getActiveToolbar();
            if (toolbar != null) {
                View target = toolbar.findViewById(R.id.search_result_menu_switch_mosaic_listing);
                if (target != null) {
                    final ShowcaseView.Builder showcaseViewBuilder = new ShowcaseView.Builder(activity)
                            .enableFadeAnimation(true)
                            .performClick(true)
                            .setInfoText(getString(R.string.tutorial_mosaic_message))
                            .dismissOnTouch(true)
                            .setUsageId("search_results_mosaic_tutorial")
                            .setTarget(target);
                    return showcaseViewBuilder.build();
                } else {
                    Crashlytics.logException(new Throwable(
                            "Menu Item search_result_menu_switch_mosaic_listing cannot be found on AbstractSimpleSearchResultsFragment."));
                }
            } else {
                Crashlytics.logException(new Throwable("The activity toolbar is null on AbstractSimpleSearchResultsFragment."));
            }
        } else {
            Crashlytics.logException(new Throwable("The activity is null on AbstractSimpleSearchResultsFragment; this is probably a leak."));
        }
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The kept pubs are cleared only when the fragment is really being removed, not when it is
        // destroyed for recreation. The adapter is destroyed in both cases.
        if (isRemoving()) {
            pubService.clearRetrievedPubs();
        }
        searchResultsAdapter.destroy();
    }

    @Override
    public void reloadSearch() {
        // Source 0 makes the handlers repeat searchService's last search request for this class,
        // rather than use the current criteria.
        userService.loadRenveLioIdsAsync(true, TAG, 0);
    }

    @Override
    public void updateSearch() {
        // Source 1 makes the handlers rerun the search with the current criteria.
        userService.loadRenveLioIdsAsync(true, TAG, 1);
    }

    public void onEvent(final AdSavedEvent event) {
        // Tags and the snackbar apply only to saves started by this class's TAG. The saved marks
        // below are applied for every event, so saves made from other screens show up too.
        if (event.getFragmentTag().equalsIgnoreCase(TAG)) {
            mXitiTrackerBuilder.setPageAndChapters("save_listing", "support", "confirmation", "save").build().sendScreen();
            tealiumTagger.send(new TealiumClick("ad_search::sauvegarder::on", "N"));

            String message = event.getMessage();
            if (message != null && getActivity() != null) {
                generateSnackbar(message);
            }
        }
        List<String> renveLioIds = event.getAdIds();
        searchResultsAdapter.refreshRenveLio(renveLioIds);
        refreshSearchResultRenveLio(renveLioIds, true);
    }

    public void onEvent(final SavedAdRemovedEvent event) {
        // As with saves, the click tag is sent only for removals started here, while the marks are
        // cleared for any tag.
        if (event.getFragmentTag().equalsIgnoreCase(TAG)) {
            tealiumTagger.send(new TealiumClick("ad_search::sauvegarder::off", "N"));
        }
        List<String> renveLioIds = event.getAdIds();
        searchResultsAdapter.refreshRenveLio(renveLioIds);
        refreshSearchResultRenveLio(renveLioIds, false);
    }

    @Override
    public void onEvent(final RenveLioApiErrorEvent event) {
        String fragmentTag = event.getFragmentTag();
        // Errors tagged with the parent's TAG go to the parent; those with this class's TAG are
        // dispatched by action source.
        if (fragmentTag.equalsIgnoreCase(AbstractSearchResultsFragment.TAG)) {
            super.onEvent(event);
        }
        if (fragmentTag.equalsIgnoreCase(TAG)) {
            // For a bookmark error (source 2), the snackbar shows the message and the adapter is
            // redrawn from the unchanged data.
            final int actionSource = event.getActionSource();
            // Action sources come from the loadRenveLioIdsAsync calls: 0 is reload, 1 is update, 2
            // is a bookmark, 3 is sort, 4 is the first resume, 5 is advanced search, and 6 is the
            // no-ads button. When the saved ids fail to load, the search still runs with an empty
            // list.
            switch (actionSource) {
                case 0:
                    search(searchService.getLastSearchRequest(getClass()), new ArrayList<String>());
                    break;
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    search(new ArrayList<String>());
                    break;
                case 2:
                    SnackbarUtils.buildSnackbar(getView(), event.getMessage(), 2).show();
                    searchResultsAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    public void onEvent(final RenveLioListFullEvent event) {
        // The ids in the event are marked as not saved in both the adapter and the model. The
        // snackbar with the full-list message is shown for 5000 ms, and only for requests started
        // here.
        searchResultsAdapter.refreshRenveLio(event.getAdIds());
        refreshSearchResultRenveLio(event.getAdIds(), false);

        if (event.getFragmentTag().equalsIgnoreCase(TAG)) {
            Snackbar snackbar = SnackbarUtils.buildSnackbar(getView(), getString(R.string.full_saved_ads_list), 3);
            snackbar.setDuration(5000);
            snackbar.show();
        }
    }

    @Override
    public void onEvent(final RenveLioRetrievedEvent event) {
        String fragmentTag = event.getFragmentTag();
        //refresh the adapter as soon as we can
        List<String> renveLioIds = event.getAdIds();
        // The adapter is refreshed before the tag check, so ids loaded for any screen update the
        // marks here.
        searchResultsAdapter.refreshRenveLio(renveLioIds);

        if (fragmentTag.equalsIgnoreCase(AbstractSearchResultsFragment.TAG)) {
            super.onEvent(event);
        }
        // Same dispatch as in the error handler but with the loaded ids. Source 2 has no case
        // here, so a successful bookmark load starts no search.
        if (fragmentTag.equalsIgnoreCase(TAG)) {
            final int actionSource = event.getActionSource();
            switch (actionSource) {
                case 0:
                    search(searchService.getLastSearchRequest(getClass()), renveLioIds);
                    break;
                case 1:
                case 3:
                case 4:
                case 5:
                case 6:
                    search(renveLioIds);
                    break;
            }
        }
    }
}
