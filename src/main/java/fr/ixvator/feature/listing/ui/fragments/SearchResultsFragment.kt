/*
 * Shows the results of one search request in a RecyclerView and turns user actions into calls on a
 * SearchResultsViewModel. The SearchRequestModel from the arguments is handed to the injected
 * factory before the view model is created, and the view model's LiveData streams are observed
 * with the view lifecycle. Each stream is dispatched to a handle method that updates the adapter,
 * the footer request-state layout, the no-result page, the save-search button, the top panel chips
 * or the sort menu items, or that opens another screen or dialog. The list switches between list
 * and mosaic layouts through handleLayoutManager, and the chosen manager is kept in fields across
 * view recreation. Results from the location form and the listing-mode picker come back through
 * onActivityResult, and the host activity must implement InteractionListener.
 */
package fr.ixvator.feature.listing.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.crashlytics.android.Crashlytics
import com.google.android.material.snackbar.Snackbar
import dagger.android.support.AndroidSupportInjection
import fr.ixvator.R
import fr.ixvator.zalroren.quickreply.QuickReplyDialog
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.common.extensions.provideViewModel
import fr.ixvator.common.extensions.requireAppCompatActivity
import fr.ixvator.common.extensions.requireArguments
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.common.utils.PlayStoreUtils
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.LocationViewModel
import fr.ixvator.entities.search.SearchResults
import fr.ixvator.extensions.ui.findFirstVisibleItemPosition
import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator
import fr.ixvator.feature.contact.ui.ZalroRenActivity
import fr.ixvator.feature.info.InfoActivity
import fr.ixvator.feature.login.ui.activities.LoginActivity
import fr.ixvator.feature.search.suggestions.activity.SearchActivity
import fr.ixvator.feature.search.ui.views.LBCSearchView
import fr.ixvator.feature.searchlocation.ui.SearchLocationActivity
import fr.ixvator.feature.support.SupportContactActivity
import fr.ixvator.geolocation.entities.Location
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.repositories.search.SearchRequestModel
import fr.ixvator.repositories.support.entities.ContactType
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.search.topPanel.chip.TopPanelChip
import fr.ixvator.search.topPanel.chip.TopPanelChipType
import fr.ixvator.search.topPanel.ui.ListingTypeDialogFragment
import fr.ixvator.search.topPanel.ui.TopPanelScrollView
import fr.ixvator.ui.adapters.SearchResultsAdapter
import fr.ixvator.ui.adapters.recycleradapter.AbstractRecyclerAdapter
import fr.ixvator.ui.adapters.recycleradapter.observers.RecyclerViewObserver
import fr.ixvator.ui.drawer.DrawerToggle
import fr.ixvator.ui.drawer.LBCDrawerLayout
import fr.ixvator.ui.fragments.dialogs.MessageDialogFragment
import fr.ixvator.ui.fragments.dialogs.SearchSaveDialogFragment
import fr.ixvator.ui.fragments.listeners.BookmarkClickListener
import fr.ixvator.ui.fragments.listeners.RetryListener
import fr.ixvator.ui.fragments.searchresults.utils.MosaicUtils
import fr.ixvator.ui.utils.SnackbarUtils
import fr.ixvator.ui.views.compoundviews.LBCSwipeRefreshLayout
import fr.ixvator.ui.views.compoundviews.RequestStateLayout
import fr.ixvator.ui.views.fab.ListingAnimatedFab
import io.sentry.Sentry
import java.util.ArrayList
import javax.inject.Inject
import timber.log.Timber

/**
 * The fragment is itself the listener for the adapter's clicks, ratings, bookmarks and prefetch
 * requests, for swipe-to-refresh, and for the quick-reply and save-search dialogs it starts as
 * their target fragment.
 */
class SearchResultsFragment : Fragment(),
    BookmarkClickListener,
    SearchResultsAdapter.RatingViewClickListener,
    QuickReplyDialog.Listener,
    SearchResultsAdapter.PrefetchAfsNeeded,
    RetryListener,
    RecyclerViewObserver<RecyclerView.ViewHolder>,
    AbstractRecyclerAdapter.OnItemClickListener<Ad>,
    SwipeRefreshLayout.OnRefreshListener,
    SearchSaveDialogFragment.SavedSearchDialogListener {

    /**
     * Injected in onAttach; its searchRequestModel must be set before provideViewModel runs in
     * onCreate.
     */
    @Inject
    internal lateinit var viewModelFactory: SearchRequestModelFactory

    /**
     * Assigned near the end of onCreate; every listener and observer below calls it, so none of
     * them may run earlier.
     */
    lateinit var viewModel: SearchResultsViewModel

    /**
     * Registered as a lifecycle observer in onCreate, and its navigation-failure callback is
     * forwarded to the view model.
     */
    @Inject
    lateinit var zalroRenNavigator: ZalroRenNavigator

    /**
     * Rebuilt in every onViewCreated, so each new view gets a fresh adapter with the
     * requestStateLayout footer.
     */
    private lateinit var adapter: SearchResultsAdapter
    /**
     * Null until handleLayoutManager runs. It outlives the view: onDestroyView only detaches it
     * from the RecyclerView, so a later view of the same instance can reattach it.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null
    /**
     * Set only in handleLayoutManager, together with layoutManager, so a non-null value means a
     * manager exists to reattach.
     */
    private var listingType: ListingType? = null
    /**
     * Built in code in onCreateView and used as the adapter footer for the loader and error
     * messages; a click on it retries the search.
     */
    private lateinit var requestStateLayout: RequestStateLayout
    private lateinit var listingNoResultButton: Button
    private lateinit var listingNoResultDescription: TextView
    private lateinit var listingNoResultTitle: TextView
    private lateinit var listingNoResultImage: ImageView
    /**
     * The host activity cast in onAttach and cleared in onDetach; every call uses a safe call, so
     * nothing is sent after detach.
     */
    private var interactionListener: InteractionListener? = null
    /**
     * Both sort items are captured in onPrepareOptionsMenu from the overflow submenu; until then
     * they are null and enableSortOptions or disableSortOptions change nothing.
     */
    private var sortByDate: MenuItem? = null
    private var sortByPrice: MenuItem? = null
    /**
     * Created only when the activity has a drawerLayout, and removed from it again in
     * onDestroyView.
     */
    private var drawerToggle: DrawerToggle? = null

    /**
     * Injection runs before super so the injected fields are ready for onCreate. The cast fails if
     * the host does not implement InteractionListener.
     */
    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        interactionListener = context as InteractionListener
    }

    /**
     * The order matters: the navigator gets its failure callback and lifecycle registration first,
     * then the factory receives the request model, and only then is the view model created from
     * that factory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The lambda reads viewModel only when a navigation fails, which happens after viewModel
        // is assigned below.
        zalroRenNavigator.setOnNavigationFailListener { ad, error ->
            viewModel.onNavigateToZalroRenError(ad, error)
        }
        lifecycle.addObserver(zalroRenNavigator)
        // The model is present only when the fragment was built with newInstance; any other path
        // ends in the IllegalArgumentException below.
        val searchRequestModel: SearchRequestModel? = requireArguments().getParcelable(
            SEARCH_REQUEST_MODEL_KEY
        )
        viewModelFactory.searchRequestModel = searchRequestModel
            ?: throw IllegalArgumentException("SearchRequestModel was null and shouldn't be. Use newInstance method")

        viewModel = provideViewModel(SearchResultsViewModel::class.java, viewModelFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The footer is sized full width and wrap-content height because it sits as the last row
        // of the list rather than filling the screen.
        requestStateLayout = RequestStateLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return inflater.inflate(R.layout.fragment_search_results, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listingNoResultButton = view.findViewById(R.id.listingNoResultButton)
        listingNoResultDescription = view.findViewById(R.id.listingNoResultDescription)
        listingNoResultTitle = view.findViewById(R.id.listingNoResultTitle)
        listingNoResultImage = view.findViewById(R.id.listingNoResultImage)

        // The search view cannot be typed into; clicks on it go to the view model instead
        // (listener added in onStart).
        requireView().findViewById<LBCSearchView>(R.id.searchView).makeUneditable()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The top panel is marked selected whenever the list can still scroll up,
                    // meaning its first row is out of view, and unselected once the list is back
                    // at the top.
                    requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).isSelected = recyclerView.canScrollVertically(-1)
                }
            })
        }

        requireView().findViewById<ListingAnimatedFab>(R.id.saveSearchFab).apply {
            text = getString(R.string.listing_fab)
            drawableLeft = R.drawable.ic_notification_bell_white
            setInitialState(ListingAnimatedFab.State.EXPANDED)

            // The restored state is expanded only when the saved flag is true; with no saved
            // state, as on first creation, or a false flag, minimized is passed.
            setInitialState(
                if (savedInstanceState?.getBoolean(STATE_IS_FAB_EXPANDED) == true) {
                    ListingAnimatedFab.State.EXPANDED
                } else {
                    ListingAnimatedFab.State.MINIMIZED
                }
            )

            setOnClickListener {
                // The button's current expanded flag is passed along, so the view model can tell
                // which form the button was in when tapped.
                viewModel.onSaveSearchClicked(requireView().findViewById<ListingAnimatedFab>(R.id.saveSearchFab).isExpanded)
            }
        }
        // The swipe-refresh layout is given the app bar and, below, its spinner colors.
        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).setAppBarLayout(requireView().findViewById(R.id.appBar))
        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeResources(R.color.pull_to_refresh_color)

        requestStateLayout.apply {
            setOnClickListener {
                this@SearchResultsFragment.viewModel.onRetryClicked()
            }
        }

        listingNoResultButton.setOnClickListener {
            this@SearchResultsFragment.viewModel.onNoResultButtonClicked()
        }

        // The adapter uses this fragment for rating, bookmark and prefetch callbacks and as its
        // lifecycle owner; item clicks and display observers are attached only while resumed.
        adapter = SearchResultsAdapter.Builder(requireContext())
            .setSearchResultsAdapterMode(0)
            .setRatingViewClickListener(this)
            .setBookmarkClickListener(this)
            .setPrefetchAfsNeeded(this)
            .setLifecycleOwner(this)
            .setOrientation(resources.configuration.orientation)
            .build()
            .apply {
                setFooterView(requestStateLayout)
            }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // A non-null listingType means this instance already built a manager for an earlier view,
        // so that same manager is reattached. Otherwise a listing type saved before recreation
        // rebuilds one. If neither exists, handleConfigurationReceived builds it once the
        // configuration arrives.
        if (listingType != null) {
            requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = layoutManager
            requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).setLayoutManagerAndAdPresentationMode(
                layoutManager,
                listingType == ListingType.MOSAIC
            )
        } else {
            if (savedInstanceState != null) {
                val savedListingType: ListingType? = savedInstanceState.getParcelable(STATE_LISTING_TYPE)
                if (savedListingType != null) {
                    handleLayoutManager(savedListingType)
                }
            }
        }
        initToolbar()

        // Every observer is bound to viewLifecycleOwner, so observation stops with this view and
        // is set up again for each new view.
        observeConfigurationEvent()
        observeSavedSearchEvent()
        observeSearchState()
        observeBookmarkEvent()
        observeAdSeenEvent()
        observePageEvent()
        observeMessageEvent()
        observePresentationEvent()
        observeNavigationEvent()
        observeTwoPaneConfigurationEvent()
        observeLocationEvent()

        // A saved search state exists only after recreation; its ads were stripped in
        // onSaveInstanceState.
        val searchState: SearchResultsViewModel.SearchState? = if (savedInstanceState != null) {
            savedInstanceState.getParcelable(
                STATE_SEARCH_STATE
            )
        } else {
            null
        }

        // The view model receives the orientation, whether the fragment was recreated and any
        // restored state, and answers through the streams observed above.
        viewModel.onConfigurationNeeded(
            resources.configuration.orientation,
            hasBeenRecreated = savedInstanceState != null,
            searchState = searchState,
            owner = this
        )
    }

    /**
     * Wires the toolbar: a tap on it counts as a search view click, it becomes the support action
     * bar, and a DrawerToggle is attached when the activity has a drawer.
     */
    private fun initToolbar() {
        requireView().findViewById<Toolbar>(R.id.toolbar).setOnClickListener {
            viewModel.onSearchViewClicked()
        }

        requireAppCompatActivity().apply {
            setSupportActionBar(requireView().findViewById(R.id.toolbar))
            findViewById<LBCDrawerLayout>(R.id.drawerLayout)?.also {
                val toggle = DrawerToggle(requireActivity(), it, requireView().findViewById(R.id.toolbar))
                it.addDrawerListener(toggle)
                it.setDrawerToggle(toggle)
                toggle.syncState()
                drawerToggle = toggle
            }
        }

        // This listener is set after the toggle is built, so navigation clicks go to the view
        // model; the drawer itself is opened by handleOpenDrawer when an OpenDrawer event arrives.
        requireView().findViewById<Toolbar>(R.id.toolbar).apply {
            setNavigationOnClickListener { viewModel.onNavigationClicked() }
        }
    }

    /**
     * Paired with onStop, which removes this click listener again.
     */
    override fun onStart() {
        super.onStart()

        requireView().findViewById<LBCSearchView>(R.id.searchView)?.setSearchViewClickListener {
            viewModel.onSearchViewClicked()
        }
    }

    /**
     * Item clicks, display observation and pull-to-refresh are live only between onResume and
     * onPause, so no view-model call starts from them while the fragment is paused.
     */
    override fun onResume() {
        super.onResume()
        adapter.setOnItemClickListener(this)
        adapter.registerRecyclerViewObserver(this)
        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(this)
        drawerToggle?.repaintStatusBar()
    }

    /**
     * Undoes each registration made in onResume and stops any running refresh animation.
     */
    override fun onPause() {
        super.onPause()
        adapter.setOnItemClickListener(null)
        adapter.unregisterAllRecyclerViewObservers()
        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener(null)
        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).clearAnimation()
    }

    /**
     * Saves the button's expanded and visible flags, the listing type used to rebuild the layout
     * manager, and the current search state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        view?.findViewById<ListingAnimatedFab>(R.id.saveSearchFab)?.also {
            outState.putBoolean(STATE_IS_FAB_EXPANDED, it.isExpanded)
            outState.putBoolean(STATE_IS_FAB_VISIBLE, it.visibility == View.VISIBLE)
        }
        outState.putParcelable(STATE_LISTING_TYPE, listingType)
        viewModel.searchState.value?.also { stateToSave ->
            // the loaded ads are not kept in the saved state
            when (stateToSave) {
                is SearchResultsViewModel.SearchState.Loading -> stateToSave.setSearchResults(null)
                is SearchResultsViewModel.SearchState.Success -> stateToSave.setSearchResults(SearchResults())
                is SearchResultsViewModel.SearchState.Error -> stateToSave.setSearchResults(null)
            }
            outState.putParcelable(STATE_SEARCH_STATE, stateToSave)
        }
    }

    override fun onStop() {
        super.onStop()

        requireView().findViewById<LBCSearchView>(R.id.searchView)?.setSearchViewClickListener(null)
    }

    /**
     * The layout manager is detached from the RecyclerView so the manager kept in the field can be
     * attached to the next view; the drawer listener added in initToolbar is removed as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        adapter.onFragmentViewDestroy()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = null
        drawerToggle?.also { toggle ->
            requireActivity().findViewById<LBCDrawerLayout>(R.id.drawerLayout)?.removeDrawerListener(toggle)
        }
        drawerToggle = null
    }

    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    private fun observeConfigurationEvent() {
        // Only ConfigurationReceived is handled; it sets up the adapter, the layout manager, the
        // keywords and the top panel.
        viewModel.configurationEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.ConfigurationEvent.ConfigurationReceived -> handleConfigurationReceived(event)
            }
        }
    }

    private fun observeSavedSearchEvent() {
        // A failure shows its message in a dialog, while a success shows a snackbar.
        viewModel.savedSearchEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.SavedSearchEvent.SaveSearchNeeded -> handleSaveSearchNeeded(event)
                is SearchResultsViewModel.SavedSearchEvent.SaveSearchSuccess -> handleSaveSearchSuccess()
                is SearchResultsViewModel.SavedSearchEvent.SaveSearchFailure -> displayMessageDialog(event.errorMessageId)
            }
        }
    }

    private fun observeSearchState() {
        // Each search state replaces the previous one in the footer, the no-result page, the
        // refresh spinner and the sort menu.
        viewModel.searchState.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.SearchState.Loading -> handleSearchLoading(event)
                is SearchResultsViewModel.SearchState.EmptyResults -> handleEmptyResults()
                is SearchResultsViewModel.SearchState.Success -> handleSearchSuccess(event)
                is SearchResultsViewModel.SearchState.Error -> handleSearchError(event)
            }
        }
    }

    private fun observeBookmarkEvent() {
        viewModel.bookmarkEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.BookmarkEvent.SaveAdSuccess -> handleSaveAdSuccess(event)
                is SearchResultsViewModel.BookmarkEvent.SaveAdFailure -> handleSaveAdFailure(event)
                is SearchResultsViewModel.BookmarkEvent.DeleteAdSuccess -> handleDeleteAdSuccess(event)
                is SearchResultsViewModel.BookmarkEvent.DeleteAdFailure -> handleDeleteAdFailure(event)
            }
        }
    }

    private fun observeAdSeenEvent() {
        viewModel.adSeenEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.AdSeenEvent.HistoryLoaded -> adapter.notifyDataSetChanged()
            }
        }
    }

    private fun observePageEvent() {
        // Each page event either updates a row or opens another screen, dialog or host callback.
        viewModel.pageEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.PageEvent.ShowAd -> handleShowAd(event)
                is SearchResultsViewModel.PageEvent.ShowSearchForm -> handleShowSearchForm(event)
                is SearchResultsViewModel.PageEvent.ShowListingType -> handleShowListingType(event)
                is SearchResultsViewModel.PageEvent.ShowSearchLocationForm -> handleShowSearchLocationForm(event)
                is SearchResultsViewModel.PageEvent.ShowZalroRen -> handleShowZalroRen(event)
                is SearchResultsViewModel.PageEvent.ShowLogin -> handleShowLogin(event)
                is SearchResultsViewModel.PageEvent.PageChanged -> handlePageChanged(event)
            }
        }
    }

    private fun observeMessageEvent() {
        viewModel.showMessageEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.ShowMessageEvent.ShowMessage -> handleShowMessage(event)
            }
        }
    }

    private fun observePresentationEvent() {
        viewModel.presentationEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.PresentationEvent.Listing -> handleListingPresentation()
                is SearchResultsViewModel.PresentationEvent.Mosaic -> handleMosaicPresentation(event.isDetailsShown)
            }
        }
    }

    private fun observeNavigationEvent() {
        viewModel.navigationEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.NavigationEvent.OpenDrawer -> handleOpenDrawer()
                is SearchResultsViewModel.NavigationEvent.CloseDetails -> handleCloseDetails()
                is SearchResultsViewModel.NavigationEvent.HideMultipane -> handleHideMultipane()
            }
        }
    }

    private fun observeTwoPaneConfigurationEvent() {
        // Expand and Collapse are handled the same way; only the flags carried by the event
        // differ.
        viewModel.twoPaneConfigurationEvent.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.TwoPaneConfigurationEvent.Expand -> refreshAdapter(event.isDetailsShown, event.listingType)
                is SearchResultsViewModel.TwoPaneConfigurationEvent.Collapse -> refreshAdapter(event.isDetailsShown, event.listingType)
            }
        }
    }

    private fun observeLocationEvent() {
        // Whole country and around me show a fixed label with a count of 0; a custom location
        // shows the label of its first entry and the number of entries, so three cities give the
        // first city's label and 3. A CustomLocation must carry at least one location.
        viewModel.locationState.observeNotNull(viewLifecycleOwner) { event ->
            when (event) {
                is SearchResultsViewModel.LocationState.WholeCountryLocation -> requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).updateChipLocalisation(getString(R.string.search_location_whole_france), 0)
                is SearchResultsViewModel.LocationState.UserLocation -> requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).updateChipLocalisation(getString(R.string.search_location_around_me), 0)
                is SearchResultsViewModel.LocationState.CustomLocation -> requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).apply {
                    updateChipLocalisation(event.locations.get(0).label, event.locations.size)
                }
            }
        }
    }

    // region refresh adapter
    private fun refreshAdapter(isDetailsShown: Boolean, listingType: ListingType) {
        // A mosaic rebuilds its layout manager because its column count depends on whether details
        // are shown; a list only needs its rows redrawn.
        adapter.setLeftPane(isDetailsShown)
        if (listingType == ListingType.MOSAIC) {
            handleMosaicPresentation(isDetailsShown)
        } else {
            adapter.notifyDataSetChanged()
        }
    }
    // endregion

    // region handle search results use cases
    private fun handleSearchLoading(state: SearchResultsViewModel.SearchState.Loading) {
        // Results already carried by the loading state are appended before the loader appears in
        // the footer.
        state.searchResults?.also {
            adapter.addDataAndNotify(it.ads)
        }

        requestStateLayout.displayLoader()
        requireView().findViewById<View>(R.id.noAdsLayout).visibility = View.GONE

        // When the state asks for an ad prefetch, the adapter starts it once an item width is
        // known, which comes back through onPrefetchNeededWithWidth.
        if (state.prefetechPub) {
            adapter.triggerAfsPrefetchWhenWeHaveItemWidth()
        }
        // Sorting is hidden while loading and shown again only on success.
        disableSortOptions()
    }

    private fun handleEmptyResults() {
        requestStateLayout.hideAll()

        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

        // The host is sent the count as the text "0".
        interactionListener?.onAdCountChanged("0")

        showNoAdsPage()
        disableSortOptions()
    }

    private fun handleSearchSuccess(state: SearchResultsViewModel.SearchState.Success) {
        requestStateLayout.hideAll()

        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false

        // The host receives the total count of matching ads as text, not the number of ads in this
        // page.
        interactionListener?.onAdCountChanged(state.searchResults.numberOfMatchingAds.toString())

        requireView().findViewById<View>(R.id.noAdsLayout).visibility = View.GONE
        requireView().findViewById<ListingAnimatedFab>(R.id.saveSearchFab).visibility = View.VISIBLE

        // A first result clears the list so a new search replaces the old rows; later pages only
        // append.
        if (state.searchResults.isFirstResult) {
            adapter.clear()
        }
        adapter.addDataAndNotify(state.searchResults.ads)
        enableSortOptions()
    }

    private fun handleSearchError(state: SearchResultsViewModel.SearchState.Error) {
        requestStateLayout.hideAll()

        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
        disableSortOptions()
        // Ads received before the failure are kept in the list when there are any, and the error
        // text appears in the footer below them.
        state.searchResults?.takeIf { !it.isEmpty }?.also {
            adapter.addDataAndNotify(it.ads)
        }

        when (state.errorType) {
            ErrorType.ERROR_NETWORK_UNREACHABLE -> {
                requestStateLayout.displayError(R.string.error_network_unreachable_short)
            }
            ErrorType.ERROR_COMMUNICATION -> {
                requestStateLayout.displayError(R.string.error_network_timeout_text_short)
            }
            // Protocol errors and errors with a message share the same technical-issue text; no
            // other error type shows a message.
            ErrorType.ERROR_PROTOCOL, ErrorType.ERROR_WITH_MESSAGE -> {
                requestStateLayout.displayError(R.string.error_technical_issue_text_short)
            }
        }
    }
    // end region

    // region handle bookmark use cases
    private fun handleSaveAdSuccess(event: SearchResultsViewModel.BookmarkEvent.SaveAdSuccess) {
        // The row is redrawn in every case so its bookmark shows the new state, even when no
        // notification follows.
        adapter.notifyItemChanged(event.ad)

        if (event.showUiNotification) {
            // When the event asks for it, a quick-reply dialog replaces the success snackbar; as
            // its target, this fragment receives onNavigateToZalroRenRequested and onDeletedAd.
            if (event.shouldShowQuickReply) {
                QuickReplyDialog.newInstance(event.ad, event.data).apply {
                    setTargetFragment(this@SearchResultsFragment, -1)
                }.also {
                    it.show(requireActivity().supportFragmentManager, QUICK_REPLY_TAG)
                }
            } else {
                Snackbar.make(
                    requireView().findViewById<CoordinatorLayout>(R.id.rootContainer),
                    getString(R.string.ad_detail_save_ad_success),
                    Snackbar.LENGTH_SHORT
                ).apply {
                    // The empty action only dismisses the snackbar.
                    setAction(getString(android.R.string.ok)) { }
                    show()
                }
            }
        }
    }

    private fun handleSaveAdFailure(event: SearchResultsViewModel.BookmarkEvent.SaveAdFailure) {
        // The row is redrawn so the bookmark returns to its stored state.
        adapter.notifyItemChanged(event.ad)

        if (event.showUiNotification) {
            Snackbar.make(
                requireView().findViewById<CoordinatorLayout>(R.id.rootContainer),
                getString(R.string.saved_ads_api_patch_connection_error),
                Snackbar.LENGTH_LONG
            ).show()
        }
    }

    private fun handleDeleteAdSuccess(event: SearchResultsViewModel.BookmarkEvent.DeleteAdSuccess) {
        adapter.notifyItemChanged(event.ad)
    }

    private fun handleDeleteAdFailure(event: SearchResultsViewModel.BookmarkEvent.DeleteAdFailure) {
        adapter.notifyItemChanged(event.ad)
        if (event.showUiNotification) {
            // This snackbar is built through SnackbarUtils on the RecyclerView, not on the root
            // container as the other bookmark messages are.
            SnackbarUtils.buildSnackbar(
                requireView().findViewById<RecyclerView>(R.id.recyclerView),
                getString(R.string.saved_ads_api_delete_connection_error),
                2
            ).show()
        }
    }
    // endregion

    // region handle saved search use cases
    private fun handleSaveSearchNeeded(event: SearchResultsViewModel.SavedSearchEvent.SaveSearchNeeded) {
        // The tag check keeps repeated events from stacking a second save dialog; as target, this
        // fragment receives the dialog's onSaveSearch.
        fragmentManager
            ?.takeIf { (it.findFragmentByTag(SearchSaveDialogFragment.TAG) == null) }
            ?.also {
                SearchSaveDialogFragment.newInstance(event.searchRequestModel).apply {
                    setTargetFragment(this@SearchResultsFragment, 0)
                }.show(it, SearchSaveDialogFragment.TAG)
            }
    }

    private fun handleSaveSearchSuccess() {
        Snackbar.make(
            requireView().findViewById<CoordinatorLayout>(R.id.rootContainer),
            getString(R.string.search_save_search_success_available_in_bookmarks),
            Snackbar.LENGTH_SHORT
        ).apply {
            setAction(getString(android.R.string.ok)) { }
            show()
        }
    }
    // endregion

    // region handle page navigation use cases
    private fun handleShowAd(event: SearchResultsViewModel.PageEvent.ShowAd) {
        // The clicked row is redrawn before the host is told which position to show.
        adapter.notifyItemChanged(event.position)
        interactionListener?.onAdSelected(event.position, event.searchRequestModel)
    }

    private fun handleShowSearchForm(event: SearchResultsViewModel.PageEvent.ShowSearchForm) {
        // Started from the activity, so the result reaches the activity's onActivityResult rather
        // than this fragment's.
        requireActivity().startActivityForResult(
            SearchActivity.newIntent(requireContext(), SearchTarget.FILTERS, SearchCaller.LISTING, event.searchRequestModel),
            REQUEST_CODE_SEARCH_FORM
        )
    }

    private fun handleShowListingType(event: SearchResultsViewModel.PageEvent.ShowListingType) {
        // A selection delivered with REQUEST_CODE_LISTING_MODE_SELECTION is handled by
        // onPresentationModeChanged.
        ListingTypeDialogFragment.show(this, event.listingType)
    }

    private fun handleShowSearchLocationForm(event: SearchResultsViewModel.PageEvent.ShowSearchLocationForm) {
        // Started from the fragment so its result returns to this fragment's onActivityResult; the
        // current locations are copied into an ArrayList to travel in the intent.
        startActivityForResult(
            SearchLocationActivity.newIntent(requireActivity(), ArrayList(event.searchRequestModel.locations)),
            REQUEST_CODE_LOCATION_FORM
        )
    }

    private fun handleShowZalroRen(event: SearchResultsViewModel.PageEvent.ShowZalroRen) {
        zalroRenNavigator.navigateToZalroRen(requireActivity(), event.ad, event.searchRequestModel, event.trackingData)
    }

    private fun handleShowLogin(event: SearchResultsViewModel.PageEvent.ShowLogin) {
        // The ad and request model are packed as ZalroRenActivity arguments inside the login
        // navigation bundle, so the login flow carries the ad reply with it.
        val bundle = ZalroRenActivity.Args(event.ad, event.searchRequestModel).toBundle()

        val navigationBundle = LoginActivity.createNavigationBundle(
            LOGIN_VIEW_AD_REPLY,
            bundle
        )
        requireActivity().startActivityForResult(
            LoginActivity.newIntent(requireContext(), navigationBundle),
            REQUEST_CODE_LOGIN
        )
    }

    private fun handlePageChanged(event: SearchResultsViewModel.PageEvent.PageChanged) {
        // The row is redrawn and scrolled into view so the list follows the ad now selected.
        adapter.notifyItemChanged(event.position)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(event.position)
    }

    private fun handleShowMessage(event: SearchResultsViewModel.ShowMessageEvent.ShowMessage) {
        Toast.makeText(requireContext(), event.messageId, Toast.LENGTH_SHORT).show()
    }
    // endregion

    // region handle use cases
    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater?.inflate(R.menu.menu_search_results, menu)
    }

    /**
     * The non-null assertion throws if the menu item is null.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean = when (item!!.itemId) {
        R.id.search_result_menu_order_by_date -> {
            // The list is emptied before the sort request so rows in the old order are not left on
            // screen while the view model reloads.
            adapter.clear()
            viewModel.onSortByDateClicked()
            true
        }
        R.id.search_result_menu_order_by_price -> {
            adapter.clear()
            viewModel.onSortByPriceClicked()
            true
        }
        R.id.search_result_menu_practical_information -> {
            // The info screen opens first, and the view model is then told of the tap.
            startActivity(Intent(requireContext(), InfoActivity::class.java))
            viewModel.onShowDorbeNexClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    // OnItemClickListener
    override fun onItemClick(position: Int, ad: Ad) {
        viewModel.onAdClicked(position, ad)
    }

    // BookmarkClickListener
    override fun onBookmarkClick(view: View, position: Int, ad: Ad) {
        viewModel.onBookmarkClicked(position, ad)
    }

    // RetryListener
    override fun onRetry() {
        viewModel.onRetryClicked()
    }

    // OnRefreshListener
    override fun onRefresh() {
        // The spinner is set here and cleared by the empty, success and error handlers.
        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = true

        viewModel.onRefresh()
    }

    // RatingViewClickListener
    override fun onRatingOpenSuggestion() {
        // The suggestion contact screen opens, and the view model then records the choice.
        startActivity(SupportContactActivity.newIntent(requireContext(), ContactType.SUGGESTION))
        viewModel.onRatingOpenSuggestion()
    }

    // RatingViewClickListener
    override fun onRatingOpenPlayStore() {
        PlayStoreUtils.openLbcPlayStore(requireContext())
        viewModel.onRatingOpenPlayStore()
    }

    // RatingViewClickListener
    override fun onRatingLater(currentState: Int) {
        // The rating view's current state is passed on unchanged.
        viewModel.onRatingLater(currentState)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        // providing a way to enable/disable the sorting menu options
        menu.findItem(R.id.ad_detail_menu_overflow)?.also {
            sortByDate = it.subMenu?.findItem(R.id.search_result_menu_order_by_date)
            sortByPrice = it.subMenu?.findItem(R.id.search_result_menu_order_by_price)
        }
    }

    private fun displayMessageDialog(messageId: Int) {
        // The tag check shows at most one message dialog at a time; a second failure while one is
        // open is not shown.
        fragmentManager?.also {
            if (it.findFragmentByTag(MESSAGE_DIALOG_TAG) == null) {
                MessageDialogFragment.newInstance(
                    MessageDialogFragment.createNavigationBundle(
                        getString(messageId)
                    )
                ).show(it, MESSAGE_DIALOG_TAG)
            }
        }
    }
    // endregion

    // region RecyclerViewObserver
    override fun onViewDisplayed(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The adapter reports each displayed row while this observer is registered, that is
        // between onResume and onPause.
        viewModel.onAdDisplayed(position)
    }
    // endregion

    // region PrefetchAfsNeeded
    override fun onPrefetchNeededWithWidth(itemPxWidth: Int) {
        // The measured item width in pixels is passed with a context so the view model can
        // prefetch.
        viewModel.onItemWidthReady(requireContext(), itemPxWidth)
    }
    // endregion

    // region helpers
    private fun showNoAdsPage() {
        // Fills the no-result page, shows it and hides the save-search button; handleSearchSuccess
        // reverses both.
        listingNoResultTitle.text = getString(R.string.search_no_result_title)
        listingNoResultDescription.text = getString(R.string.search_no_result_message)
        listingNoResultButton.text = getString(R.string.search_no_result_buttontext)
        listingNoResultImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.no_result_image
            )
        )
        requireView().findViewById<View>(R.id.noAdsLayout).visibility = View.VISIBLE
        requireView().findViewById<ListingAnimatedFab>(R.id.saveSearchFab).visibility = View.GONE
    }

    private fun handleConfigurationReceived(event: SearchResultsViewModel.ConfigurationEvent.ConfigurationReceived) {
        adapter.displayRatingView = event.displayRatingView
        adapter.setDefaultAdsPresentationMode(event.listingType)
        adapter.searchCategory = event.searchRequestModel.category
        // A manager already reattached or restored in onViewCreated is kept; one is built from the
        // event's listing type only when none exists.
        if (layoutManager == null) {
            handleLayoutManager(event.listingType)
        }
        // Blank or missing keywords leave the search view and its clear button untouched;
        // otherwise the text is set with the cursor at its end.
        event.searchRequestModel.keywords?.takeIf { it.isNotBlank() }?.also { keywords ->
            requireView().findViewById<LBCSearchView>(R.id.searchView).setText(keywords, goToEnd = true)
            requireView().findViewById<LBCSearchView>(R.id.searchView).setOnClearButtonClickListener {
                viewModel.onKeywordsCleared()
            }
        }

        initTopPanel(event.searchRequestModel, event.listingType)
    }

    private fun initTopPanel(searchRequestModel: SearchRequestModel, listingType: ListingType) {
        // Each chip click calls its own view-model method and then onTopPanelChipClicked with the
        // chip type.
        requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).setOnItemClickListener { chipView ->
            val topPanelChip = chipView.chip as TopPanelChip
            when (topPanelChip.chipType) {
                TopPanelChipType.CHIP_LOCALISATION -> viewModel.onLocationChipClicked()
                TopPanelChipType.CHIP_FILTER -> viewModel.onFilterChipClicked()
                TopPanelChipType.CHIP_LISTING_MODE -> viewModel.onListingTypeChipClicked()
            }
            viewModel.onTopPanelChipClicked(topPanelChip.chipType)
        }

        val locations = searchRequestModel.locations
        // Explicit locations win: the first label plus the count. A geo search without locations
        // shows around me with 0, and otherwise the location chip is left as it was.
        if (locations.isNotEmpty()) {
            requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).updateChipLocalisation(locations.first().label, locations.size)
        } else if (searchRequestModel.isGeoSearch) {
            requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).updateChipLocalisation(getString(R.string.search_location_around_me), 0)
        }

        requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).updateChipFilter(searchRequestModel.filtersCount)
        requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).updateChipListingMode(listingType)
    }

    private fun enableSortOptions() {
        // Items are hidden, not disabled; nothing happens while the menu has not been prepared
        // yet.
        sortByPrice?.isVisible = true
        sortByDate?.isVisible = true
    }

    private fun disableSortOptions() {
        sortByPrice?.isVisible = false
        sortByDate?.isVisible = false
    }

    private fun handleOpenDrawer() {
        requireActivity().findViewById<LBCDrawerLayout>(R.id.drawerLayout)?.openDrawer(GravityCompat.START)
    }

    private fun handleCloseDetails() {
        // Closing the details is left to the activity's back handling.
        requireActivity().onBackPressed()
    }

    private fun handleHideMultipane() {
        interactionListener?.onDataChanged()
    }

    private fun handleListingPresentation() {
        // The first visible position is read before the manager is replaced, so the new layout can
        // scroll back to the same ad.
        val position = findFirstVisiblePosition()

        handleLayoutManager(ListingType.LIST)
        // The adapter is set again after the manager change, and the scroll then restores the
        // saved position.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        layoutManager?.scrollToPosition(position)

        requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).updateChipListingMode(ListingType.LIST)
    }

    private fun handleMosaicPresentation(isDetailsShown: Boolean) {
        val position = findFirstVisiblePosition()

        // The column count depends on whether the details pane is shown.
        val numberColumns = MosaicUtils.getMosaicColumnNumber(
            isDetailsShown,
            requireContext()
        )

        handleLayoutManager(ListingType.MOSAIC, numberColumns)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        layoutManager?.scrollToPosition(position)

        requireView().findViewById<TopPanelScrollView>(R.id.topPanelScrollView).updateChipListingMode(ListingType.MOSAIC)
    }

    /**
     * The column count is used only for the mosaic; a list is always a single vertical column.
     */
    private fun generateLayoutManager(listingType: ListingType, numberColumns: Int): RecyclerView.LayoutManager =
        when (listingType) {
            ListingType.MOSAIC -> StaggeredGridLayoutManager(numberColumns, RecyclerView.VERTICAL)
            ListingType.LIST -> LinearLayoutManager(
                context,
                RecyclerView.VERTICAL,
                false
            )
        }

    /**
     * Returns the first visible position of the current manager, or 0 when there is no manager or
     * it is of another type.
     */
    private fun findFirstVisiblePosition(): Int {
        layoutManager?.also {
            return when (it) {
                is StaggeredGridLayoutManager -> it.findFirstVisibleItemPosition(true)
                is LinearLayoutManager -> it.findFirstVisibleItemPosition(true)
                else -> {
                    // Only the two managers above are expected: an unknown one is reported instead of crashing
                    val logMessage = "trying to find a position into an unknown LayoutManager ${Int::class.java}"
                    Timber.e(logMessage)
                    val exception = LBCLogger.CustomLBCLoggerException("$logMessage | args = ")
                    Timber.e(exception)
                    Crashlytics.logException(exception)
                    Sentry.capture(exception)
                    0
                }
            }
        }
        return 0
    }

    override fun onSaveSearch(searchRequestModel: SearchRequestModel, searchTitle: String, shouldNotifyByNotification: Boolean, shouldNotifyByEmail: Boolean) {
        // Called by the save-search dialog started in handleSaveSearchNeeded, whose target is this
        // fragment.
        viewModel.onSaveSearch(searchRequestModel, searchTitle, shouldNotifyByNotification, shouldNotifyByEmail)
    }

    /**
     * Every layout switch goes through here, so listingType, layoutManager, the RecyclerView and
     * the swipe-refresh layout stay in step; without a column count, the mosaic uses the value
     * from resources.
     */
    private fun handleLayoutManager(listingType: ListingType, numberColumns: Int = resources.getInteger(R.integer.mosaique_columns_number)) {
        this@SearchResultsFragment.listingType = listingType
        this@SearchResultsFragment.layoutManager = generateLayoutManager(
            listingType,
            numberColumns
        )
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = this@SearchResultsFragment.layoutManager
        requireView().findViewById<LBCSwipeRefreshLayout>(R.id.swipeRefresh).setLayoutManagerAndAdPresentationMode(
            this@SearchResultsFragment.layoutManager,
            listingType == ListingType.MOSAIC
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled results are ignored, and only the listing-mode and location request codes are
        // handled here.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_LISTING_MODE_SELECTION -> onPresentationModeChanged(data)
                REQUEST_CODE_LOCATION_FORM -> onLocationChanged(data)
            }
        }
    }

    private fun onPresentationModeChanged(data: Intent?) {
        // The result must carry a ListingType under this key, since a missing value makes the cast
        // throw.
        val listingModeSelected = data?.getSerializableExtra(INTENT_KEY_LISTING_MODE_SELECTED) as ListingType
        viewModel.onChangePresentationClicked(listingModeSelected)
        // The adapter's default mode changes at once, and a new prefetch waits for the item width
        // in the new layout.
        adapter.setDefaultAdsPresentationMode(listingModeSelected)
        adapter.triggerAfsPrefetchWhenWeHaveItemWidth()
    }

    private fun onLocationChanged(data: Intent?) {
        // All three values are read up front; only the one matching the result type below is used,
        // and the radius defaults to 0.
        val aroundMeLocation = data?.getParcelableExtra<Location>(
            INTENT_KEY_LOCATION_USER_SELECTION
        )
        val cityLocations = data?.getParcelableArrayListExtra<LocationViewModel>(
            INTENT_KEY_LOCATION_CUSTOM_SELECTION
        )
        val aroundMeRadius = data?.getIntExtra(
            INTENT_KEY_LOCATION_USER_SELECTION_RADIUS,
            0
        )

        // Missing data or a missing type gives null or -1, which matches no branch, so nothing
        // changes.
        when (data?.getIntExtra(INTENT_KEY_LOCATION_TYPE_RESULT, INTENT_KEY_LOCATION_TYPE_RESULT_UNDEFINED_VALUE)) {
            INTENT_KEY_LOCATION_TYPE_RESULT_FRANCE -> viewModel.onWholeFranceLocationSelected()
            INTENT_KEY_LOCATION_TYPE_RESULT_USER -> viewModel.onUserLocationSelected(aroundMeLocation, aroundMeRadius)
            INTENT_KEY_LOCATION_TYPE_RESULT_CUSTOM -> viewModel.onCustomLocationSelected(cityLocations)
        }
    }

    override fun onNavigateToZalroRenRequested(ad: Ad) {
        viewModel.onNavigateToZalroRenRequest(ad)
    }

    override fun onDeletedAd() {
        showDeletedAdMessage()
    }

    private fun showDeletedAdMessage() {
        Toast.makeText(requireContext(), R.string.ad_reply_deleted_ad, Toast.LENGTH_SHORT).show()
    }

    /**
     * Implemented by the host activity and cast in onAttach; the count is sent as text.
     */
    interface InteractionListener {
        fun onDataChanged()
        fun onAdSelected(selectedAdIndex: Int, searchRequestModel: SearchRequestModel)
        fun onAdCountChanged(data: String)
    }

    companion object {
        const val TAG = "SearchResultsFragment"
        const val SEARCH_REQUEST_MODEL_KEY = "search_request_model"

        /**
         * Saved-state keys written in onSaveInstanceState.
         */
        private const val STATE_IS_FAB_EXPANDED = "state_is_fab_expanded"
        private const val STATE_IS_FAB_VISIBLE = "state_is_fab_visible"
        private const val STATE_LISTING_TYPE = "listing_type"
        private const val STATE_SEARCH_STATE = "search_state"

        private const val QUICK_REPLY_TAG = "QUICK_REPLY_TAG"
        private const val MESSAGE_DIALOG_TAG = "message_dialog_fragment"

        private const val LOGIN_VIEW_AD_REPLY = 10

        private const val REQUEST_CODE_SEARCH_FORM = 1382
        private const val REQUEST_CODE_LOCATION_FORM = 664
        private const val REQUEST_CODE_LOGIN = 4346
        private const val REQUEST_CODE_LISTING_MODE_SELECTION = 9007

        /**
         * Intent keys and values read from the listing-mode and location results in
         * onActivityResult.
         */
        private const val INTENT_KEY_LISTING_MODE_SELECTED = "listingModeSelected"
        private const val INTENT_KEY_LOCATION_USER_SELECTION = "search_location_user_location"
        private const val INTENT_KEY_LOCATION_CUSTOM_SELECTION = "search_location_custom_location"
        private const val INTENT_KEY_LOCATION_USER_SELECTION_RADIUS = "search_location_user_location_radius"
        private const val INTENT_KEY_LOCATION_TYPE_RESULT = "search_location_type_result"
        /**
         * The default used when the type extra is absent; it matches none of the three handled
         * values.
         */
        private const val INTENT_KEY_LOCATION_TYPE_RESULT_UNDEFINED_VALUE = -1
        private const val INTENT_KEY_LOCATION_TYPE_RESULT_FRANCE = 0
        private const val INTENT_KEY_LOCATION_TYPE_RESULT_USER = 1
        private const val INTENT_KEY_LOCATION_TYPE_RESULT_CUSTOM = 2

        /**
         * The only way shown to set the SEARCH_REQUEST_MODEL_KEY argument that onCreate requires.
         */
        fun newInstance(searchRequestModel: SearchRequestModel): SearchResultsFragment {
            val fragment = SearchResultsFragment()
            val args = Bundle()
            args.putParcelable(SEARCH_REQUEST_MODEL_KEY, searchRequestModel)
            fragment.arguments = args
            return fragment
        }
    }
}
