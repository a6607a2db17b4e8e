/*
 * Renders a booking availability screen that switches between loading, error and loaded content
 * depending on a BririVexState. The loaded content picks one of three layouts from the current
 * device configuration, and each layout shows a header, a MelreVel calendar and a footer. Each
 * layout sorts the calendar dates with BookingDayModel.Comparator and converts check-in and
 * check-out to LocalDate. A single modal bottom sheet state is created at the top and shared by
 * the back handler and the price info callback passed down to every layout, while date, book, back
 * and retry callbacks are handed through unchanged to the caller.
 */
package fr.ixvator.features.bririvex.compose

import androidx.activity.compose.BackHandler
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetLayout
import com.fenlelia.spark.components.bottomsheet.ModalBottomSheetValue
import com.fenlelia.spark.components.bottomsheet.rememberModalBottomSheetState
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.Spacer
import fr.ixvator.common.android.extensions.isLandscape
import fr.ixvator.common.android.extensions.isPhone
import fr.ixvator.common.android.extensions.isTablet
import fr.ixvator.features.booking.BookingOrigin
import fr.ixvator.features.bririvex.entities.BririVexState
import fr.ixvator.libraries.melrevel.compose.MelreVel
import fr.ixvator.libraries.melrevel.compose.MelreVelType
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.time.LocalDate
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Label given to updateTransition so this transition can be told apart in Compose animation
 * tooling.
 */
const val BOOKINGS_AVAILABILITIES_TRANSITION = "BOOKINGS_AVAILABILITIES_TRANSITION"

/**
 * Top-level entry for the screen: it owns the bottom sheet state and the coroutine scope, wraps
 * everything in the sheet layout and a Scaffold with the top bar, then crossfades between the
 * state-specific contents.
 */
@Composable
fun BririVexScreen(
    bookingOrigin: BookingOrigin,
    bririVexState: BririVexState,
    onDatesRangeSelected: (
        checkIn: LocalDate,
        checkOut: LocalDate
    ) -> Unit,
    onBookButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
    onRetryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Scope tied to this composition, needed because showing and hiding the sheet are suspend
    // calls; launched work is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Starts hidden; it is only opened from the price info click and closed by the back handler or
    // by the sheet itself.
    val priceInfoModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    ModalBottomSheetLayout(
        sheetContent = {
        },
        sheetState = priceInfoModalBottomSheetState,
    ) {
        // Enabled only while the sheet is visible, so the first back press closes the sheet
        // instead of leaving the screen; when the sheet is hidden, back presses go to other
        // handlers such as the top bar's.
        BackHandler(enabled = priceInfoModalBottomSheetState.isVisible) {
            coroutineScope.launch { priceInfoModalBottomSheetState.hide() }
        }

        // The caller's modifier is applied here, while the state contents below build their own
        // modifiers from the Scaffold padding.
        Scaffold(
            modifier = modifier,
            topBar = { BririVexTopBar(bookingOrigin, onBackButtonClick) }
        ) { paddingValues ->

            updateTransition(bririVexState, BOOKINGS_AVAILABILITIES_TRANSITION).Crossfade(
                // Only animate when the kind of state changes
                contentKey = { it.javaClass },
            ) { state ->
                when (state) {
                    is BririVexState.Loading -> {
                        // Only the top inset from the Scaffold is applied, keeping the loader
                        // below the top bar.
                        LoadingScreen(modifier = Modifier.padding(top = paddingValues.calculateTopPadding()))
                    }

                    is BririVexState.Error -> {
                        // Retry is forwarded straight to the caller; this screen does not change
                        // state by itself.
                        GenericErrorDefault(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = paddingValues.calculateTopPadding()),
                            onRetryButtonClicked = onRetryButtonClick,
                        )
                    }

                    is BririVexState.Loaded -> {
                        // The price info click opens the sheet inside the shared scope; every
                        // other callback is passed through unchanged.
                        LoadedContent(
                            bririVexState = state,
                            onDatesRangeSelected = onDatesRangeSelected,
                            onPriceInfoClick = {
                                coroutineScope.launch { priceInfoModalBottomSheetState.show() }
                                Unit
                            },
                            onBookButtonClick = onBookButtonClick,
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = paddingValues.calculateTopPadding()),
                        )
                    }

                    else -> {
                        // Nothing
                    }
                }
            }
        }
    }
}

/**
 * Chooses a layout from LocalConfiguration, so a rotation recomposes into the matching layout. The
 * phone check is made before the tablet check, and anything else (portrait, or landscape that is
 * neither phone nor tablet) falls back to the portrait layout.
 */
@Composable
internal fun LoadedContent(
    bririVexState: BririVexState.Loaded,
    onDatesRangeSelected: (
        checkIn: LocalDate,
        checkOut: LocalDate,
    ) -> Unit,
    onPriceInfoClick: () -> Unit,
    onBookButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val configuration = LocalConfiguration.current
    when {
        configuration.isLandscape() && configuration.isPhone() -> {
            LandscapePhoneContent(
                bririVexState = bririVexState,
                onDatesRangeSelected = onDatesRangeSelected,
                onPriceInfoClick = onPriceInfoClick,
                onBookButtonClick = onBookButtonClick,
                modifier = modifier,
            )
        }

        configuration.isLandscape() && configuration.isTablet() -> {
            LandscapeTabletContent(
                bririVexState = bririVexState,
                onDatesRangeSelected = onDatesRangeSelected,
                onPriceInfoClick = onPriceInfoClick,
                onBookButtonClick = onBookButtonClick,
                modifier = modifier,
            )
        }

        else -> {
            PortraitContent(
                bririVexState = bririVexState,
                onDatesRangeSelected = onDatesRangeSelected,
                onPriceInfoClick = onPriceInfoClick,
                onBookButtonClick = onBookButtonClick,
                modifier = modifier,
            )
        }
    }
}

/**
 * Stacks header, calendar and footer vertically with 16dp padding and gaps.
 */
@Composable
internal fun PortraitContent(
    bririVexState: BririVexState.Loaded,
    onDatesRangeSelected: (
        checkIn: LocalDate,
        checkOut: LocalDate
    ) -> Unit,
    onPriceInfoClick: () -> Unit,
    onBookButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        BririVexHeader(
            loaded = bririVexState,
            onPriceInfoClick = onPriceInfoClick,
        )
        // Sorting through a sorted set also drops entries the comparator treats as equal, so
        // duplicate days reach the calendar once. A null check-in or check-out stays null, meaning
        // no selection.
        MelreVel(
            dates = bririVexState.melreVel.dates
                .toSortedSet(BookingDayModel.Comparator())
                .toList()
                .toImmutableList(),
            checkIn = bririVexState.checkIn?.let { CalendarHelper.toLocalDate(it) },
            checkOut = bririVexState.checkOut?.let { CalendarHelper.toLocalDate(it) },
            onDatesRangeSelected = onDatesRangeSelected,
            modifier = Modifier.weight(1f),
        )
        BririVexFooter(
            loaded = bririVexState,
            onPriceInfoClick = onPriceInfoClick,
            onBookButtonClick = onBookButtonClick,
        )
    }
}

/**
 * Splits the width into two equal halves: header and footer on the left, calendar on the right.
 */
@Composable
internal fun LandscapePhoneContent(
    bririVexState: BririVexState.Loaded,
    onDatesRangeSelected: (
        checkIn: LocalDate,
        checkOut: LocalDate
    ) -> Unit,
    onPriceInfoClick: () -> Unit,
    onBookButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Header and footer share one full-height Box, pinned to its top and bottom edges, so they
        // can overlap if the height is too small for both.
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            BririVexHeader(
                loaded = bririVexState,
                onPriceInfoClick = onPriceInfoClick,
                modifier = Modifier.align(Alignment.TopCenter)
            )

            BririVexFooter(
                loaded = bririVexState,
                onPriceInfoClick = onPriceInfoClick,
                onBookButtonClick = onBookButtonClick,
                modifier = Modifier.align(Alignment.BottomCenter)
            )
        }
        // Same weight as the Box, so each half gets the same width, e.g. 300dp each from 616dp of
        // row width after the 16dp gap.
        MelreVel(
            dates = bririVexState.melreVel.dates
                .toSortedSet(BookingDayModel.Comparator())
                .toList()
                .toImmutableList(),
            checkIn = bririVexState.checkIn?.let { CalendarHelper.toLocalDate(it) },
            checkOut = bririVexState.checkOut?.let { CalendarHelper.toLocalDate(it) },
            onDatesRangeSelected = onDatesRangeSelected,
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
        )
    }
}

/**
 * Places the header on top, a double calendar in the middle, and a footer below it, centred and
 * narrowed.
 */
@Composable
internal fun LandscapeTabletContent(
    bririVexState: BririVexState.Loaded,
    onDatesRangeSelected: (
        checkIn: LocalDate,
        checkOut: LocalDate
    ) -> Unit,
    onPriceInfoClick: () -> Unit,
    onBookButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        BririVexHeader(
            loaded = bririVexState,
            onPriceInfoClick = onPriceInfoClick,
        )
        // Weight 1 lets the calendar row take the height left over by the header and footer rows.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Side spacers at 0.1 each around a 0.8 calendar centre it, e.g. 1000dp of row width
            // gives 100dp, 800dp, 100dp.
            Spacer(modifier = Modifier.weight(0.1f))
            MelreVel(
                dates = bririVexState.melreVel.dates
                    .toSortedSet(BookingDayModel.Comparator())
                    .toList()
                    .toImmutableList(),
                checkIn = bririVexState.checkIn?.let { CalendarHelper.toLocalDate(it) },
                checkOut = bririVexState.checkOut?.let { CalendarHelper.toLocalDate(it) },
                onDatesRangeSelected = onDatesRangeSelected,
                modifier = Modifier.weight(0.8f),
                type = MelreVelType.DOUBLE,
            )
            Spacer(modifier = Modifier.weight(0.1f))
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Equal weights on both spacers and the footer put the footer in the middle third of
            // the width.
            Spacer(modifier = Modifier.weight(1f))
            BririVexFooter(
                loaded = bririVexState,
                onPriceInfoClick = onPriceInfoClick,
                onBookButtonClick = onBookButtonClick,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
