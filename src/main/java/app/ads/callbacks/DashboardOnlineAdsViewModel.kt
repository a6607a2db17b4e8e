/*
 * Holds the dashboard's list of online ads and drafts, and turns each user action into edits of
 * that list, selection state, navigation events and tracking calls. Rows come from the repository
 * in refreshAds and are written to _adsListing, always through updateListing. uiStateMediator
 * watches that list and the empty-state, error, delete, selection, pause/unpause and holidays
 * sources, and copies each one into a DashboardOnlineAdsScreenState through updateUiState.
 * onAction is the public entry point; it sends each SearchUiAction to a private handler. Handlers
 * share the current rows, pendingAdIds, the lateinit search request and loadingJob, and
 * resetSearchRequest must run before the first fetch.
 */
package app.ads.callbacks

import ad.dialogs.ActionableOptions
import ad.dialogs.ActiveAdOptions
import ad.dialogs.AdOptions
import ad.dialogs.AdOptionsBase
import ad.dialogs.AdSelection
import ad.dialogs.AdSelectionNone
import ad.dialogs.AdView
import ad.dialogs.AdViewArgs
import ad.dialogs.DashboardDeletedOnlineAdUi
import ad.dialogs.DashboardOnlineAdUi
import ad.dialogs.DashboardOnlineAdsScreenState
import ad.dialogs.FooterState
import ad.dialogs.GardaLio
import ad.dialogs.ImmoNorroTra
import ad.dialogs.OpenCreateAdScreen
import ad.dialogs.RedirectToWebView
import ad.dialogs.SnackbarUi
import dalrotix.journey.errors.JourneyErrorResolver
import ads.dashboard.search.DashboardAdsRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.marker.EventTracker
import app.dallanix.AdActionScope
import app.coroutines.FeatureFlags
import app.data.MultiTaskRepository
import app.dispatch.Dispatcher
import app.interop.AppFacade
import app.livedata.SingleEventLiveData
import app.media.processing.ApiRepositoryAdapter
import app.network6.ServiceAdapter
import app.payment2.PaymentRepository
import app.snackbar.SemanticColor
import app.status3.EmptyStateHidden
import app.status3.EmptyStateLoading
import app.status3.EmptyStateRefreshing
import app.status3.EmptyStateVisible
import app.tracking.datalayer.DataLayerTracker
import app.tracking4.TrackingPage
import app.tracking4.TrackingSource
import dashboard.ad.action.AdActionMultiple
import dashboard.ad.action.AdSelectionChanged
import dashboard.ad.action.BoostAd
import dashboard.ad.action.CardClicked
import dashboard.ad.action.CardLongClicked
import dashboard.ad.action.ChangePausedAdStatus
import dashboard.ad.action.ClearSelection
import dashboard.ad.action.CreateAd
import dashboard.ad.action.CtaActionClicked
import dashboard.ad.action.CtaSupport
import dashboard.ad.action.DeleteAd
import dashboard.ad.action.EditAd
import dashboard.ad.action.EditDraft
import dashboard.ad.action.PauseSelected
import dashboard.ad.action.ReactivateSelected
import dashboard.ad.action.RefreshAds
import dashboard.ad.action.ResetAds
import dashboard.ad.action.SearchUiAction
import dashboard.ad.action.SelectAll
import dashboard.ad.action.ShowActionableOptions
import dashboard.ad.action.ShowActiveOptions
import dashboard.ad.action.ShowAdOptions
import dashboard.ad.action.ShowZensaTix
import dashboard.ad.action.ToggleAllSelected
import dashboard.ad.action.ToggleSelectionMode
import dashboard.ad.cta.AdCta
import dashboard.ad.cta.DailyBumpCta
import dashboard.ad.cta.EnableBookingCta
import dashboard.ad.cta.HolidaysCalendarCta
import dashboard.ad.cta.KnowMoreCta
import dashboard.ads.AdDeleteInfo
import app.ads.actions3.AdAction
import app.ads.actions3.AdClickEvent
import dashboard.tracking.AdOptionsClickEvent
import app.ads.actions3.AdSelectionItem
import app.ads.actions3.CreateAdEvent
import dashboard.tracking.CtaClickEvent
import app.ads.actions3.DeleteEvent
import app.ads.actions3.ZendaVioEvent
import app.ads.actions3.SelectAllEvent
import app.ads.actions3.SelectionType
import fr.ixvator.core.ad.AdSource
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.adoptions.AdActionMultipleArgs
import fr.ixvator.features.adoptions.AdActionSimpleArgs
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdNavigationEvent
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdsErrorEvent
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdsViewBehavior
import fr.ixvator.features.dashboardads.online.ui.EnableHolidaysBookableAdRequestEvent
import fr.ixvator.features.dashboardads.online.ui.PauseUnpauseAdsRequestEvent
import dashboard.ads.DashboardOnlineAdsListingResult
import fr.ixvator.features.dashboardads.ui.model.DataFetchState
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import uihelpers.TrackingHelper

/**
 * Repository and tracker calls made from the handlers are launched in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
internal class DashboardOnlineAdsViewModel(
    private val navigationTracker: ApiRepositoryAdapter,
    private val dashboardAdsUseCase: DashboardAdsRepository,
    private val trackingUseCase: TrackingHelper,
    private val journeyErrorResolver: JourneyErrorResolver,
    private val appFacade: AppFacade,
    private val adsTracker: ServiceAdapter,
    private val holidaysBookableUseCase: PaymentRepository,
    private val userRepository: MultiTaskRepository,
    private val featureFlags: FeatureFlags,
    private val dispatchers: DataLayerTracker,
    private val analyticsTracker: EventTracker,
    private val stringsProvider: Dispatcher,
) : ViewModel() {

    /**
     * Holds the rows every handler reads through currentAds. Each write goes through
     * updateListing, so the rows stay deduplicated.
     */
    private val _adsListing = MutableLiveData<DashboardOnlineAdsListingResult>()
    val adsListing: LiveData<DashboardOnlineAdsListingResult> = _adsListing

    /**
     * Holds EmptyStateLoading from init and EmptyStateRefreshing after a reset. updateEmptyState
     * replaces it with Visible or Hidden after fetches and bulk deletions.
     */
    private val _emptyState = MutableLiveData<DataFetchState>()
    val emptyStateLiveData: LiveData<DataFetchState> = _emptyState

    /**
     * Besides the screen, listingMediator observes this, so every event posted here is also passed
     * to navigationTracker.
     */
    private val _navigationEvent = SingleEventLiveData<DashboardOnlineAdNavigationEvent>()
    val navigationEventLiveData = _navigationEvent

    /**
     * onErrorEvent copies this into the screen state's error field, and onErrorDismissed clears
     * that field again.
     */
    private val errorEvent = SingleEventLiveData<DashboardOnlineAdsErrorEvent>()

    /**
     * onSelectAll posts the removed rows here with their former positions. listingMediator reacts
     * by recomputing the empty state, and uiStateMediator reacts by closing any open ad options.
     */
    private val deleteEvent = SingleEventLiveData<List<DashboardDeletedOnlineAdUi>>()

    /**
     * onDeleteAd posts here before removal: the list id with false for a published ad, or the
     * draft id with true for a draft.
     */
    private val _selectionEvent = SingleEventLiveData<AdDeleteInfo>()
    val selectionEventLiveData = _selectionEvent

    private val viewBehaviorEvent = SingleEventLiveData<DashboardOnlineAdsViewBehavior>()
    val viewBehaviorEventLiveData = viewBehaviorEvent

    /**
     * Holds AdSelectionNone while selection mode is off, and AdSelection with a count and button
     * flags while it is on. onClearSelection and long clicks read it to choose what to do.
     */
    private val _selectionState = MutableLiveData<DashboardOnlineAdsViewBehavior>()
    val selectionStateLiveData: LiveData<DashboardOnlineAdsViewBehavior> = _selectionState

    private val footerState = MutableLiveData<FooterState>()
    val footerStateLiveData: LiveData<FooterState> = footerState

    /**
     * Each value is routed by onPauseUnpauseAdsRequestEvent to zendaVio or reactivateAds,
     * depending on its action.
     */
    private val pauseUnpauseRequestEvent = SingleEventLiveData<PauseUnpauseAdsRequestEvent>()

    private val enableHolidaysRequestEvent = SingleEventLiveData<EnableHolidaysBookableAdRequestEvent>()

    /**
     * A MediatorLiveData only listens to its sources while it has an active observer, so the
     * navigation tracking and empty-state update below run only while the UI observes this.
     */
    val listingMediator = MediatorLiveData<Any?>()

    /**
     * Initializers and init blocks run in declaration order, so this block runs before
     * uiStateMediator and pendingAdIds exist; it may only touch properties declared above it.
     */
    init {
        listingMediator.addSource(navigationEventLiveData, ::updateTrackingOnNavigationEventChanged)
        listingMediator.addSource(deleteEvent) { updateEmptyState() }
    }

    /**
     * Its value starts as null; updateUiState uses DashboardOnlineAdsScreenState.DEFAULT in that
     * case.
     */
    private val uiStateMediator: MediatorLiveData<DashboardOnlineAdsScreenState> = MediatorLiveData()
    val uiState: LiveData<DashboardOnlineAdsScreenState> = uiStateMediator

    /**
     * resetSearchRequest assigns this in init before the first fetch. Reading it earlier throws
     * UninitializedPropertyAccessException. It is passed both to the repository fetch and to
     * AdViewArgs.
     */
    private lateinit var dashboardAdsRequest: SearchRequestModel

    /**
     * The fetch currently in flight. refreshAds starts no second fetch while this one is active,
     * and resetSearchRequest cancels it.
     */
    private var loadingJob: Job? = null

    // Track pending deletions to prevent multi-select from re-adding items
    private val pendingAdIds = mutableSetOf<String>()

    /**
     * The sources are registered before the initial values below are set. Once uiState gets an
     * observer, those values still reach the screen state, because a mediator delivers each
     * source's latest value when it becomes active.
     */
    init {
        uiStateMediator.addSource(adsListing, ::onDashboardOnlineAds)
        uiStateMediator.addSource(emptyStateLiveData, ::onDataFetchState)
        uiStateMediator.addSource(errorEvent, ::onErrorEvent)
        uiStateMediator.addSource(deleteEvent, ::onDeleteEvent)
        uiStateMediator.addSource(selectionStateLiveData, ::onViewBehavior)
        uiStateMediator.addSource(pauseUnpauseRequestEvent, ::onPauseUnpauseAdsRequestEvent)
        uiStateMediator.addSource(enableHolidaysRequestEvent, ::onEnableHolidaysBookableAdRequestEvent)

        _emptyState.value = EmptyStateLoading
        _selectionState.value = AdSelectionNone

        // Must come before refreshAds, because it assigns dashboardAdsRequest. It also clears the
        // rows with hasMore = true, so the hasMore check in refreshAds lets the first fetch
        // through.
        resetSearchRequest()
        // Calls simpleTracking once for every emission of dispatchFlow, for as long as the
        // ViewModel lives.
        viewModelScope.launch {
            dispatchers.dispatchFlow
                .collect {
                    dispatchers.simpleTracking()
                }
        }
        refreshAds(initLoad = true)
    }

    private fun onDashboardOnlineAds(result: DashboardOnlineAdsListingResult) {
        updateUiState { it.copy(listingResult = result) }
    }

    /**
     * Reads the current state, or DEFAULT when there is none, applies transform, and writes the
     * result back, so each caller changes only the fields it copies. For example, onErrorDismissed
     * keeps listingResult and adOptions and only nulls error. It sets value directly, so it has to
     * be called on the main thread.
     */
    private fun updateUiState(transform: (DashboardOnlineAdsScreenState) -> DashboardOnlineAdsScreenState) {
        uiStateMediator.value = transform(uiStateMediator.value ?: DashboardOnlineAdsScreenState.DEFAULT)
    }

    fun onErrorDismissed() {
        updateUiState { it.copy(error = null) }
    }

    private fun onErrorEvent(error: DashboardOnlineAdsErrorEvent) {
        updateUiState { it.copy(error = error) }
    }

    /**
     * The deleted rows are not used here; the only effect is to close the options sheet.
     */
    private fun onDeleteEvent(belvaDex: List<DashboardDeletedOnlineAdUi>) {
        updateUiState { it.copy(adOptions = null) }
    }

    private fun onViewBehavior(behavior: DashboardOnlineAdsViewBehavior) {
        updateUiState { it.copy(viewBehavior = behavior) }
    }

    /**
     * Actions other than PAUSE and REACTIVATE are ignored.
     */
    private fun onPauseUnpauseAdsRequestEvent(event: PauseUnpauseAdsRequestEvent) {
        when (event.adAction) {
            AdAction.PAUSE -> zendaVio(event.ads)
            AdAction.REACTIVATE -> reactivateAds(event.ads)
            else -> Unit
        }
    }

    private fun onEnableHolidaysBookableAdRequestEvent(event: EnableHolidaysBookableAdRequestEvent) {
    }

    /**
     * Rows without a list id, such as drafts, are left out of the ids sent to the repository but
     * are still counted in the tracking event. For example, deleting one draft sends a UNIQUE
     * DeleteEvent with listId null and passes an empty id list to startRemovingAdById.
     */
    private fun removeAds(belvaDex: List<DashboardDeletedOnlineAdUi>) {
        val deletedIds = belvaDex.mapNotNull { it.dashboardOnlineAdUi.adId }

        // Track deleted ad via marker
        val deletedAdUiList = belvaDex.map { it.dashboardOnlineAdUi }
        // With an empty input, no tracking event is sent, but startRemovingAdById is still called
        // with an empty list.
        if (deletedAdUiList.isNotEmpty()) {
            val eventData = when {
                deletedAdUiList.size == 1 -> {
                    val ad = deletedAdUiList.first()
                    DeleteEvent(
                        selectionType = SelectionType.UNIQUE,
                        nbrOfAds = deletedAdUiList.size,
                        scope = AdActionScope.PART,
                        listId = ad.adId,
                        categoryId = ad.categoryId
                    )
                }
                else -> {
                    DeleteEvent(
                        selectionType = SelectionType.MULTI_SELECTION,
                        nbrOfAds = deletedAdUiList.size,
                        scope = AdActionScope.PART,
                        listId = null,
                        categoryId = null
                    )
                }
            }
            sendTrackingEvent(eventData)
        }

        dashboardAdsUseCase.startRemovingAdById(deletedIds)
        updateUiState { it.copy(adOptions = null) }
    }

    private fun onDataFetchState(state: DataFetchState) {
        updateUiState { it.copy(dataFetchState = state) }
    }

    /**
     * Sets the clicked row's flag and keeps every other row's flag, with selection mode forced on.
     * For example, with two rows selected, deselecting one gives AdSelection(1, …). Deselecting
     * the last one calls updateSelectionSummary(null, false), which leaves selection mode
     * completely. Rows are matched to ad with ==.
     */
    private fun onSelectionChanged(ad: DashboardOnlineAdUi, isSelected: Boolean) {
        updateSelection(transform = { if (it == ad) isSelected else it.isSelected }, isSelectionMode = true)
        val selectedCount = currentAds().count { it.isSelected }
        if (selectedCount > 0) {
            // The two flags are worked out separately. If the selection holds one paused and one
            // active ad, neither "all paused" nor "none paused" holds, so both buttons show.
            _selectionState.value = AdSelection(
                selectedCount = selectedCount,
                showPauseButton = !areAllSelectedPaused(),
                showReactivateButton = !areNoneSelectedPaused()
            )
        } else {
            updateSelectionSummary(null, false)
        }
    }

    /**
     * Removes every selected row from the listing, leaves selection mode, then posts the rows and
     * sends them to removeAds. Positions are taken before the removal, so they refer to the list
     * as it was. The listing is shortened before deleteEvent fires, so the empty-state update
     * triggered by that event sees the new length. Unlike onDeleteAd, nothing is added to
     * pendingAdIds here.
     */
    private fun onSelectAll() {
        val indexedRows = currentAds()
            .mapIndexed { index, dashboardOnlineAdUi -> DashboardDeletedOnlineAdUi(index, dashboardOnlineAdUi) }
        val selectedAds = indexedRows.filter { it.dashboardOnlineAdUi.isSelected }
        // Remove selected ads from the list
        updateListing { ads -> ads.removeAll(selectedAds.map { it.dashboardOnlineAdUi }) }
        updateSelectionSummary(null, false)
        updateEmptyState()

        deleteEvent.value = selectedAds
        removeAds(selectedAds)
    }

    private fun onCreateAd() {
        sendTrackingEvent(CreateAdEvent(AdActionScope.PART))
        _navigationEvent.value = OpenCreateAdScreen
    }

    private fun onRefreshAds() {
        refreshAds(initLoad = false)
    }

    /**
     * Clears the rows and the request, cancels any running fetch, starts a new initial fetch and
     * marks the empty state as refreshing.
     */
    private fun onResetAds() {
        resetSearchRequest()
        refreshAds(initLoad = true)
        _emptyState.value = EmptyStateRefreshing
    }

    /**
     * If no enabled row is selected, selects every enabled row and tracks a SelectAllEvent;
     * otherwise deselects every row. For example, with three enabled rows of which one is
     * selected, isAllDeSelected is false, so all three end up unselected. Unlike
     * onSelectionChanged, this stays in selection mode, as AdSelection(0, false, false).
     */
    private fun onToggleAllSelected() {
        val adsWithoutDisabled = currentAds().filter { !it.status.isDisabled() }
        val isAllDeSelected = adsWithoutDisabled.none { it.isSelected }
        if (isAllDeSelected) {
            sendTrackingEvent(
                SelectAllEvent(
                    nbrOfAds = currentAds().count { !it.status.isDisabled() },
                    scope = AdActionScope.PART
                )
            )
        }

        // Disabled rows always get false. Drafts also stay unselected, because updateSelection
        // makes them unselectable.
        updateSelection(
            transform = { !it.status.isDisabled() && isAllDeSelected },
            isSelectionMode = true
        )
        val selectedCount = currentAds().count { it.isSelected }
        _selectionState.value = AdSelection(
            selectedCount = selectedCount,
            showPauseButton = !areAllSelectedPaused(),
            showReactivateButton = !areNoneSelectedPaused()
        )
    }

    /**
     * The first call while selecting only leaves selection mode. A call with no active selection
     * clears pendingAdIds and posts ClearSelectionEvent instead.
     */
    private fun onClearSelection() {
        val selectionState = selectionStateLiveData.value
        if (selectionState is AdSelection) {
            updateSelectionSummary(null, false)
        } else {
            // Also clear pending deletions when exiting selection mode
            pendingAdIds.clear()
            _navigationEvent.value = DashboardOnlineAdNavigationEvent.ClearSelectionEvent
        }
    }

    fun onAction(action: SearchUiAction) {
        // A long click enables selection mode only when it is off, with the pressed row selected.
        // A long click while selecting passes false, which deselects every row and sets
        // AdSelectionNone.
        when (action) {
            is CardClicked -> onAdClicked(action.dashboardAdUi)
            is CardLongClicked -> updateSelectionSummary(
                action.dashboardAdUi,
                selectionStateLiveData.value is AdSelectionNone
            )
            is EditAd -> onEditAd(action.dashboardAdUi)
            is BoostAd -> onBoostAd(action.dashboardAdUi)
            is AdSelectionChanged -> onAdSelectionChanged(action.dashboardAdUi, action.isSelected)
            is ShowActionableOptions -> onShowActionableOptions(action.dashboardAdUi)
            is ChangePausedAdStatus -> onChangePausedAdStatus(action.dashboardAdUi)
            is DeleteAd -> onDeleteAd(action.dashboardAdUi)
            is ShowActiveOptions -> onShowActiveOptions(action.dashboardAdUi)
            is ToggleSelectionMode -> onToggleSelectionMode(action.enable)
            is SelectAll -> onSelectAll()
            is PauseSelected -> onPauseSelected()
            is ReactivateSelected -> onReactivateSelected()
            is ToggleAllSelected -> onToggleAllSelected()
            is RefreshAds -> onRefreshAds()
            is ResetAds -> onResetAds()
            is CreateAd -> onCreateAd()
            is ClearSelection -> onClearSelection()
            is ShowZensaTix -> onShowZensaTix(action.dashboardAdUi)
            is CtaActionClicked -> onCtaActionClicked(action.dashboardAdUi, action.ctaAction)
            is ShowAdOptions -> onShowAdOptions(action.dashboardAdUi)
            is AdActionMultiple -> onAdActionMultiple()
            is CtaSupport -> onCtaSupport(action.dashboardAdUi)
            is EditDraft -> onEditDraft(action.dashboardAdUi)
        }
    }

    /**
     * A selectable row toggles its selection. Otherwise, a click on a row whose id is pending
     * deletion is ignored, a draft goes to onEditDraft, and a published ad is tracked and opened
     * in AdView. A row with neither id has a null key and still navigates.
     */
    private fun onAdClicked(ad: DashboardOnlineAdUi) {
        val adId = ad.adId
        when (ad.isSelectable) {
            true -> onSelectionChanged(ad, !ad.isSelected)
            false -> {
                val draftId = ad.draftId
                val key = adId ?: draftId
                if (key == null || key !in pendingAdIds) {
                    if (draftId != null) {
                        onEditDraft(ad)
                        return
                    }
                    if (adId != null) {
                        sendTrackingEvent(AdClickEvent(listId = adId, categoryId = ad.categoryId, scope = AdActionScope.PART))
                    }
                    // The index counts only published rows that are not pending. For example, with
                    // rows [draft D, A, B pending, C], clicking C gives visibleAds [A, C] and
                    // index 1. A row not found there gives -1.
                    val visibleAds = currentAds().filter { it.draftId == null && it.adId !in pendingAdIds }
                    val index = visibleAds.indexOf(ad)
                    _navigationEvent.value = AdView(AdViewArgs(AdSource.NEW_DASHBOARD, index, dashboardAdsRequest))
                }
            }
        }
    }

    /**
     * Does nothing for a row without a list id.
     */
    private fun onEditAd(ad: DashboardOnlineAdUi) {
        val adId = ad.adId ?: return
        viewModelScope.launch {
            dashboardAdsUseCase.editAd(adId)
        }
    }

    /**
     * The options sheet is closed right away, without waiting for the boost call to finish.
     */
    private fun onBoostAd(ad: DashboardOnlineAdUi) {
        viewModelScope.launch {
            dashboardAdsUseCase.boostAd(ad)
        }
        updateUiState { it.copy(adOptions = null) }
    }

    private fun onAdSelectionChanged(ad: DashboardOnlineAdUi, isSelected: Boolean) {
        if (ad.isSelectable) {
            onSelectionChanged(ad, isSelected)
        }
    }

    /**
     * The dismiss lambda is stored with the options, so the UI closes the sheet through the same
     * updateUiState path.
     */
    private fun onShowActionableOptions(ad: DashboardOnlineAdUi) {
        val onDismiss = { updateUiState { state -> state.copy(adOptions = null) } }
        updateUiState { it.copy(adOptions = ActionableOptions(onDismiss, ad)) }
    }

    /**
     * A paused ad is reactivated and any other ad is sent to zendaVio. Either way, a UNIQUE
     * tracking event is sent for the single row.
     */
    private fun onChangePausedAdStatus(ad: DashboardOnlineAdUi) {
        val ads = listOf(ad)
        if (ad.status.isPaused()) {
            reactivateAds(ads)
        } else {
            zendaVio(ads)
        }
    }

    /**
     * Rows are found with indexOf, which uses ==. A row that is missing or has neither id only
     * closes the options sheet. Otherwise its key goes into pendingAdIds, which makes onAdClicked
     * ignore it and leaves it out of AdView indexes. The row itself stays in _adsListing here.
     */
    private fun onDeleteAd(ad: DashboardOnlineAdUi) {
        val index = currentAds().indexOf(ad)
        if (index < 0) {
            updateUiState { it.copy(adOptions = null) }
            return
        }
        val deletedAd = DashboardDeletedOnlineAdUi(index, ad)
        val adId = ad.adId
        val draftId = ad.draftId
        if (adId == null && draftId == null) {
            updateUiState { it.copy(adOptions = null) }
            return
        }
        val key = adId ?: draftId
        if (key != null) {
            pendingAdIds.add(key)
        }
        if (adId != null) {
            _selectionEvent.value = AdDeleteInfo(adId, false)
        } else if (draftId != null) {
            _selectionEvent.value = AdDeleteInfo(draftId, true)
        }
        removeAds(listOf(deletedAd))
    }

    /**
     * The options click is tracked only for rows that have a list id.
     */
    private fun onShowActiveOptions(ad: DashboardOnlineAdUi) {
        val onDismiss = { updateUiState { state -> state.copy(adOptions = null) } }
        updateUiState { it.copy(adOptions = ActiveAdOptions(onDismiss, ad)) }
        val adId = ad.adId
        if (adId != null) {
            sendTrackingEvent(AdOptionsClickEvent(adId, ad.categoryId, AdActionScope.PART))
        }
    }

    private fun onToggleSelectionMode(enable: Boolean) {
        updateSelectionSummary(null, enable)
    }

    /**
     * Does nothing for a row without a list id.
     */
    private fun onShowZensaTix(ad: DashboardOnlineAdUi) {
        val adId = ad.adId ?: return
        _navigationEvent.value = ImmoNorroTra(adId)
    }

    /**
     * Returns early when the row has no list id, so no CTA acts on drafts.
     */
    private fun onCtaActionClicked(ad: DashboardOnlineAdUi, ctaAction: AdCta) {
        val adId = ad.adId ?: return
        when (ctaAction) {
            is KnowMoreCta -> {
                _navigationEvent.value = RedirectToWebView(ctaAction.url)
                analyticsTracker.trackCtaClick(TrackingPage.MY_ADS, adId, TrackingSource.KNOW_MORE)
            }

            is DailyBumpCta -> {
                val args = AdActionSimpleArgs(adId, listOf(AdOptionsId.DailyBump7))
                _navigationEvent.value = AdOptions(args)
                analyticsTracker.trackCtaClick(TrackingPage.MY_ADS, adId, TrackingSource.KNOW_MORE)
            }

            is HolidaysCalendarCta -> {
                // The row is looked up again to get its category; no tracking event is sent if the
                // row is no longer listed.
                _navigationEvent.value = GardaLio(adId)
                val clickedAd = currentAds().firstOrNull { it.adId == adId }
                val clickedAdId = clickedAd?.adId
                if (clickedAd != null && clickedAdId != null) {
                    sendTrackingEvent(CtaClickEvent(clickedAdId, clickedAd.categoryId, AdActionScope.PART))
                }
            }

            is EnableBookingCta -> {
                // Keeps the current hasMore and isRefreshing values, so refreshAds can still
                // fetch further pages after this update.
                updateListing { ads ->
                    ads.replaceAll { if (it.adId == adId) it.copy(isLoading = true) else it }
                }
                // The row's isLoading flag set above is not cleared in this class once this call
                // returns.
                viewModelScope.launch {
                    holidaysBookableUseCase.enableHolidaysBookable(adId)
                }
            }
        }
    }

    /**
     * Only sends the draft impression tracking call; this class posts no navigation for drafts.
     */
    private fun onEditDraft(ad: DashboardOnlineAdUi) {
        viewModelScope.launch {
            trackingUseCase.sendTrackingCallEventImpressionAdDrafted(ad)
        }
    }

    /**
     * Only rows with a list id are sent. If none of the selected rows has one, nothing is posted.
     */
    private fun onAdActionMultiple() {
        val selectedAds = currentAds().filter { it.isSelected }
        val selectedAdsId = selectedAds.mapNotNull { it.adId }
        if (selectedAdsId.isNotEmpty()) {
            _navigationEvent.value = AdOptions(
                AdActionMultipleArgs(
                    selectedAdsId,
                    AdOptionsCardId.Bump,
                    listOf(AdOptionsId.DailyBump7)
                )
            )
        }
    }

    private fun onCtaSupport(ad: DashboardOnlineAdUi) {
        viewModelScope.launch {
            dashboardAdsUseCase.contactSupport(ad)
        }
    }

    /**
     * Does nothing when no row is selected; otherwise pauses them through zendaVio.
     */
    private fun onPauseSelected() {
        val selectedAds = currentAds().filter { it.isSelected }
        if (selectedAds.isNotEmpty()) {
            zendaVio(selectedAds)
        }
    }

    /**
     * Does nothing when no row is selected.
     */
    private fun onReactivateSelected() {
        val selectedAds = currentAds().filter { it.isSelected }
        if (selectedAds.isNotEmpty()) {
            reactivateAds(selectedAds)
        }
    }

    /**
     * Every event passed here is an AdSelectionItem. The call is launched in a coroutine, so
     * callers never wait on tracking.
     */
    private fun sendTrackingEvent(eventData: AdSelectionItem) {
        viewModelScope.launch {
            adsTracker.track(eventData)
        }
    }

    /**
     * The snackbar carries its own dismiss lambda, which clears snackbarUi from the screen state.
     */
    fun onIntentResult(resultCode: Int, intent: SemanticColor) {
        val snackbarUi = SnackbarUi(
            resultCode = resultCode,
            onDismiss = { updateUiState { state -> state.copy(snackbarUi = null) } },
            semanticColor = intent
        )
        updateUiState { it.copy(snackbarUi = snackbarUi) }
    }

    private fun updateTrackingOnNavigationEventChanged(event: DashboardOnlineAdNavigationEvent) {
        navigationTracker.track(event)
    }

    /**
     * Returns an empty list until the first listing is set, so handlers called early see no rows.
     */
    fun currentAds(): List<DashboardOnlineAdUi> = _adsListing.value?.rows ?: emptyList()

    /**
     * Copies the current rows, lets transform edit the copy, removes duplicates and publishes a
     * new result. The default arguments are read at call time, so they carry over the current
     * hasMore and isRefreshing.
     */
    private fun updateListing(
        hasMore: Boolean = _adsListing.value?.hasMore ?: true,
        isRefreshing: Boolean = _adsListing.value?.isRefreshing ?: false,
        transform: (MutableList<DashboardOnlineAdUi>) -> Unit
    ) {
        val itemList = ArrayList(currentAds())
        transform(itemList)

        // Deduplicate by key: use listId if available, otherwise draftId, to handle null adIds from multi-select
        val seenIds = mutableSetOf<String>()
        // The first occurrence of a key is kept. For example, rows [A(list 1)] followed by a
        // fetched [A'(list 1), B(list 2)] give [A, B]: the copy already in the list wins. The
        // list_ and draft_ prefixes keep a list id and a draft id with the same text apart.
        val dedupedList = itemList.filter { ad ->
            val dedupKey = ad.adId?.let { "list_$it" }
                ?: ad.draftId?.let { "draft_$it" }
                ?: ad.hashCode().toString()
            seenIds.add(dedupKey)  // Returns true if element was added (not a duplicate)
        }

        _adsListing.value = DashboardOnlineAdsListingResult(
            rows = dedupedList,
            hasMore = hasMore,
            isRefreshing = isRefreshing
        )
    }

    /**
     * Rebuilds every row. For example, with isSelectionMode false, every row becomes unselectable
     * and unselected whatever transform returns. The rebuilt list then replaces the listing in one
     * write.
     */
    private fun updateSelection(transform: (DashboardOnlineAdUi) -> Boolean, isSelectionMode: Boolean) {
        // Only published ads are selectable, and only while selection mode is on
        val updatedAds = currentAds().map { value ->
            val isThatCardSelectable = isSelectionMode && value.draftId == null
            val isThatCardSelected = transform(value)
            value.copy(
                isSelectable = isThatCardSelectable,
                isSelected = isThatCardSelectable && isThatCardSelected
            )
        }
        updateListing { ads ->
            ads.clear()
            ads.addAll(updatedAds)
        }
    }

    /**
     * Selects only triggeredAd; null selects none. For example, long-pressing a published ad with
     * selection off gives AdSelection(1, …). Long-pressing a draft gives AdSelection(0, …),
     * because drafts cannot be selected.
     */
    private fun updateSelectionSummary(triggeredAd: DashboardOnlineAdUi?, selectionModeEnabled: Boolean) {
        updateSelection(transform = { value -> value == triggeredAd }, isSelectionMode = selectionModeEnabled)

        _selectionState.value = if (selectionModeEnabled) {
            val selectedCount = currentAds().count { it.isSelected }
            AdSelection(
                selectedCount = selectedCount,
                showPauseButton = !areAllSelectedPaused(),
                showReactivateButton = !areNoneSelectedPaused()
            )
        } else {
            AdSelectionNone
        }
    }

    /**
     * Returns true for an empty selection, so with nothing selected the pause button is hidden.
     */
    fun areAllSelectedPaused(): Boolean {
        val selectedAds = currentAds().filter { it.isSelected }
        return selectedAds.isEmpty() || selectedAds.all { it.status.isPaused() }
    }

    /**
     * Also returns true for an empty selection, so with nothing selected the reactivate button is
     * hidden too.
     */
    fun areNoneSelectedPaused(): Boolean {
        val selectedAds = currentAds().filter { it.isSelected }
        return selectedAds.isEmpty() || selectedAds.none { it.status.isPaused() }
    }

    /**
     * A missing listing counts as hasMore. A call made while a fetch is active is dropped, not
     * queued. Fetched rows are appended through updateListing, so rows already listed are kept and
     * the fetched copies are dropped.
     */
    private fun refreshAds(initLoad: Boolean) {
        if (adsListing.value?.hasMore ?: true) {
            if (loadingJob?.isActive != true) {
                loadingJob = viewModelScope.launch {
                    val ads = dashboardAdsUseCase.fetchDashboardAds(dashboardAdsRequest, initLoad)
                    updateListing { it.addAll(ads) }
                    updateEmptyState()
                }
            }
        }
    }

    /**
     * Counts every row still in the listing, including rows deleted through onDeleteAd, which stay
     * listed while they are pending.
     */
    private fun updateEmptyState() {
        val state = if (currentAds().isEmpty()) EmptyStateVisible else EmptyStateHidden
        _emptyState.value = state
    }

    /**
     * Cancels the running fetch before clearing the list. The request is rebuilt with adType null
     * and isFeatured true, and hasMore is set to true so the next refreshAds can fetch.
     */
    private fun resetSearchRequest() {
        loadingJob?.cancel()
        updateListing(hasMore = true) { it.clear() }
        SearchRequestModel().apply {
            adType = null
            isFeatured = true
            dashboardAdsRequest = this
        }
    }

    /**
     * Posts AdOptionsBase with the row's list id.
     */
    private fun onShowAdOptions(ad: DashboardOnlineAdUi) {
        _navigationEvent.value = ad.adId?.let { AdOptionsBase(adId = it) }
    }

    /**
     * Rows without a list id are dropped from the repository call but still counted in the
     * tracking event. The tracking event is sent without waiting for the repository call.
     */
    private fun zendaVio(ads: List<DashboardOnlineAdUi>) {
        val adIds = ads.mapNotNull { it.adId }
        viewModelScope.launch {
            dashboardAdsUseCase.zendaVio(adIds)
        }
        val eventData = buildSelectionEvent(
            AdAction.PAUSE,
            ads
        )
        if (eventData != null) {
            sendTrackingEvent(eventData)
        }
    }

    /**
     * Same flow as zendaVio, with the REACTIVATE action and the reactivateAds repository call.
     */
    private fun reactivateAds(ads: List<DashboardOnlineAdUi>) {
        val adIds = ads.mapNotNull { it.adId }
        viewModelScope.launch {
            dashboardAdsUseCase.reactivateAds(adIds)
        }
        val eventData = buildSelectionEvent(
            AdAction.REACTIVATE,
            ads
        )
        if (eventData != null) {
            sendTrackingEvent(eventData)
        }
    }

    /**
     * For example, three ads give MULTI_SELECTION with nbrOfAds 3 and null listId and categoryId.
     * One ad gives UNIQUE with that ad's ids, and an empty list gives null, so no event is sent.
     */
    private fun buildSelectionEvent(
        action: AdAction,
        ads: List<DashboardOnlineAdUi>
    ): ZendaVioEvent? {
        val nbrOfAds = ads.size
        return when {
            nbrOfAds == 0 -> null
            nbrOfAds == 1 -> {
                val ad = ads.first()
                ZendaVioEvent(
                    action = action,
                    selectionType = SelectionType.UNIQUE,
                    nbrOfAds = nbrOfAds,
                    scope = AdActionScope.PART,
                    listId = ad.adId,
                    categoryId = ad.categoryId
                )
            }
            else -> {
                ZendaVioEvent(
                    action = action,
                    selectionType = SelectionType.MULTI_SELECTION,
                    nbrOfAds = nbrOfAds,
                    scope = AdActionScope.PART,
                    listId = null,
                    categoryId = null
                )
            }
        }
    }
}
