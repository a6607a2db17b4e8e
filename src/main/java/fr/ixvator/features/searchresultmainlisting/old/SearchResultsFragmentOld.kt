/*
 * Shows search results in a RecyclerView and turns the view model's streams into screen updates
 * and navigation. onViewCreated starts the collectors and observers. Listing emissions pass
 * through BlockEventCollector into handleListing, which builds or reuses a ConcatAdapter of
 * header, listing and footer adapters. Search states are applied on the next layout pass by
 * OnNextLayoutListener, while page and bookmark events open activities, dialogs or snackbars. The
 * binding and the request state layout exist only between onCreateView and onDestroyView, so any
 * handler that reads binding must run while the view exists.
 */
package fr.ixvator.features.searchresultmainlisting.old

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.android.R as CommonAndroidR
import fr.ixvator.common.android.extensions.layoutmanager.findFirstVisibleItemPosition
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.common.extensions.restartProcess
import fr.ixvator.common.android.extensions.showDialogFragmentLazy
import fr.ixvator.common.android.ui.views.RequestStateLayout
import fr.ixvator.ui.utils.SnackbarUtils
import fr.ixvator.common.entities.legacy.ErrorType
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.zalroren.ZalroRenCaller
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.core.search.SortType
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.jobapplication.JobApplicationNavigator
import fr.ixvator.features.dorbenex.DorbeNexNavigator
import fr.ixvator.features.tortenia.InitialTab
import fr.ixvator.features.tortenia.TorteNiaNavigator
import fr.ixvator.features.quickreply.Page
import fr.ixvator.features.quickreply.QuickReplyNavigator
import fr.ixvator.features.garnotec.GarnoTecNavigator
import fr.ixvator.features.dralatra.ValtaVoNavigator
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchNavigator
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.features.searchresultmainlisting.R
import fr.ixvator.features.searchresultmainlisting.SearchResultsFragmentNavigator
import fr.ixvator.features.searchresultmainlisting.SearchResultsSpanSizeLookup
import fr.ixvator.features.searchresultmainlisting.databinding.SearchResultMainListingFragmentSearchResultsBinding
import fr.ixvator.features.searchresultmainlisting.old.SearchResultsViewModelOld.BookmarkEvent
import fr.ixvator.features.searchresultmainlisting.old.SearchResultsViewModelOld.PageEvent
import fr.ixvator.features.searchresultmainlisting.old.SearchResultsViewModelOld.SearchState
import fr.ixvator.features.synozo.SynoZoNavigator
import fr.ixvator.libraries.listingadapterfactory.HeaderAdapter
import fr.ixvator.libraries.listingadapterfactory.ListingAdapterFactory
import fr.ixvator.listing.adapter.FooterAdapter
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.navigation.messaging.ConversationNavigator
import fr.ixvator.realestatecore.models.rentalmanagement.Origin
import fr.ixvator.search.RetryListener
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import fr.ixvator.usecases.garnotec.model.PropertyTypeModel
import fr.ixvator.usecases.garnotec.model.GarnoTecBannerVariant
import fr.ixvator.usecases.garnotec.model.TemporalityModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Key under which onSaveInstanceState writes the type of the last listing that was handled.
 */
private const val ARG_LISTING_TYPE = "listing_type"
/**
 * Fragment tag for the quick reply dialog that handleSaveAdSuccess shows on the parent fragment
 * manager.
 */
private const val QUICK_REPLY_TAG = "QUICK_REPLY_TAG"
/**
 * Request code for the saved-search form that showSavedSearchFilters opens.
 */
private const val EDIT_SEARCH_REQUEST_CODE = 10
/**
 * Request code for the ad view screen; onActivityResult reads the returned position only for this
 * code.
 */
private const val AD_VIEW_REQUEST_CODE = 1837
/**
 * Source value passed to the SynoZo navigator when that banner is opened from the listing.
 */
private const val SOURCE_BANNER_AD_SEARCH = "banner_ad_search"

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class SearchResultsFragmentOld : Hilt_SearchResultsFragmentOld(), RetryListener {

    @Inject
    lateinit var searchNavigator: SearchNavigator

    @Inject
    lateinit var adViewNavigator: AdViewNavigator

    @Inject
    lateinit var conversationNavigator: ConversationNavigator

    @Inject
    lateinit var jobApplicationNavigator: JobApplicationNavigator

    @Inject
    lateinit var dorbeNexNavigator: DorbeNexNavigator

    @Inject
    lateinit var quickReplyNavigator: QuickReplyNavigator

    @Inject
    lateinit var garnoTecNavigator: GarnoTecNavigator

    @Inject
    lateinit var synoZoNavigator: SynoZoNavigator

    @Inject
    lateinit var valtaVoNavigator: ValtaVoNavigator

    @Inject
    lateinit var torteNiaNavigator: TorteNiaNavigator

    @Inject
    lateinit var listingAdapterFactory: ListingAdapterFactory

    val searchResultsViewModel: SearchResultsViewModelOld by viewModels()

    /**
     * Set in onAttach from the parent fragment and used to forward sort type changes and date
     * display requests.
     */
    private var interactionListener: SearchResultsFragmentNavigator.Listener? = null

    /**
     * A fragment property, so it survives view recreation and is reused in every ConcatAdapter
     * that handleListing builds.
     */
    val headerAdapter by lazy { HeaderAdapter(searchResultsViewModel) }

    /**
     * The footer's retry calls onRetryPlusClicked, which is separate from the onRetryClicked call
     * made by the request state layout and by onRetry.
     */
    val footerAdapter by lazy { FooterAdapter { searchResultsViewModel.onRetryPlusClicked() } }

    /**
     * Starts with one span; handleListing sets spanCount to each listing's columnCount. It
     * outlives the view, so onDestroyView detaches it before the next view attaches it again.
     */
    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false).apply {
            spanSizeLookup = this@SearchResultsFragmentOld.spanSizeLookup
        }
    }

    /**
     * Given each listing in handleListing before the span count changes, so span sizes and column
     * count match the same listing.
     */
    private val spanSizeLookup = SearchResultsSpanSizeLookup()

    /**
     * Compared by identity in handleListing to decide whether the adapters must be rebuilt.
     */
    private var listingType: ListingType? = null
    /**
     * Held between onCreateOptionsMenu and onDestroyOptionsMenu; while it is null,
     * enableSortOptions does nothing.
     */
    private var optionsMenu: Menu? = null
    private var requestStateLayout: RequestStateLayout? = null
    /**
     * Stays null until the first listing arrives. After that it holds the ConcatAdapter last
     * attached to the RecyclerView.
     */
    private var adapter: ConcatAdapter? = null
    private var searchListingAdapter: ListAdapter<Listing.Block, RecyclerView.ViewHolder>? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * makes requireNotNull throw IllegalArgumentException.
     */
    private var _binding: SearchResultMainListingFragmentSearchResultsBinding? = null
    val binding: SearchResultMainListingFragmentSearchResultsBinding
        get() = requireNotNull(_binding)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be hosted by a parent fragment that implements Listener. Otherwise
        // this cast throws when the fragment is attached.
        interactionListener = parentFragment as SearchResultsFragmentNavigator.Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the sort menu never appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = run {
        // Built in code at full width and wrap-content height, then appended to the inflated root,
        // so it comes after the layout's own children.
        requestStateLayout = RequestStateLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding =
            SearchResultMainListingFragmentSearchResultsBinding.inflate(
                inflater,
                container,
                false
            )
        // The layout's root must be a ViewGroup; otherwise this cast throws.
        requestStateLayout?.let { (binding.root as ViewGroup).addView(it) }
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap anywhere on the state layout, for example on an error message, asks the view model
        // to search again.
        requestStateLayout?.setOnClickListener { searchResultsViewModel.onRetryClicked() }

        // Without an item animator, new blocks replace old ones without change animations. The
        // next call tells the view it can skip an offscreen layer for alpha.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.forceHasOverlappingRendering(false)

        // Attached before the observers start, because handleListing reads and changes this layout
        // manager as soon as a listing arrives.
        binding.recyclerView.layoutManager = layoutManager

        observeBlockEvents()
        observeHeaders()
        observeSearchState()
        observeBookmarkEvent()
        observePageEvent()
        observeSortTypeState()
        observeInitErrorEvent()
        registerToQuickReplyResults()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the last listing type. Nothing in this class reads it back when the fragment is
        // restored.
        outState.putParcelable(ARG_LISTING_TYPE, listingType)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Detaching the long-lived layout manager and adapters frees them from the destroyed view.
        // The next view starts with a null adapter, so handleListing rebuilds on its first
        // listing.
        binding.recyclerView.layoutManager = null
        binding.recyclerView.adapter = null
        requestStateLayout = null
        _binding = null
    }

    fun observeBlockEvents() {
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed and
        // starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            searchResultsViewModel.listing.collect(
                BlockEventCollector(this@SearchResultsFragmentOld)
            )
        }
    }

    fun observeHeaders() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Paging data is submitted against the view lifecycle, so header paging follows the
            // view rather than the fragment.
            searchResultsViewModel.headers.collect { pagingData ->
                headerAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }
        }
    }

    fun observeSearchState() {
        // Each state adds a one-shot layout listener, so the state is applied on the view's next
        // layout pass, not at once. If the view is already gone, the state is dropped.
        searchResultsViewModel.searchState.observeNotNull(viewLifecycleOwner) { searchState ->
            view?.addOnLayoutChangeListener(OnNextLayoutListener(this, searchState))
        }
    }

    fun observeBookmarkEvent() {
        searchResultsViewModel.bookmarkEvent.observeNotNull(viewLifecycleOwner) { bookmarkEvent ->
            when (bookmarkEvent) {
                is BookmarkEvent.SaveAdSuccess -> handleSaveAdSuccess(bookmarkEvent)
                is BookmarkEvent.SaveAdFailure -> handleSaveAdFailure(bookmarkEvent)
                is BookmarkEvent.DeleteAdSuccess -> handleDeleteAdSuccess(bookmarkEvent)
                is BookmarkEvent.DeleteAdFailure -> handleDeleteAdFailure(bookmarkEvent)
            }
        }
    }

    fun observePageEvent() {
        searchResultsViewModel.pageEvent.observeNotNull(viewLifecycleOwner) { pageEvent ->
            when (pageEvent) {
                is PageEvent.ShowAd -> handleShowAd(pageEvent)
                is PageEvent.ShowJobZalroRen -> handleShowJobZalroRen(pageEvent)
                is PageEvent.ShowConversation -> handleShowConversation(pageEvent)
                is PageEvent.PageChanged -> handlePageChanged(pageEvent)
                is PageEvent.SortTypeChanged ->
                    interactionListener?.onSortTypeChanged(pageEvent.sortType)
                is PageEvent.ShowSavedSearchForm ->
                    showSavedSearchFilters(pageEvent.searchRequestModel)
                is PageEvent.ShowDates -> interactionListener?.showDates(
                    pageEvent.checkIn,
                    pageEvent.checkOut,
                    pageEvent.category
                )
                is PageEvent.ShowSynoZo -> handleShowSynoZo()
                is PageEvent.ShowGarnoTec -> handleShowGarnoTec(pageEvent)
                // ShowDralaTra is matched as a single object, without is, and opens the ValtaVo
                // navigator's screen.
                PageEvent.ShowDralaTra -> handleShowDralaTra()
                is PageEvent.ShowRealEstateTorteNiaProfile ->
                    handleShowRealEstateTorteNiaProfile(
                        onlineStore = pageEvent.onlineStore,
                        initialTab = pageEvent.initialTab
                    )
            }
        }
    }

    fun handleShowRealEstateTorteNiaProfile(
        onlineStore: OnlineStore,
        initialTab: InitialTab
    ) {
        startActivity(torteNiaNavigator.newIntent(requireContext(), onlineStore, initialTab))
    }

    fun showSavedSearchFilters(searchRequestModel: SearchRequestModel) {
        // Opens the search screen in saved-search mode for this request's id, started for a result
        // under EDIT_SEARCH_REQUEST_CODE.
        startActivityForResult(
            searchNavigator.getSearchActivityIntent(
                context = requireContext(),
                target = SearchTarget.SAVED_SEARCH,
                caller = SearchCaller.LISTING,
                searchId = searchRequestModel.id
            ),
            EDIT_SEARCH_REQUEST_CODE
        )
    }

    fun observeSortTypeState() {
        // Also called from handleSearchSuccess and onCreateOptionsMenu. The checked item is
        // therefore right whether the menu or the sort value is ready first.
        searchResultsViewModel.sortTypeState.observeNotNull(
            viewLifecycleOwner,
            ::enableSortOptions
        )
    }

    fun observeInitErrorEvent() {
        // Any non-null init error restarts the whole process instead of showing an error on this
        // screen.
        searchResultsViewModel.initErrorEvent.observeNotNull(viewLifecycleOwner) {
            requireActivity().restartProcess()
        }
    }

    fun handleSearchLoading() {
        // This method and the two search handlers below are called only from OnNextLayoutListener,
        // one layout pass after the state was emitted.
        requestStateLayout?.displayLoader()
    }

    fun handleSearchSuccess(searchState: SearchState.Success) {
        requestStateLayout?.hideAll()
        enableSortOptions(searchState.sortType)
    }

    fun handleSearchError(searchState: SearchState.Error) {
        // Clears the loader or an earlier error first. Only unreachable-network and communication
        // errors get their own texts; protocol, with-message and all other types share the
        // technical-issue text.
        requestStateLayout?.hideAll()
        when (searchState.errorType) {
            ErrorType.ERROR_NETWORK_UNREACHABLE -> requestStateLayout?.displayError(CommonAndroidR.string.commonandroid_error_network_unreachable_short)
            ErrorType.ERROR_COMMUNICATION -> requestStateLayout?.displayError(CommonAndroidR.string.commonandroid_error_network_timeout_text_short)
            ErrorType.ERROR_PROTOCOL, ErrorType.ERROR_WITH_MESSAGE -> requestStateLayout?.displayError(
                CommonAndroidR.string.commonandroid_error_technical_issue_text_short
            )
            else -> requestStateLayout?.displayError(CommonAndroidR.string.commonandroid_error_technical_issue_text_short)
        }
    }

    fun handleSaveAdSuccess(savedAdSuccess: BookmarkEvent.SaveAdSuccess) {
        // When the event asks for quick reply, the dialog replaces the confirmation snackbar. The
        // dialog is built by the navigator with the saved ad and Page.LISTING.
        if (savedAdSuccess.shouldShowQuickReply) {
            parentFragmentManager.showDialogFragmentLazy(QUICK_REPLY_TAG) {
                quickReplyNavigator.newInstance(savedAdSuccess.ad, Page.LISTING)
            }
        } else {
            val snackbar = Snackbar.make(
                binding.rootContainer,
                getString(CommonAndroidR.string.commonandroid_ad_detail_save_ad_success),
                Snackbar.LENGTH_SHORT
            )
            // The empty action only adds an OK button, which dismisses the snackbar.
            snackbar.setAction(getString(CommonAndroidR.string.commonandroid_ok)) {}
            snackbar.show()
        }
    }

    fun showDeletedAdMessage() {
        Toast.makeText(
            requireContext(),
            CommonAndroidR.string.commonandroid_ad_reply_deleted_ad,
            Toast.LENGTH_SHORT
        )
            .show()
    }

    private fun registerToQuickReplyResults() {
        // Both listeners are registered on the parent fragment manager with this fragment as
        // lifecycle owner. Results set there under these keys reach this fragment while it is at
        // least started.
        parentFragmentManager
            .setFragmentResultListener(
                "REQUEST_DELETED_AD",
                this
            ) { _, _ -> showDeletedAdMessage() }

        parentFragmentManager
            .setFragmentResultListener(
                "REQUEST_NAVIGATE_TO_ZALROREN",
                this
            ) { _, bundle ->
                val ad = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable("RESULT_AD", Ad::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Ad>("RESULT_AD")
                } ?: error("RESULT_AD parcelable value is required but not present in the bundle.")
                searchResultsViewModel.onNavigateToZalroRenRequest(
                    ad
                )
            }
    }

    fun handleSaveAdFailure(savedAdFailure: BookmarkEvent.SaveAdFailure) {
        // Shown for as long as the platform's long duration, with no retry action.
        Snackbar.make(
            binding.rootContainer,
            getString(CommonAndroidR.string.commonandroid_saved_ads_api_patch_connection_error),
            Snackbar.LENGTH_LONG
        ).show()
    }

    fun handleDeleteAdSuccess(deletedSavedAdSuccess: BookmarkEvent.DeleteAdSuccess) {}
    fun handleDeleteAdFailure(deletedSavedAdFailure: BookmarkEvent.DeleteAdFailure) {
        // Anchored on the RecyclerView, not on rootContainer as the save snackbars are.
        SnackbarUtils.buildSnackbar(
            binding.recyclerView,
            getString(CommonAndroidR.string.commonandroid_saved_ads_api_delete_connection_error),
            2
        ).show()
    }

    fun handleShowAd(showAd: PageEvent.ShowAd) {
        // Opens the multi-ad viewer at the tapped position. onActivityResult later passes
        // RESULT_POSITION back to the view model.
        startActivityForResult(
            adViewNavigator.newMultipleAdsIntent(
                context = requireContext(),
                adSource = AdSource.SEARCH_RESULTS,
                position = showAd.position,
                adReferrer = showAd.adReferrer,
                searchRequestModel = showAd.searchRequestModel
            ),
            AD_VIEW_REQUEST_CODE
        )
    }

    fun handleShowJobZalroRen(pageEvent: PageEvent.ShowJobZalroRen) {
        // Opens the job application screen for the ad, with the listing's search request and the
        // LISTING caller.
        startActivity(
            jobApplicationNavigator.newIntent(
                requireContext(),
                pageEvent.ad,
                pageEvent.searchRequestModel,
                null,
                ZalroRenCaller.LISTING
            )
        )
    }

    fun handleShowConversation(showConversation: PageEvent.ShowConversation) {
        // The !! operators throw NullPointerException if the ad has no id or no user id, so the
        // event must carry both.
        val adId = showConversation.ad.id!!
        val userId = showConversation.ad.userId!!
        startActivity(conversationNavigator.newIntent(requireContext(), adId, userId))
    }

    fun handlePageChanged(pageEvent: PageEvent.PageChanged) {
        // scrollToPosition works on positions in the concatenated adapter, so any header items
        // count toward this index.
        binding.recyclerView.scrollToPosition(pageEvent.index)
    }

    fun handleShowSynoZo() {
        val context = requireContext()
        startActivity(synoZoNavigator.newIntent(context, SOURCE_BANNER_AD_SEARCH))
    }

    fun handleShowGarnoTec(event: PageEvent.ShowGarnoTec) {
        // The event's index is read as an ordinal into the enum picked by the variant. For
        // example, FIRST_VARIANT with index 2 gives PropertyTypeModel.values()[2], and a null
        // index gives null. An index beyond the enum's size throws.
        val intent = when (event.bannerVariant) {
            GarnoTecBannerVariant.FIRST_VARIANT -> {
                val propertyType = event.index?.toInt()?.let { PropertyTypeModel.values()[it] }
                garnoTecNavigator.newIntentFromAdSearch(
                    context = requireContext(),
                    typeOfAd = propertyType
                )
            }
            GarnoTecBannerVariant.SECOND_VARIANT -> {
                val temporality = event.index?.toInt()?.let { TemporalityModel.values()[it] }
                garnoTecNavigator.newIntentFromAdSearch(
                    context = requireContext(),
                    temporality = temporality
                )
            }
        }
        startActivity(intent)
    }

    fun handleShowDralaTra() {
        val context = requireContext()
        startActivity(valtaVoNavigator.newIntent(context, origin = Origin.AD_SEARCH))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items already in the menu before inflating, so the menu holds this fragment's
        // items only once.
        menu.clear()
        inflater.inflate(R.menu.search_result_main_listing_menu_search_results, menu)
        optionsMenu = menu

        // Order is important MUST be after the items inflation
        searchResultsViewModel.sortTypeState.value?.let { enableSortOptions(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        R.id.search_result_menu_order_by_date_desc -> {
            // The tapped item's checked state is flipped at once. enableSortOptions checks the
            // right item again when the view model emits its sort state.
            item.isChecked = !item.isChecked
            onSortingChanged(SortType.SORT_BY_DATE_DESCENDANT)
            true
        }
        R.id.search_result_menu_order_by_date_asc -> {
            item.isChecked = !item.isChecked
            onSortingChanged(SortType.SORT_BY_DATE_ASCENDANT)
            true
        }
        R.id.search_result_menu_order_by_price_asc -> {
            item.isChecked = !item.isChecked
            onSortingChanged(SortType.SORT_BY_PRICE_ASCENDANT)
            true
        }
        R.id.search_result_menu_order_by_price_desc -> {
            item.isChecked = !item.isChecked
            onSortingChanged(SortType.SORT_BY_PRICE_DESCENDANT)
            true
        }
        R.id.search_result_menu_order_by_relevance -> {
            item.isChecked = !item.isChecked
            onSortingChanged(SortType.SORT_BY_RELEVANCE)
            true
        }
        R.id.search_result_menu_practical_information -> {
            // The DorbeNex navigator is called as a function to build the intent; the view model
            // is told after the activity is started.
            startActivity(dorbeNexNavigator(requireContext()))
            searchResultsViewModel.onShowDorbeNexClicked()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun onSortingChanged(sortType: SortType) {
        searchResultsViewModel.onSortingChanged(sortType)
    }

    override fun onRetry() {
        searchResultsViewModel.onRetryClicked()
    }

    override fun onDestroyOptionsMenu() {
        super.onDestroyOptionsMenu()
        optionsMenu = null
    }

    suspend fun handleListing(listing: Listing) {
        spanSizeLookup.setListing(listing)
        layoutManager.spanCount = listing.columnCount

        // Uses identity, not equality: a different instance of an equal type still counts as a
        // change and forces a rebuild.
        val isSameListingType = listingType === listing.listingType
        listingType = listing.listingType

        // Local copies let the compiler smart-cast them to non-null after the rebuild block.
        var adapter = adapter
        var searchAdapter = searchListingAdapter
        // Rebuilds the adapters when none exist yet or the listing type changed
        if (adapter == null || searchAdapter == null || !isSameListingType ||
            binding.recyclerView.adapter == null
        ) {
            // Read from the old layout before the adapter is swapped, then restored after the
            // swap. A result of 0 means the list is at the top, so no scroll is made.
            val scrollPosition = layoutManager.findFirstVisibleItemPosition(
                completelyVisible = true
            )

            val isTablet = resources.getBoolean(CommonAndroidR.bool.commonandroid_isTablet)
            searchAdapter = listingAdapterFactory.create(
                listing = listing,
                isTablet = isTablet,
                zalroRenCaller = searchResultsViewModel
            )
            searchListingAdapter = searchAdapter
            val config = ConcatAdapter.Config.Builder()
                .setIsolateViewTypes(false)
                .build()
            adapter = ConcatAdapter(
                config,
                headerAdapter,
                searchAdapter,
                footerAdapter
            )
            this.adapter = adapter
            binding.recyclerView.adapter = adapter

            // Each rebuild adds a new ScrollListener with a fresh counter starting at 0.
            val previousItemCount = Ref.IntRef()
            binding.recyclerView.addOnScrollListener(ScrollListener(previousItemCount))

            if (scrollPosition != 0) {
                layoutManager.scrollToPosition(scrollPosition)
            }
        }

        // The footer is taken out while the blocks are submitted and appended again, so it stays
        // the last child adapter. The diff callback uses _binding because the view may be gone by
        // the time the diff is applied.
        adapter.removeAdapter(footerAdapter)
        searchAdapter.submitList(listing.blocks) {
            _binding?.recyclerView?.invalidateItemDecorations()
        }
        adapter.addAdapter(footerAdapter)
    }

    fun enableSortOptions(sortType: SortType) {
        val optionsMenu = optionsMenu
        if (optionsMenu != null) {
            // Every menu item is made visible before the one matching the sort type is checked.
            for (i in 0 until optionsMenu.size()) {
                optionsMenu.getItem(i).isVisible = true
            }

            // This when is exhaustive over SortType, so adding a sort type will not compile until
            // it is mapped to a menu item here.
            val menuItemId = when (sortType) {
                SortType.SORT_BY_DATE_DESCENDANT -> R.id.search_result_menu_order_by_date_desc
                SortType.SORT_BY_DATE_ASCENDANT -> R.id.search_result_menu_order_by_date_asc
                SortType.SORT_BY_PRICE_ASCENDANT -> R.id.search_result_menu_order_by_price_asc
                SortType.SORT_BY_PRICE_DESCENDANT -> R.id.search_result_menu_order_by_price_desc
                SortType.SORT_BY_RELEVANCE -> R.id.search_result_menu_order_by_relevance
            }
            val menuItem = optionsMenu.findItem(menuItemId)
            // findItem returns null when the inflated menu has no item with that id; in that case
            // nothing is checked.
            menuItem?.isChecked = true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. A null intent is ignored, and a missing
        // RESULT_POSITION gives position 0.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                AD_VIEW_REQUEST_CODE -> {
                    if (data != null) {
                        val position =
                            data.getIntExtra("RESULT_POSITION", 0)
                        searchResultsViewModel.onComingBackFromAdsPage(position)
                    }
                }
            }
        }
    }
}

/**
 * Feeds each listing emission into handleListing and skips nulls. The flow is suspended until
 * handleListing returns.
 */
private class BlockEventCollector(
    private val fragmentOld: SearchResultsFragmentOld
) : FlowCollector<Listing?> {
    override suspend fun emit(listing: Listing?) {
        if (listing == null) return
        fragmentOld.handleListing(listing)
    }
}

/**
 * Removes itself before acting, so each emitted search state is applied exactly once, on the first
 * layout after it arrived.
 */
private class OnNextLayoutListener
constructor(
    private val fragmentOld: SearchResultsFragmentOld,
    private val state: SearchState
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)
        when (state) {
            is SearchState.Loading -> fragmentOld.handleSearchLoading()
            is SearchState.Success -> fragmentOld.handleSearchSuccess(state)
            is SearchState.Error -> fragmentOld.handleSearchError(state)
        }
    }
}

/**
 * Stores the total item count whenever the last item is visible. Example: 20 items, first visible
 * 14 and 6 visible gives 14 + 6 = 20, and 14 is at least the stored 0, so 20 is stored. Later
 * scrolls with a first visible item below 20 leave it unchanged.
 */
private class ScrollListener(private val previousItemCount: Ref.IntRef) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as GridLayoutManager?
        layoutManager!!
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        if (visibleItemCount + firstVisibleItem == totalItemCount &&
            firstVisibleItem >= previousItemCount.element
        ) {
            previousItemCount.element = totalItemCount
        }
    }
}
