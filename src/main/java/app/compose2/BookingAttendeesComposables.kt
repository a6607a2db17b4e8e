/*
 * Lets the user choose attendee counts for a booking and confirm them. AttendeesSection keeps
 * adults, children, babies and pets in saveable int states, rebuilds a BookingAttendees from them
 * on each recomposition and passes it to AttendeesCounters. Each counter row reports edits back
 * through a shared (index, value) callback that writes the matching state. AttendeesCounters caps
 * adults and children so together they stay within maxAttendees, gives babies a fixed bound, and
 * hosts PetsSelector inside a bottom sheet host. The confirm button hands the current counts to
 * onConfirm.
 */
package app.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.carousel.Dimens
import app.personscount.TitledPersonsCountRow
import app.ui.compose15.BottomSheetHost
import app.ui.lambdas.TextButton
import fr.ixvator.features.booking.BookingAttendees
import ui.theme.LocalAppTypography

@Composable
fun AttendeesSection(
    attendees: BookingAttendees,
    onConfirm: (BookingAttendees) -> Unit,
    maxAttendees: Int,
    petsAllowed: Boolean,
    modifier: Modifier,
) {
    // These states are seeded from attendees only on first composition and are kept across
    // configuration changes, so a later, different attendees argument does not reset them.
    val adults = rememberSaveable { mutableIntStateOf(attendees.adults) }
    val children = rememberSaveable { mutableIntStateOf(attendees.children) }
    val babies = rememberSaveable { mutableIntStateOf(attendees.babies) }
    val pets = rememberSaveable { mutableIntStateOf(attendees.pets) }
    val spacing = Dimens.spacing
    Column(
        modifier = modifier.padding(spacing),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        val title = stringResource(2132084457)
        Text(title, style = LocalAppTypography.current.display1)
        // Rebuilt from the states on every recomposition, so AttendeesCounters always receives the
        // latest counts and its remembered remaining count is recomputed when they change.
        val currentAttendees = BookingAttendees(adults.intValue, children.intValue, babies.intValue, pets.intValue)
        // Index 0 sets adults, 1 sets children, 2 sets babies, and any other index is written to
        // pets.
        val onValueChanged: (Int, Int) -> Unit = { index, value ->
            when (index) {
                0 -> adults.intValue = value
                1 -> children.intValue = value
                2 -> babies.intValue = value
                else -> pets.intValue = value
            }
        }
        AttendeesCounters(
            currentAttendees,
            onValueChanged,
            maxAttendees,
            petsAllowed,
            onPetsHelpClick = {},
            size = BookingSize.SMALL,
        )
        val buttonModifier = Modifier.fillMaxWidth()
        val buttonText = stringResource(2132084470)
        TextButton(
            {
                // Reads the states at click time instead of reusing currentAttendees captured
                // during composition.
                onConfirm(BookingAttendees(adults.intValue, children.intValue, babies.intValue, pets.intValue))
            },
            buttonText,
            buttonModifier,
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttendeesCounters(
    attendees: BookingAttendees,
    onValueChanged: (Int, Int) -> Unit,
    maxAttendees: Int,
    petsAllowed: Boolean,
    onPetsHelpClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: BookingSize = BookingSize.LARGE,
) {
    // The scope and sheet state are created here and passed to PetsSelector, so it works with the
    // same sheet state that BottomSheetHost displays.
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState()
    // Places still free within maxAttendees once adults and children are counted
    val remainingAttendees = remember(attendees, maxAttendees) {
        // Computed as maxAttendees - adults - children; babies and pets are not subtracted, so
        // they never use up places. Example: max 6, 2 adults, 1 child gives 3. Keyed on attendees
        // and maxAttendees, so a new BookingAttendees value or a new maximum rebuilds it.
        derivedStateOf { maxAttendees - attendees.adults - attendees.children }
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        val adultsModifier = Modifier.fillMaxWidth()
        val adultsTitle = stringResource(2132084394)
        val adultsCount = pluralStringResource(2131951639, attendees.adults)
        val adultsDescription = stringResource(2132084393)
        val adults = attendees.adults
        // Adults may take every remaining place, which equals maxAttendees minus children.
        // Example: max 6, 2 adults and 1 child give remaining 3 and an adults maximum of 5.
        val adultsMax = remainingAttendees.value + adults
        // This row is given a minimum of 1 while children and babies get 0.
        TitledPersonsCountRow(
            adultsTitle,
            adultsCount,
            adultsDescription,
            adults,
            adultsModifier,
            minValue = 1,
            maxValue = adultsMax,
            onValueChange = { onValueChanged(0, it) },
        )
        val childrenModifier = Modifier.fillMaxWidth()
        val childrenTitle = stringResource(2132084404)
        val childrenCount = pluralStringResource(2131951643, attendees.children)
        val childrenDescription = stringResource(2132084403)
        val children = attendees.children
        // Children get the same treatment, giving maxAttendees minus adults. With the same numbers
        // the maximum is 3 + 1 = 4.
        val childrenMax = remainingAttendees.value + children
        TitledPersonsCountRow(
            childrenTitle,
            childrenCount,
            childrenDescription,
            children,
            childrenModifier,
            minValue = 0,
            maxValue = childrenMax,
            onValueChange = { onValueChanged(1, it) },
        )
        val babiesModifier = Modifier.fillMaxWidth()
        val babiesTitle = stringResource(2132084396)
        val babiesCount = pluralStringResource(2131951640, attendees.babies)
        val babiesDescription = stringResource(2132084395)
        val babies = attendees.babies
        // Babies get a fixed maximum of 6 instead of a bound from remainingAttendees, since they
        // are not subtracted from maxAttendees.
        TitledPersonsCountRow(
            babiesTitle,
            babiesCount,
            babiesDescription,
            babies,
            babiesModifier,
            minValue = 0,
            maxValue = 6,
            onValueChange = { onValueChanged(2, it) },
        )
        // PetsHelpSheetContent is the sheet's content, and the pets selector is the host's main
        // content.
        BottomSheetHost(
            sheetContent = { PetsHelpSheetContent() },
            showDragHandle = true,
            sheetState = sheetState,
        ) {
            // PetsSelector receives onValueChanged unchanged, together with petsAllowed and size,
            // so pet edits reach the parent's states through the same index callback.
            PetsSelector(attendees, petsAllowed, size, onPetsHelpClick, scope, sheetState, onValueChanged)
        }
    }
}
