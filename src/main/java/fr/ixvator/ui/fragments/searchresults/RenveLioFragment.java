package fr.ixvator.ui.fragments.searchresults;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import fr.ixvator.LBCApplication;
import fr.ixvator.R;
import fr.ixvator.communication.tealium.entities.TealiumClick;
import fr.ixvator.communication.tealium.entities.TealiumLoad;
import fr.ixvator.dataaccess.FileRepository;
import fr.ixvator.entities.Ad;
import fr.ixvator.core.common.ListInsertionMode;
import fr.ixvator.entities.event.RequestIdUpdatedEvent;
import fr.ixvator.entities.event.SearchResultsRetrievedEvent;
import fr.ixvator.entities.event.TwoPaneAnimationEvent;
import fr.ixvator.entities.event.renvelio.AdSavedEvent;
import fr.ixvator.entities.event.renvelio.SavedAdRemovedEvent;
import fr.ixvator.entities.event.renvelio.RenveLioApiErrorEvent;
import fr.ixvator.entities.event.renvelio.RenveLioAuthenticationFailedEvent;
import fr.ixvator.entities.event.renvelio.RenveLioListFullEvent;
import fr.ixvator.entities.event.renvelio.RenveLioRetrievedEvent;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.ui.activities.MainActivity;
import fr.ixvator.ui.adapters.RenveLioAdapter;
import fr.ixvator.ui.adapters.Section;
import fr.ixvator.ui.adapters.itemtouchhelper.ItemTouchHelperCallback;
import fr.ixvator.ui.fragments.searchresults.abstracts.AbstractSearchResultsFragment;
import fr.ixvator.ui.utils.SnackbarUtils;
import fr.ixvator.common.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Represents the page for the saved ads
 */
public class RenveLioFragment extends AbstractSearchResultsFragment implements RenveLioAdapter.ItemTouchHelperListener {

    public static final String TAG = RenveLioFragment.class.getSimpleName();

    protected RenveLioAdapter mRenveLioAdapter;
    protected ItemTouchHelperCallback mItemTouchHelperCallback;
    protected ItemTouchHelper mItemTouchHelper;

    protected Snackbar snackbar;

    private boolean mShouldLoadRenveLioIdsAsync = true;

    @Inject protected FileRepository fileRepository;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LBCApplication.get(getContext()).getFragmentComponent().resolveDependencies(this);

        Bundle b = getArguments();
        // The arguments' results are read only on a first creation, so a recreated fragment does
        // not reload stale results from the arguments.
        if (b != null && savedInstanceState == null) {
            searchResults = b.getParcelable("search_results_id");
        }

        // Configure the header menu
        setHasOptionsMenu(true);

        mRenveLioAdapter = createNewRenveLioAdapter();
        setAdapter(mRenveLioAdapter);
    }

    private View getSampleCardView() {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        return layoutInflater.inflate(R.layout.saved_ads_header_sample_card, null);
    }

    /**
     * Remove the ad to be deleted from the adapter
     */
    private void deleteSavedAdFromAdapter(Ad ad) {
        // Show the empty page once the last ad is gone
        if (mRenveLioAdapter.isEmpty()) {
            showNoAdsPage(searchResults);
        }

        // Remove from API
        userService.removeSavedAd(ad.getId(), TAG, 7);

        // Tag event
        tealiumTagger.send(new TealiumClick("mes_annonces::mes_annonces_sauvegardees::supprimer_annonce", "N"));
    }

    /**
     * Add back the ad to be restored in the adapter
     */
    private void restoreAdInAdapter(Ad ad, int currentPosition) {
        // We replace back the ad from where it was
        if (mRenveLioAdapter.isEmpty()) {
            hideNoAdsPage();
            mSearchInfoLayout.setVisibility(FrameLayout.VISIBLE);
        }
        ad.setSaved(true);
        // The ad goes back at the index it was swiped from. If other rows changed in the meantime,
        // that index may no longer be the same place in the list.
        mRenveLioAdapter.addData(currentPosition, ad);

        // Restore from API
        userService.saveAd(ad.getId(), TAG, 8);
    }

    /**
     * Set the support to swipe to remove ads from the list
     */
    private void setItemTouchHelper() {
        // Swipe to remove is attached only outside the two-pane layout. In multi-pane, goToAd also
        // turns swiping off.
        if (!isTwoPaneShowing() && mRenveLioAdapter != null) {
            if (mItemTouchHelper != null) {
                mItemTouchHelper.attachToRecyclerView(null);
            }
            mItemTouchHelperCallback = new ItemTouchHelperCallback(mRenveLioAdapter,
                    true, false);
            mItemTouchHelper = new ItemTouchHelper(mItemTouchHelperCallback);
            mItemTouchHelper.attachToRecyclerView(mSearchResultRecyclerView);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        mSearchResultRecyclerView.setAdapter(mRenveLioAdapter);

        if (searchResults == null) {
            // To clear list
            mRenveLioAdapter.setResults(null);
            notifyDataChanged(ListInsertionMode.REPLACE_ALL);
        } else {
            // Check if ads have changed (removed)
            boolean hasRenveLioCountChanged = searchResults.getAds().size() != userService.countRenveLio();
            if (hasRenveLioCountChanged) {
                removeRemovedRenveLioFromSearchResult();

                // Update count
                mSearchInfoLayout.setTotalCount(String.valueOf(searchResults.getAds().size()));
            }
            updateListing(searchResults, ListInsertionMode.REPLACE_ALL);
        }

        // FAB is useless here
        hideFloatingActionButton();

        return view;
    }

    /**
     * Remove the potential ads that have been removed since the last
     *  user connection to the saved ads
     */
    private void removeRemovedRenveLioFromSearchResult() {
        // Ads whose ids are no longer in the saved ids list are dropped from the list here, and
        // the matching-ads count is lowered by one for each ad dropped.
        List<Ad> adsInSearchResult = searchResults.getAds();
        List<String> renveLioIds = userService.getRenveLioIdsSync();

        int searchResultSize = adsInSearchResult.size();
        // reverse of the loop, save one because of the index
        for (int i = searchResultSize - 1; i >= 0; i--) {
            Ad ad = adsInSearchResult.get(i);
            if (!renveLioIds.contains(ad.getId())) {
                adsInSearchResult.remove(ad);
                // Update the total saved ads count
                searchResults.setNumberOfMatchingAds(searchResults.getNumberOfMatchingAds() - 1);
            }
        }
    }

    public void search(List<String> adsIds) {
        cleanPreviousSearch();

        // The ad ids are passed as both arguments to the search.
        requestId = searchService.search(adsIds, adsIds);

        // The request id is sent to the multi-pane host so that it can match the results that come
        // back.
        if (multiPane) {
            // Inform the multi-pane fragment of the new request id
            post(new RequestIdUpdatedEvent(requestId, getClass()));
        }
    }

    /**
     * Clean before new search
     */
    public void cleanPreviousSearch() {
        selectedIndex = -1;
        mRequestStateLayout.displayLoader();
        // Hide the no-ads layout while loading
        mSearchResultsNoAdsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onEvent(SearchResultsRetrievedEvent event) {
        super.onEvent(event);

        // Results are applied only when they answer this fragment's latest request and the view
        // exists. Other requests are ignored, but the loader flag below is always reset.
        if (requestId != null && requestId.equals(event.getRequestID()) && mSearchResultRecyclerView != null) {
            if (event.getListInsertionMode().equals(ListInsertionMode.REPLACE_ALL)) {
                this.searchResults = event.getSearchResults();
                this.resetCurrentPage();
            } else if (event.getListInsertionMode().equals(ListInsertionMode.ADD_BOTTOM)) {
                addBottom(event.getSearchResults());
                // The page counter moves forward only for appended pages. A full replace resets it
                // instead.
                this.searchResults.setCurrentPage(this.searchResults.getCurrentPage() + 1);
            }

            updateListing(this.searchResults, event.getListInsertionMode());
            setRefreshing(false);
        }
        // Set the type of loader we want to display
        shouldRequestStateLayoutLoaderBeVisible(false);
    }

    @Override
    protected void showNoAdsPage(SearchResults results) {
        generateNoAdsLayout(null, getResources().getString(R.string.you_dont_have_saved_ads_yet), null);
        mSearchInfoLayout.setVisibility(FrameLayout.GONE);
    }

    @Override
    protected void sendXitiTag(SearchResults searchResults) {
        // Send Xiti tag
        mXitiTrackerBuilder
                .setPageAndChapters("sauvegardes", "support")
                .build()
                .sendScreen();
    }

    @Override
    public void updateSelectedIndex(int index) {
        if (selectedIndex != index) {
            selectedIndex = index;

            // Notify adapter
            mRenveLioAdapter.setSelectedItem(selectedIndex);
            mRenveLioAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void goToAd(SearchResults searchResults, int index) {
        mRenveLioAdapter.setSelectedItem(index);
        mRenveLioAdapter.notifyDataSetChanged();

        if (searchResults != null) {
            List<Ad> ads = searchResults.getAds();
            if (ads != null && index < ads.size()) {

                /*
                 * Hiding the softkeyboard
                 */
                hideKeyBoard();

                // Reset snackbar
                if (snackbar != null) {
                    snackbar.dismiss();
                }

                // Disable swipe when in MultiPane mode
                if (isMultiPane()) {
                    if (mItemTouchHelperCallback != null) {
                        mItemTouchHelperCallback.setCanSwipe(false);
                    }
                    mRenveLioAdapter.removeHeader();
                }

                // Set to FullPane and open Ad
                adSelectionListener.onSelectAd(index, true, getString(R.string.saved_ads), 2, searchResults);
            }
        }
    }

    /**
     * Show the saved ads sample card, if it has not been
     *  dismissed
     */
    private boolean shouldDisplaySampleCard() {
        // Once the sample card is swiped away, the stored flag keeps it hidden from then on. It is
        // also never shown while two panes are showing.
        return !isTwoPaneShowing() &&
                !fileRepository.getBoolInSharedPreferences("saved_ads.sample_card_dismissed");
    }

    @Override
    public void updateListing(SearchResults results, ListInsertionMode listInsertionMode) {
        // The field searchResults is passed on here, not the results parameter. Callers such as
        // onEvent set the field first, so both hold the same object at that point.
        super.updateListing(searchResults, listInsertionMode);

        mRenveLioAdapter.setResults(searchResults);
        if (shouldDisplaySampleCard()) {
            mRenveLioAdapter.setHeaderView(getSampleCardView());
        }
        notifyDataChanged(listInsertionMode);

        mRenveLioAdapter.setSelectedItem(selectedIndex);

        if (mManualScrollToSelectedIndexNeeded) {
            // The list is positioned two rows above the selected ad. A selectedIndex of -1 gives a
            // position of -3.
            setListViewPosition(selectedIndex - 2);
        }

        tealiumTagger.send(new TealiumLoad("mes_annonces::mes_annonces_sauvegardees", "annonces_sauvegardees"));
    }

    @Override
    protected void doAdditionalWorkForNextBlock(int totalItemCount) {
        // Nothing here
    }

    /**
     * Create a new instance of RenveLioAdapter
     */
    protected RenveLioAdapter createNewRenveLioAdapter() {
        return new RenveLioAdapter(getActivity().getApplicationContext(), R.layout.card_view,
                referenceService.getCategoriesIdByName(new ArrayList<String>() {{
                    add("Offres d'emploi");
                    add("Prestations de services");
                }}),
                this);
    }

    @Override
    public void onResume() {
        super.onResume();

        updateToolbar(1,
                getString(R.string.menu_saved_ads),
                false);

        setItemTouchHelper();

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).blockRightDrawer();
        }

        // Every time this Fragment is shown, we load saved ads
        //  only if it has not been done already
        if (mShouldLoadRenveLioIdsAsync) {
            userService.loadRenveLioIdsAsync(false, TAG, 6);
            mShouldLoadRenveLioIdsAsync = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // In order to avoid the snackbar to remain visible in the
        //  other screen we have to dismiss it
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (isMultiPane()) {
            if (mRenveLioAdapter.getLeftPane()) {
                // The side menu is shown only while the adapter is in left-pane mode in the
                // multi-pane layout.
                inflater.inflate(R.menu.besides_fragment_menu, menu);
            }
        }
    }

    @Override
    protected Section getSection() {
        return Section.SAVED_ADS;
    }

    @Override
    protected Bundle getSavedStateBundle() {
        // Nothing to return
        return null;
    }

    @Override
    protected Class<? extends AbstractSearchResultsFragment> getMyClass() {
        return this.getClass();
    }

    @Override
    protected boolean isMosaicAuthorized() {
        // No mosaic
        return false;
    }

    @Override
    protected void onClickFabButton() {
        // No FAB here
    }

    @Override
    protected Drawable getFabButtonDrawable() {
        // No FAB here
        return null;
    }

    public void onEvent(TwoPaneAnimationEvent event) {
        // State 0 toggles between left-pane and full-pane mode, then rebinds the list and
        // refreshes the menu. Any other state only updates the sample card header.
        if (event.getAnimationState() == 0) {
            if (!mRenveLioAdapter.getLeftPane()) {
                mRenveLioAdapter.setLeftPane(true);
                this.isLeftPane = true;
            } else {
                mRenveLioAdapter.setLeftPane(false);
                this.isLeftPane = false;
            }

            notifyDataChanged(ListInsertionMode.REPLACE_ALL);
            mRenveLioAdapter.setSelectedItem(selectedIndex);

            // Refresh the options menu for the new pane state
            if (getActivity() != null) {
                getActivity().invalidateOptionsMenu();
            }
        } else {
            // Show the sample card header only when it should be displayed
            if (shouldDisplaySampleCard()) {
                mRenveLioAdapter.setHeaderView(getSampleCardView());
            } else {
                mRenveLioAdapter.removeHeader();
            }
            mRenveLioAdapter.notifyDataSetChanged();
        }
    }

    /*
    *   Called from the RenveLioAdapter when an item is swiped
    *   to the left or right
     */
    @Override
    public void onItemSwiped(final Ad ad, final int position) {

        // A null ad comes from the header row, which is the sample card. Swiping it only records
        // that it was dismissed.
        if (ad == null) {
            // This is the header, it can be dismissed
            fileRepository.storeBoolInSharedPreferences("saved_ads.sample_card_dismissed", true);
        } else {
            // Remove it from the list
            searchResults.deleteAd(ad);
            deleteSavedAdFromAdapter(ad);

            // The ad is removed from the server at once. Cancel saves it again and puts it back at
            // the same position, both locally and in searchResults.
            snackbar = Snackbar
                    .make(getView(), getString(R.string.snack_bar_ad_removed), Snackbar.LENGTH_LONG)
                    .setAction(getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            restoreAdInAdapter(ad, position);
                            // Restore it in list array
                            searchResults.addAd(ad, position);
                        }
                    });
            snackbar.show();
        }
    }

    @Override
    protected RecyclerView.LayoutManager generateDefaultLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    /**
     * Reload the search, from scratch
     */
    @Override
    public void reloadSearch() {
        // Reload the list of saved ads ids
        userService.loadRenveLioIdsAsync(true, TAG, 0);
    }

    /**
     * Update the list of saved ads ids
     */
    @Override
    public void updateSearch() {
        userService.loadRenveLioIdsAsync(true, TAG, 1);
    }

    public void onEvent(SavedAdRemovedEvent event) {
        // This only reacts to removals started by this fragment. The count shown is the local list
        // size, not the server count.
        if (event.getFragmentTag().equalsIgnoreCase(RenveLioFragment.TAG)) {
            // Update the local value of the total count
            getSearchInfoLayout().setTotalCount(String.valueOf(searchResults.getAds().size()));
        }
    }

    public void onEvent(AdSavedEvent event) {
        if (event.getFragmentTag().equalsIgnoreCase(RenveLioFragment.TAG)) {
            // Update the local value of the total count
            getSearchInfoLayout().setTotalCount(String.valueOf(searchResults.getAds().size()));
        }
    }

    @Override
    public void onEvent(final RenveLioRetrievedEvent event) {
        String fragmentTag = event.getFragmentTag();

        // Events tagged for the base fragment are passed to the superclass. Those tagged for this
        // fragment are handled below, and both checks can match the same event.
        if (fragmentTag.equalsIgnoreCase(AbstractSearchResultsFragment.TAG)) {
            super.onEvent(event);
        }

        if (fragmentTag.equalsIgnoreCase(RenveLioFragment.TAG)) {
            int actionSource = event.getActionSource();
            // Sources 1, 0 and 6 match the loads started by updateSearch, reloadSearch and
            // onResume. Any other source is ignored.
            switch (actionSource) {
                case 1:
                // We have to fall through the case bellow, this is not an error
                case 0:
                // We have to fall through the case bellow, this is not an error
                case 6:
                    // Load the saved ads list, if it is not empty
                    List<String> ids = event.getAdIds();
                    // With no saved ids no search is sent, so the loader started by
                    // cleanPreviousSearch is never shown for an empty list.
                    if (CollectionUtils.isEmpty(ids)) {
                        showNoAdsPage(searchResults);
                    } else {
                        search(event.getAdIds());
                    }
                    break;
            }
        }
    }

    @Override
    public void onEvent(RenveLioApiErrorEvent event) {
        String fragmentTag = event.getFragmentTag();
        if (fragmentTag.equalsIgnoreCase(AbstractSearchResultsFragment.TAG)) {
            super.onEvent(event);
        }
        if (fragmentTag.equalsIgnoreCase(RenveLioFragment.TAG)) {
            Snackbar.make(getView(), event.getMessage(), Snackbar.LENGTH_SHORT).show();
            setRefreshing(false);
        }
    }

    public void onEvent(RenveLioListFullEvent event) {
        if (event.getFragmentTag().equalsIgnoreCase(RenveLioFragment.TAG)) {
            snackbar = SnackbarUtils.buildSnackbar(getView(), getString(R.string.snack_bar_ad_limit_reached), 3);
            snackbar.show();
        }
    }

    public void onEvent(RenveLioAuthenticationFailedEvent event) {
        // Any saved-ads authentication failure logs out the current user, whatever fragment tag
        // the event carries.
        userService.logOut(userService.getCurrentUser());
    }
}
