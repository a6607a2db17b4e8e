/*
 * Shows the search calendar screen, which lets the user pick a date range and confirm it. The
 * entry composable reads state from the view model and chooses a layout from the device
 * configuration. It then passes state and callbacks into SearchCalendarRoot, which builds a
 * scaffold with a back-only top bar, an optional bottom validation button and the calendar
 * content. After rendering, handleCloseEvent forwards any pending close event from the state to
 * the caller.
 */
package fr.ixvator.features.searchcalendar.compose

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.common.android.extensions.isLandscape
import fr.ixvator.common.android.extensions.isPhone
import fr.ixvator.features.searchcalendar.CloseEvent
import fr.ixvator.features.searchcalendar.R
import fr.ixvator.features.searchcalendar.SearchCalendarState
import fr.ixvator.features.searchcalendar.SearchCalendarViewModel
import java.time.LocalDate

@Composable
fun SearchCalendarScreen(
    closeWithEvent: (closeEvent: CloseEvent) -> Unit,
    modifier: Modifier = Modifier,
    model: SearchCalendarViewModel = hiltViewModel(),
) {
    // The `by` delegate recomposes the screen on each new state, and collection runs only while
    // the lifecycle is at least started.
    val state by model.flow.collectAsStateWithLifecycle()
    val currentLayout = getLayout()
    // This is null when no back dispatcher owner is provided, and then the back lambda does
    // nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher

    SearchCalendarRoot(
        state = state,
        layout = currentLayout,
        onBackPressed = { onBackPressedDispatcher?.onBackPressed() },
        onValidationButtonClicked = model::onValidationButtonClicked,
        onDateRangeSelected = model::onDateRangeSelected,
        modifier = modifier,
    )

    // This runs as plain code during composition, so closeWithEvent is called on every
    // recomposition in which state.closeEvent is non-null.
    handleCloseEvent(
        state = state,
        closeWithEvent = closeWithEvent,
    )
}

@Composable
internal fun SearchCalendarRoot(
    state: SearchCalendarState,
    layout: SearchCalendarLayout,
    onBackPressed: () -> Unit,
    onValidationButtonClicked: () -> Unit,
    onDateRangeSelected: (startDate: LocalDate?, endDate: LocalDate?) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's inner padding is applied to the content so the calendar does not sit under
    // the top or bottom bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            SearchCalendarTopBar(
                onBackPressed = onBackPressed,
            )
        },
        bottomBar = {
            if (layout !is TwoPanes) {
                // This button appears only when the layout is not TwoPanes, and
                // SearchCalendarLayout always receives the same onValidationButtonClicked handler.
                ValidationButton(
                    enabled = state.validationButtonState.enabled,
                    ignore = state.validationButtonState.ignore,
                    onClick = onValidationButtonClicked,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(bottom = 16.dp),
                )
            }
        },
        content = { innerPadding ->
            SearchCalendarLayout(
                state = state,
                layout = layout,
                onValidationButtonClicked = onValidationButtonClicked,
                onDateRangeSelected = onDateRangeSelected,
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxSize(),
            )
        }
    )
}

@Composable
private fun SearchCalendarTopBar(
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty title lambda leaves only the up icon, which calls the back callback.
    TopAppBar(
        title = { },
        modifier = modifier,
        navigationIcon = { UpNavigationIcon(onClick = onBackPressed) },
    )
}

@Composable
fun ValidationButton(
    enabled: Boolean,
    ignore: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // ignore changes only the label, while enabled alone decides whether the button responds.
    ButtonFilled(
        onClick = onClick,
        text = if (ignore) {
            stringResource(R.string.search_calendar_dates_ignore)
        } else {
            stringResource(R.string.search_calendar_dates_validation)
        },
        enabled = enabled,
        intent = ButtonIntent.Main,
        modifier = modifier,
    )
}

/**
 * Returns null and calls nothing when the state has no close event, and otherwise returns the
 * result of closeWithEvent.
 */
fun handleCloseEvent(
    state: SearchCalendarState,
    closeWithEvent: (closeEvent: CloseEvent) -> Unit,
): Unit? = state.closeEvent?.let { closeWithEvent(it) }

// Phones in landscape show the calendar in two panes, everything else in a single column.
@Composable
private fun getLayout(): SearchCalendarLayout {
    val configuration = LocalConfiguration.current
    // Both checks must hold, so a phone in portrait and a non-phone in landscape both get Column.
    return if (configuration.isPhone && configuration.isLandscape) {
        TwoPanes
    } else {
        Column
    }
}
