/*
 * Draws a list screen whose layout follows a sealed state: loading, empty, empty filter results,
 * success or error. It also turns one-off list events into snackbars or activity launches, and it
 * carries helpers for joining arrays and for logging. In the success state, renderBody owns a
 * saveable flag for the sort dialog. It passes that flag down as a click lambda to the row and
 * back as a dismiss lambda to the dialog. Every user action goes out through the single onAction
 * callback. handleEvent always calls onResetEvent after handling an event, so each event is
 * handled at most once per key change.
 */
package app.ui.compose15

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.util.Log
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.carousel.Dimens
import app.carousel.ErrorButton
import app.carousel.errorView
import app.carousel.loadMoreEffect
import app.zalrarix.ui.emptyContent
import app.zalrarix.ui.emptyFilterResults
import app.zalrarix.ui.leadHeader
import app.zalrarix.ui.leadItem
import app.zalrarix.ui.selectionActionBar
import app.zalrarix.ui.selectionToggleRow
import app.zalrarix.ui.sortButton
import app.zalrarix.ui.sortDialog
import app.leads.list.ContactsSelectionState
import app.leads.list.EmptyFilterResults
import app.leads.list.EmptyState
import app.leads.list.ErrorState
import app.leads.list.ListEvent
import app.leads.list.LoadingState
import app.leads.list.NoEvent
import app.leads.list.OnReadMarkerError
import app.leads.list.OnReadMarkerSuccess
import app.leads.list.OnSortError
import app.leads.list.RetryAction
import app.leads.list.SuccessState
import app.leads.list.ToAds
import app.leads.list.ToTalviVia
import app.progress.loadingIndicator
import app.snackbar.SnackbarHostState
import util.checks.Preconditions
import fr.ixvator.features.realestatelongerformedition.TalviViaEditionActivity
import kotlinx.collections.immutable.toImmutableList

object TalviViaEditionUi {
    // Messages below this level are only logged when the platform allows the tag.
    @JvmField
    var minLogLevel: Int = 3

    @Composable
    fun renderBody(state: SuccessState, onItemClicked: (Any?) -> Unit, onAction: (Any?) -> Unit, modifier: Modifier = Modifier) {
        // rememberSaveable keeps the dialog open across recreation such as rotation. Only this
        // composable reads or writes the flag.
        var isSortDialogVisible by rememberSaveable { mutableStateOf(false) }
        Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
            Column(
                modifier = Modifier.padding(vertical = Dimens.spacingMedium).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
                horizontalAlignment = Alignment.Start
            ) {
                leadHeader(header = state.header, onHeaderAction = onAction)
                renderWeightedRow(state = state, onAction = onAction, onSortClick = { isSortDialogVisible = true })
                renderFooter(state = state, onItemClicked = onItemClicked, onAction = onAction)
            }
            // This is drawn after the Column in the same Box, so it sits on top of the list,
            // anchored by the Box's BottomCenter alignment.
            selectionActionBar(items = state.items.toImmutableList(), mode = state.selection.mode, onAction = onAction)
            if (isSortDialogVisible) {
                sortDialog(
                    options = state.sorterItemState.options,
                    onDismiss = { isSortDialogVisible = false },
                    onAction = onAction
                )
            }
        }
    }

    @Composable
    fun renderWeightedRow(state: SuccessState, onAction: (Any?) -> Unit, onSortClick: () -> Unit, modifier: Modifier = Modifier) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            selectionToggleRow(
                items = state.items.toImmutableList(),
                selection = state.selection,
                onAction = onAction,
                modifier = Modifier.weight(1f, fill = false)
            )
            // The button does not apply a sort itself; it only raises the dialog flag through
            // onSortClick.
            sortButton(sorter = state.sorterItemState, onSortSelected = onSortClick)
        }
    }

    @Composable
    fun renderFooter(state: SuccessState, onItemClicked: (Any?) -> Unit, onAction: (Any?) -> Unit, modifier: Modifier = Modifier) {
        // The list state is remembered so scroll position survives recomposition, and the same
        // state object is handed to loadMoreEffect so the effect can watch scrolling.
        val listState = rememberLazyListState()
        LazyColumn(
            modifier = modifier,
            state = listState,
            verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium)
        ) {
            items(state.items) { item ->
                leadItem(item = item, onItemClicked = onItemClicked, onAction = onAction)
            }
        }
        // The paging request is sent as state.loadMoreItemState through the same onAction channel
        // as other user actions.
        loadMoreEffect(listState = listState, buffer = 0, onLoadMore = { onAction(state.loadMoreItemState) })
    }

    @Composable
    fun renderScreen(
        state: ContactsSelectionState,
        event: ListEvent,
        onResetEvent: () -> Unit,
        snackbarHostState: SnackbarHostState,
        onItemClicked: (Any?) -> Unit,
        onAction: (Any?) -> Unit,
        modifier: Modifier
    ) {
        // Resources and the activity are read here, during composition, because handleEvent runs
        // in a coroutine where CompositionLocals cannot be read.
        val resources = currentResources()
        val activity = LocalActivity.current
        Box(modifier = modifier.padding(Dimens.spacingMedium)) {
            when (state) {
                is LoadingState -> loadingIndicator()
                is EmptyState -> emptyContent(content = state.content, onAction = onAction, modifier = modifier)
                is EmptyFilterResults -> emptyFilterResults(content = state.content, onAction = onAction)
                is SuccessState -> renderBody(state = state, onItemClicked = onItemClicked, onAction = onAction)
                is ErrorState -> errorView(
                    descriptionRes = 2132084907,
                    button = ErrorButton(0, { onAction(RetryAction) }, 3)
                )
            }
        }
        // The effect restarts whenever event differs from the previous key, and cancels any run
        // still in progress. If onResetEvent replaces the event, a later event equal to an earlier
        // one still counts as a change.
        LaunchedEffect(event) {
            handleEvent(
                event = event,
                snackbarHostState = snackbarHostState,
                activity = activity,
                resources = resources,
                onResetEvent = onResetEvent
            )
        }
    }

    /**
     * Each branch handles one event type, and onResetEvent runs afterwards in every case,
     * including NoEvent.
     */
    suspend fun handleEvent(
        event: ListEvent,
        snackbarHostState: SnackbarHostState,
        activity: Activity?,
        resources: Resources,
        onResetEvent: () -> Unit
    ) {
        when (event) {
            is OnReadMarkerSuccess -> snackbarHostState.showSnackbar(
                message = resources.getQuantityString(event.pluralRes, event.quantity),
                semanticColor = event.semanticColor
            )
            is OnReadMarkerError -> snackbarHostState.showSnackbar(
                message = resources.getString(event.messageRes),
                semanticColor = event.semanticColor
            )
            is OnSortError -> snackbarHostState.showSnackbar(
                message = resources.getString(event.messageRes),
                semanticColor = event.semanticColor
            )
            is ToAds -> {
                // Navigation needs a host activity; requireNotNull throws IllegalArgumentException
                // when none is present.
                val currentActivity = requireNotNull(activity)
                currentActivity.startActivity(event.navigator.newIntent(currentActivity.baseContext))
            }
            is ToTalviVia -> requireNotNull(activity).startActivity(
                Intent(event.navigator.context, TalviViaEditionActivity::class.java)
            )
            NoEvent -> Unit
        }
        onResetEvent.invoke()
    }

    /**
     * Concatenates the arrays in argument order into one new array; with no arguments the result
     * is empty. Sizes are summed as a Long so an Int overflow can be detected. For sizes 2 and 3,
     * length is 5 and the result holds 5 elements.
     */
    fun concat(vararg arrays: LongArray): LongArray {
        var length = 0L
        for (array in arrays) {
            length += array.size.toLong()
        }
        val size = length.toInt()
        // If the total exceeds Int.MAX_VALUE, toInt gives a different number, so the equality
        // fails and the call is rejected before any allocation.
        Preconditions.checkArgument(
            length == size.toLong(),
            "the total number of elements (%s) in the arrays must fit in an int",
            length
        )
        val result = LongArray(size)
        var position = 0
        for (array in arrays) {
            // position is the running offset. After copying arrays of sizes 2 and 3, the second
            // array occupies indices 2 to 4.
            System.arraycopy(array, 0, result, position, array.size)
            position += array.size
        }
        return result
    }

    fun logDebug(tag: String, message: String) {
        // The truncated tag is used for both the check and the log call, so the tag that is
        // checked is the tag that is written.
        val safeTag = truncateTag(tag)
        if (isLoggable(Log.DEBUG, safeTag)) {
            Log.d(safeTag, message)
        }
    }

    fun logError(tag: String, message: String) {
        val safeTag = truncateTag(tag)
        if (isLoggable(Log.ERROR, safeTag)) {
            Log.e(safeTag, message)
        }
    }

    /**
     * throwable may be null and is passed to Log.e unchanged.
     */
    fun logError(tag: String, message: String, throwable: Throwable?) {
        val safeTag = truncateTag(tag)
        if (isLoggable(Log.ERROR, safeTag)) {
            Log.e(safeTag, message, throwable)
        }
    }

    // Folds the high and low 32 bits of the value together.
    fun hashLong(value: Long): Int {
        // For value 1 shl 32, the shift gives 1 and the xor gives 0x100000001, and toInt keeps the
        // low 32 bits, giving 1.
        return (value xor (value ushr 32)).toInt()
    }

    /**
     * Callers can test this before building an expensive debug message.
     */
    fun isDebugLoggable(tag: String): Boolean {
        return isLoggable(Log.DEBUG, truncateTag(tag))
    }

    fun isLoggable(level: Int, tag: String): Boolean {
        // Either condition is enough: the level is at or above minLogLevel, or the platform
        // enables the tag at that level.
        return minLogLevel <= level || Log.isLoggable(tag, level)
    }

    // Older platforms reject log tags longer than 23 characters.
    fun truncateTag(tag: String): String {
        // On SDK 25, a 30-character tag becomes its first 23 characters; on SDK 26 and later it is
        // returned unchanged.
        return if (Build.VERSION.SDK_INT <= 25 && 23 < tag.length) tag.substring(0, 23) else tag
    }

    fun logWarning(tag: String, message: String) {
        val safeTag = truncateTag(tag)
        if (isLoggable(Log.WARN, safeTag)) {
            Log.w(safeTag, message)
        }
    }

    /**
     * Same as the two-argument form, but the throwable, which may be null, is passed to Log.w.
     */
    fun logWarning(tag: String, message: String, throwable: Throwable?) {
        val safeTag = truncateTag(tag)
        if (isLoggable(Log.WARN, safeTag)) {
            Log.w(safeTag, message, throwable)
        }
    }
}
