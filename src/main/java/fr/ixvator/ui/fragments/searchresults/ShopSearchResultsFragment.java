/*
 * Shows the ads of one shop as a list or mosaic, with sorting by date or price and saving of ads.
 * A search never starts directly: each trigger first asks userService to load saved-ad ids with an
 * action source code, and the resulting RenveLioRetrievedEvent or RenveLioApiErrorEvent routes on
 * that code to a search, sending the ids or an empty list. Each search stores the returned
 * requestId, and only a SearchResultsRetrievedEvent carrying that id updates searchResults and the
 * adapter. Criteria, results, mode, pro name and shop info come from the arguments on first
 * creation, or from saved state after recreation.
 */
package fr.ixvator.ui.fragments.searchresults;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.TealiumUtils;
import fr.ixvator.communication.tealium.entities.TealiumGarleTia;
import fr.ixvator.communication.tealium.entities.TealiumClick;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.ShopInfo;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.core.common.ListInsertionMode;
import fr.ixvator.entities.event.RefreshBookmarkEvent;
import fr.ixvator.entities.event.RequestIdUpdatedEvent;
import fr.ixvator.entities.event.SearchResultsRetrievedEvent;
import fr.ixvator.entities.event.ToolbarBackStateEvent;
import fr.ixvator.entities.event.TwoPaneAnimationEvent;
import fr.ixvator.entities.event.renvelio.AdSavedEvent;
import fr.ixvator.entities.event.renvelio.SavedAdRemovedEvent;
import fr.ixvator.entities.event.renvelio.RenveLioApiErrorEvent;
import fr.ixvator.entities.event.renvelio.RenveLioListFullEvent;
import fr.ixvator.entities.event.renvelio.RenveLioRetrievedEvent;
import fr.ixvator.entities.search.SearchCriteria;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.entities.search.ShopSearchCriteria;
import fr.ixvator.entities.search.SortType;
import fr.ixvator.services.PubService;
import fr.ixvator.ui.adapters.SearchResultsAdapter;
import fr.ixvator.ui.adapters.Section;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment;
import fr.ixvator.ui.fragments.searchresults.utils.MosaicUtils;
import fr.ixvator.ui.utils.ShowcaseUtils;
import fr.ixvator.ui.utils.SnackbarUtils;
import fr.ixvator.ui.views.materialviews.showcase.ShowcaseView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/*
 * Fragment used to display shop ads
 */
public class ShopSearchResultsFragment extends AbstractSearchResultsFragment implements SearchResultsAdapter.BookmarkClickListener {

    /**
     * Passed as the fragment tag in every userService call, and compared with the tag of incoming
     * events so that only events started here trigger searches, snackbars or tracking.
     */
    public static final String TAG = ShopSearchResultsFragment.class.getSimpleName();

    /**
     * True until the first onResume, which starts the initial search; later resumes only refresh
     * the saved state of the ads already shown.
     */
    private boolean mShouldSearch = true;

    /**
     * Created on each bookmark click, and dismissed and cleared in onPause.
     */
    private ShowcaseView mShowcaseView;

    private SearchResultsAdapter searchResultsAdapter;

    /**
     * Changed in place by the sort menu items and written to saved state, so a recreated fragment
     * keeps the chosen sort and page.
     */
    private ShopSearchCriteria searchCriteria;
    private String proName;
    private ShopInfo shopInfo;

    @Inject
    protected PubService pubService;
    /**
     * Passed into ShopSearchCriteria by getSearchCriteria, so it must be set before a default
     * criteria is built.
     */
    private OldAdType currentSearchType;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

        Bundle fragmentArgs = getArguments();
        // Arguments are read only on a fresh creation; once saved state exists it takes precedence
        // and the arguments are ignored.
        if (fragmentArgs != null && savedInstanceState == null) {
            currentSearchType = fragmentArgs.getParcelable("search_results_mode");

            // Results and criteria are taken from the arguments only when a mode is present;
            // otherwise they stay null and a default criteria is built below.
            if (currentSearchType != null) {
                if (fragmentArgs.containsKey("search_results_id")) {
                    searchResults = fragmentArgs.getParcelable("search_results_id");
                }
                if (fragmentArgs.containsKey("search_results_criterias")) {
                    searchCriteria = fragmentArgs.getParcelable("search_results_criterias");
                }
                // Bundles built by onSaveInstanceState or getSavedStateBundle carry the
                // already-created flag, so criteria arriving from them are not registered again as
                // temporary criteria.
                if ( !fragmentArgs.containsKey("search_results_already_created") && searchCriteria!=null) {
                    searchService.setTemporarySearchCriteria(searchCriteria, getClass().getSimpleName());
                }
            }

            proName = fragmentArgs.getString("pro_name");
            shopInfo = fragmentArgs.getParcelable("shop_info");
            currentSearchType = fragmentArgs.getParcelable("search_results_mode");
        }

        else if (savedInstanceState != null) {
                // Results are restored only when present, because both save methods may store null
                // results; the other values are read directly and may be null.
                if (savedInstanceState.containsKey("search_results_id")) {
                    searchResults = savedInstanceState.getParcelable("search_results_id");
                }
                searchCriteria = savedInstanceState.getParcelable("search_results_criterias");
                currentSearchType = savedInstanceState.getParcelable("search_results_mode");
                proName = savedInstanceState.getString("pro_name");
                shopInfo = savedInstanceState.getParcelable("shop_info");
        }
        else {
            // This branch is reached only when there are no arguments and no saved state, so
            // getArguments() here returns null and no pro name is read.
            currentSearchType = OldAdType.OFFER;
            proName = getArguments() != null ? getArguments().getString("pro_name") : null;
        }
        // No criteria received or restored: start with a default search sorted by date
        if (searchCriteria == null) {
            // Runs after the branches above because it reads shopInfo and currentSearchType; on
            // the no-arguments path shopInfo is still null here.
            searchCriteria = getSearchCriteria(1);
            searchService.setTemporarySearchCriteria(searchCriteria, getClass().getSimpleName());
        }

        // Built in onCreate rather than onCreateView so the same adapter and its contents survive
        // view recreation; the fragment is passed as the bookmark click listener, and the ids of
        // two categories looked up by name go along with the current orientation.
        searchResultsAdapter = new SearchResultsAdapter(
                getActivity().getApplicationContext(),
                pubService,
                tealiumTagger,
                1,
                referenceService.getCategoriesIdByName(new ArrayList<String>() {{
                    add("Offres d'emploi");
                    add("Prestations de services");
                }}),
                this,
                getResources().getConfiguration().orientation);

        setAdapter(searchResultsAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // The RecyclerView comes from the base class's view, so this must follow
        // super.onCreateView.
        mSearchResultRecyclerView.setAdapter(searchResultsAdapter);

        // With no results the adapter is cleared; otherwise updateListing may show the no-ads page
        // instead of the list.
        if(searchResults == null){
            searchResultsAdapter.setResults(null);
            notifyDataChanged(ListInsertionMode.REPLACE_ALL);
        }else{
            updateListing(searchResults, ListInsertionMode.REPLACE_ALL);
        }
        hideFloatingActionButton();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        eventBus.post(new ToolbarBackStateEvent(true));
        updateToolbar(1, proName, true);
        drawerCommandListener.onEnableRightDrawer(false);

        // The first resume loads saved-ad ids with source 4, and RenveLioRetrievedEvent then runs
        // the search. Later single-pane resumes read the ids synchronously and mark both the held
        // results and the adapter, so saves made elsewhere show up.
        if (mShouldSearch) {
            userService.loadRenveLioIdsAsync(false, TAG, 4);
            mShouldSearch = false;
        } else if (!isMultiPane()) {
            List<String> renveLioIds = userService.getRenveLioIdsSync();
            refreshSearchResultRenveLio(renveLioIds, true);
            searchResultsAdapter.refreshRenveLio(renveLioIds);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The left-pane menu is used only in multi-pane layout while this fragment is the left
        // pane; TwoPaneAnimationEvent invalidates the menu so this choice is made again.
        if (isMultiPane() && searchResultsAdapter.getLeftPane()) {
            inflater.inflate(R.menu.menu_search_results_left_pane, menu);
        }
        else {
            inflater.inflate(R.menu.menu_search_results_shop, menu);
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The display-mode switch is hidden in whichever menu was inflated.
        MenuItem item = menu.findItem(R.id.menu_item_search_mode_switch);
        if (item != null) {
            item.setVisible(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {

            case R.id.menu_item_search_mode_switch:
                // The base class toggles mAdsPresentationMode, the adapter is given the new mode,
                // and the menu is rebuilt to match.
                switchDisplayMode(searchResultsAdapter);
                searchResultsAdapter.setDefaultAdsPresentationMode(mAdsPresentationMode);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
                break;

            case R.id.menu_item_date_sort:
                tealiumTagger.send(new TealiumClick("shop::ad_search::trier_par_date","N"));
                // Changing the sort returns to page 1 and first reloads saved ad ids. The search
                // itself runs when RenveLioRetrievedEvent arrives with action source 3.
                searchCriteria.setSortType(SortType.SORT_BY_DATE);
                searchCriteria.setPage(1);
                userService.loadRenveLioIdsAsync(false, TAG, 3);
                break;

            // Same flow as the date sort: back to page 1, then the search runs once saved-ad ids
            // return with source 3.
            case R.id.menu_item_prix_sort:
                tealiumTagger.send(new TealiumClick("shop::ad_search::trier_par_prix","N"));
                searchCriteria.setSortType(SortType.SORT_BY_PRICE);
                searchCriteria.setPage(1);
                userService.loadRenveLioIdsAsync(false, TAG, 3);
                break;

            default:
                // Ids not handled here, including the left-pane menu's items, go to the base
                // class, whose return value is passed on.
                result = super.onOptionsItemSelected(item);
                break;

        }
        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys match the ones onCreate reads back; the flag stops the restored criteria from
        // being registered again as temporary criteria.
        outState.putParcelable("search_results_criterias", searchCriteria);
        outState.putParcelable("search_results_id", searchResults);
        outState.putBoolean("search_results_already_created", true);
        outState.putParcelable("search_results_mode", currentSearchType);
        outState.putString("pro_name", proName);
        outState.putParcelable("shop_info", shopInfo);
    }

    /**
     * Searches with the fragment's own criteria and does nothing while they are null. It resets
     * the selection to none, shows the loader, stores the request id used to filter result events,
     * and in multi-pane announces the new id.
     */
    private void search(List<String> renveLioIds){
        if (searchCriteria != null) {
            selectedIndex = -1;

            mRequestStateLayout.displayLoader();
            mSearchResultsNoAdsLayout.setVisibility(View.GONE);

            requestId = searchService.search(searchCriteria, renveLioIds);
            if(multiPane)
                post(new RequestIdUpdatedEvent(requestId, this.getClass()));
        }
    }

    /**
     * Used by reloadSearch with the last request from searchService. The cast throws unless that
     * request is a ShopSearchCriteria, and unlike the other overload the selection index is left
     * unchanged.
     */
    private void search(SearchCriteria searchCriteria, List<String> renveLioIds){
        mRequestStateLayout.displayLoader();
        mSearchResultsNoAdsLayout.setVisibility(View.GONE);

        requestId = searchService.search((ShopSearchCriteria)searchCriteria, renveLioIds);
        if(multiPane)
            post(new RequestIdUpdatedEvent(requestId, this.getClass()));
    }

    @Override
    public void reloadSearch() {
        // Source 0 makes RenveLioRetrievedEvent repeat the last search request registered for this
        // class.
        userService.loadRenveLioIdsAsync(true, TAG, 0);
    }

    @Override
    public void updateSearch() {
        // Source 1 makes RenveLioRetrievedEvent search again with the current searchCriteria.
        userService.loadRenveLioIdsAsync(true, TAG, 1);
    }

    @Override
    public void goToAd(SearchResults searchResults, int position) {
        if (isMultiPane() && selectedIndex == position && searchResultsAdapter.getLeftPane()){ // ignore a repeated click on the selected ad
            return;
        }
        else {
            // The highlight moves and the adapter redraws before the position is checked, so an
            // out-of-range position still changes the selection.
            selectedIndex = position;
            searchResultsAdapter.setSelectedItem(selectedIndex);
            searchResultsAdapter.notifyDataSetChanged();
        }
        if (searchResults != null) {
            List<Ad> ads = searchResults.getAds();
            // The position must fall within the loaded ads; otherwise no tracking or navigation
            // happens.
            if (ads != null && position < ads.size()) {
                hideKeyBoard();
                Ad selectedAd = ads.get(selectedIndex);
                String garleTiaAdSearchCampaignId = TealiumUtils.getGarleTiaAdSearchCampaignId(selectedAd, 1);
                int autoPromoposition = position + 1;
                int garleTiaPage = position / 20 + 1;
                // Maps the zero-based position to a one-based slot inside a page of 20: position
                // 19 gives 20 and page 1, position 20 gives 1 and page 2, position 45 gives 6 and
                // page 3. The ternary keeps the last slot of each page, whose raw value is a
                // multiple of 20, from wrapping to 0.
                autoPromoposition = autoPromoposition % 20 == 0 ? 20 : autoPromoposition % 20;
                // The tracked list name depends on whether the selected ad is a top-selling (Alu)
                // ad.
                String adList = selectedAd.isAlu() ? "list_topselling" : "list_content";
                tealiumTagger.send(new TealiumGarleTia(garleTiaAdSearchCampaignId, autoPromoposition, garleTiaPage, adList,"link",selectedAd));

                xitiTagSent = false; //reset xiti

                // Opens the ad, passing the shop name and the whole result set so the detail view
                // can page through these ads.
                adSelectionListener.onSelectAd(selectedIndex, false, proName, 4, searchResults);
            }
        }
    }

    @Override
    protected void showNoAdsPage(SearchResults results) {
        String title = null, description = null, buttonText = null;
        // Texts are filled only for zero ads; for any other count generateNoAdsLayout gets nulls
        // for all three.
        if(results.getNumberOfAds() < 1){
            title = getString(R.string.search_results_no_ads);
            description = "";
            buttonText = "";
        }
        View view = generateNoAdsLayout(title, description, buttonText);

        // Hide the sell button and the important text
        view.findViewById(R.id.search_results_no_ads_sell_btn).setVisibility(View.GONE);
        view.findViewById(R.id.textImportant).setVisibility(View.GONE);
    }

    @Override
    protected void sendXitiTag(SearchResults searchResults) {
        //nothing
    }

    @Override
    public void updateSelectedIndex(int position) {
        // Redraws only when the selection really changes, avoiding a full notifyDataSetChanged on
        // repeated calls.
        if(selectedIndex != position){
            selectedIndex = position;
            searchResultsAdapter.setSelectedItem(selectedIndex);
            searchResultsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Section getSection() {
        return null;
    }

    @Override
    protected Bundle getSavedStateBundle() {
        // Replaces the inherited outState field on each call. When there are results it stores a
        // copy of them with the criteria, mode and already-created flag under the keys onCreate
        // reads; with no results the bundle is empty. Pro name and shop info are not included.
        outState = new Bundle();

        if (searchResults != null) {
            SearchResults results = searchResults.copy();
            outState.putParcelable("search_results_id", results);
            outState.putParcelable("search_results_criterias", searchCriteria);
            outState.putParcelable("search_results_mode", currentSearchType);
            outState.putBoolean("search_results_already_created", true);
        }
        return outState;
    }

    @Override
    protected void doAdditionalWorkForNextBlock(int visibleItemsLimit) {

    }

    private ShopSearchCriteria getSearchCriteria(int page) {
        // Every default criteria is sorted by date, whatever sort was chosen before.
        return new ShopSearchCriteria(page, shopInfo, currentSearchType, SortType.SORT_BY_DATE);
    }

    @Override
    public void updateListing(SearchResults results, ListInsertionMode listInsertionMode) {
        super.updateListing(results, listInsertionMode);
        // With criteria set and zero ads the no-ads page is shown and the adapter keeps its old
        // results. Otherwise the adapter gets the new results, the selection is restored, and when
        // asked the list is positioned two items before the selected one.
        if(searchCriteria != null && results.getNumberOfAds() < 1){// if there is no ad
            showNoAdsPage(results);
        }else{
            searchResultsAdapter.setResults(results);
            notifyDataChanged(listInsertionMode);
            searchResultsAdapter.setSelectedItem(selectedIndex);
            if(mManualScrollToSelectedIndexNeeded)
                setListViewPosition(selectedIndex-2);
        }
    }

    @Override
    public void onEvent(SearchResultsRetrievedEvent event) {
        super.onEvent(event);
        if (requestId != null && requestId.equals(event.getRequestID())) { // only handle the results of this fragment's own request
            // REPLACE_ALL swaps in the new results and resets the page; ADD_BOTTOM appends them
            // and advances the held page count by one, so the next block asks for the following
            // page. Any other mode leaves searchResults unchanged but still refreshes the listing.
            if (event.getListInsertionMode().equals(ListInsertionMode.REPLACE_ALL)) {
                searchResults = event.getSearchResults();
                resetCurrentPage();
            }
             else if (event.getListInsertionMode().equals(ListInsertionMode.ADD_BOTTOM)){
                addBottom(event.getSearchResults());
                searchResults.setCurrentPage(searchResults.getCurrentPage() + 1);
            }
            updateListing(searchResults, event.getListInsertionMode());
            setRefreshing(false);
            // A load tag with the shop info is sent for each result event this fragment handles.
            tealiumTagger.send(new TealiumLoad("shop::ad_search","recherche",shopInfo));
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(TwoPaneAnimationEvent event) {
        // State 0 records whether this fragment is now the expanded left pane, redraws the list
        // and rebuilds the menu. Other states only recompute the mosaic column count, and only in
        // mosaic mode.
        if (event.getAnimationState() == 0) {
            isLeftPane = event.isExpanding();
            searchResultsAdapter.setLeftPane(isLeftPane);
            notifyDataChanged(ListInsertionMode.REPLACE_ALL);
            searchResultsAdapter.setSelectedItem(selectedIndex);
            Activity activity = getActivity();
            if (activity != null) {
                activity.invalidateOptionsMenu();
            }
        }else if (isMosaic()) {
            int columnNumber = MosaicUtils.getMosaicColumnNumber(isLeftPane, getContext());
            switchToMosaic(columnNumber);
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(RefreshBookmarkEvent event){
        // Wraps the single ad id in a list so the shared refresh path can mark it.
        refreshSearchResultRenveLio(new ArrayList<String>(){{add(event.getAdId());}}, event.isBookmark());
    }

    public void refreshSearchResultRenveLio(List<String> adsId, boolean isSaved){
        // Marks the given ads as saved or not in the held results, and does nothing before any
        // results exist.
        if(searchResults != null){
            searchResults.onAdSaved(adsId, isSaved);
        }
    }

    public void generateSnackbar(String message) {
        // The OK action has an empty listener, so clicking it only dismisses the snackbar.
        Snackbar snackbar = Snackbar.make(getSnackBarView(), message, Snackbar.LENGTH_SHORT);
        snackbar.setAction(getString(android.R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        snackbar.setCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(final Snackbar snackbar, final int event) {
                super.onDismissed(snackbar, event);
                // The floating button is told about the snackbar before it shows and cleared on
                // dismissal, and is shown again if it was hidden in the meantime.
                mFab.setSnackbar(null);
                if (!mFab.isVisible()) {
                    mFab.show();
                }
            }
        });
        mFab.setSnackbar(snackbar);
        snackbar.show();
    }

    public View getSnackBarView() {
        // The snackbar anchors to the coordinator layout while the floating button is visible and
        // to the top container otherwise.
        return mFab.isVisible() ? mCoordinatorLayout : mTopContainer;
    }

    @SuppressWarnings("unused")
    @Override
    public void onPause() {
        super.onPause();

        // Dismissed on pause so the showcase overlay does not outlive the visible fragment; the
        // next bookmark click creates a new one.
        if (mShowcaseView != null) {
            mShowcaseView.dismiss();
            mShowcaseView = null;
        }
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager(){
        RecyclerView.LayoutManager lm;
        // The mosaic column count comes from a resource integer, so it can differ between screen
        // configurations.
        if(isMosaic()) {
            lm = new StaggeredGridLayoutManager(getResources().getInteger(R.integer.mosaic_columns_shop), StaggeredGridLayoutManager.VERTICAL);
        } else {
            LinearLayoutManager layout = new LinearLayoutManager(getActivity());
            layout.setOrientation(LinearLayoutManager.VERTICAL);
            lm = layout;
        }
        return lm;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Retrieved pubs are cleared only when the fragment is really removed, not when it is
        // destroyed for recreation; the adapter is destroyed in both cases.
        if (isRemoving()) {
            pubService.clearRetrievedPubs();
        }
        searchResultsAdapter.destroy();
    }

    @SuppressWarnings("unused")
    @Override
    public void onEvent(RenveLioRetrievedEvent renveLioRetrievedEvent) {
        String fragmentTag = renveLioRetrievedEvent.getFragmentTag();
        List<String> renveLioIds = renveLioRetrievedEvent.getAdIds();
        // The adapter is refreshed for every retrieval, whoever asked for it.
        searchResultsAdapter.refreshRenveLio(renveLioIds);

        if (fragmentTag.equalsIgnoreCase(AbstractSearchResultsFragment.TAG)) {
            super.onEvent(renveLioRetrievedEvent);
        }

        // Action sources: 0 from reloadSearch repeats the last request; 1 from updateSearch, 3
        // from sorting and 4 from the first resume search with the current criteria; 5 only
        // refreshes the adapter. Other codes do nothing more.
        if (fragmentTag.equalsIgnoreCase(TAG)) {
            switch (renveLioRetrievedEvent.getActionSource()) {
                case 0:
                    search(searchService.getLastSearchRequest(this.getClass()), renveLioIds);
                    break;

                case 1:
                case 3:
                case 4:
                    search(renveLioIds);
                    break;

                case 5:
                    searchResultsAdapter.refreshRenveLio(renveLioIds);
                    break;
            }
        }
    }

    @Override
    public void onEvent(RenveLioApiErrorEvent renveLioApiErrorEvent) {
        String fragmentTag = renveLioApiErrorEvent.getFragmentTag();
        if (fragmentTag.equalsIgnoreCase(AbstractSearchResultsFragment.TAG)) {
            super.onEvent(renveLioApiErrorEvent);
        }

        // Mirrors the retrieval routing with an empty id list, so a search still runs when the
        // saved ads cannot be loaded.
        if (fragmentTag.equalsIgnoreCase(TAG)) {
            switch (renveLioApiErrorEvent.getActionSource()) {
                // saved ads could not be loaded: search without them
                case 0:
                    search(searchService.getLastSearchRequest(this.getClass()), new ArrayList<String>());
                    break;

                case 1:
                case 3:
                case 4:
                    search(new ArrayList<String>());
                    break;

                // Source 2 comes from saving or removing in onBookmarkClick; the error is shown
                // and the adapter redrawn so its items reflect the current state.
                case 2:
                    Snackbar snackbar = SnackbarUtils.buildSnackbar(getView(), renveLioApiErrorEvent.getMessage(), 2);
                    snackbar.show();
                    searchResultsAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    @SuppressWarnings("unused")
    public void onEvent(SavedAdRemovedEvent savedAdRemovedEvent) {
        // Unmarks the removed ads in both the adapter and the held results.
        List<String> savedAdIds = savedAdRemovedEvent.getAdIds();
        searchResultsAdapter.refreshRenveLio(savedAdIds);
        refreshSearchResultRenveLio(savedAdIds, false);
    }

    @SuppressWarnings("unused")
    public void onEvent(AdSavedEvent addSavedEvent) {
        // Tracking and the confirmation snackbar happen only for saves started here; the saved
        // marks below are applied whoever started the save.
        if(addSavedEvent.getFragmentTag().equalsIgnoreCase(TAG)){
            mXitiTrackerBuilder.setPageAndChapters(
                    "save_listing",
                    "support",
                    "confirmation",
                    "save").build().sendScreen();

            String message = addSavedEvent.getMessage();
            if (message != null && getActivity() != null) {
                generateSnackbar(message);
            }
        }

        List<String> savedAdIds = addSavedEvent.getAdIds();
        searchResultsAdapter.refreshRenveLio(savedAdIds);
        refreshSearchResultRenveLio(savedAdIds, true);
    }

    @SuppressWarnings("unused")
    public void onEvent(RenveLioListFullEvent renveLioListFullEvent) {
        // When the saved list is full the ads are marked as not saved; the warning is shown only
        // for this fragment's own requests, for 5000 ms.
        searchResultsAdapter.refreshRenveLio(renveLioListFullEvent.getAdIds());
        refreshSearchResultRenveLio(renveLioListFullEvent.getAdIds(), false);

        if (renveLioListFullEvent.getFragmentTag().equalsIgnoreCase(TAG)) {
            Snackbar snackbar = SnackbarUtils.buildSnackbar(getView(), getString(R.string.saved_ads_full), 3);
            snackbar.setDuration(5000);
            snackbar.show();
        }
    }

    /*
     * Called when the save icon of an ad is clicked
     */
    @Override
    public void onBookmarkClick(View view, boolean isAdSaved, String adId) {
        // Both calls use source 2, so a failure comes back through case 2 of the API error
        // handler; only saving sends the click tracking screen.
        if (isAdSaved) {
            userService.removeSavedAd(adId, TAG, 2);
        } else {
            mXitiTrackerBuilder.setLocationLevel("click_sauvegarder::listing", searchService.getLocation()).build().sendScreen();

            userService.saveAd(adId, TAG, 2);
        }
        // A showcase is requested on every bookmark click, and the helper may return none.
        mShowcaseView = ShowcaseUtils.createRenveLioShowcaseView(getActivity(), view, userService.isCurrentUserLogged());
        if (mShowcaseView != null) {
            mShowcaseView.show();
        }
    }

    @Override
    protected Drawable getFabButtonDrawable() {
        // The floating button gets no icon here; it is hidden in onCreateView and its click does
        // nothing.
        return null;
    }

    @Override
    protected void onClickFabButton() {
    }

    @Override
    protected boolean isMosaicAuthorized() {
        // Mosaic display is allowed for shop listings, using the column count chosen in
        // generateDefaultLayoutManager.
        return true;
    }

    @Override
    protected Class<? extends AbstractSearchResultsFragment> getMyClass() {
        // Returns the runtime class, which also keys the last search request in searchService.
        return this.getClass();
    }
}
