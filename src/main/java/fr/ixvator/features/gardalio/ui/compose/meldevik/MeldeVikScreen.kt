/*
 * Renders the MeldeVik calendar screen from a MeldeVikState, crossfading between a full-screen
 * loader, a retryable error view and the calendar content. The success branch builds a Scaffold
 * with the top bar and its settings tooltip, a snackbar host, an optional extended FAB and a
 * calendar body laid out by calendarBoxContent. A shared column count picks whether the list or
 * the grid scroll state drives the FAB. The shouldExpandFloatingActionButton overloads turn the
 * movement of that scroll state into an expanded or collapsed FAB. While a booking is loading, a
 * dimmed overlay with a loader is drawn above the whole Scaffold.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ExtendedFloatingActionButton
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.SnackbarHost
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.validOutline
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.gardalio.entities.MeldeVikState
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Label of the state transition below, which names it in Compose animation tooling.
 */
const val HOST_CALENDAR_SCREEN_TRANSITION = "HOST_CALENDAR_SCREEN_TRANSITION"

/**
 * Routes each MeldeVikState to its view. Of the callbacks, only retry is used outside the Success
 * branch, and the two settings callbacks are bound to the current calendar so SuccessContent can
 * call them with no argument.
 */
@Composable
internal fun MeldeVikScreen(
    snackbarHostState: SnackbarHostState,
    meldeVikState: MeldeVikState,
    adBookableActionState: MeldeVikViewModel.AdBookableActionState,
    onRetryLoadingButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onSettingsButtonClick: (MeldeVikUIModel) -> Unit,
    onSettingsTooltipPositiveButtonClick: (MeldeVikUIModel) -> Unit,
    onActivateOnlineBookingCtaClick: () -> Unit,
    onRequireAvailabilitiesConfirmationUpdateButtonClick: () -> Unit,
    onCalendarDayClick: (MeldeVikDayUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val transition = updateTransition(meldeVikState, label = HOST_CALENDAR_SCREEN_TRANSITION)
    // Keying on the state class means the crossfade runs only when the kind of state changes, for
    // example Loading to Success. A new Success value with other data recomposes in place without
    // fading, and any other MeldeVikState subtype draws nothing.
    transition.Crossfade(contentKey = { it::class }) { state ->
        when (state) {
            is MeldeVikState.Loading -> {
                LoadingContent(isFullScreen = true, modifier = modifier.fillMaxSize())
            }
            is MeldeVikState.Error -> {
                GenericErrorDefault(onButtonClicked = onRetryLoadingButtonClick, modifier = modifier)
            }
            is MeldeVikState.Success -> {
                // Keyed on the callback and the state, so a new Success instance yields a lambda
                // that passes its own calendar rather than the one captured first.
                val onSettingsClick = remember(onSettingsButtonClick, state) {
                    {
                        onSettingsButtonClick.invoke(state.calendar)
                    }
                }
                val onSettingsTooltipPositiveClick = remember(onSettingsTooltipPositiveButtonClick, state) {
                    {
                        onSettingsTooltipPositiveButtonClick.invoke(state.calendar)
                    }
                }
                SuccessContent(
                    snackbarHostState = snackbarHostState,
                    success = state,
                    adBookableActionState = adBookableActionState,
                    onBackButtonClick = onBackButtonClick,
                    onSettingsButtonClick = onSettingsClick,
                    onSettingsTooltipPositiveButtonClick = onSettingsTooltipPositiveClick,
                    onActivateOnlineBookingCtaClick = onActivateOnlineBookingCtaClick,
                    onRequireAvailabilitiesConfirmationUpdateButtonClick =
                    onRequireAvailabilitiesConfirmationUpdateButtonClick,
                    onCalendarDayClick = onCalendarDayClick,
                    modifier = modifier
                )
            }
            else -> Unit
        }
    }
}

/**
 * Stacks the Scaffold and the optional booking overlay in one full-size Box, so the overlay covers
 * the top bar, the FAB and the body alike.
 */
@Suppress("LongParameterList", "LongMethod")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SuccessContent(
    snackbarHostState: SnackbarHostState,
    success: MeldeVikState.Success,
    adBookableActionState: MeldeVikViewModel.AdBookableActionState,
    onBackButtonClick: () -> Unit,
    onSettingsButtonClick: () -> Unit,
    onSettingsTooltipPositiveButtonClick: () -> Unit,
    onActivateOnlineBookingCtaClick: () -> Unit,
    onRequireAvailabilitiesConfirmationUpdateButtonClick: () -> Unit,
    onCalendarDayClick: (MeldeVikDayUIModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    val settingsTooltipState = rememberTooltipState()

    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // Starts at one column, so the list state drives the FAB until the count is changed to
        // more columns.
        val calendarColumnsCount = remember { mutableIntStateOf(1) }
        val lazyListState = rememberLazyListState()
        val lazyGridState = rememberLazyGridState()
        // Rebuilt whenever the column count changes. Both lazy states stay remembered, so each
        // keeps its scroll position while the other is in use; one column selects the list state
        // and any other count selects the grid state.
        val meldeVikScrollableState = remember(calendarColumnsCount.intValue) {
            derivedStateOf { if (calendarColumnsCount.intValue == 1) lazyListState else lazyGridState }
        }

        // Both tooltip callbacks dismiss the tooltip in the screen's coroutine scope because
        // dismiss suspends. The positive one forwards to the caller right away without waiting for
        // the dismiss to finish.
        Scaffold(
            modifier = Modifier,
            topBar = {
                MeldeVikTopBar(
                    settingsTooltipState = settingsTooltipState,
                    onBackButtonClick = onBackButtonClick,
                    onSettingsButtonClick = onSettingsButtonClick,
                    onSettingsTooltipPositiveButtonClick = {
                        coroutineScope.launch { settingsTooltipState.dismiss() }
                        onSettingsTooltipPositiveButtonClick()
                    },
                    onSettingsTooltipDismissButtonClick = {
                        coroutineScope.launch { settingsTooltipState.dismiss() }
                    }
                )
            },
            bottomBar = {},
            snackbarHost = {
                SnackbarHost(hostState = snackbarHostState)
            },
            floatingActionButton = {
                if (success.calendar.canUpdateAvailabilitiesConfirmation) {
                    // Shown only when the calendar allows updating the availabilities
                    // confirmation. Its expanded flag is recomputed from whichever scroll state
                    // the column count currently selects.
                    ExtendedFloatingActionButton(
                        text = { meldeVikFabLabel() },
                        icon = SparkIcons.validOutline,
                        onClick = onRequireAvailabilitiesConfirmationUpdateButtonClick,
                        modifier = Modifier.padding(SpaceSize.medium),
                        expanded = shouldExpandFloatingActionButton(
                            state = meldeVikScrollableState.value,
                            calendarColumnsCount = calendarColumnsCount.intValue
                        ),
                        containerColor = SparkTheme.colors.main
                    )
                }
            },
            floatingActionButtonPosition = FabPosition.End,
            content = { paddingValues ->
                BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
                    // Receives the mutable column count and the derived scroll state, so the body
                    // layout and the FAB logic read the same count.
                    calendarBoxContent(
                        paddingValues = paddingValues,
                        success = success,
                        adBookableActionState = adBookableActionState,
                        onActivateOnlineBookingCtaClick = onActivateOnlineBookingCtaClick,
                        onCalendarDayClick = onCalendarDayClick,
                        calendarColumnsCount = calendarColumnsCount,
                        meldeVikScrollableState = meldeVikScrollableState
                    )
                }
            }
        )

        if (success.isBookingLoading) {
            // Translucent layer drawn over the Scaffold while a booking loads. Its empty
            // pointerInput makes it a hit target above the content, and the success key restarts
            // that input block whenever the state changes.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = SparkTheme.colors.supportVariant.copy(alpha = .3f))
                    .pointerInput(success) {}
            )
            LoadingContent(isFullScreen = true, modifier = Modifier.fillMaxSize())
        }
    }

    // Keyed on a constant, so it runs once when this content enters composition and does not rerun
    // for later Success values. The tooltip flag is therefore read from the first Success only.
    LaunchedEffect(true) {
        if (!success.isSettingsTooltipAlreadyViewed) {
            // Show is a suspending call, so it runs in the screen's coroutine scope, the same
            // scope in which the top bar's dismiss calls run.
            coroutineScope.launch {
                settingsTooltipState.show()
            }
        }
    }
}

// The opening & closing of the ExtendedFab is triggered by this content scrolling
// considering the scroll triggers the opening or the closing of the FAB when it reaches the offset threshold
internal const val FAB_BASE_EXPAND_OFFSET = 50

/**
 * Dispatches on the concrete scroll state, and the grid overload also takes the column count to
 * scale its threshold. Any other ScrollableState keeps the FAB collapsed.
 */
@Composable
private fun shouldExpandFloatingActionButton(
    state: ScrollableState,
    calendarColumnsCount: Int
): Boolean {
    return when (state) {
        is LazyListState -> shouldExpandFloatingActionButton(state)
        is LazyGridState -> shouldExpandFloatingActionButton(state, calendarColumnsCount)
        else -> false
    }
}

/**
 * Compares the first visible item and its offset with the last recorded position. At index 0 the
 * FAB expands, a move down past the threshold collapses it, a move up expands it, and a smaller
 * move keeps the last result. Example with the recorded position at index 3 and offset 100: offset
 * 160 exceeds 150, so the FAB collapses and 160 becomes the recorded offset. Offset 130 keeps the
 * previous result and leaves 100 recorded, and index 2 expands the FAB.
 */
@Composable
private fun shouldExpandFloatingActionButton(
    state: LazyListState
): Boolean {
    // All three holders reset when a different LazyListState is passed, and the FAB starts out
    // expanded.
    val previousItemIndex = remember(state) { mutableIntStateOf(state.firstVisibleItemIndex) }
    val previousItemOffset = remember(state) { mutableIntStateOf(state.firstVisibleItemScrollOffset) }
    val previousExpandedState = remember(state) { mutableStateOf(true) }

    val expanded = remember(state) {
        derivedStateOf {
            val expanded = when {

                /**
                 * fab should always be expanded when the user is at the top of the screen
                 */
                state.firstVisibleItemIndex == 0 -> true

                /**
                 * fab should be collapsed when the user scrolls down
                 */
                state.firstVisibleItemIndex > previousItemIndex.intValue
                        || (state.firstVisibleItemIndex == previousItemIndex.intValue && state.firstVisibleItemScrollOffset > previousItemOffset.intValue + FAB_BASE_EXPAND_OFFSET) -> false

                /**
                 * fab should be expanded when the user scrolls up
                 */
                state.firstVisibleItemIndex < previousItemIndex.intValue
                        || (state.firstVisibleItemIndex == previousItemIndex.intValue && state.firstVisibleItemScrollOffset < previousItemOffset.intValue - FAB_BASE_EXPAND_OFFSET) -> true

                else -> previousExpandedState.value
            }

            // Runs inside derivedStateOf: the expanded value is written on each recompute, while the
            // previous index and offset move only when the index changes or the offset moves past
            // the threshold, so slow scrolling within an item still adds up. The threshold is
            // checked against that last recorded offset.
            if (state.firstVisibleItemIndex != previousItemIndex.intValue ||
                abs(state.firstVisibleItemScrollOffset - previousItemOffset.intValue) > FAB_BASE_EXPAND_OFFSET
            ) {
                previousItemIndex.intValue = state.firstVisibleItemIndex
                previousItemOffset.intValue = state.firstVisibleItemScrollOffset
            }
            previousExpandedState.value = expanded

            expanded
        }
    }
    // Reading the derived value subscribes the caller, so the FAB recomposes only when the Boolean
    // result changes, not on every scrolled pixel.
    return expanded.value
}

/**
 * Applies the same rules as the list overload, but the in-item threshold is calendarColumnsCount
 * times FAB_BASE_EXPAND_OFFSET. With three columns, the offset must move more than 150 within the
 * same first item before the FAB changes. The derived state is rebuilt when the column count
 * changes, while the recorded index, offset and last result are keyed only on the grid state and
 * carry over.
 */
@Composable
private fun shouldExpandFloatingActionButton(
    state: LazyGridState,
    calendarColumnsCount: Int
): Boolean {
    val previousItemIndex = remember(state) { mutableIntStateOf(state.firstVisibleItemIndex) }
    val previousItemOffset = remember(state) { mutableIntStateOf(state.firstVisibleItemScrollOffset) }
    val previousExpandedState = remember(state) { mutableStateOf(true) }

    val expanded = remember(state, calendarColumnsCount) {
        derivedStateOf {
            val expanded = when {

                /**
                 * fab should always be expanded when the user is at the top of the screen
                 */
                state.firstVisibleItemIndex == 0 -> true

                /**
                 * fab should be collapsed when the user scrolls down
                 */
                state.firstVisibleItemIndex > previousItemIndex.intValue
                        || (state.firstVisibleItemIndex == previousItemIndex.intValue && state.firstVisibleItemScrollOffset > previousItemOffset.intValue + calendarColumnsCount * FAB_BASE_EXPAND_OFFSET) -> false

                /**
                 * fab should be expanded when the user scrolls up
                 */
                state.firstVisibleItemIndex < previousItemIndex.intValue
                        || (state.firstVisibleItemIndex == previousItemIndex.intValue && state.firstVisibleItemScrollOffset < previousItemOffset.intValue - calendarColumnsCount * FAB_BASE_EXPAND_OFFSET) -> true

                else -> previousExpandedState.value
            }

            // Same bookkeeping as the list version, with the threshold scaled by the column count.
            if (state.firstVisibleItemIndex != previousItemIndex.intValue ||
                abs(state.firstVisibleItemScrollOffset - previousItemOffset.intValue) > calendarColumnsCount * FAB_BASE_EXPAND_OFFSET
            ) {
                previousItemIndex.intValue = state.firstVisibleItemIndex
                previousItemOffset.intValue = state.firstVisibleItemScrollOffset
            }
            previousExpandedState.value = expanded

            expanded
        }
    }
    return expanded.value
}

/**
 * Maps the available width to a column count: below 600.dp gives one column, 600.dp to 904.dp
 * inclusive gives two, and anything wider gives three. For example, 904.dp gives 2 and 905.dp
 * gives 3, and a width that passes neither check, such as an unbounded one, also gives 3.
 */
@Composable
fun BoxWithConstraintsScope.calculateCalendarColumnsCount(): Int {
    return when {
        maxWidth >= 0.dp && maxWidth < 600.dp -> 1
        maxWidth in 600.dp..904.dp -> 2
        else -> 3
    }
}
