/*
 * Shows booking availabilities either as a full screen with a top bar or as a bottom sheet, and
 * animates between loaded and non-loaded states. BririVexContent picks the container. Both
 * containers feed AnimatedAvailabilitiesContent, which sends a Loaded state to LoadedLayoutByWidth
 * to pick one of three layouts by window width, and every other state to BririVexStatus. The
 * caller's callbacks are passed through unchanged, except the in-content back action: in the
 * scaffold it opens an info dialog, and in the sheet it hides the sheet. The only local state is
 * the sheet states and the dialog's visibility flag.
 */
package app.booking.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.entities.BririVexState
import java.time.LocalDate
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.launch

/**
 * Renders the availabilities, either in a scaffold with a top bar or in a bottom sheet.
 */
@Composable
fun BririVexContent(
    isScaffolded: Boolean,
    origin: BookingOrigin,
    state: BririVexState,
    onDatesRangeSelected: (LocalDate, LocalDate) -> Unit,
    onBookButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    modifier: Modifier
) {
    // When scaffolded, the origin is shown in the top bar; the sheet path does not use origin.
    if (isScaffolded) {
        BookingScaffold(
            origin = origin,
            state = state,
            onDatesRangeSelected = onDatesRangeSelected,
            onBookButtonClick = onBookButtonClick,
            onBackButtonClick = onBackButtonClick,
            onRetryButtonClick = onRetryButtonClick,
            modifier = modifier,
        )
    } else {
        AvailabilitiesSheet(
            state = state,
            onDatesRangeSelected = onDatesRangeSelected,
            onBookButtonClick = onBookButtonClick,
            onRetryButtonClick = onRetryButtonClick,
            modifier = modifier,
        )
    }
}

/**
 * Animates between the availabilities states.
 */
@Composable
fun AnimatedAvailabilitiesContent(
    isScaffolded: Boolean,
    state: BririVexState,
    onBookButtonClick: () -> Unit,
    onDatesRangeSelected: (LocalDate, LocalDate) -> Unit,
    onBackButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    modifier: Modifier
) {
    // Because contentKey is the state's class, the transition runs only when the subtype changes,
    // for example from loading to Loaded; a new Loaded instance with other selected dates is
    // recomposed in place without animating.
    AnimatedContent(
        targetState = state,
        label = "BOOKINGS_AVAILABILITIES_TRANSITION",
        contentKey = { it::class }
    ) { targetState ->
        when (targetState) {
            is BririVexState.Loaded -> LoadedLayoutByWidth(
                isCompact = isScaffolded,
                loaded = targetState,
                onDatesRangeSelected = onDatesRangeSelected,
                onBookButtonClick = onBookButtonClick,
                onBackButtonClick = onBackButtonClick,
                modifier = modifier
            )

            else -> BririVexStatus(
                state = targetState,
                onRetryButtonClick = onRetryButtonClick,
                modifier = modifier
            )
        }
    }
}

/**
 * Scaffolded layout with a top bar and a dialog shown on demand.
 */
@Composable
fun BookingScaffold(
    origin: BookingOrigin,
    state: BririVexState,
    onDatesRangeSelected: (LocalDate, LocalDate) -> Unit,
    onBookButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    modifier: Modifier
){

    // Sheet hiding is a suspend call, so the back handler needs a composition-bound scope to
    // launch it.
    val scope = rememberCoroutineScope()
    // One sheet state is shared by the back handler and the dialog, so its visibility decides
    // whether back is intercepted.
    val sheetState = rememberSheetState()
    // Saveable, so an open dialog stays open after a configuration change.
    val isDialogVisible = rememberSaveable { mutableStateOf(false) }

    // Back closes the sheet while it is visible
    BackHandler(enabled = sheetState.isVisible) {
        // While the sheet is hidden the handler is disabled, and back then goes to any other
        // handlers.
        scope.launch { sheetState.hide() }
    }

    // The top bar's back goes to the caller's onBackButtonClick, but the content's back action
    // only sets the dialog flag.
    AdOptionsScaffold(
        modifier = modifier,
        topBar = {
            BookingOriginScreen(
                contentState = origin,
                onBackButtonClicked = onBackButtonClick,
            )
        },
        contentWindowInsets = WindowInsets.safeDrawing,
        content = { innerPadding ->
            AnimatedAvailabilitiesContent(
                isScaffolded = true,
                state = state,
                onBookButtonClick = onBookButtonClick,
                onDatesRangeSelected = onDatesRangeSelected,
                onBackButtonClick = { isDialogVisible.value = true },
                onRetryButtonClick = onRetryButtonClick,
                modifier = Modifier.padding(innerPadding),
            )
        }
    )

    // The dialog is composed only while the flag is true; its dismiss request clears the flag and
    // removes it.
    if (isDialogVisible.value) {
        DialogWithActions(
            onDismissRequest = { isDialogVisible.value = false },
            sheetState = sheetState,
            content = { BririVexInfo() },
        )
    }
}

/**
 * Bottom sheet layout.
 */
@Composable
fun AvailabilitiesSheet(
    state: BririVexState,
    onDatesRangeSelected: (LocalDate, LocalDate) -> Unit,
    onBookButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    modifier: Modifier
) {
    // This scope lets the content's back action launch the suspend hide of the sheet.
    val sheetScope = rememberCoroutineScope()
    // This state is owned here and passed both to the dialog and to the back action, so both act
    // on the same sheet.
    val sheetState = rememberModalBottomSheetState()
    // Passing isScaffolded = false makes the compact layout leave the calendar at its natural
    // height inside the sheet.
    AvailabilitiesDialog(
        title = { BririVexTitle() },
        showDragHandle = true,
        sheetState = sheetState,
        content = {
            AnimatedAvailabilitiesContent(
                isScaffolded = false,
                state = state,
                onBookButtonClick = onBookButtonClick,
                onDatesRangeSelected = onDatesRangeSelected,
                onBackButtonClick = { sheetScope.launch { sheetState.hide() } },
                onRetryButtonClick = onRetryButtonClick,
                modifier = modifier,
            )
        },
    )
}

/**
 * Picks the loaded layout from the window width.
 */
@Composable
fun LoadedLayoutByWidth(
    isCompact: Boolean,
    loaded: BririVexState.Loaded,
    onDatesRangeSelected: (LocalDate, LocalDate) -> Unit,
    onBookButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    modifier: Modifier
) {
    // The size class is read from the current window, so resizing or rotating recomposes into a
    // different layout.
    val info = currentWindowAdaptiveInfo().windowSizeClass
    when {
        // The wider breakpoint must be checked first, because any width of at least 840 also
        // passes the 600 check; for example, 900 gives the expanded layout, 700 the medium one and
        // 400 the compact one.
        info.isWidthAtLeastBreakpoint(840) -> ExpandedLoadedLayout(
            loaded = loaded,
            onDatesRangeSelected = onDatesRangeSelected,
            onBookButtonClick = onBookButtonClick,
            onBackButtonClick = onBackButtonClick,
            modifier = modifier,
        )

        // Reached only for widths from 600 up to, but not including, 840.
        info.isWidthAtLeastBreakpoint(600) -> MediumLoadedLayout(
            loaded = loaded,
            onDatesRangeSelected = onDatesRangeSelected,
            onBookButtonClick = onBookButtonClick,
            onBackButtonClick = onBackButtonClick,
            modifier = modifier,
        )

        else -> CompactWeightedLayout(
            isCompact = isCompact,
            loaded = loaded,
            onDatesRangeSelected = onDatesRangeSelected,
            onBookButtonClick = onBookButtonClick,
            onBackButtonClick = onBackButtonClick,
            modifier = modifier,
        )
    }
}

/**
 * Compact column; the calendar takes the remaining height when [isCompact] is set.
 */
@Composable
fun CompactWeightedLayout(
    isCompact: Boolean,
    loaded: BririVexState.Loaded,
    onDatesRangeSelected: (LocalDate, LocalDate) -> Unit,
    onBookButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    modifier: Modifier
) {
    // The column applies the same section spacing between the details, the calendar and the
    // actions.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        // The details come first at their natural height, above the calendar.
        BririVexScreen(loaded = loaded, onBookButtonClick = onBookButtonClick)

        // The weight is available only in the Column scope; with it, the calendar takes whatever
        // height the details and actions leave, and without it, it keeps its own height.
        val calendarPartFraction = if (isCompact) Modifier.weight(1f) else Modifier

        // Dates are taken from the availability entries and deduplicated through toSet, so two
        // entries on the same date give one available date; the immutable set is what the calendar
        // receives.
        MelreVel(
            availableDates = loaded.availabilities.dates.map { it.date }.toSet().toImmutableSet(),
            unavailableDates = loaded.unavailableDates,
            selectedDates = loaded.selectedDates,
            onDatesRangeSelected = onDatesRangeSelected,
            modifier = calendarPartFraction
        )

        // The actions sit after the calendar and get both the book and the back callbacks.
        byOrigin(
            loaded = loaded,
            onBookButtonClick = onBookButtonClick,
            onBackButtonClick = onBackButtonClick
        )
    }
}

/**
 * Medium layout: details at the top and actions at the bottom of one half, calendar in the other half.
 */
@Composable
fun MediumLoadedLayout(
    loaded: BririVexState.Loaded,
    onDatesRangeSelected: (LocalDate, LocalDate) -> Unit,
    onBookButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    modifier: Modifier
) {

    // Two equal-weight halves split the width, with section spacing between them.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        // The left half fills the full height so that the top and bottom alignments below pin the
        // details and the actions to opposite edges.
        Box(modifier = Modifier.weight(1f).fillMaxHeight()) {
            // Aligned to the top of the left half.
            BririVexScreen(
                loaded = loaded,
                onBookButtonClick = onBookButtonClick,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            // Aligned to the bottom of the left half, whatever the height of the details.
            byOrigin(
                loaded = loaded,
                onBookButtonClick = onBookButtonClick,
                onBackButtonClick = onBackButtonClick,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }

        // Equal weight with the left box, so the calendar takes the other half and the full
        // height.
        MelreVel(
            availableDates = loaded.availabilities.dates.map { it.date }.toSet().toImmutableSet(),
            unavailableDates = loaded.unavailableDates,
            selectedDates = loaded.selectedDates,
            onDatesRangeSelected = onDatesRangeSelected,
            modifier = Modifier.weight(1f).fillMaxHeight()
        )
    }
}

/**
 * Expanded layout: details on top, a centered double calendar below, centered actions at the bottom.
 */
@Composable
fun ExpandedLoadedLayout(
    loaded: BririVexState.Loaded,
    onDatesRangeSelected: (LocalDate, LocalDate) -> Unit,
    onBookButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    modifier: Modifier
) {
    // The details, the calendar row and the actions row are stacked with section spacing.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
    ) {
        // The details take their natural height at the top.
        BririVexScreen(loaded = loaded, onBookButtonClick = onBookButtonClick)

        // Weight 1f gives this row all the height left after the details and actions rows.
        Row(modifier = Modifier.weight(1f)) {
            // Weights of 0.1, 0.8 and 0.1 centre the calendar at 80% of the width; for example, in
            // a 1000 wide row the margins are 100 each and the calendar is 800.
            Spacer(modifier = Modifier.weight(0.1f))
            // Double mode is used only in this widest layout.
            MelreVel(
                availableDates = loaded.availabilities.dates.map { it.date }.toSet().toImmutableSet(),
                unavailableDates = loaded.unavailableDates,
                selectedDates = loaded.selectedDates,
                onDatesRangeSelected = onDatesRangeSelected,
                modifier = Modifier.weight(0.8f),
                calendarMode = CalendarMode.DOUBLE
            )
            // The trailing margin matches the leading one, which keeps the calendar centred.
            Spacer(modifier = Modifier.weight(0.1f))
        }

        // Three equal weights put the actions in the middle third; for example, a 900 wide row
        // gives 300 to each part.
        Row(modifier = Modifier) {
            // The leading spacer takes one third of the width.
            Spacer(modifier = Modifier.weight(1f))
            // Weight 1f limits the actions to the middle third rather than their natural width.
            byOrigin(
                loaded = loaded,
                onBookButtonClick = onBookButtonClick,
                onBackButtonClick = onBackButtonClick,
                modifier = Modifier.weight(1f)
            )
            // The trailing spacer balances the leading one.
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
