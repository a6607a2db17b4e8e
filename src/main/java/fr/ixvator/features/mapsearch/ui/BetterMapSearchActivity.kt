/*
 * Hosts a map search screen made of a Google map with markers, a draggable bottom sheet listing
 * results, a second bottom sheet showing one selected ad card, a top panel of chips and a
 * search-here control. onCreate injects dependencies and reads a search request id from the
 * intent. It hands that id to the view model factory before the view model is first touched, then
 * subscribes to the view model's LiveData streams and builds the views. Each stream drives one
 * part of the screen: map items are synced into the marker map, list items feed a ConcatAdapter,
 * and navigation events launch other activities whose results are passed back to the view model.
 * The map arrives asynchronously, so every map operation runs in a lifecycleScope coroutine after
 * getMapAsync delivers it. Map padding and camera bounds are derived from the current sizes of the
 * two bottom sheets.
 */
package fr.ixvator.features.mapsearch.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.viewModels
import androidx.annotation.Px
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.common.android.extensions.addBottomSheetStateChangedCallback
import fr.ixvator.common.android.extensions.behavior
import fr.ixvator.common.android.extensions.collapse
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.android.extensions.halfExpand
import fr.ixvator.common.android.extensions.isExpanded
import fr.ixvator.common.android.extensions.isHalfExpanded
import fr.ixvator.common.android.extensions.toggle
import fr.ixvator.common.android.extensions.findPositionOf
import fr.ixvator.common.android.extensions.views.awaitLayout
import fr.ixvator.common.android.injection.LbcInjection
import fr.ixvator.common.extensions.sync
import fr.ixvator.common.utils.toCalendar
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.MapsRemoteConfigs
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.extensions.getDates
import fr.ixvator.core.search.LocationModel
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.ui.views.fab.ListingAnimatedFab
import fr.ixvator.design.snackbar.BrikkeSnackbar
import fr.ixvator.features.mapsearch.R
import fr.ixvator.features.mapsearch.databinding.MapsearchActivityBetterMapBinding
import fr.ixvator.features.mapsearch.databinding.MapsearchSearchHereAutoIncludeBinding
import fr.ixvator.features.mapsearch.databinding.MapsearchSearchHereManualIncludeBinding
import fr.ixvator.features.mapsearch.extensions.toBoundingBox
import fr.ixvator.features.mapsearch.extensions.toLatLngBounds
import fr.ixvator.features.mapsearch.model.AdCardState
import fr.ixvator.features.mapsearch.model.Identifier
import fr.ixvator.features.mapsearch.model.MapMarkerItem
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.NavigationEvent
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.SearchHereState
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.SearchHereState.Auto
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.SearchHereState.Manual
import fr.ixvator.features.mapsearch.ui.BetterMapSearchViewModel.UiEvent
import fr.ixvator.geolocation.entities.SimpleGeolocation
import fr.ixvator.libraries.map.utils.GarvaFenIcons
import fr.ixvator.search.topPanel.ui.TopPanelScrollView
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.mapsearch.MapSearchNavigator
import fr.ixvator.navigation.savedsearchcreation.SavedSearchCreationNavigator
import fr.ixvator.navigation.savedsearchcreation.SavedSearchCreationResult
import fr.ixvator.features.search.SearchCaller
import fr.ixvator.features.search.SearchNavigator
import fr.ixvator.features.search.SearchTarget
import fr.ixvator.navigation.searchcalendar.SearchCalendarNavigator
import fr.ixvator.navigation.searchlocation.SearchLocationNavigator
import fr.ixvator.search.topPanel.TopPanelChipType
import fr.ixvator.libraries.standardlibraryextensions.exhaustive
import java.util.Calendar
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class BetterMapSearchActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var injector: DispatchingAndroidInjector<Any>

    @Inject
    internal lateinit var navigator: MapSearchNavigator

    @Inject
    internal lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    internal lateinit var adViewNavigator: AdViewNavigator

    @Inject
    internal lateinit var searchLocationNavigator: SearchLocationNavigator

    @Inject
    internal lateinit var searchCalendarNavigator: SearchCalendarNavigator

    @Inject
    internal lateinit var searchNavigator: SearchNavigator

    @Inject
    internal lateinit var savedSearchCreationNavigator: SavedSearchCreationNavigator

    @Inject
    lateinit var viewModelFactory: BetterMapSearchViewModel.Factory

    /**
     * searchRequestModelId must be set on viewModelFactory before this property is first read,
     * because the viewModels delegate builds the view model with that factory on first access;
     * initViewModel sets it just before its first read.
     */
    @VisibleForTesting
    internal val viewModel: BetterMapSearchViewModel by viewModels { viewModelFactory }

    private lateinit var binding: MapsearchActivityBetterMapBinding

    @VisibleForTesting
    internal val mapFragment: SupportMapFragment by lazy {
        // Resolved on first use, which must come after setContentView in initUi because it reads
        // binding; the fragment in mapContainer is cast to SupportMapFragment.
        supportFragmentManager.findFragmentById(binding.mapContainer.id) as SupportMapFragment
    }

    @VisibleForTesting
    internal val bottomSheet: BottomSheetBehavior<FrameLayout> by lazy { binding.bottomsheet.behavior() }

    /**
     * Collapsed height of the results sheet in pixels, read once from a dimension resource; it
     * also serves as the minimum bottom padding and fab offset.
     */
    @get:Px
    private val bottomSheetPeek by lazy { resources.getDimensionPixelSize(R.dimen.mapsearch_bottomsheet_peek) }

    /**
     * The current overlap of the bottom sheet onto the coordinator.
     */
    @get:Px
    private val bottomSheetCurrentOverlap: Int
        get() = binding.coordinator.height - binding.bottomsheet.top

    /**
     * Coordinator height times halfExpandedRatio, truncated; a 2000 px coordinator with ratio 0.5
     * gives 1000 px. It reads live layout, so it is 0 before the coordinator is measured.
     */
    @get:Px
    private val bottomSheetHalfExpandedHeight: Int
        get() = (binding.coordinator.height * bottomSheet.halfExpandedRatio).toInt()

    // Whether the half expanded state of the bottom sheet has been requested
    private var isHalfExpandedStateRequested = false

    // Stored as a tag on the bottom sheet view
    private var isHalfExpandedStateEnabled: Boolean
        get() = binding.bottomsheet.getTag(R.id.mapsearch_bottom_sheet_enable_half_expanded_state_tag) as? Boolean ?: false
        set(value) {
            // Kept as a view tag rather than a field; the getter yields false until
            // init(bottomSheet) stores a value after the coordinator's first layout.
            binding.bottomsheet.setTag(R.id.mapsearch_bottom_sheet_enable_half_expanded_state_tag, value)
        }

    /**
     * Set when a camera move starts from a user gesture and cleared when the camera goes idle;
     * while true, onListItems does not half-expand the sheet for the first results.
     */
    private var isUserGestureOnMapsInProgress = false

    /**
     * Second bottom sheet behavior, holding the card for the selected map item; onAdCardState
     * expands and collapses it.
     */
    private val adCard: BottomSheetBehavior<FrameLayout> by lazy { binding.adCardBottomsheet.behavior() }

    /**
     * How far the ad card sheet currently reaches up into the coordinator; it is 0 when its top
     * sits at the coordinator bottom.
     */
    @get:Px
    private val adCardCurrentOverlap: Int
        get() = binding.coordinator.height - binding.adCardBottomsheet.top

    /**
     * Full card height regardless of its state; projection and centering use it as a worst case
     * for how much map it can cover.
     */
    @get:Px
    private val adCardHeight: Int
        get() = binding.adCardBottomsheet.height

    /**
     * Header clicks go through onHeaderClick, which ignores them unless the header state is Count.
     */
    private val headerAdapter by lazy {
        HeaderAdapter(
            ::onHeaderClick,
            viewModel::onHeaderImpression,
            viewModel::onHeaderSwitchClicked
        )
    }

    /**
     * Null when the remote kill switch is on; listOfNotNull then leaves it out of concatAdapter,
     * and the safe call in onSearchRequestModelState skips it.
     */
    private val datesBannerAdapter by lazy {
        when {
            MapsRemoteConfigs.KillSwitch.DatesBanner.isKilled(remoteConfigRepository) -> null
            else -> BottomSheetDatesBannerAdapter(
                { viewModel.onDatesBannerClicked() }
            )
        }
    }

    /**
     * Item clicks go through onItemClicked, so a tap on a half-expanded sheet expands it instead
     * of opening the item.
     */
    private val itemAdapter by lazy {
        BottomSheetItemAdapter(
            ::onItemClicked,
            viewModel::onShowCardImpression,
            viewModel::onAdImpression
        )
    }

    private val footerAdapter by lazy { FooterAdapter(viewModel::onFooterClicked) }

    /**
     * Row order is header, optional dates banner, items, footer. Positions from the view model
     * refer to itemAdapter alone and are translated with findPositionOf before scrolling.
     */
    private val concatAdapter by lazy {
        ConcatAdapter(listOfNotNull(headerAdapter, datesBannerAdapter, itemAdapter, footerAdapter))
    }

    /**
     * Icon helper built lazily with this activity; it styles new marker options and restyles
     * markers in render.
     */
    private val markerIcons by lazy { GarvaFenIcons(this) }

    /**
     * Maps each item identifier to the Marker drawn for it; a null value stands for an item whose
     * addMarker returned null. onMapItems keeps it in step with the view model, and onDestroy
     * removes and clears every entry.
     */
    private var markers = mutableMapOf<Identifier, Marker?>()

    // region activity results
    private val showAd: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) { result ->
        viewModel.onShowAdResult(
            result.data?.getStringExtra("RESULT_AD_ID"),
            result.data?.getIntExtra("RESULT_POSITION", RecyclerView.NO_POSITION)?.takeUnless { it == RecyclerView.NO_POSITION }
        )
    }

    /**
     * The launchers are registered as property initializers, so they exist before the activity
     * starts, as the Activity Result API requires. This one ignores non-OK results and results
     * without a search request id, with -1 used as the missing-value default.
     */
    private val showFilters: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        result.data?.getLongExtra("search_request_id_key", -1)
            ?.takeUnless { id -> id == -1L }
            ?.let { id -> viewModel.onShowFiltersResult(id) }
    }

    /**
     * Forwards only OK results. Missing extras fall back to a null location, radius 0, an empty
     * custom location list and false for shippable.
     */
    private val showLocations: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        result.data?.let { data ->
            viewModel.onShowLocationsResult(
                data.getParcelableExtra<SimpleGeolocation>("search_location_user_location"),
                data.getIntExtra("search_location_user_location_radius", 0),
                data.getParcelableArrayListExtra("search_location_custom_location") ?: emptyList(),
                data.getBooleanExtra("search_location_shippable_ads", false)
            )
        }
    }

    /**
     * Forwards only when the result is OK and carries both a check-in and a check-out Calendar;
     * any missing piece drops the whole result.
     */
    private val showDates: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        val data = result.data ?: return@registerForActivityResult
        val checkIn = data.getSerializableExtra("search_calendar_check_in_result") as Calendar?
            ?: return@registerForActivityResult
        val checkOut = data.getSerializableExtra("search_calendar_check_out_result") as Calendar?
            ?: return@registerForActivityResult
        viewModel.onShowDatesResult(checkIn, checkOut)
    }
    // endregion

    private suspend fun awaitGoogleMap(): GoogleMap {
        // Suspends until getMapAsync delivers the map. Because the wait is cancellable, it ends
        // when the calling coroutine's scope is cancelled.
        return suspendCancellableCoroutine { continuation ->
            mapFragment.getMapAsync { googleMap: GoogleMap ->
                continuation.resume(googleMap)
            }
        }
    }

    /**
     * Sets only the bottom map padding, so the map's controls and camera centre sit above the
     * sheets. Example with peek 200, half height 1000, a sheet overlap of 1400 and a card overlap
     * of 0: when half-expansion is requested, the overlap clamps to 1000 and the padding is 1000.
     * Without the request and with a card overlap of 300, the padding is max(200, 300) = 300. A
     * sheet that is not full-bleed gets 0.
     */
    private fun updateMapPadding(map: GoogleMap) {
        val bottomSheet = bottomSheet

        val bottomPadding = when {
            bottomSheet.isFullBleed(binding.coordinator) -> when {
                !isHalfExpandedStateEnabled -> bottomSheetPeek
                isHalfExpandedStateRequested -> max(bottomSheetCurrentOverlap.coerceIn(bottomSheetPeek, bottomSheetHalfExpandedHeight), adCardCurrentOverlap)
                else -> max(bottomSheetPeek, adCardCurrentOverlap)
            }
            else -> 0
        }
        map.setPadding(0, 0, 0, bottomPadding)
    }

    /**
     * True when the sheet's maxWidth is MATCH_PARENT or at least the coordinator width, that is,
     * when the sheet spans the whole width and covers the map's bottom edge.
     */
    private fun BottomSheetBehavior<*>.isFullBleed(coordinator: CoordinatorLayout): Boolean =
        maxWidth == ViewGroup.LayoutParams.MATCH_PARENT || maxWidth >= coordinator.width

    // region ui init
    private fun init(fab: ListingAnimatedFab) {
        // With the save-search kill switch on, the container and the fab are hidden and none of
        // the listeners below are registered.
        if (MapsRemoteConfigs.KillSwitch.SaveSearch.isKilled(remoteConfigRepository)) {
            binding.saveSearchContainer.isVisible = false
            fab.isVisible = false
            return
        }
        fab.setInitialState(ListingAnimatedFab.State.EXPANDED)

        // After its next layout, the fab is lifted by the peek height so it sits above the
        // collapsed sheet.
        fab.doOnNextLayout {
            fab.translationY = -bottomSheetPeek.toFloat()
        }

        binding.recyclerView.addOnScrollListener(ListingAnimatedFabScrollListener(binding.saveSearch))
        // The fab is hidden only while the results sheet is fully expanded.
        bottomSheet.addBottomSheetStateChangedCallback { _, state ->
            fab.isVisible = state != BottomSheetBehavior.STATE_EXPANDED
        }

        fab.setOnClickListener { viewModel.onSaveSearchClicked() }
    }

    private fun init(bottomSheet: BottomSheetBehavior<*>) {
        // Runs once the coordinator has a size, because bottomSheetHalfExpandedHeight reads its
        // height. Example with a 1000 px coordinator and ratio 0.5: half height is 500, so peek
        // 200 enables the state (500 ≥ 400), while peek 300 disables it and collapses a sheet that
        // was restored half-expanded.
        binding.coordinator.doOnLayout {
            // The half expanded state only makes sense when it is at least twice the peek height
            isHalfExpandedStateEnabled = bottomSheetHalfExpandedHeight >= bottomSheetPeek * 2
            if (bottomSheet.isHalfExpanded && !isHalfExpandedStateEnabled) {
                bottomSheet.collapse()
            }
        }
        // The map chip is shown only while the sheet is fully expanded. Collapsing or
        // half-expanding also scrolls the list back to its first row.
        bottomSheet.addBottomSheetStateChangedCallback { _, state ->
            binding.topPanel.updateChip(TopPanelChipType.CHIP_MAP) {
                isVisible = state == BottomSheetBehavior.STATE_EXPANDED
            }
            if (state in listOf(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED)) {
                scrollBottomSheetContentToTop()
            }
        }
    }

    private fun init(recyclerView: RecyclerView) {
        recyclerView.adapter = concatAdapter
    }

    private fun init(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        // The up arrow goes straight to the view model, so unlike system back in onBackPressed it
        // does not first collapse an expanded sheet.
        toolbar.setNavigationOnClickListener { viewModel.onBackPressed() }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun init(topPanel: TopPanelScrollView) = with(topPanel) {
        // The chip container stays invisible until onSearchRequestModelState fills the chips and
        // shows it.
        container.isInvisible = true
        updateInternalPadding(0)
        animateLayoutChanges(true)
        initChips(
            arrayOf(
                TopPanelChipType.CHIP_MAP,
                TopPanelChipType.CHIP_DATES,
                TopPanelChipType.CHIP_LOCATIONS,
                TopPanelChipType.CHIP_FILTERS
            )
        )
        // The map chip starts hidden; the sheet state callback and onRestoreInstanceState show it
        // when the sheet is expanded.
        updateChip(TopPanelChipType.CHIP_MAP) { isVisible = false }
        setOnItemClickListener(viewModel::onTopPanelItemClicked)
    }

    /**
     * Configures the map once it is delivered. initUi does not wait on the returned Job, so these
     * listeners are attached asynchronously after onCreate returns.
     */
    private fun init(fragment: SupportMapFragment, savedInstanceState: Bundle?): Job {
        return withGoogleMap { map ->
            map.apply {
                isBuildingsEnabled = false
                isIndoorEnabled = false
                isTrafficEnabled = false

                // Returning true consumes the click, so the map skips its default marker handling;
                // markers without a MapMarkerItem tag are ignored.
                setOnMarkerClickListener { marker ->
                    marker.toMapMarkerItem()?.let { item -> viewModel.onMarkerClicked(item) }
                    true
                }

                // Records whether this camera move was started by a user gesture rather than by an
                // animation or API call.
                setOnCameraMoveStartedListener { reason ->
                    isUserGestureOnMapsInProgress = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
                }

                // Clears the gesture flag and reports the visible area to the view model as a
                // bounding box, which is null when it can't be projected.
                setOnCameraIdleListener {
                    isUserGestureOnMapsInProgress = false
                    viewModel.onMapIdle(projectedSearchBoundingBoxOrNull())
                }

                // Padding is set here only when a gesture is in progress or the activity is being
                // recreated from saved state; otherwise centerMapTo sets it later.
                if (isUserGestureOnMapsInProgress || savedInstanceState != null) {
                    updateMapPadding(this)
                }
            }
        }
    }

    /**
     * Re-derives the map chip visibility from the restored sheet state, following the same rule as
     * the state callback in init(bottomSheet).
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.topPanel.updateChip(TopPanelChipType.CHIP_MAP) {
            isVisible = bottomSheet.isExpanded
        }
    }
    // endregion

    // region view model events
    private fun onNavigationEvent(event: NavigationEvent) {
        // Used as an expression through exhaustive, so the when must cover every NavigationEvent
        // subtype. Each branch launches the matching result launcher, and the result comes back
        // through its callback above.
        when (event) {
            is NavigationEvent.ShowAd -> showAd.launch(
                adViewNavigator.newMultipleAdsIntent(
                    this,
                    AdSource.MAP_SEARCH,
                    event.adReferrer.index,
                    event.adReferrer,
                    event.searchRequestModel
                )
            )
            is NavigationEvent.ShowFilters -> showFilters.launch(
                searchNavigator.getSearchActivityIntent(
                    this,
                    SearchTarget.FILTERS,
                    SearchCaller.MAP,
                    event.searchRequestModel.id
                )
            )
            is NavigationEvent.ShowLocations -> showLocations.launch(
                searchLocationNavigator.newIntent(
                    this,
                    event.searchRequestModel.id
                )
            )
            is NavigationEvent.ShowDates -> showDates.launch(
                searchCalendarNavigator.newIntent(
                    this,
                    toString(),
                    event.searchRequestModel.getDates()?.min?.toCalendar(),
                    event.searchRequestModel.getDates()?.max?.toCalendar()
                )
            )
            is NavigationEvent.Finish -> {
                // Ends with RESULT_OK and a result intent built by the navigator, then finishes
                // after any shared element transition.
                setResult(RESULT_OK, navigator.newResultIntent(event.result))
                supportFinishAfterTransition()
            }
        }.exhaustive
    }

    private fun onUiEvent(event: UiEvent) {
        when (event) {
            // Collapses through collapseBottomSheet, so an expanded sheet also reports a swipe
            // down to the view model.
            UiEvent.CollapseBottomSheet -> {
                collapseBottomSheet()
            }
            is UiEvent.BookmarkFailure -> {
                // event.bookmark true means adding the bookmark failed; false means removing it
                // failed.
                val message =
                    if (event.bookmark) R.string.mapsearch_bookmark_add_failure else R.string.mapsearch_bookmark_remove_failure
                Snackbar.make(findViewById<View>(android.R.id.content), message, Snackbar.LENGTH_LONG)
                    .show()
            }
            is UiEvent.ScrollBottomSheetToPosition -> {
                // Acts only when the sheet is already expanded or the event forces it. The item
                // position is mapped into concatAdapter positions, and when it isn't found nothing
                // happens, so the sheet is not expanded either.
                if (bottomSheet.isExpanded || event.forceExpand) {
                    concatAdapter.findPositionOf(event.position, itemAdapter)
                        .takeUnless { position -> position == RecyclerView.NO_POSITION }
                        ?.let { position ->
                            bottomSheet.expand()
                            binding.recyclerView.scrollToPosition(position)
                        }
                }
            }
            is UiEvent.CenterMap -> centerMapTo(event.bounds)
            is UiEvent.ShowSaveSearch -> {
                // Shows the save-search dialog under a fixed tag; its result returns through the
                // listener registered in initFragmentResultListeners.
                savedSearchCreationNavigator.newInstance(event.searchRequestModelId)
                    .show(supportFragmentManager, SAVED_SEARCH_CREATION_FRAGMENT_TAG)
            }
        }
    }

    /**
     * A null selection collapses the card. Otherwise the card is bound and expanded, or, if it is
     * already expanded, the map pans only when the selected marker lies outside the visible area.
     */
    private fun onAdCardState(state: AdCardState) {
        val item = state.selection

        if (item == null) {
            adCard.collapse()
        } else {
            binding.adCard.bind(
                item,
                { viewModel.onAdCardClicked(item) },
                { viewModel.onAdCardBookmarked(item) }
            )

            if (!adCard.isExpanded) {
                adCard.expand()
            } else {
                centerMapToSelectedMarker()
            }
        }
    }

    /**
     * Passes sync the items keyed by identifier, together with callbacks that remove a marker,
     * create a marker for an item, and update an existing marker or create one when the stored
     * marker is null.
     */
    private fun onMapItems(items: List<MapMarkerItem>): Job = withGoogleMap { map ->
        markers.sync(
            items.associateBy { item -> item.identifier },
            { marker -> marker?.remove() },
            { item -> item.toMarker(map) },
            { marker, item -> marker?.update(item) ?: item.toMarker(map) }
        )
    }

    private fun onHeaderState(state: HeaderState) {
        // Replacing the header state lets onHeaderClick decide whether a tap toggles the sheet.
        headerAdapter.state = state
    }

    private fun onListItems(items: List<BottomSheetItem>) {
        // An empty list collapses the sheet, and the next line makes it non-draggable until items
        // arrive.
        if(items.isEmpty()) {
            collapseBottomSheet()
        }

        bottomSheet.setDraggable(!items.isEmpty())

        // Half expand the bottom sheet when the first items are displayed
        val expand = itemAdapter.currentList.isEmpty() && items.isNotEmpty()

        // expand is computed from the previous list before submitList, so it is true only on the
        // change from no items to some. Half-expansion runs in the commit callback, after the list
        // is applied, and is skipped when the state is disabled or the user is moving the map.
        itemAdapter.submitList(items) {
            if (expand && isHalfExpandedStateEnabled && !isUserGestureOnMapsInProgress) {
                bottomSheet.halfExpand()
                isHalfExpandedStateRequested = true
            }
        }
    }

    private fun onFooterState(state: FooterState) {
        footerAdapter.state = state
    }

    /**
     * Display AutoTransition animation that displays [MapsearchSearchHereAutoIncludeBinding],
     * [MapsearchSearchHereManualIncludeBinding], spinning loading or neither of them depending on
     * the [SearchHereState].
     */
    private fun onSearchHereState(state: SearchHereState) {
        val searchHere = binding.searchHere
        // The transition lasts half the platform's short animation time and animates the
        // visibility changes made below in this same frame.
        TransitionManager.beginDelayedTransition(searchHere, AutoTransition().apply {
            duration = searchHere.resources.getInteger(android.R.integer.config_shortAnimTime) / 2L
        })
        with(binding.searchHereAuto) {
            root.isVisible = state is Auto
            if (state is Auto) checkbox.isChecked = state.checked
        }
        with(binding.searchHereManual) {
            root.isVisible = state is Manual
            // Only Manual.Idle is clickable. Manual.Loading keeps the row visible but disabled,
            // hides the icon and label while keeping their space, and shows the spinner.
            root.isEnabled = state is Manual.Idle
            icon.isInvisible = state !is Manual.Idle
            label.isInvisible = state !is Manual.Idle
            // The loading drawable is started only in Loading and stopped in every other state, so
            // it never keeps animating while hidden.
            loading.isVisible = state is Manual.Loading
            (loading.drawable as? Animatable)?.also { animatable: Animatable ->
                if (state is Manual.Loading) animatable.start()
                else animatable.stop()
            }
        }
    }

    /**
     * The chip container becomes visible only once the chips are filled from a request. The dates
     * banner shows only while the request has no dates.
     */
    private fun onSearchRequestModelState(searchRequestModel: SearchRequestModel) {
        with(binding.topPanel) {
            updateChipFilters(searchRequestModel)
            updateChipDates(searchRequestModel)
            updateChipLocations(searchRequestModel)
            container.isVisible = true
        }
        datesBannerAdapter?.setVisible(searchRequestModel.getDates() == null)
    }
    // endregion

    private fun initViewModel(): Boolean {
        // Returns false without touching the view model when the intent has no id, and onCreate
        // then finishes. The id is set on the factory before the next line's first viewModel
        // access, which creates the view model.
        val searchRequestModelId = navigator.getSearchRequestModelId(intent) ?: return false
        viewModelFactory.searchRequestModelId = searchRequestModelId
        viewModel.searchRequestModelState.observe(this, ::onSearchRequestModelState)

        viewModel.navigationEvents.observe(this, ::onNavigationEvent)
        viewModel.uiEvents.observe(this, ::onUiEvent)
        viewModel.adCardState.observe(this, ::onAdCardState)
        viewModel.mapItems.observe(this, ::onMapItems)
        viewModel.headerState.observe(this, ::onHeaderState)
        viewModel.listItems.observe(this, ::onListItems)
        viewModel.footerState.observe(this, ::onFooterState)
        viewModel.searchHereState.observe(this, ::onSearchHereState)
        return true
    }

    private fun initUi(savedInstanceState: Bundle?) {
        // The binding must exist first, because the lazy mapFragment and bottomSheet properties
        // read it on first use in the init calls below.
        binding = MapsearchActivityBetterMapBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init(binding.toolbar)
        init(binding.topPanel)
        init(mapFragment, savedInstanceState)
        init(bottomSheet)
        init(binding.recyclerView)

        binding.searchHereAuto.root.setOnClickListener { viewModel.onSearchHereAutoClicked() }
        // The manual search-here click is forwarded only after the map is available, inside a
        // coroutine.
        binding.searchHereManual.root.setOnClickListener { withGoogleMap { viewModel.onSearchHereManualClicked() } }

        // Passes binding.saveSearch as the fab, so the kill switch check and its listeners run
        // last.
        init(binding.saveSearch)
    }

    private fun initFragmentResultListeners() {
        // Registered with this activity as lifecycle owner. Bundles the navigator can't turn into
        // a result are ignored.
        supportFragmentManager.setFragmentResultListener(
            SAVED_SEARCH_CREATION_FRAGMENT_REQUEST_KEY,
            this
        ) { _, bundle ->
            val result = savedSearchCreationNavigator.resultFrom(bundle)
                ?: return@setFragmentResultListener

            handleSaveSearchResult(result)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the orientation request both happen before super.onCreate, so injected
        // fields are ready for anything super.onCreate restores.
        LbcInjection.inject(this)
        initScreenOrientation()
        super.onCreate(savedInstanceState)
        // Without a search request id the activity finishes without building the UI or registering
        // fragment result listeners.
        when (initViewModel()) {
            true -> initUi(savedInstanceState)
            else -> {
                finish()
                return
            }
        }
        initFragmentResultListeners()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initScreenOrientation() {
        // Portrait is forced only where the boolean resource is true, so it can differ by device
        // configuration.
        if (resources.getBoolean(R.bool.mapsearch_force_portrait_orientation)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes every drawn marker from the map and empties the map of markers, so no marker
        // outlives the activity.
        markers.forEach { (_, marker) -> marker?.remove() }
        markers.clear()
    }

    // region bottom sheet
    private fun scrollBottomSheetContentToTop() = binding.recyclerView.scrollToPosition(0)

    /**
     * The view model hears of a swipe down only if the sheet was fully expanded. The list is
     * scrolled to the top before collapsing.
     */
    private fun collapseBottomSheet() {
        when {
            bottomSheet.isExpanded -> viewModel.onBottomSheetSwipedDown()
        }
        scrollBottomSheetContentToTop()
        bottomSheet.collapse()
    }

    /**
     * The view model is told based on the state before the toggle: expanded reports a swipe down,
     * and any other state reports a swipe up.
     */
    private fun toggleBottomSheet() {
        scrollBottomSheetContentToTop()
        when {
            bottomSheet.isExpanded -> viewModel.onBottomSheetSwipedDown()
            else -> viewModel.onBottomSheetSwipedUp()
        }
        bottomSheet.toggle()
    }
    // endregion

    // region user interaction
    private fun onHeaderClick() {
        // Only a Count header toggles the sheet; every other header state ignores the click.
        when (headerAdapter.state) {
            !is HeaderState.Count -> return
        }
        toggleBottomSheet()
    }

    /**
     * While the sheet is half-expanded, the first tap only expands it and reports a swipe up; the
     * item itself is not opened.
     */
    private fun onItemClicked(item: BottomSheetItem) {
        when {
            bottomSheet.isHalfExpanded -> {
                bottomSheet.expand()
                viewModel.onBottomSheetSwipedUp()
            }
            else -> viewModel.onItemClicked(item)
        }
    }

    /**
     * Only Success has a branch; it shows a fast-dismissing validation snackbar anchored to the
     * root view.
     */
    private fun handleSaveSearchResult(result: SavedSearchCreationResult) {
        when (result) {
            SavedSearchCreationResult.Success -> {
                BrikkeSnackbar(
                    anchor = binding.root,
                    text = getString(R.string.mapsearch_save_search_success),
                    actionText = getString(R.string.mapsearch_save_search_success_action),
                    dismissDelay = BrikkeSnackbar.DismissDelay.FAST,
                    style = BrikkeSnackbar.Style.VALIDATION
                ).show()
            }
        }
    }
    // endregion

    // region map
    private fun withGoogleMap(block: suspend (GoogleMap) -> Unit): Job = lifecycleScope.launch {
        // Launches in lifecycleScope, so block runs after the map is ready and is cancelled along
        // with the activity's lifecycle. Callers get the Job, but none here wait on it.
        block(awaitGoogleMap())
    }

    /**
     * Runs [block] with the main google map once its container is laid out.
     *
     * See [awaitLayout].
     */
    private fun withGoogleMapLaidOut(block: suspend (GoogleMap) -> Unit): Job = lifecycleScope.launch {
        // Waits for both the map and a layout pass of its container. block is skipped if the
        // container still has a zero width or height, since a bounds camera update needs a sized
        // map.
        val map = awaitGoogleMap()
        val container = binding.mapContainer
        container.awaitLayout()
        if (container.width == 0 || container.height == 0) return@launch
        block(map)
    }

    /**
     * Returns the [LatLngBounds] of the part of the map that is not covered by the search here
     * overlay and the bottom sheets, or null if it can't be projected.
     *
     * @param withDefaultExtraPadding Whether to add an extra padding on the visible map, see
     * [R.dimen.mapsearch_map_camera_progressive_padding].
     */
    private fun GoogleMap.projectedLatLngBoundsOrNull(withDefaultExtraPadding: Boolean): LatLngBounds? {
        // Worked example with a 1000x2000 container, extra padding 50, searchHere bottom 150, half
        // height 1000 and a 600 card. The inset rect runs 50..950 by 50..1950; the top then
        // becomes 200 and the bottom 950, a height of 750. If that is under the minimum size, the
        // rect reverts to the inset one with only the peek cut from the bottom.
        val containerWidth = binding.mapContainer.width
        val containerHeight = binding.mapContainer.height
        val paddingRectangle = Rect(0, 0, containerWidth, containerHeight)

        if (withDefaultExtraPadding) {
            val safeMargin = resources.getDimensionPixelSize(R.dimen.mapsearch_map_camera_progressive_padding)
            paddingRectangle.inset(safeMargin, safeMargin)
        }

        val visibleRectangle = Rect(paddingRectangle)

        // search here margin
        visibleRectangle.top += binding.searchHere.bottom

        // bottom sheet margin
        visibleRectangle.bottom -= Math.max(bottomSheetHalfExpandedHeight, adCardHeight)

        // region too small to project on
        val minimumMapHeight = resources.getDimensionPixelSize(R.dimen.mapsearch_map_camera_projection_minimum_size)
        if (visibleRectangle.height() < minimumMapHeight) {
            visibleRectangle.set(paddingRectangle)
            visibleRectangle.bottom -= bottomSheetPeek
        }

        // The rectangle is converted through the map projection; a failed conversion yields null
        // instead of throwing.
        return visibleRectangle.toLatLngBounds(projection).getOrNull()
    }

    private fun GoogleMap.projectedSearchBoundingBoxOrNull(): LocationModel.BoundingBox? {
        // Uses the extra padding, so the area reported to the view model is slightly smaller than
        // what is actually visible.
        return projectedLatLngBoundsOrNull(true)?.toBoundingBox(this@BetterMapSearchActivity)
    }

    private fun centerMapToSelectedMarker() {
        // Picks the first marker whose tagged item is selected. Nothing happens when none is
        // selected, when the visible area can't be projected, or when the marker is already inside
        // it; otherwise the camera pans to the marker and keeps the zoom.
        withGoogleMap { map ->
            val marker = markers.values.firstOrNull { it?.toMapMarkerItem()?.garvaFenUi()?.selected ?: false }
                ?: return@withGoogleMap

            val visibleBounds = map.projectedLatLngBoundsOrNull(withDefaultExtraPadding = false) ?: return@withGoogleMap
            if (visibleBounds.contains(marker.position)) return@withGoogleMap

            map.animateCamera(
                CameraUpdateFactory.newLatLng(marker.position),
                resources.getInteger(R.integer.mapsearch_map_animation_duration_ms),
                null
            )
        }
    }

    private fun centerMapTo(bounds: LatLngBounds) {
        // Padding is set before the bounds update, so the bounds fit between the search-here bar
        // and the sheets. With half-expansion enabled, half height 1000 and a 600 card, the bottom
        // padding is 1000; otherwise it is the peek. Each map call runs in runCatching, so a
        // failing call is skipped, and a failed top padding retries with bottom padding only.
        // updateMapPadding then resets the padding for the current sheet state.
        withGoogleMapLaidOut { map ->
            // Falls back to a bottom-only padding when the top padding can't be applied
            val topPadding = binding.searchHere.bottom
            val bottomPadding = when {
                isHalfExpandedStateEnabled -> Math.max(bottomSheetHalfExpandedHeight, adCardHeight)
                else -> bottomSheetPeek
            }
            val staticPaddingCameraUpdate = runCatching {
                map.setPadding(0, topPadding, 0, bottomPadding)
            }
            if (staticPaddingCameraUpdate.isFailure) {
                runCatching {
                    map.setPadding(0, 0, 0, bottomPadding)
                }
            }
            runCatching {
                map.animateCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        bounds,
                        resources.getDimensionPixelSize(R.dimen.mapsearch_map_camera_progressive_padding)
                    ),
                    resources.getInteger(R.integer.mapsearch_map_animation_duration_ms),
                    null
                )
            }
            updateMapPadding(map)
        }
    }
    // endregion

    // region markers
    private fun Marker.toMapMarkerItem(): MapMarkerItem? = tag as? MapMarkerItem

    /**
     * Returns null when addMarker does; otherwise the new marker is tagged and rendered through
     * update.
     */
    private fun MapMarkerItem.toMarker(map: GoogleMap): Marker? = map.addMarker(
        markerIcons.ui(
            MarkerOptions().position(markerModel.position),
            markerModel.ui
        )
    )?.update(this)

    /**
     * Re-renders only when the tag is not equal to the item, so an unchanged item costs nothing. A
     * new marker has no tag, so its first update always renders.
     */
    private fun Marker.update(item: MapMarkerItem): Marker {
        if (tag != item) {
            this.tag = item
            render(item)
        }
        return this
    }

    private fun Marker.render(item: MapMarkerItem): Marker {
        // The info window follows the item's selected flag and is toggled only when it differs
        // from what is shown; the icon is refreshed on every render.
        val shown = item.garvaFenUi().selected
        when {
            shown != isInfoWindowShown -> {
                when {
                    shown -> showInfoWindow()
                    else -> hideInfoWindow()
                }
            }
        }
        markerIcons.update(this)
        return this
    }
    // endregion

    companion object {
        /**
         * The tag identifies the dialog in the fragment manager, and the request key is the one
         * initFragmentResultListeners listens on.
         */
        private const val SAVED_SEARCH_CREATION_FRAGMENT_TAG = "SavedSearchCreationDialogFragment"
        private const val SAVED_SEARCH_CREATION_FRAGMENT_REQUEST_KEY = "SavedSearchCreationDialogFragment.RequestKey"
    }

    // region lifecycle
    override fun onBackPressed() {
        // Back first collapses a fully expanded sheet; from any other state it is passed to the
        // view model.
        when {
            bottomSheet.isExpanded -> collapseBottomSheet()
            else -> viewModel.onBackPressed()
        }
    }

    /**
     * Hands out the dispatcher injected into this activity.
     */
    override fun androidInjector(): AndroidInjector<Any> = injector
    // endregion
}
