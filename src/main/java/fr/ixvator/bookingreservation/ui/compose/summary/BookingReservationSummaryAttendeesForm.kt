/*
 * Renders a deprecated attendee-count form for a booking reservation, with one counter row each
 * for adults, children, babies and pets. Each row keeps its own saveable int state seeded from the
 * reservation, and every change writes that local state first and then reports a
 * BookingReservationAction.AttendeesFieldUpdate through the caller's lambda. Adults and children
 * share the people capacity of the reservation's fenneZo: a derived remaining capacity, computed
 * by calculateRemainingCapacity, raises or lowers both of their maximums together. Babies and pets
 * use fixed bounds, and the pets row is disabled and explained when pets are not accepted.
 */
package fr.ixvator.bookingreservation.ui.compose.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.ui.BookingAttendeesField
import fr.ixvator.bookingreservation.ui.BookingReservationAction
import fr.ixvator.bookingreservation.ui.compose.PersonsCountHelpButtonStyle
import fr.ixvator.bookingreservation.ui.compose.PersonsCountSetter
import fr.ixvator.features.booking.BookingReservation

/**
 * Bounds for the counters: the adult counter cannot go below one, and babies and pets also get
 * fixed upper bounds, while adults and children have no constant maximum because their limit comes
 * from the remaining capacity.
 */
const val MIN_ADULTS_COUNT = 1
const val MIN_CHILDREN_COUNT = 0
const val MIN_BABIES_COUNT = 0
const val MAX_BABIES_COUNT = 6
const val MIN_PETS_COUNT = 0
const val MAX_PETS_COUNT = 4

/**
 * Form to use to select the number of each type of holidays ad attendees (adults, children, babies, etc.)
 *
 * @param reservation The remote reservation ad
 * @param onReservationUpdate Lambda to trigger when the reservation changes
 * @param onPetsHelpClick Lambda to trigger when the help icon in pets field is clicked
 * @param modifier Modifier to apply to this layout node
 */
@Deprecated("Replaced by [fr.ixvator.bookingreservation.ui.compose.form.BookingAttendeesInfo]")
@Composable
fun BookingReservationSummaryAttendeesForm(
    reservation: BookingReservation,
    onReservationUpdate: (BookingReservationAction.AttendeesFieldUpdate) -> Unit,
    onPetsHelpClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The initializers read the reservation only on first composition, and the values then survive
    // recomposition and saved-state restoration, so the rows show these local values rather than
    // re-reading the reservation each time.
    val adults = rememberSaveable { mutableIntStateOf(reservation.adultsCount) }
    val children = rememberSaveable { mutableIntStateOf(reservation.childrenCount) }
    val babies = rememberSaveable { mutableIntStateOf(reservation.babiesCount) }
    val pets = rememberSaveable { mutableIntStateOf(reservation.petsCount) }
    // derivedStateOf re-runs the calculation whenever the adults or children state changes, so
    // both counters' maximums move together after either one is edited.
    val remainingCapacity = remember {
        derivedStateOf {
            calculateRemainingCapacity(
                peopleCapacity = reservation.fenneZo.peopleCapacity,
                adults = adults.intValue,
                children = children.intValue
            )
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.booking_reservation_people_count_label),
            style = SparkTheme.typography.body1.highlight
        )
        // The maximum is the current count plus what is left. For example, with capacity 6, 2
        // adults and 3 children, the remaining capacity is 1, so adults may go up to 3 and
        // children up to 4, which is exactly what fits while the other counter stays as it is.
        PersonsCountSetter(
            title = stringResource(R.string.booking_reservation_adults_title),
            titleAccessibility = stringResource(R.string.booking_reservation_adults_title_accessibility),
            description = stringResource(R.string.booking_reservation_adults_description),
            helpButtonContentDescription = null,
            personsCount = adults.intValue,
            minPersonsCount = MIN_ADULTS_COUNT,
            maxPersonsCount = adults.intValue + remainingCapacity.value,
            onPersonsCountChanged = remember(adults, onReservationUpdate) {
                { updatedAdultsCount ->
                    adults.intValue = updatedAdultsCount
                    // Local state is set before the callback, so the row shows the new count on
                    // the next recomposition whatever the caller does with the action.
                    onReservationUpdate(
                        BookingReservationAction.AttendeesFieldUpdate(
                            field = BookingAttendeesField.ADULTS,
                            value = updatedAdultsCount
                        )
                    )
                }
            },
            helpButtonStyle = PersonsCountHelpButtonStyle.TEXT
        )
        PersonsCountSetter(
            title = stringResource(R.string.booking_reservation_children_title),
            titleAccessibility = stringResource(R.string.booking_reservation_children_title_accessibility),
            description = stringResource(R.string.booking_reservation_children_description),
            helpButtonContentDescription = null,
            personsCount = children.intValue,
            minPersonsCount = MIN_CHILDREN_COUNT,
            maxPersonsCount = children.intValue + remainingCapacity.value,
            onPersonsCountChanged = remember(children, onReservationUpdate) {
                { updatedChildrenCount ->
                    children.intValue = updatedChildrenCount
                    onReservationUpdate(
                        BookingReservationAction.AttendeesFieldUpdate(
                            field = BookingAttendeesField.CHILDREN,
                            value = updatedChildrenCount
                        )
                    )
                }
            },
            helpButtonStyle = PersonsCountHelpButtonStyle.TEXT
        )
        // Babies do not count against the people capacity and are limited only by the fixed range
        // 0 to MAX_BABIES_COUNT.
        PersonsCountSetter(
            title = stringResource(R.string.booking_reservation_babies_title),
            titleAccessibility = stringResource(R.string.booking_reservation_babies_title_accessibility),
            description = stringResource(R.string.booking_reservation_babies_description),
            helpButtonContentDescription = null,
            personsCount = babies.intValue,
            minPersonsCount = MIN_BABIES_COUNT,
            maxPersonsCount = MAX_BABIES_COUNT,
            onPersonsCountChanged = remember(babies, onReservationUpdate) {
                { updatedBabiesCount ->
                    babies.intValue = updatedBabiesCount
                    onReservationUpdate(
                        BookingReservationAction.AttendeesFieldUpdate(
                            field = BookingAttendeesField.BABIES,
                            value = updatedBabiesCount
                        )
                    )
                }
            },
            helpButtonStyle = PersonsCountHelpButtonStyle.TEXT
        )
        // This is the only row with a help content description and a help click handler, and
        // isEnabled follows petsAccepted, so the counter can only change when the reservation
        // accepts pets.
        PersonsCountSetter(
            title = stringResource(R.string.booking_reservation_pets_title),
            titleAccessibility = stringResource(R.string.booking_reservation_pets_title_accessibility),
            description = if (!reservation.fenneZo.petsAccepted) {
                stringResource(R.string.booking_reservation_pets_description_non_accepted)
            } else {
                null
            },
            helpButtonContentDescription = stringResource(R.string.booking_reservation_pets_help),
            personsCount = pets.intValue,
            minPersonsCount = MIN_PETS_COUNT,
            maxPersonsCount = MAX_PETS_COUNT,
            isEnabled = reservation.fenneZo.petsAccepted,
            onPersonsCountChanged = remember(pets, onReservationUpdate) {
                { updatedPetsCount ->
                    pets.intValue = updatedPetsCount
                    onReservationUpdate(
                        BookingReservationAction.AttendeesFieldUpdate(
                            field = BookingAttendeesField.PETS,
                            value = updatedPetsCount
                        )
                    )
                }
            },
            onHelpButtonClick = onPetsHelpClick,
            helpButtonStyle = PersonsCountHelpButtonStyle.TEXT
        )
    }
}

/**
 * Remaining people capacity counts only adults and children. The result is clamped at zero, so an
 * over-full reservation gives 0 instead of a negative number. For example, with capacity 4, 3
 * adults and 2 children, the raw value is -1, so 0 is returned, and each counter's maximum then
 * equals its current count.
 */
fun calculateRemainingCapacity(
    peopleCapacity: Int,
    adults: Int,
    children: Int
): Int {
    return (peopleCapacity - (adults + children)).coerceAtLeast(0)
}
