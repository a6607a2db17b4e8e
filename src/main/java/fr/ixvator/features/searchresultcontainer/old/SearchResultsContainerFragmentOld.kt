/*
 * Hosts the search results screen and turns events from SearchResultsContainerViewModelOld and
 * ListingViewModel into UI changes: it swaps child fragments (listing, full-screen no result,
 * shippable widget) into its containers and drives the top chip panel, the save-search FAB and the
 * pull-to-refresh layout. User actions such as chip taps, menu items, swipe and search view clicks
 * go to the view models, which answer with LiveData events observed against the view lifecycle.
 * Filters, location, dates, login, map and listing-type screens are opened for a result, and their
 * answers come back through onActivityResult, activity result launchers or the fragment result
 * listener, then are forwarded to the view models. Before a new search starts, clearPreviousSearch
 * disposes the current listing fragment. The view binding only exists between onViewCreated and
 * onDestroyView.
 */
package fr.ixvator.features.searchresultcontainer.old

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.fenlelia.libraries.logger.logger
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.restartProcess
import fr.ixvator.common.android.extensions.requireAppCompatActivity
import fr.ixvator.common.android.extensions.cleanBackStack
import fr.ixvator.common.android.extensions.replaceFragmentLazy
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.android.ui.LoaderInterface
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.ui.views.fab.ListingAnimatedFab
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.bookmarks.BookmarksNavigator
import fr.ixvator.features.home.BottomBarCategory
import fr.ixvator.features.home.NavigatorListener
import fr.ixvator.features.login.LoginNavigator
import fr.ixvator.features.mapsearch.MapSearchActivityResultContract
import fr.ixvator.features.mapsearch.MapSearchRequest
import fr.ixvator.features.mapsearch.MapSearchResult
import fr.ixvator.features.dorbenex.DorbeNexNavigator
import fr.ixvator.features.search.AdReferrerInfo
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchNavigator
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.features.searchcalendar.SearchCalendarNavigator
import fr.ixvator.features.searchlocation.SearchLocationNavigator
import fr.ixvator.features.searchresultcontainer.R
import fr.ixvator.features.searchresultcontainer.SearchResultsDisposableFragment
import fr.ixvator.features.searchresultcontainer.databinding.SearchResultContainerFragmentOldBinding
import fr.ixvator.features.searchresultmainlisting.SearchResultsFragmentNavigator
import fr.ixvator.features.searchresultmainlisting.WidgetShippableNavigatorOld
import fr.ixvator.features.selfpromotion.BannerNavigator
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.loginentities.LoginCaller
import fr.ixvator.libraries.searchtoppanel.ListingTypeNavigator
import fr.ixvator.libraries.searchtoppanel.ShippableTypeNavigator
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionPage
import fr.ixvator.listing.viewmodel.ListingViewModel
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.navigation.savedsearchcreation.SavedSearchCreationNavigator
import fr.ixvator.navigation.savedsearchcreation.SavedSearchCreationResult
import fr.ixvator.search.R as SearchR
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.search.ShippableType
import fr.ixvator.search.noresults.FullScreenNoResultFragment
import fr.ixvator.search.noresults.SearchNoResultListener
import fr.ixvator.search.topPanel.TopPanelChipType
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Implements the listener interfaces of the child listing, the no-result screen, the shippable
 * widget and the swipe layout, so those children call straight into this fragment; most callbacks
 * dispose the current listing and then forward to the container view model.
 */
@AndroidEntryPoint
@Keep
@StabilityInferred(parameters = 0)
@ExperimentalCoroutinesApi
class SearchResultsContainerFragmentOld :
    Hilt_SearchResultsContainerFragmentOld(R.layout.search_result_container_fragment_old),
    SearchResultsFragmentNavigator.Listener,
    LoaderInterface,
    SearchNoResultListener,
    WidgetShippableNavigatorOld.Listener,
    OnRefreshListener {

    /**
     * Set in onViewCreated and set back to null in onDestroyView, so the fragment holds no views
     * while it sits on a back stack without a view.
     */
    private var binding: SearchResultContainerFragmentOldBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException when read outside the view's lifetime, so
     * every helper that uses it must run only while the view exists.
     */
    private val requiredBinding get() = requireNotNull(binding)
    /**
     * LoaderInterface draws its loader into the root container, so showRequestLoader and
     * hideRequestLoader also need a live view.
     */
    override val loaderContainer: View get() = requiredBinding.rootContainer

    @Inject
    internal lateinit var searchNavigator: SearchNavigator

    @Inject
    internal lateinit var listingTypeNavigator: ListingTypeNavigator

    @Inject
    internal lateinit var shippableTypeNavigator: ShippableTypeNavigator

    @Inject
    internal lateinit var searchCalendarNavigator: SearchCalendarNavigator

    @Inject
    internal lateinit var widgetShippableNavigatorOld: WidgetShippableNavigatorOld

    @Inject
    internal lateinit var searchLocationNavigator: SearchLocationNavigator

    @Inject
    internal lateinit var loginNavigator: LoginNavigator

    @Inject
    internal lateinit var bookmarksNavigator: BookmarksNavigator

    /**
     * The qualifier picks the bottom-banner flavour of the self-promotion navigator used by
     * showSelfPromotionBottomBanner.
     */
    @Inject
    @BannerNavigator(type = BannerNavigator.Type.Bottom)
    lateinit var selfPromotionNavigator: SelfPromotionNavigator

    @Inject
    internal lateinit var searchResultsFragmentNavigator: SearchResultsFragmentNavigator

    @Inject
    internal lateinit var dorbeNexNavigator: DorbeNexNavigator

    @Inject
    internal lateinit var savedSearchCreationNavigator: SavedSearchCreationNavigator

    @Inject
    lateinit var mapSearchActivityResultContract: MapSearchActivityResultContract

    /**
     * Registered in onAttach rather than as an initializer because the contract is an injected
     * field, and Hilt injects fields during super.onAttach. Registration still happens before the
     * fragment is created, which registerForActivityResult requires.
     */
    private lateinit var switchToMapSearchActivity: ActivityResultLauncher<MapSearchRequest>

    /**
     * Both view models are scoped to this fragment through viewModels(), so they survive
     * configuration changes together with it.
     */
    @VisibleForTesting
    internal val searchResultsContainerViewModel: SearchResultsContainerViewModelOld by viewModels()

    @VisibleForTesting
    internal val listingViewModel: ListingViewModel by viewModels()

    /**
     * Registered as a property initializer during construction. The property shares its name with
     * the showDates override, and Kotlin tells the property and the function apart.
     */
    private val showDates = registerForActivityResult(StartActivityForResult()) { result ->
        onShowDatesResult(result)
    }

    /**
     * Unsupported means the map screen sent back a request model id that this listing should
     * reload. Canceled, Modified and Unknown all leave this screen instead.
     */
    private fun onSwitchToMapSearchActivityResult(result: MapSearchResult) {
        when (result) {
            is MapSearchResult.Unsupported -> {
                searchResultsContainerViewModel.onNewSearchRequestModel(result.searchRequestModelId)
            }

            MapSearchResult.Canceled,
            is MapSearchResult.Modified,
            MapSearchResult.Unknown,
            -> {
                // Holds the parent's child FragmentManager, or null when this fragment sits
                // directly in an activity. In that case the activity's back dispatcher closes the
                // screen.
                val hasChildFragmentManager = parentFragment?.childFragmentManager
                if (hasChildFragmentManager != null) {
                    hasChildFragmentManager.popBackStack()
                } else {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onSwitchToMapSearchActivityResult runs when the map screen launched from the ShowMaps
        // search result event returns.
        switchToMapSearchActivity =
            registerForActivityResult(mapSearchActivityResultContract) { result ->
                onSwitchToMapSearchActivityResult(result)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true)
        // Done in onCreate with this fragment as lifecycle owner, so the saved-search dialog
        // result is still delivered after the view is recreated.
        initFragmentResultListeners()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed results are dropped for every request code, so a login the user backs
        // out of does not open bookmarks.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            // Each code matches the one passed to startActivityForResult: FILTER_REQUEST_CODE by
            // handleShowSearchForm, 1839 by handleShowSearchLocationForm and 4346 by showLogin.
            FILTER_REQUEST_CODE -> onSearchFiltersResult(data)
            1839 -> onLocationChanged(data)
            4346 -> showBookmarks()
            // 9007 and 9008 carry back a chosen listing type and a chosen shippable type
            // respectively.
            9007 -> onPresentationModeChanged(data)
            9008 -> onShippableTypeChanged(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bind first, because every init helper below reads requiredBinding.
        binding = SearchResultContainerFragmentOldBinding.bind(view)
        with(requiredBinding.searchView) {
            // The search view only acts as a button here; taps reach the view model through the
            // click listener set in onStart.
            makeUneditable()
        }
        // Sets up the four chips shown in the top panel; their content is filled in later by
        // configureTopPanel and the shippable observer.
        requiredBinding.topPanelScrollView.initChips(
            arrayOf(
                TopPanelChipType.CHIP_FILTERS,
                TopPanelChipType.CHIP_SHIPPABLE,
                TopPanelChipType.CHIP_LOCATIONS,
                TopPanelChipType.CHIP_LISTING_MODE
            ),
            preventDismissing = false
        )
        // initFab runs before the observers so that the restored FAB state is in place before any
        // search result event changes its visibility.
        initFab(savedInstanceState)
        initSwipe()
        initToolbar()
        initObservers()
        // Adds the banner and hooks the FAB translation to the banner's layout changes.
        showSelfPromotionBottomBanner()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onSaveInstanceState can run after onDestroyView, for example while the fragment is on a
        // back stack, and then there is no FAB to read.
        if (binding != null) {
            with(requiredBinding.saveSearchFab) {
                outState.putBoolean(STATE_FAB_EXPANDED, isExpanded)
                outState.putBoolean(STATE_FAB_VISIBLE, visibility == View.VISIBLE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The refresh listener is attached only while resumed, so a swipe is ignored when the
        // fragment is paused.
        requiredBinding.fullListingSwipeRefreshLayout.setOnRefreshListener(this)
    }

    override fun onPause() {
        super.onPause()
        with(requiredBinding.fullListingSwipeRefreshLayout) {
            setOnRefreshListener(null)
            // Stops any running refresh animation when the fragment leaves the foreground.
            clearAnimation()
        }
    }

    override fun onStart() {
        super.onStart()
        // These listeners are set on every start and removed on every stop. initToolbar has
        // already set the toolbar ones at view creation, so they work before the first onStart as
        // well.
        requiredBinding.searchView.setSearchViewClickListener {
            searchResultsContainerViewModel.onSearchViewClicked()
        }
        requiredBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requiredBinding.toolbar.setOnClickListener {
            searchResultsContainerViewModel.onSearchViewClicked()
        }
    }

    override fun onStop() {
        super.onStop()
        requiredBinding.searchView.setSearchViewClickListener(null)
        requiredBinding.toolbar.setNavigationOnClickListener(null)
        requiredBinding.toolbar.setOnClickListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initFragmentResultListeners() {
        // The request key has to equal the one the saved-search dialog uses when it posts its
        // result; results of any kind not handled below are ignored.
        parentFragmentManager.setFragmentResultListener(
            "SavedSearchCreationDialogFragment.RequestKey",
            this
        ) { _, bundle ->
            when (savedSearchCreationNavigator.resultFrom(bundle)) {
                SavedSearchCreationResult.NavigateToBookmarks -> {
                    showBookmarks()
                }

                SavedSearchCreationResult.NavigateToBookmarksWithLogin -> {
                    // Login goes through showLogin, whose OK result opens bookmarks through
                    // onActivityResult.
                    showLogin()
                }

                SavedSearchCreationResult.Success -> {
                    handleSaveSearchSuccess()
                }

                else -> Unit
            }
        }
    }

    private fun showBookmarks() {
        // Inside a host activity that has the bottom navigation (NavigatorListener), the bookmarks
        // tab is selected. Anywhere else, a separate bookmarks activity opens on its saved
        // searches.
        when (val currentActivity = activity) {
            is NavigatorListener -> currentActivity.selectNavigationItem(BottomBarCategory.BOOKMARKS())
            else -> startActivity(
                bookmarksNavigator.newIntent(
                    context = requireContext(),
                    target = BookmarksNavigator.Target.SAVED_SEARCHES
                )
            )
        }
    }

    override fun setTopPanelActivated(isActivated: Boolean) {
        with(requiredBinding.topPanelScrollView) {
            // Activation state is applied straight to the chip panel view and is not kept anywhere
            // else in this fragment.
            this.isActivated = isActivated
        }
    }

    override fun onSortTypeChanged(sortType: SortType) {
        searchResultsContainerViewModel.onSortTypeChanged(sortType)
    }

    override fun onNewSearchRequestModel(searchRequestId: Long) {
        // The old listing is disposed first, and the id is then written into the arguments so a
        // recreated fragment starts from the new search. Only after that are both view models told
        // about it.
        clearPreviousSearch()
        requireArguments().putLong("search_request_id", searchRequestId)
        searchResultsContainerViewModel.onNewSearchRequestModel(searchRequestId)
        listingViewModel.onSearchRequestIdChanged(searchRequestId)
    }

    private fun initFab(savedInstanceState: Bundle?) {
        with(requiredBinding.saveSearchFab) {
            // The FAB starts expanded unless saved state says it was not expanded. With no saved
            // state, it is EXPANDED and VISIBLE; with saved expanded=false and visible=false, it
            // is MINIMIZED and GONE.
            initialState = if (savedInstanceState != null && !savedInstanceState.getBoolean(
                    STATE_FAB_EXPANDED
                )
            ) {
                ListingAnimatedFab.State.MINIMIZED
            } else {
                ListingAnimatedFab.State.EXPANDED
            }
            // The default of true combined with the null check shows the FAB when there is no
            // saved state at all, because null != false evaluates to true.
            visibility = if (savedInstanceState?.getBoolean(STATE_FAB_VISIBLE, true) != false) {
                View.VISIBLE
            } else {
                View.GONE
            }
            val fullScreenNoResultFragment: Fragment? =
                childFragmentManager.findFragmentByTag("FullScreenNoResultFragment")
            // A restored full-screen no-result fragment means there is no listing to save, so the
            // FAB is hidden whatever the saved state said.
            if (fullScreenNoResultFragment != null) {
                visibility = View.GONE
            }
            // Saving goes through ListingViewModel, which answers on savedSearchEventOld (see
            // observeSavedSearchEvent).
            setOnClickListener { listingViewModel.onSaveSearchClicked() }
        }
    }

    private fun initSwipe() {
        requiredBinding.fullListingSwipeRefreshLayout.setColorSchemeResources(SearchR.color.search_pull_to_refresh_color)
    }

    private fun initToolbar() {
        val appCompatActivity = requireAppCompatActivity()
        // The toolbar becomes the activity's action bar, which is where the options menu from
        // onCreateOptionsMenu appears.
        appCompatActivity.setSupportActionBar(requiredBinding.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        requiredBinding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requiredBinding.toolbar.setOnClickListener {
            searchResultsContainerViewModel.onSearchViewClicked()
        }
    }

    private fun initObservers() {
        // Each entry is a method reference that is invoked once per view creation. Every observer
        // uses viewLifecycleOwner, so they all stop when the view is destroyed and are registered
        // again on the next onViewCreated.
        listOf(
            ::observePageEvent,
            ::observeLoaderState,
            ::observeMandatoryDataErrorLoadEvent,
            ::observeConfigurationState,
            ::observeRefreshState,
            ::observeShippableTypeState,
            ::observeSearchResultEvent,
            ::observeCleanContainerEvent,
            ::observeSavedSearchEvent
        ).forEach { it.invoke() }
    }

    private fun observePageEvent() {
        // Page events from the view model open the matching form or picker.
        searchResultsContainerViewModel.pageEvent
            .observeNotNull(viewLifecycleOwner) { pageEvent ->
                when (pageEvent) {
                    is SearchResultsContainerViewModelOld.PageEvent.ShowSearchForm -> handleShowSearchForm(
                        pageEvent
                    )
                    is SearchResultsContainerViewModelOld.PageEvent.ShowSearchLocationForm -> handleShowSearchLocationForm(
                        pageEvent
                    )
                    is SearchResultsContainerViewModelOld.PageEvent.ShowListingType -> handleShowListingType(
                        pageEvent
                    )
                    is SearchResultsContainerViewModelOld.PageEvent.ShowShippableType -> handleShowShippableType(
                        pageEvent
                    )
                    // A sort change only disposes the current listing here; the new results arrive
                    // later through searchResultEvent.
                    SearchResultsContainerViewModelOld.PageEvent.SortTypeChanged -> {
                        clearPreviousSearch()
                    }
                }
            }
    }

    private fun observeMandatoryDataErrorLoadEvent() {
        searchResultsContainerViewModel.mandatoryDataErrorLoadEvent
            .observeNotNull(viewLifecycleOwner) {
                // No error is shown: the app restarts because this data is mandatory
                requireActivity().restartProcess()
                logger.report(Throwable("Mandatory data cannot be loaded. restart app"))
            }
    }

    private fun observeConfigurationState() {
        // The shippable state is read once, when a configuration arrives. A later shippable change
        // updates only the shippable chip (observeShippableTypeState); the location chip waits for
        // the next configuration.
        searchResultsContainerViewModel.configurationState
            .observeNotNull(viewLifecycleOwner) { configuration ->
                val isShippingByHandOrDeliveryEnabled =
                    searchResultsContainerViewModel.shippableTypeState.value == ShippableType.ShippingByHandOrDelivery
                handleConfigurationState(configuration, isShippingByHandOrDeliveryEnabled)
                requiredBinding.topPanelScrollView.updateChipLocations(
                    configuration.searchRequestModel,
                    isShippingByHandOrDeliveryEnabled
                )
                // Keeps ListingViewModel on the same request id as the configuration just applied.
                listingViewModel.onSearchRequestIdChanged(configuration.searchRequestModel.id)
            }
    }

    private fun observeLoaderState() {
        searchResultsContainerViewModel.loaderLiveDataState
            .observeNotNull(viewLifecycleOwner) { event ->
                when (event) {
                    SearchResultsContainerViewModelOld.LoaderEvent.ShowLoader -> {
                        showRequestLoader()
                    }
                    SearchResultsContainerViewModelOld.LoaderEvent.HideLoader -> {
                        hideRequestLoader()
                    }
                }
            }
    }

    private fun handleConfigurationState(
        configuration: ListingConfiguration,
        isShippingByHandOrDeliveryEnabled: Boolean
    ) {
        val keywords = configuration.searchRequestModel.keywords
        // Blank keywords count as none. For example, "  " gives no clear button and startNewSearch
        // false, while "bike" gives both.
        val displayClearButton = !keywords.isNullOrBlank()
        with(requiredBinding.searchView) {
            setText(keywords, startNewSearch = displayClearButton)
            if (displayClearButton) {
                // Clearing the keywords is handled by the view model, which is expected to push a
                // new configuration.
                requiredBinding.searchView.setOnClearButtonClickListener { searchResultsContainerViewModel.onKeywordsCleared() }
            }
        }
        // Fills all the chips from the configuration and makes the panel visible.
        configureTopPanel(
            configuration.searchRequestModel,
            configuration.listingType,
            configuration.showChipListing,
            isShippingByHandOrDeliveryEnabled
        )
    }

    private fun observeCleanContainerEvent() {
        // A reset empties the whole child back stack, whereas ClearListing in
        // observeSearchResultEvent pops only the top entry.
        searchResultsContainerViewModel.resetContainers.observeNotNull(viewLifecycleOwner) {
            resetContainerListing()
        }
    }

    private fun observeSearchResultEvent() {
        searchResultsContainerViewModel.searchResultEvent
            .observeNotNull(viewLifecycleOwner) { event ->
                when (event) {
                    is SearchResultsContainerViewModelOld.SearchResultEvent.ShowListing -> showListingFragment(
                        searchRequestId = event.searchRequestId,
                        showCreateSavedSearch = event.showCreateSavedSearch,
                        adReferrerInfo = event.adReferrerInfo
                    )
                    is SearchResultsContainerViewModelOld.SearchResultEvent.ShowShippableListingWithNoResultWidget -> showWidgetNoResultFragment(
                        event
                    )
                    SearchResultsContainerViewModelOld.SearchResultEvent.ShowNoResult -> showFullScreenNoResult()
                    is SearchResultsContainerViewModelOld.SearchResultEvent.ShowError -> showError(event)

                    is SearchResultsContainerViewModelOld.SearchResultEvent.ShowMaps -> {
                        // The result comes back through onSwitchToMapSearchActivityResult.
                        switchToMapSearchActivity.launch(event.request)
                    }

                    is SearchResultsContainerViewModelOld.SearchResultEvent.ClearListing -> {
                        childFragmentManager.popBackStack()
                    }
                }
            }
    }

    private fun showListingFragment(
        searchRequestId: Long,
        showCreateSavedSearch: Boolean,
        adReferrerInfo: AdReferrerInfo
    ) {
        // Only the listing container stays visible; the error layout and the widgets container are
        // hidden.
        requiredBinding.errorLayout.visibility = View.GONE
        requiredBinding.fullListingSwipeRefreshLayout.visibility = View.VISIBLE
        requiredBinding.widgetsMainContainer.visibility = View.GONE

        // The "SearchResultsFragment" tag is the one clearPreviousSearch looks up, which lets a
        // later search dispose this fragment.
        childFragmentManager.replaceFragmentLazy(
            frameLayoutId = requiredBinding.fullListingContainer.id,
            newFragmentTag = "SearchResultsFragment",
            replace = true,
            newFragmentBackStackTag = "SearchResultsFragment"
        ) {
            searchResultsFragmentNavigator.newInstance(
                searchRequestId,
                showCreateSavedSearch,
                adReferrerInfo,
            )
        }

        // The FAB shows whenever a listing is shown and is hidden on both no-result paths.
        requiredBinding.saveSearchFab.visibility = View.VISIBLE
    }

    private fun observeSavedSearchEvent() {
        listingViewModel.savedSearchEventOld
            .observeNotNull(viewLifecycleOwner) { event ->
                when (event) {
                    is ListingViewModel.SavedSearchEventOld.ShowSavedSearchCreation -> handleSaveSearchNeeded(event)
                    is ListingViewModel.SavedSearchEventOld.SaveSearchFailure -> showError(event.errorMessageId)
                    is ListingViewModel.SavedSearchEventOld.SaveSearchSuccess -> handleSaveSearchSuccess()
                }
            }
    }

    private fun handleSaveSearchNeeded(event: ListingViewModel.SavedSearchEventOld.ShowSavedSearchCreation) {
        // A new dialog is shown only when none with that tag exists yet, so repeated save clicks
        // do not stack dialogs. It is shown on parentFragmentManager, the same manager
        // initFragmentResultListeners listens on.
        parentFragmentManager
            .findFragmentByTag("SavedSearchCreationDialogFragment") ?: savedSearchCreationNavigator.newInstance(
            searchRequestModelId = event.searchRequestId,
            savedSearch = event.savedSearch
        ).show(parentFragmentManager, "SavedSearchCreationDialogFragment")
    }

    private fun handleSaveSearchSuccess() {
        // Reached both from the dialog's Success result and from ListingViewModel's
        // SaveSearchSuccess event.
        BrikkeSnackbar(
            parent = requiredBinding.rootContainer,
            message = getString(R.string.search_result_container_search_saved_in_bookmarks),
            actionText = getString(CommonAndroidR.string.commonandroid_ok),
            dismissDelay = BrikkeSnackbar.DismissDelay.FAST,
            style = BrikkeSnackbar.Style.VALIDATION
        ).show()
    }

    /**
     * Takes a string resource id for save failures; the overload taking a ShowError event fills
     * the full error layout instead.
     */
    private fun showError(@StringRes message: Int) {
        BrikkeSnackbar(
            parent = requiredBinding.rootContainer,
            message = getString(message),
            dismissDelay = BrikkeSnackbar.DismissDelay.FAST,
            style = BrikkeSnackbar.Style.ERROR
        ).show()
    }

    private fun configureTopPanel(
        searchRequestModel: SearchRequestModel,
        listingType: ListingType,
        shownChipListingType: Boolean,
        isShippingByHandOrDeliveryEnabled: Boolean,
    ) {
        with(requiredBinding.topPanelScrollView) {
            // A chip tap goes to the view model, which answers with a PageEvent handled in
            // observePageEvent.
            setOnItemClickListener { chipType ->
                searchResultsContainerViewModel.onTopPanelChipClicked(chipType)
            }
            updateChipLocations(searchRequestModel, isShippingByHandOrDeliveryEnabled)
            updateChipFilters(searchRequestModel)
            updateChipListingMode(listingType, shownChipListingType)
            // The panel becomes visible once the first configuration has been applied.
            isVisible = true
        }
    }

    private fun observeShippableTypeState() {
        searchResultsContainerViewModel.shippableTypeState
            .observeNotNull(viewLifecycleOwner) { shippingState ->
                requiredBinding.topPanelScrollView.updateChipShippable(shippableType = shippingState)
            }
    }

    private fun observeRefreshState() {
        searchResultsContainerViewModel.refreshState
            .observeNotNull(viewLifecycleOwner) { state ->
                requiredBinding.fullListingSwipeRefreshLayout.isRefreshing =
                    state is SearchResultsContainerViewModelOld.RefreshState.Visible
            }
    }

    private fun showFullScreenNoResult() {
        requiredBinding.errorLayout.visibility = View.GONE
        requiredBinding.fullListingSwipeRefreshLayout.visibility = View.GONE
        requiredBinding.widgetsMainContainer.visibility = View.VISIBLE

        // This fragment's own tag, which may be null, is used as the back-stack name. The fragment
        // tag matches the lookup in initFab.
        childFragmentManager.replaceFragmentLazy(
            frameLayoutId = requiredBinding.widgetsMainContainer.id,
            newFragmentTag = "FullScreenNoResultFragment",
            replace = true,
            newFragmentBackStackTag = tag,
            factoryBlock = FullScreenNoResultFragment::newInstance
        )

        requiredBinding.saveSearchFab.visibility = View.GONE
    }

    private fun showWidgetNoResultFragment(
        event: SearchResultsContainerViewModelOld.SearchResultEvent.ShowShippableListingWithNoResultWidget
    ) {
        requiredBinding.errorLayout.visibility = View.GONE
        requiredBinding.fullListingSwipeRefreshLayout.visibility = View.GONE
        requiredBinding.widgetsMainContainer.visibility = View.VISIBLE
        // The FAB is hidden here before the swap, as in the full-screen no-result path.
        requiredBinding.saveSearchFab.visibility = View.GONE

        childFragmentManager.replaceFragmentLazy(
            frameLayoutId = requiredBinding.widgetsMainContainer.id,
            newFragmentTag = "WidgetListingShippableFragment",
            replace = true,
            newFragmentBackStackTag = "WidgetListingShippableFragment",
        ) {
            widgetShippableNavigatorOld.newInstance(
                listingType = event.listingType,
                adReferrerInfo = event.adReferrerInfo,
                searchRequestModel = event.searchRequestModel
            )
        }
    }

    private fun showLogin() {
        // Request code 4346 matches the branch in onActivityResult that opens bookmarks after a
        // successful login.
        startActivityForResult(
            loginNavigator.newIntent(
                from = requireActivity(),
                args = loginNavigator.createNavigationBundle(
                    caller = LoginCaller.BOOKMARKS
                )
            ),
            4346
        )
    }

    private fun showError(error: SearchResultsContainerViewModelOld.SearchResultEvent.ShowError) {
        // This when is used as an expression over ErrorType, so the compiler requires every value
        // to be covered and forces a choice whenever a new type is added. Most types fall back to
        // the default message.
        requiredBinding.includeError.textViewErrorMessage.text =
            when (error.errorType) {
                ErrorType.ERROR_SERVER_REFUSE,
                ErrorType.ERROR_MAINTENANCE,
                ErrorType.ERROR_FORM,
                ErrorType.ERROR_INVALID_ACCOUNT,
                ErrorType.ERROR_ACTUAL_PASSWORD_INCORRECT,
                ErrorType.ERROR_NEW_PASSWORD_INVALID,
                ErrorType.ERROR_CONCURRENT_PAYMENT,
                ErrorType.ERROR_GENERIC_PAYMENT,
                ErrorType.ERROR_WITH_TOAST_MESSAGE,
                ErrorType.ERR0R_REVERSE_GEOCODE_EE,
                ErrorType.ERR0R_REVERSE_GEOCODE_WRONG_COUNTRY,
                ErrorType.ERROR_REVERSE_GEOCODE_NO_RESULTS,
                -> getString(CommonAndroidR.string.commonandroid_error_default)
                ErrorType.ERROR_COMMUNICATION -> getString(CommonAndroidR.string.commonandroid_error_network_timeout_text_short)
                ErrorType.ERROR_PROTOCOL,
                ErrorType.ERROR_WITH_MESSAGE,
                -> getString(CommonAndroidR.string.commonandroid_error_technical_issue_text_short)
                ErrorType.ERROR_NETWORK_UNREACHABLE -> getString(CommonAndroidR.string.commonandroid_error_network_unreachable_short)
            }
        requiredBinding.errorLayout.visibility = View.VISIBLE
        // Tapping the error hides it, disposes the old listing and asks the view model to run the
        // search again.
        requiredBinding.includeError.errorContainer.setOnClickListener {
            requiredBinding.errorLayout.visibility = View.GONE
            clearPreviousSearch()
            searchResultsContainerViewModel.onRefresh()
        }
    }

    private fun handleShowListingType(event: SearchResultsContainerViewModelOld.PageEvent.ShowListingType) =
        listingTypeNavigator.show(this, event.listingType)

    private fun handleShowSearchForm(event: SearchResultsContainerViewModelOld.PageEvent.ShowSearchForm) {
        startActivityForResult(
            searchNavigator.getSearchActivityIntent(
                context = requireContext(),
                startingTarget = SearchTarget.FILTERS,
                caller = SearchCaller.LISTING,
                searchRequestModelId = event.searchRequestId
            ),
            FILTER_REQUEST_CODE
        )
    }

    private fun handleShowSearchLocationForm(event: SearchResultsContainerViewModelOld.PageEvent.ShowSearchLocationForm) {
        // The intent carries its own requestCode argument of 2, while the activity result is
        // matched on 1839.
        startActivityForResult(
            searchLocationNavigator.newIntent(
                context = requireContext(),
                requestCode = 2,
                searchRequestModelId = event.searchRequestModel.id
            ),
            1839
        )
    }

    private fun handleShowShippableType(event: SearchResultsContainerViewModelOld.PageEvent.ShowShippableType) =
        shippableTypeNavigator.show(this, event.shippableType)

    override fun showDates(checkIn: Calendar?, checkOut: Calendar?, category: Category?) {
        // The result arrives through the showDates launcher and is handled by onShowDatesResult.
        showDates.launch(
            searchCalendarNavigator.newIntent(
                context = requireContext(),
                callerId = toString(),
                trackingArgs = SearchCalendarNavigator.TrackingArgs(
                    tag = 2,
                    category = category?.id
                ),
                checkIn = checkIn,
                checkOut = checkOut
            )
        )
    }

    private fun onShowDatesResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) {
            return
        }
        // Both dates must be present; a result missing either one leaves the search unchanged.
        val checkIn = searchCalendarNavigator.getCheckIn(result) ?: return
        val checkOut = searchCalendarNavigator.getCheckOut(result) ?: return
        searchResultsContainerViewModel.onDatesChanged(checkIn, checkOut)
    }

    private fun resetContainerListing() {
        // Drops every child fragment on the back stack and leaves a breadcrumb for crash reports.
        childFragmentManager.cleanBackStack()
        logger.breadcrumb("Search", "SearchResultsContainerFragment has been reset")
    }

    private fun showSelfPromotionBottomBanner() {
        // Asks the self-promotion library for the bottom banner location on the listing page.
        val adData = AdData(
            listOf(LocationId.BOTTOM_BANNER),
            null,
            SelfPromotionPage.LISTING
        )
        // With replace set to false and no back-stack name, the banner is added alongside the
        // other children and is not removed by popping the back stack.
        childFragmentManager.replaceFragmentLazy(
            frameLayoutId = R.id.selfPromotionBottomBannerFragment,
            newFragmentTag = selfPromotionNavigator.fragmentTag,
            replace = false,
            newFragmentBackStackTag = null,
        ) {
            selfPromotionNavigator.newInstance(adData)
        }
        // Any layout change of the banner, including its first layout or a height change, moves
        // the FAB again.
        requiredBinding.selfPromotionBottomBannerFragment.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            translateFAB()
        }
    }

    // Moves the save search FAB up by the height of the bottom banner.
    private fun translateFAB() {
        // Negative, so the FAB moves up. A banner 120 px tall gives translationY -120, and a
        // banner that collapses to height 0 puts the FAB back.
        val translateUp = -requiredBinding.selfPromotionBottomBannerFragment.height.toFloat()
        requiredBinding.saveSearchFab.translationY = translateUp
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.search_result_container_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the practical-information item is handled here: it opens the DorbeNex screen, tells
        // the view model and consumes the event. Any other item goes to the default handling.
        return if (item.itemId == R.id.search_result_menu_practical_information) {
            startActivity(dorbeNexNavigator(requireContext()))
            searchResultsContainerViewModel.onShowDorbeNexClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun onSearchFiltersResult(data: Intent?) {
        // A filters screen opened from saved-search creation returns that caller, and its result
        // must not start a new search here.
        val caller = data?.getParcelableExtra<SearchCaller?>("search_saved_search_creation_caller_key")
        if (caller != SearchCaller.SAVED_SEARCH_CREATION) {
            // With missing data or no request model in the result, nothing happens. Otherwise the
            // returned model's id goes through onNewSearchRequestModel.
            data?.getParcelableExtra<SearchRequestModel>("search_request_view_model_result_key")?.let {
                onNewSearchRequestModel(it.id)
            }
        }
    }

    private fun clearPreviousSearch() {
        // Looks up the listing by the tag used in showListingFragment. A missing fragment, or one
        // that does not implement SearchResultsDisposableFragment, is left alone.
        val previousContainerFragment =
            childFragmentManager.findFragmentByTag("SearchResultsFragment")
        if (previousContainerFragment is SearchResultsDisposableFragment) {
            previousContainerFragment.dispose()
        }
    }

    private fun onPresentationModeChanged(data: Intent?) {
        val selectedMode: ListingType =
            data?.getSerializableExtra("listingModeSelected") as ListingType
        // Hands the picked presentation mode to ListingViewModel only; the chip is updated
        // separately through onListingTypeChanged.
        listingViewModel.onPresentationModeChanged(selectedMode)
    }

    private fun onLocationChanged(data: Intent?) {
        data?.let {
            // A missing extra yields -1L, which is still passed on. Unlike
            // onNewSearchRequestModel, this path leaves the arguments unchanged and does not
            // notify ListingViewModel directly.
            val requestModelId =
                it.getLongExtra("search_request_model_id_key", -1L)
            clearPreviousSearch()
            searchResultsContainerViewModel.onNewSearchRequestModel(requestModelId)
        }
    }

    private fun onShippableTypeChanged(data: Intent?) {
        data?.let {
            val shippableTypeSelected =
                data.getParcelableExtra<ShippableType>("SHIPPABLE_TYPE_SELECTED")
            // A result without the extra does nothing, so the current listing is kept.
            shippableTypeSelected?.let {
                clearPreviousSearch()
                searchResultsContainerViewModel.onShippableTypeSelected(shippableTypeSelected)
            }
        }
    }

    override fun onReformulateSearchClicked() {
        searchResultsContainerViewModel.onReformulateSearchClicked()
    }

    override fun onNewSearchWithShippable() {
        // The old listing is disposed before the view model starts the shippable search.
        clearPreviousSearch()
        searchResultsContainerViewModel.onNewSearchWithShippable()
    }

    override fun onListingTypeChanged(listingType: ListingType) {
        // Passes true for the chip-listing flag whenever a child reports a new listing type.
        requiredBinding.topPanelScrollView.updateChipListingMode(listingType, true)
    }

    /**
     * Called by the swipe layout, and only while resumed, because the listener exists only between
     * onResume and onPause.
     */
    override fun onRefresh() {
        logger.breadcrumb(
            "Search",
            "SearchResultsContainerFragment pull to refresh has been pulled"
        )
        clearPreviousSearch()
        searchResultsContainerViewModel.onRefresh()
    }

    companion object {
        /**
         * Matched in onActivityResult against the code handleShowSearchForm uses.
         */
        private const val FILTER_REQUEST_CODE = 101
        /**
         * Bundle keys for the FAB state written in onSaveInstanceState and read back in initFab.
         */
        private const val STATE_FAB_EXPANDED = "state_is_fab_expanded"
        private const val STATE_FAB_VISIBLE = "state_is_fab_visible"
    }
}
