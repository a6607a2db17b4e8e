/*
 * Builds a date-range picking screen on top of the search form view model. SplitPaymentRoute
 * collects the view model's state with lifecycle awareness and picks Wide or Narrow mode from the
 * window size. It then passes callbacks into SplitPaymentContent, which lays them out as a top
 * bar, a bottom validation bar and a mode-specific body. Back presses go to the activity's back
 * dispatcher, while validation and date selection go to the view model.
 */
package app.datepicker

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.calendar2.SearchCalendarState
import app.calendar2.SearchFormViewModel
import app.calendar2.CalendarEventMarker
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.TextButton
import app.ui.modifiers.screenPadding
import app.ui.scaffold.AdOptionsScaffold
import app.ui.topbar.AppTopBar
import app.ui2.currentWindowInfo
import app.windowsize.isLargeHeight
import java.time.LocalDate

@Composable
fun SplitPaymentContent(
    state: SearchCalendarState,
    mode: DatePickerMode,
    onBackPressed: () -> Unit,
    onValidationButtonClicked: () -> Unit,
    onDateRangeSelected: (LocalDate?, LocalDate?) -> Unit,
    modifier: Modifier
) {
    AdOptionsScaffold(modifier = modifier, topBar = {
        BackButton {
            onBackPressed()
        }
    }, bottomBar = {
        ValidationBottomBar(mode, state, onValidationButtonClicked)
    }, content = {
        ModeContent(state, mode, onValidationButtonClicked, onDateRangeSelected)
    })
}

@Composable
fun SplitPaymentRoute(
    closeWithEvent: (CalendarEventMarker) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: SearchFormViewModel = hiltViewModel(),
) {

    val state: SearchCalendarState by viewModel.uiStateFlow.collectAsStateWithLifecycle()

    val windowSizeClass = currentWindowInfo().windowSizeClass
    // The wide layout needs both enough width and enough height
    val mode = when {
        // For example, a window 600 wide that fails isLargeHeight still gets Narrow, and anything
        // under 600 wide is Narrow whatever its height.
        windowSizeClass.isWidthAtLeast(600) && windowSizeClass.isLargeHeight() -> DatePickerMode.Wide
        else -> DatePickerMode.Narrow
    }
    val context = LocalOnBackPressedDispatcherOwner.current
    // The owner local is nullable, so with no owner the back callback does nothing.
    val onBackPressedDispatcher =
        context?.onBackPressedDispatcher

    SplitPaymentContent(state, mode, {
        onBackPressedDispatcher?.onBackPressed()
    }, {
        viewModel.onValidationButtonClicked()
    }, { start, end ->
        viewModel.onDateRangeSelected(start, end)
    }, modifier.screenPadding())
    // This runs on each recomposition: whenever the state holds a calendarEvent, it is handed to
    // closeWithEvent.
    with(state) {
        calendarEvent?.also(closeWithEvent)
    }
}

@Composable
fun BackButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    AppTopBar(
        title = { SplitPaymentTitle() },
        modifier = modifier,
        navigationIcon = { IconOnlyButton(onClick = onClick) },
    )
}

/**
 * visible does not hide the button; it only selects between two string resources, while enabled is
 * passed straight to TextButton.
 */
@Composable
fun SplitPaymentButton(
    enabled: Boolean = true,
    visible: Boolean = true,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The label depends on the second flag
    val text = if (visible) stringResource(2132090434) else stringResource(2132090435)
    TextButton(
        onClick = onClick,
        text = text,
        modifier = modifier,
        intent = ButtonIntent.Main,
        enabled = enabled
    )
}
