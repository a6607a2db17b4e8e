/*
 * Provides one FlowCollector type that acts as several different collectors, picked by an integer
 * kind and fed by four untyped slots that each branch casts back to the types it needs. Each
 * emitted value goes through emit, which dispatches on kind. Contact events go to a snackbar or
 * callback. A list scroll position becomes a displayed month. Ad lists and listing fetches are
 * transformed and forwarded to a downstream collector. Inner flows are launched under a semaphore.
 * Sheet, screen and interaction events drive UI state, and any unlisted kind is handled as a
 * search-field event.
 */
package adview.profile.ui

import adsconfig.AdsConfig
import adsflow.AdsDecorator
import adsflow.AdsSteps
import android.content.Context
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.text.TextRange
import bookingmanagement.SnackbarMessageBlock
import calendar.CalendarModel
import common.BelnoLinBlock
import dispatch.DispatchMapper
import fr.ixvator.listingmodel.ListingConfiguration
import fr.ixvator.search.model.SearchResults
import welletra.CloseSheetAction
import welletra.ErrorReporter
import welletra.OpenDialogAction
import welletra.PrimarySheetAction
import welletra.ScreenAction
import welletra.SecondarySheetAction
import welletra.SheetAction
import welletra.ShowMessageAction
import meldevik.SheetStateBlock
import hub.HubState
import indication.IndicationNode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withContext
import listing.FetchListingBlock
import listing.ListingLoader
import markers.AdminSearchResponse
import multicontact.ContactActionEvent
import multicontact.ContactResultEvent
import multicontact.MultiContactEvent
import multicontact.MultiContactViewModel
import multicontact.NoContactEvent
import searchfield.ClearFocusEvent
import searchfield.RequestFocusEvent
import searchfield.SearchFieldEvent
import snackbar.SnackbarController
import snackbar.SnackbarType

/**
 * Every branch casts the slots it reads, so a kind paired with the wrong slot layout throws
 * ClassCastException on the first emit rather than at construction.
 */
class SearchEventCollector : FlowCollector<Any?> {

    // Selects which collector this instance acts as; the four fields hold that collector's captured values.
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        lazyListState: LazyListState,
        onDisplayedMonthChange: (Long) -> Unit,
        calendarModel: CalendarModel,
        yearRange: IntRange
    ) {
        // The calendar model is stored in second and the month callback in third, which is the
        // layout the kind 1 branch of emit reads back.
        this.kind = 1
        this.first = lazyListState
        this.third = onDisplayedMonthChange
        this.second = calendarModel
        this.fourth = yearRange
    }

    /**
     * The caller must place each value in the slot that the chosen kind casts. The constructor
     * checks nothing.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Fixes kind 5 with snackbar in first, scope in second, dialog flag in third and message in
     * fourth.
     */
    constructor(scope: CoroutineScope, dialogVisible: MutableState<Boolean>, snackbar: SnackbarController, message: String) {
        this.kind = 5
        this.second = scope
        this.third = dialogVisible
        this.first = snackbar
        this.fourth = message
    }

    /**
     * Launches each inner flow as its own coroutine in the producer scope, forwarding into the
     * shared SendingCollector. It stops early with cancellation if the job in first is no longer
     * active, and skips that check when first is null.
     */
    suspend fun emitFlow(inner: Flow<Any?>) {
        (first as Job?)?.ensureActive()
        val semaphore = second as Semaphore
        // Acquiring before launching makes this call suspend once all permits are taken, which
        // bounds how many inner flows run at once. The semaphore is passed to the launched block
        // along with the flow.
        semaphore.acquire()
        (third as ProducerScope<*>).launch(
            block = BelnoLinBlock(inner, fourth as SendingCollector<Any?>, semaphore, null, 28)
        )
    }

    suspend fun onSearchFieldEvent(event: SearchFieldEvent) {
        when (event) {
            // Clearing is forced and returns at once, so no focus request or cursor move follows.
            ClearFocusEvent -> {
                (first as FocusManager).clearFocus(true)
                return
            }
            // Waits one frame before requesting focus. Any other event goes straight to the
            // request.
            RequestFocusEvent -> awaitFrame()
        }
        // Requesting focus can fail while the field is not attached; the cause is reported instead.
        try {
            (second as FocusRequester).requestFocus()
        } catch (e: IllegalStateException) {
            val cause = e.cause
            // An exception without a cause is swallowed and nothing is reported. The cursor is
            // still moved below.
            if (cause != null) {
                ErrorReporter.get().report(cause)
            }
        }
        val selection = fourth as MutableState<TextRange>
        val text = third as State<String>
        // Places the cursor at the end of the current text.
        val cursor = text.value.lastIndex + 1
        // The range is collapsed at the end of the text. For "abc" the last index is 2, so the
        // cursor is at 3. Empty text gives -1 + 1 = 0.
        selection.value = TextRange(cursor, cursor)
    }

    /**
     * Handles one contact event and, for handled events, writes NoContactEvent back to the view
     * model's event state so the same event is not processed again.
     */
    suspend fun onContactEvent(event: MultiContactEvent) {
        val eventState = (fourth as MultiContactViewModel).event
        val ctx = second as Context
        when (event) {
            is ContactResultEvent -> {
                val snackbar = first as SnackbarController
                val isSuccess = event.success
                // Success picks one string resource and SnackbarType.Success, while failure picks
                // the other string and Error.
                val message = if (isSuccess) ctx.getString(2132089950) else ctx.getString(2132089949)
                val snackbarType = if (isSuccess) SnackbarType.Success else SnackbarType.Error
                val result = snackbar.show(message = message, type = snackbarType)
                // show suspends until the snackbar finishes, and only a dismissal clears the
                // event. Any other result leaves the event in place.
                if (result == SnackbarResult.Dismissed) {
                    eventState.value = NoContactEvent
                }
            }
            is ContactActionEvent -> {
                (third as (Any?) -> Unit).invoke(event.value)
                // The action value reaches the callback first, and the event is then cleared
                // unconditionally.
                eventState.value = NoContactEvent
            }
            NoContactEvent -> {}
        }
    }

    /**
     * Routes the value by kind. Any kind outside 0 to 7 falls to the else branch, so those
     * instances must receive SearchFieldEvent values.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> onContactEvent(value as MultiContactEvent)
            1 -> {
                val lazyListState = first as LazyListState
                // Items are laid out twelve per year. Index 14 gives year offset 1 and month 14 %
                // 12 + 1 = 3, so March of yearRange.first + 1.
                val yearOffset = lazyListState.firstVisibleItemIndex / 12
                val month = lazyListState.firstVisibleItemIndex % 12 + 1
                val onDisplayedMonthChange = third as (Long) -> Unit
                val calendarModel = second as CalendarModel
                val yearRange = fourth as IntRange
                val startMillis = calendarModel.getMonth(yearRange.first + yearOffset, month).startUtcTimeMillis
                // The callback receives the start of that month in UTC milliseconds as reported by
                // the calendar model.
                onDisplayedMonthChange.invoke(startMillis)
            }
            2 -> {
                val config = second as AdsConfig
                val collector = first as FlowCollector<Any?>
                val list = value as List<Any?>
                // The sequence is lazy and is consumed only by toList. Each item is mapped with
                // the config, expanded into several items, filtered, mapped with the IntRange, and
                // then decorated with the hub state and the original full list.
                val result = list.asSequence()
                    .map(DispatchMapper(20, config))
                    .flatMap(AdsSteps.expand)
                    .filter(AdsSteps.keep)
                    .map(DispatchMapper(21, third as IntRange))
                    .map(AdsDecorator(fourth as HubState, list, config, 0))
                    .toList()
                // The transformed list is forwarded as one value, so downstream receives one list
                // per upstream list.
                collector.emit(result)
            }
            3 -> emitFlow(value as Flow<Any?>)
            4 -> {
                // Close launches the sheet block in the scope without waiting for it. Primary and
                // secondary actions call their callbacks directly on the collecting coroutine.
                when (value as SheetAction) {
                    is CloseSheetAction -> {
                        (first as CoroutineScope).launch(block = SheetStateBlock(fourth as SheetState, null, 2))
                    }
                    is PrimarySheetAction -> {
                        (second as () -> Unit).invoke()
                    }
                    is SecondarySheetAction -> {
                        (third as () -> Unit).invoke()
                    }
                }
            }
            5 -> {
                when (value as ScreenAction) {
                    is OpenDialogAction -> {
                        (third as MutableState<Boolean>).value = true
                    }
                    is ShowMessageAction -> {
                        // The message comes from the constructor, not from the action, so every
                        // ShowMessageAction shows the same text.
                        val message = fourth as String
                        val content = SnackbarMessageBlock(first as SnackbarController, message, null, 6)
                        (second as CoroutineScope).launch(block = content)
                    }
                }
            }
            6 -> {
                val event = value as Interaction
                val focusCount = third as Ref.IntRef
                val hoverCount = second as Ref.IntRef
                val pressCount = first as Ref.IntRef
                // The counters are shared IntRef objects, so counts persist across emits and track
                // overlapping interactions. Two presses followed by one release leave the press
                // count at 1, which still counts as pressed.
                when (event) {
                    is PressInteraction.Press -> {
                        pressCount.element += 1
                    }
                    is PressInteraction.Release -> {
                        pressCount.element -= 1
                    }
                    is PressInteraction.Cancel -> {
                        pressCount.element -= 1
                    }
                    is HoverInteraction.Enter -> {
                        hoverCount.element += 1
                    }
                    is HoverInteraction.Exit -> {
                        hoverCount.element -= 1
                    }
                    is FocusInteraction.Focus -> {
                        focusCount.element += 1
                    }
                    is FocusInteraction.Unfocus -> {
                        focusCount.element -= 1
                    }
                }
                // A state counts as active while its counter is above zero.
                val newPressed = pressCount.element > 0
                val newHovered = hoverCount.element > 0
                val newFocused = focusCount.element > 0
                val overlayState = this.fourth as IndicationNode
                // Each flag is written only when it differs from the node's current value.
                val pressedChanged = overlayState.isPressed != newPressed
                if (pressedChanged) {
                    overlayState.isPressed = newPressed
                }
                val hoveredChanged = overlayState.isHovered != newHovered
                if (hoveredChanged) {
                    overlayState.isHovered = newHovered
                }
                val focusedChanged = overlayState.isFocused != newFocused
                if (focusedChanged) {
                    overlayState.isFocused = newFocused
                }
                val anyChanged = pressedChanged || hoveredChanged || focusedChanged
                // A redraw is requested only when at least one flag changed, so repeated events
                // with no net change cause no redraw.
                if (anyChanged) {
                    overlayState.invalidateDraw()
                }
            }
            7 -> {
                val collector = first as FlowCollector<Any?>
                val adminSearchResponse = value as AdminSearchResponse
                val listingConfig = second as ListingConfiguration
                val listingTypeOverride = listingConfig.listingType
                // A null listing type leaves the previously stored override untouched. A non-null
                // one replaces the shared static value before the fetch starts.
                if (listingTypeOverride != null) {
                    ListingLoader.prevListingTypeOverride = listingTypeOverride
                }
                val loader = third as ListingLoader
                val id = loader.searchId.uuid
                val searchResults = fourth as SearchResults
                val request = listingConfig.searchRequestModel
                val forceRefresh = listingConfig.forceRefresh
                val injectAdsEnabled = listingConfig.injectAdsEnabled
                val source = listingConfig.source
                val isOfflineMode = listingConfig.isOfflineMode
                // The fetch runs on the loader's dispatcher, and this call suspends until it
                // returns its result.
                val result = withContext(
                    loader.dispatcher,
                    FetchListingBlock(
                        loader,
                        searchResults,
                        request,
                        forceRefresh,
                        injectAdsEnabled,
                        adminSearchResponse,
                        isOfflineMode,
                        id,
                        source,
                        null
                    )
                )
                // The fetch result is emitted from the collecting coroutine's own context after
                // withContext returns.
                collector.emit(result)
            }
            else -> onSearchFieldEvent(value as SearchFieldEvent)
        }
    }
}
