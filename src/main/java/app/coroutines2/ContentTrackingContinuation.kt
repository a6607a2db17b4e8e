/*
 * Runs one shared suspend lambda for many screen jobs. Each constructor fixes a case number and
 * packs its captured values into the eight saved slots, and invoke switches on that number to a
 * private method that casts the slots back to their types. Several cases only wrap a flow
 * collection and hand the slots to another collector. The sheet and alert collectors build a fresh
 * instance with case 12 or 15 for each event and call it with the event as input. Cases 3 and 7
 * need a CoroutineScope as input, 12 and 15 take the event, and the rest ignore the input; any
 * number without its own branch, such as 17, runs the options purchase.
 */
package app.coroutines2

import dallanix.DallaNixViewModel
import dallanix.AppliedBadge
import dallanix.ApplyState
import dallanix.ContactOrigin
import dallanix.NoApplicationBadge
import adoptions.options.navigation.AdOptionsViewModel
import adoptionsscreen.OpenConfirmation
import adoptionsstate.OptionsState
import adviewdata.AdViewDataSource
import alertevents.AlertIdle
import alertevents.AlertLimitReached
import alertevents.AlertSaveFailed
import alertevents.AlertSaved
import alertevents.AlertsViewModel
import alertevents.CloseAlerts
import alertevents.OpenAlert
import alertevents.OpenAlertTarget
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.compose.runtime.a_2
import androidx.lifecycle.viewModelScope
import applicationdata.ApplicationStatusRepository
import app.applications.Applied
import renrira.ApplicationStatus
import app.applications.NotApplied
import zalvavo.ZalvavoViewModel
import zalvavo.OpenUrlEvent
import categorydata.CategoryTrackingDataProvider
import collectors.ForwardingCollector
import com.fenlelia.features.zalvavo.model.BannerId
import com.google.android.gms.internal.ads.Oc
import com.google.maps.android.compose.A_2
import com.google.maps.android.compose.D_2
import com.google.maps.android.compose.F_2
import com.google.maps.android.compose.j0_2
import androidx.compose.runtime.internal.ComposableLambda
import coordination.DeepLinkLaunch
import coordination.Mutation
import coordination.MutationMutex
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.AdParam
import fr.ixvator.core.references.OldAdType
import fr.ixvator.features.adoptions.AdActionArgs
import fr.ixvator.features.adoptions.AdLifeArgs
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.libraries.adviewdynamicstore.AdViewStore
import hostnavigation.HostNavigator
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import mapcontent.MapContentLambda
import mapview.MapHandle
import mapview.MapViewHost
import messagingtracking.ConversationTracker
import orderconfirmation.OrderConfirmation
import orders.OptionsOrder
import orders.OptionsOrderItem
import orders.OrderCreated
import orders.OrderError
import orderstatus.OrderCompleted
import orderstatus.OrderFailed
import outcome.Failure
import app.outcome.Outcome.Success
import pendingsnackbar.PendingSnackbarState
import priority.InputPriority
import reporting.ErrorReporter
import retryscreen.Loaded
import retryscreen.NetworkError
import retryscreen.RetryViewModel
import retryscreen.ScreenState
import retryscreen.ServerError
import retrysnackbar.showRetrySnackbar
import screenevents.EventsHandler
import screenevents.EventsViewModel
import selection.SelectionController
import selection.SelectionEntry
import selection.SelectionUpdate
import sheetevents.OpenFirstSheet
import sheetevents.OpenSecondSheet
import sheetevents.ShowSheetMessage
import sheets.SheetStateHolder
import snackbar.SnackbarController
import snackbar.SnackbarMessage
import snackbar.SnackbarType
import snackbartasks.ShowSnackbarTask
import statecore.CompositionHandle
import statecore.MutableValue
import statecore.MutateScopeBlock
import tracking.EventTracker
import trackingrequests.createTrackContentRequest
import uikit.DismissTask
import uikit.SnackbarLength
import uikit.SnackbarOutcome

/**
 * Suspend block shared by several screens. [caseId] picks the block to run and the saved
 * arguments hold the values it captured; the argument given to [invoke] is the block's
 * receiver or the value being collected.
 */
@Suppress("UNCHECKED_CAST")
class ContentTrackingContinuation private constructor(
    private val caseId: Int,
    private val savedValue: Any?,
    private val savedArg1: Any?,
    private val savedArg2: Any?,
    private val savedArg3: Any?,
    private val savedArg4: Any?,
    private val savedArg5: Any?,
    private val savedArg6: Any?
) : suspend (Any?) -> Any? {

    /**
     * Case 5 puts the url in savedArg3, the view model in savedArg5 and the banner id in
     * savedArg6, where openBanner reads them. As in every constructor here, completion is not
     * stored.
     */
    constructor(viewModel: ZalvavoViewModel, url: String, bannerId: BannerId, completion: Continuation<*>?) :
        this(5, null, null, null, url, null, viewModel, bannerId)

    /**
     * Case 7 keeps the state in savedArg1 and onDone in savedArg2. showSnackbarAndRunTask passes
     * snackbar, message and actionLabel to ShowSnackbarTask from savedArg5, savedArg3 and
     * savedArg4, and passes sheetState from savedArg6 to DismissTask.
     */
    constructor(
        state: PendingSnackbarState,
        onDone: () -> Unit,
        snackbar: SnackbarController,
        message: String,
        actionLabel: String?,
        sheetState: SheetStateHolder,
        completion: Continuation<*>?
    ) : this(7, null, state, onDone, message, actionLabel, snackbar, sheetState)

    /**
     * Case 0 puts tracker in savedArg2, action in savedArg3, pageName in savedArg4, attachment in
     * savedArg5 and the ad in savedArg6, matching the casts in trackContact; attachment and ad
     * swap places relative to the parameter list.
     */
    constructor(
        tracker: Oc,
        action: String,
        pageName: String?,
        ad: Ad,
        attachment: String?,
        completion: Continuation<*>?
    ) : this(0, null, null, tracker, action, pageName, attachment, ad)

    /**
     * Case 3 leaves savedValue through savedArg3 null. mutate reads priority, mutex and block from
     * savedArg4 to savedArg6 and takes its scope from the input.
     */
    constructor(
        priority: InputPriority,
        mutationMutex: MutationMutex,
        block: suspend () -> Any?,
        completion: Continuation<*>?
    ) : this(3, null, null, null, null, priority, mutationMutex, block)

    /**
     * The message goes into savedArg3 and the snackbar into savedArg4. collectMeldeVikEvents
     * passes them back to the collector in snackbar, message order.
     */
    constructor(
        viewModel: MeldeVikViewModel,
        navigator: HostNavigator,
        scope: CoroutineScope,
        snackbar: SnackbarController,
        message: String,
        firstState: MutableValue<Any?>,
        secondState: MutableValue<Any?>,
        completion: Continuation<*>?
    ) : this(10, viewModel, navigator, scope, message, snackbar, firstState, secondState)

    /**
     * Case 14 stores the state as savedValue and moves the view model ahead of the two messages.
     * As a result, showScreenState finds the network message in savedArg3 and the server message
     * in savedArg5.
     */
    constructor(
        state: ScreenState,
        snackbar: SnackbarController,
        networkErrorMessage: String,
        actionLabel: String,
        viewModel: RetryViewModel,
        serverErrorMessage: String,
        content: MutableValue<Any?>,
        completion: Continuation<*>?
    ) : this(14, state, snackbar, viewModel, networkErrorMessage, actionLabel, serverErrorMessage, content)

    /**
     * This five-value form leaves savedValue and savedArg1 null and fills savedArg2 to savedArg6.
     * That is the layout trackContact and trackConversation read.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : this(caseId, null, null, first, second, third, fourth, fifth)

    /**
     * This six-value form fills savedArg1 to savedArg6 and leaves savedValue null. It is the form
     * the sheet and alert collectors use to build their per-event case 12 and case 15 instances.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : this(caseId, null, first, second, third, fourth, fifth, sixth)

    /**
     * This seven-value form fills every slot, including savedValue, which cases 2, 4, 6, 13 and 16
     * read as their controller, view model or flow.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        sixth: Any?,
        seventh: Any?,
        completion: Continuation<*>?,
        caseId: Int
    ) : this(caseId, first, second, third, fourth, fifth, sixth, seventh)

    /**
     * Case 11 stores the repository in savedArg1, the view model in savedArg2, the ad id in
     * savedArg3, the origin in savedArg4, the data source in savedArg5 and the contact origin in
     * savedArg6. loadApplyState casts savedArg5 to AdViewStore, so the data source must be one at
     * run time or the cast throws.
     */
    constructor(
        adId: String?,
        repository: ApplicationStatusRepository,
        viewModel: DallaNixViewModel,
        dataSource: AdViewDataSource,
        origin: String?,
        contactOrigin: ContactOrigin,
        completion: Continuation<*>?
    ) : this(11, null, repository, viewModel, adId, origin, dataSource, contactOrigin)

    /**
     * Case 17 needs only the view model, kept in savedArg6.
     */
    constructor(viewModel: AdOptionsViewModel, completion: Continuation<*>?) :
        this(17, null, null, null, null, null, null, viewModel)

    /**
     * Routing depends on caseId alone. The input is cast to CoroutineScope for cases 3 and 7, and
     * any other input type there throws ClassCastException. Only mutate returns a meaningful
     * value, the result of its block; the other cases return Unit.
     */
    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            0 -> trackContact()
            1 -> trackConversation()
            2 -> updateSelection()
            3 -> mutate(input as CoroutineScope)
            4 -> collectScreenEvents()
            5 -> openBanner()
            6 -> collectForwarded()
            7 -> showSnackbarAndRunTask(input as CoroutineScope)
            8 -> showActionSnackbar()
            9 -> composeMap()
            10 -> collectMeldeVikEvents()
            11 -> loadApplyState()
            12 -> handleSheetEvent(input)
            13 -> collectSheetEvents()
            14 -> showScreenState()
            15 -> handleAlertEvent(input)
            16 -> collectAlertEvents()
            else -> purchaseOptions()
        }
    }

    /**
     * Builds the contact tracking parameters from the ad and sends one event named contact-global-
     * plus the action, under the contact category. Null values stay in the map as explicit null
     * entries rather than being left out.
     */
    private suspend fun trackContact() {
        val ad = savedArg6 as Ad
        val action = savedArg3 as String
        val tracker = savedArg2 as Oc
        val pageName = savedArg4 as String?
        val attachment = savedArg5 as String?
        val location = ad.location
        // OFFER and LET map to offres, DEMAND and RENT map to demandes, and any other type leaves
        // ad_type null.
        val adType = when (ad.adType) {
            OldAdType.OFFER, OldAdType.LET -> "offres"
            OldAdType.DEMAND, OldAdType.RENT -> "demandes"
            else -> null
        }
        // For example, an ats parameter whose value id is READY becomes ats_ready. Locale.ROOT
        // keeps the lowercasing independent of the device language, and a missing ats parameter
        // gives null.
        val contactTypeValue = (ad.params.byKey["ats"] as AdParam?)?.valueId
        val contactType = if (contactTypeValue != null) {
            "ats_" + contactTypeValue.lowercase(Locale.ROOT)
        } else {
            null
        }
        // ad_listid is null when listId is missing or not a number such as 12ab. ad_poster_type is
        // pro for company ads and part otherwise.
        val params = mutableMapOf<String, Any?>(
            "action" to action,
            "page_name" to pageName,
            "ad_listid" to ad.listId?.toLongOrNull(),
            "ad_type" to adType,
            "ad_price" to ad.price?.amount(),
            "ad_region" to location.region?.label,
            "sub_region" to location.department?.label,
            "city" to location.city?.label,
            "ad_poster_type" to if (ad.isCompanyAd) "pro" else "part",
            "attachment" to attachment,
            "type_de_contact" to contactType,
            "immo_sell_type" to ad.params.realEstateSellType()?.trackingValue()
        )
        val category = ad.category
        // Category data is merged last, so any key the provider returns overwrites the same key
        // set above.
        if (category != null) {
            params.putAll((tracker.d as CategoryTrackingDataProvider).getTrackingData(category.id))
        }
        (tracker.c as EventTracker).trackEvent("contact-global-$action", "contact", params)
    }

    /**
     * Follows the same pattern for messaging: one event named messaging-messaging_conversation-
     * plus the action, under the messaging category.
     */
    private suspend fun trackConversation() {
        val action = savedArg3 as String
        val tracker = savedArg2 as ConversationTracker
        // A list id that is null or does not parse as a Long is tracked as null.
        val listId = (savedArg4 as String?)?.toLongOrNull()
        val actionValue = savedArg5 as String?
        val params = mutableMapOf<String, Any?>(
            "project_name" to "messaging_conversation",
            "step_name" to null,
            "page_name" to "messaging_conversation",
            "action" to action,
            "action_value" to actionValue,
            "ad_listid" to listId
        )
        val categoryId = savedArg6 as String?
        if (categoryId == null) {
            params["cat_id"] = null
            params["category"] = null
            params["sub_category"] = null
            params["subcat_id"] = null
        } else {
            params.putAll((tracker.categoryDataProvider as CategoryTrackingDataProvider).getTrackingData(categoryId))
        }
        (tracker.eventTracker as EventTracker).trackEvent("messaging-messaging_conversation-$action", "messaging", params)
    }

    /**
     * Finds or creates the entry for savedArg2 in the shared map. It then runs SelectionUpdate
     * under the controller's mutator mutex at PreventUserInput priority inside coroutineScope, so
     * the call suspends until that update has finished.
     */
    private suspend fun updateSelection() {
        val controller = savedValue as SelectionController
        val entries = savedArg1 as MutableMap<Any?, Any?>
        val key = savedArg2
        var entry = entries[key] as SelectionEntry?
        if (entry == null) {
            // A new entry is built from savedArg3 and 7 and stored in the map before the update,
            // so later calls with the same key reuse it.
            entry = SelectionEntry(savedArg3, 7)
            entries[key] = entry
        }
        coroutineScope(
            MutateScopeBlock(
                InputPriority.PreventUserInput,
                controller.mutatorMutex,
                SelectionUpdate(controller, entry, savedArg4, savedArg5, savedArg6, null),
                null
            )
        )
    }

    /**
     * Acts as a priority-aware mutex. A new mutation cancels the running one unless the running
     * one has a higher priority, then waits for the lock before running the block and returns the
     * block's result.
     */
    private suspend fun mutate(scope: CoroutineScope): Any? {
        val priority = savedArg4 as InputPriority
        val mutationMutex = savedArg5 as MutationMutex
        val block = savedArg6 as suspend () -> Any?
        val mutation = Mutation(priority, scope.coroutineContext[Job]!!)
        val current = mutationMutex.currentMutation
        // This compare-and-set loop retries when another caller changed the slot between get and
        // compareAndSet, checking the priority again each time against the newer occupant.
        while (true) {
            val previous = current.get()
            // If the slot holds a higher-priority mutation, this caller throws
            // CancellationException and never takes the lock. If the previous priority is equal or
            // lower, this mutation replaces it.
            if (previous != null && mutation.priority < previous.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (current.compareAndSet(previous, mutation)) {
                // The previous job is cancelled only after this mutation is installed, so a third
                // caller compares against this one rather than the cancelled one.
                previous?.job?.cancel()
                break
            }
        }
        // The lock is taken only after the slot is installed, so a newer mutation can cancel this
        // caller even while it is still waiting for the lock.
        mutationMutex.mutex.lock()
        try {
            return block()
        } finally {
            // Only clear the slot if no other mutation replaced this one meanwhile.
            while (!current.compareAndSet(mutation, null) && current.get() === mutation) {
            }
            // Unlocking in finally frees the mutex for the next mutation even when the block fails
            // or is cancelled.
            mutationMutex.mutex.unlock()
        }
    }

    /**
     * Uses collectLatest, so a new event cancels the EventsHandler run still active for the
     * previous event. The handler receives savedArg1 to savedArg6.
     */
    private suspend fun collectScreenEvents() {
        (savedValue as EventsViewModel).events.collectLatest(
            EventsHandler(savedArg1, savedArg2, savedArg3, savedArg4, savedArg5, savedArg6, null)
        )
    }

    /**
     * Opens a banner link, then reports it. A url that resolves to a deep link is launched in the
     * view model scope; otherwise an OpenUrlEvent is sent on the navigation channel. Tracking runs
     * in both cases, after navigation.
     */
    private suspend fun openBanner() {
        val url = savedArg3 as String
        val viewModel = savedArg5 as ZalvavoViewModel
        // runCatching would also catch coroutine cancellation, so CancellationException is
        // rethrown. Any other resolver error counts as no deep link and falls back to opening the
        // url.
        val deepLink = runCatching { viewModel.deepLinkResolver.resolve(Uri.parse(url)) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
        if (deepLink == null) {
            viewModel.navigationEvents.send(OpenUrlEvent(url))
        } else {
            // launch returns at once, so the tracking below does not wait for the deep link to be
            // handled.
            viewModel.viewModelScope.launch(block = DeepLinkLaunch(deepLink, viewModel, null, 29))
        }
        val contentTracking = viewModel.contentTracking
        val bannerId = savedArg6 as BannerId
        val placement = ZalvavoViewModel.PLACEMENT
        val userId = viewModel.getUser().account.userId
        // A null userId is passed as an empty string instead.
        val request = createTrackContentRequest(bannerId, placement, userId ?: "")
        contentTracking.service.trackContent(request)
    }

    /**
     * Collects every value of the flow in order with collect, not collectLatest, forwarding each
     * to a ForwardingCollector built from the six saved arguments and 0.
     */
    private suspend fun collectForwarded() {
        (savedValue as Flow<Any?>).collect(
            ForwardingCollector(savedArg1, savedArg2, savedArg3, savedArg4, savedArg5, savedArg6, 0)
        )
    }

    /**
     * Does nothing unless the state is pending. Otherwise it runs the snackbar task and the
     * dismiss task concurrently in the given scope, waits for both, then calls onDone.
     */
    private suspend fun showSnackbarAndRunTask(scope: CoroutineScope) {
        val onDone = savedArg2 as () -> Unit
        if (!(savedArg1 as PendingSnackbarState).isPending) {
            return
        }
        try {
            val showing = scope.async(block = ShowSnackbarTask(savedArg5, savedArg3, savedArg4, null, 0))
            // awaitAll fails as soon as either task fails. The finally still calls onDone after
            // success, failure or cancellation.
            listOf(showing, scope.async(block = DismissTask(savedArg6, null, 3))).awaitAll()
        } finally {
            onDone()
        }
    }

    /**
     * Shows a long snackbar only when the pending state has an action. If the user taps the action
     * label, that action goes to the handler in savedArg5; dismissal does nothing. When there is
     * no action, the method returns before the try and onDone is not called.
     */
    private suspend fun showActionSnackbar() {
        val onDone = savedArg6 as () -> Unit
        val action = (savedArg1 as PendingSnackbarState).action ?: return
        try {
            val result = (savedArg2 as SnackbarController).showSnackbar(
                message = savedArg3 as String,
                actionLabel = savedArg4 as String?,
                duration = SnackbarLength.Long
            )
            when (result) {
                SnackbarOutcome.Dismissed -> Unit
                SnackbarOutcome.ActionPerformed -> (savedArg5 as (Any?) -> Any?).invoke(action)
            }
        } finally {
            onDone()
        }
    }

    /**
     * Waits for the map, builds a composition over it, and keeps the composition alive until the
     * coroutine is cancelled. The return type is Nothing because the method can only end by
     * cancellation or an error.
     */
    private suspend fun composeMap(): Nothing {
        val mapView = savedArg2 as MapViewHost
        // suspendCoroutine suspends until the continuation handed to getMapAsync is resumed, so
        // nothing below runs before the map handle exists.
        val map = suspendCoroutine<MapHandle> { continuation -> mapView.getMapAsync(A_2(continuation)) }
        val clickListeners = savedArg3 as F_2
        val applier = D_2(map, mapView, clickListeners)
        val composition = CompositionHandle(savedArg4 as a_2, applier)
        try {
            composition.setContent(ComposableLambda(MapContentLambda(14, savedArg5 as j0_2, savedArg6), true, 704030801))
            // awaitCancellation holds the composition open, and the finally disposes it once the
            // caller's job is cancelled.
            awaitCancellation()
        } finally {
            composition.dispose()
        }
    }

    /**
     * Collects every MeldeVik event in order and forwards each with the saved values and 1.
     */
    private suspend fun collectMeldeVikEvents() {
        (savedValue as MeldeVikViewModel).events.collect(
            ForwardingCollector(savedArg1, savedArg2, savedArg4, savedArg3, savedArg5, savedArg6, 1)
        )
    }

    /**
     * Looks up the application status for the ad, then publishes one ApplyState that combines it
     * with the ad title, both origins, whether applying is possible, and whether it is a company
     * ad.
     */
    private suspend fun loadApplyState() {
        var status: ApplicationStatus? = null
        val adId = savedArg3 as String?
        if (adId != null) {
            // A failed lookup is ignored and treated like having no status, as is a null ad id;
            // both lead to NoApplicationBadge.
            when (val result = (savedArg1 as ApplicationStatusRepository).getStatus(adId)) {
                is Success<*> -> status = result.value as ApplicationStatus
                is Failure<*> -> Unit
            }
        }
        val applyState = (savedArg2 as DallaNixViewModel).applyState
        val store = savedArg5 as AdViewStore
        val title = store.ad.title
        val origin = savedArg4 as String?
        val contactOrigin = savedArg6 as ContactOrigin
        // A job offer can be applied to only when it has a non-blank direct_apply value, and any
        // other ad can always be applied to. For example, a job offer with a blank direct_apply
        // gives false.
        val canApply = if (store.ad.isJobOffer()) {
            val ixdeVan = store.ad.params.getParam("direct_apply")?.value
            !ixdeVan.isNullOrBlank()
        } else {
            true
        }
        // No status and NotApplied both give NoApplicationBadge, while Applied passes its
        // appliedAt into AppliedBadge.
        val badge = when (val appliedStatus = status) {
            null, is NotApplied -> NoApplicationBadge
            is Applied -> AppliedBadge(appliedStatus.appliedAt)
        }
        val isCompanyAd = store.ad.isCompanyAd
        applyState.l(ApplyState(title, origin, contactOrigin, canApply, badge, isCompanyAd))
    }

    /**
     * Handles one sheet event. Each open event stores the event in one holder and sets its paired
     * holder to true. A message event shows a snackbar with text from resources, and any other
     * event type throws NoWhenBranchMatchedException.
     */
    private suspend fun handleSheetEvent(event: Any?) {
        when (event) {
            is OpenFirstSheet -> {
                (savedArg3 as MutableValue<Any?>).value = event
                (savedArg4 as MutableValue<Any?>).value = true
            }
            is OpenSecondSheet -> {
                (savedArg5 as MutableValue<Any?>).value = event
                (savedArg6 as MutableValue<Any?>).value = true
            }
            is ShowSheetMessage -> {
                val snackbar = savedArg1 as SnackbarController
                val message = (savedArg2 as Resources).getString(event.messageRes)
                snackbar.show(SnackbarMessage(message = message, type = event.type))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * collectLatest cancels the handler for the previous event when a new one arrives. Each event
     * gets its own case 12 instance built from savedArg1 to savedArg6, so all those instances
     * write to the same state holders.
     */
    private suspend fun collectSheetEvents() {
        (savedValue as Flow<Any?>).collectLatest { event ->
            ContentTrackingContinuation(savedArg1, savedArg2, savedArg3, savedArg4, savedArg5, savedArg6, null, 12)(event)
        }
    }

    /**
     * Maps one screen state to content and, for either error, a retry snackbar whose action calls
     * viewModel.retry; the two errors differ only in their message. Any other state changes
     * nothing.
     */
    private suspend fun showScreenState() {
        val viewModel = savedArg2 as RetryViewModel
        val actionLabel = savedArg4 as String
        val snackbar = savedArg1 as SnackbarController
        val content = savedArg6 as MutableValue<Any?>
        when (val state = savedValue as ScreenState) {
            is NetworkError -> {
                // Content is set before showRetrySnackbar runs, so the screen reflects the state
                // while that call is in progress.
                content.value = state.value
                showRetrySnackbar(snackbar, savedArg3 as String, actionLabel, viewModel::retry)
            }
            is ServerError -> {
                content.value = state.value
                showRetrySnackbar(snackbar, savedArg5 as String, actionLabel, viewModel::retry)
            }
            is Loaded -> content.value = state.value
            else -> Unit
        }
    }

    /**
     * Maps one alert event to a callback or a snackbar. A saved alert with a target calls
     * savedArg1; a saved alert without one, and the two failure events, show short snackbars. Open
     * and close events call savedArg4 to savedArg6, idle or null does nothing, and any unlisted
     * event throws.
     */
    private suspend fun handleAlertEvent(event: Any?) {
        val context = savedArg2 as Context
        when (event) {
            is AlertSaved -> {
                if (event.hasTarget) {
                    (savedArg1 as (Any?) -> Any?).invoke(event.target)
                } else {
                    val message = context.resources.getString(2132084847)
                    (savedArg3 as SnackbarController).showSnackbar(
                        message = message,
                        type = SnackbarType.Success,
                        withDismissAction = true,
                        duration = SnackbarLength.Short
                    )
                }
            }
            // A failed save and a reached limit both show error snackbars, but only the failed
            // save gets a dismiss action.
            AlertSaveFailed -> {
                val message = context.resources.getString(2132084874)
                (savedArg3 as SnackbarController).showSnackbar(
                    message = message,
                    type = SnackbarType.Error,
                    withDismissAction = true,
                    duration = SnackbarLength.Short
                )
            }
            AlertLimitReached -> {
                val message = context.resources.getString(2132084873)
                (savedArg3 as SnackbarController).showSnackbar(
                    message = message,
                    type = SnackbarType.Error,
                    withDismissAction = false,
                    duration = SnackbarLength.Short
                )
            }
            is OpenAlert -> (savedArg4 as (Any?, Any?, Any?) -> Any?).invoke(event.index, event.source, event.payload)
            AlertIdle, null -> Unit
            is OpenAlertTarget -> (savedArg5 as (Any?) -> Any?).invoke(event.target)
            is CloseAlerts -> (savedArg6 as () -> Any?).invoke()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Uses the same per-event pattern as collectSheetEvents with case 15, so a new alert event
     * cancels the handling of the previous one.
     */
    private suspend fun collectAlertEvents() {
        (savedValue as AlertsViewModel).events.collectLatest { event ->
            ContentTrackingContinuation(savedArg1, savedArg2, savedArg3, savedArg4, savedArg5, savedArg6, null, 15)(event)
        }
    }

    /**
     * Builds an order from the selected options, tracks the selection, and purchases. On success
     * it tracks the order id, marks the status completed and navigates to the confirmation. On
     * failure it tracks an error, marks the status failed and reports the throwable.
     */
    private suspend fun purchaseOptions() {
        val viewModel = savedArg6 as AdOptionsViewModel
        val state = viewModel.state.value as OptionsState
        // requireNotNull throws IllegalArgumentException when the state has no ad id, before any
        // tracking or purchase happens.
        val adId = requireNotNull(state.adId)
        val options = state.selectedOptions()
        val optionIds = options.map { it.id }
        val order = when (val args = viewModel.args) {
            is AdActionArgs -> {
                // Ad action orders get one item per distinct linked id, each listing every
                // selected option id. For example, option A linked to 1 and 2 plus option B linked
                // to 2 give items 1 and 2, both carrying A and B.
                val items = options.flatMap { it.linkedIds }.distinct().map {
                    OptionsOrderItem(it, optionIds, null, null, null, null, null)
                }
                OptionsOrder(adId, args.userJourney, items)
            }
            is AdLifeArgs -> {
                val data = args.classifiedData
                // Ad life orders get a single item built from the classified data and the ad
                // details.
                val item = OptionsOrderItem(
                    data.id,
                    optionIds,
                    data.price,
                    args.adDetails.category.id,
                    data.status,
                    args.adDetails.images,
                    null
                )
                OptionsOrder(adId, args.userJourney, listOf(item))
            }
        }
        // The selection is tracked before the purchase, so it is recorded even when the purchase
        // fails.
        viewModel.tracker.trackSelected(optionIds)
        when (val result = viewModel.repository.purchase(order)) {
            is Success<*> -> {
                val orderId = (result.value as OrderCreated).orderId
                val confirmation = OrderConfirmation(orderId)
                // The third argument is false on success. On failure it is true and the order id
                // is null.
                viewModel.tracker.trackResult(optionIds, orderId, false)
                viewModel.setStatus(OrderCompleted)
                viewModel.navigation.l(OpenConfirmation(confirmation))
            }
            is Failure<*> -> {
                val error = result.error as OrderError
                viewModel.tracker.trackResult(optionIds, null, true)
                viewModel.setStatus(OrderFailed)
                // The failure is reported but not rethrown, so the failed status is the only
                // result the screen sees.
                ErrorReporter.getInstance().recordException(error.throwable)
            }
        }
    }
}
