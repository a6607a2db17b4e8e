/*
 * Renders an editable attendee form for a reservation, with one counter each for adults, children,
 * babies and pets, seeded from the reservation. Each counter keeps its own saveable state and
 * reports every change to its caller through a callback. The adults and children counters share a
 * limit taken from the location's people capacity, so together they can never go past it. Babies
 * and pets have fixed caps, and the pets counter is disabled when the location refuses pets.
 */
package fr.ixvator.bookingreservation.ui.compose.summary.accessibility

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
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
import fr.ixvator.features.booking.BookingReservation

/**
 * The adults counter starts at one, so the form can never reach zero adults.
 */
const val MIN_ADULTS_COUNT = 1
const val MIN_CHILDREN_COUNT = 0
const val MIN_BABIES_COUNT = 0
/**
 * Babies and pets are bounded only by these fixed caps, never by the people capacity.
 */
const val MAX_BABIES_COUNT = 6
const val MIN_PETS_COUNT = 0
const val MAX_PETS_COUNT = 4

@Composable
fun BookingReservationSummaryAttendeesFormAccessibility(
    reservation: BookingReservation,
    onAdultsCountChanged: (Int) -> Unit,
    onChildrenCountChanged: (Int) -> Unit,
    onBabiesCountChanged: (Int) -> Unit,
    onPetsCountChanged: (Int) -> Unit,
    onPetsHelpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // These values are read from the reservation only when the state is first created and are then
    // kept across configuration changes. A later reservation passed in does not overwrite them.
    val adultsCount = rememberSaveable { mutableStateOf(reservation.adultsCount) }
    val childrenCount = rememberSaveable { mutableStateOf(reservation.childrenCount) }
    val babiesCount = rememberSaveable { mutableStateOf(reservation.babiesCount) }
    val petsCount = rememberSaveable { mutableStateOf(reservation.petsCount) }

    // Places left for adults and children; babies and pets do not count towards the capacity
    val remainingCapacity = remember {
        // This is recomputed only when adultsCount or childrenCount state changes. Readers then
        // see a cached value instead of a fresh calculation on every recomposition.
        derivedStateOf {
            calculateRemainingCapacity(
                peopleCapacity = reservation.fenneZo.peopleCapacity,
                adultsCount = adultsCount.value,
                childrenCount = childrenCount.value
            )
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.booking_reservation_people_count_label),
            style = SparkTheme.typography.body1.highlight
        )

        PersonsCountSetterAccessibility(
            title = stringResource(id = R.string.booking_reservation_adults_title),
            titleA11y = stringResource(id = R.string.booking_reservation_adults_title_accessibility),
            description = stringResource(id = R.string.booking_reservation_adults_description),
            help = null,
            minPersons = MIN_ADULTS_COUNT,
            personsCount = adultsCount.value,
            maxPersons = adultsCount.value + remainingCapacity.value,
            onPersonsCountChanged = remember(adultsCount, onAdultsCountChanged) {
                { count: Int ->
                    adultsCount.value = count
                    // Local state is written first, so the counter and remainingCapacity update at
                    // once, and then the caller is notified.
                    onAdultsCountChanged(count)
                }
            }
        )

        PersonsCountSetterAccessibility(
            title = stringResource(id = R.string.booking_reservation_children_title),
            titleA11y = stringResource(id = R.string.booking_reservation_children_title_accessibility),
            description = stringResource(id = R.string.booking_reservation_children_description),
            help = null,
            minPersons = MIN_CHILDREN_COUNT,
            personsCount = childrenCount.value,
            maxPersons = childrenCount.value + remainingCapacity.value,
            onPersonsCountChanged = remember(childrenCount, onChildrenCountChanged) {
                { count: Int ->
                    childrenCount.value = count
                    // Raising children here lowers remainingCapacity and therefore also lowers the
                    // adults maximum.
                    onChildrenCountChanged(count)
                }
            }
        )

        PersonsCountSetterAccessibility(
            title = stringResource(id = R.string.booking_reservation_babies_title),
            titleA11y = stringResource(id = R.string.booking_reservation_babies_title_accessibility),
            description = stringResource(id = R.string.booking_reservation_babies_description),
            help = null,
            minPersons = MIN_BABIES_COUNT,
            personsCount = babiesCount.value,
            maxPersons = MAX_BABIES_COUNT,
            onPersonsCountChanged = remember(babiesCount, onBabiesCountChanged) {
                { count: Int ->
                    babiesCount.value = count
                    onBabiesCountChanged(count)
                }
            }
        )

        PersonsCountSetterAccessibility(
            title = stringResource(id = R.string.booking_reservation_pets_title),
            titleA11y = stringResource(id = R.string.booking_reservation_pets_title_accessibility),
            description = if (reservation.fenneZo.petsAccepted) {
                // When pets are accepted no description is shown. Otherwise a text explains the
                // refusal, and the counter below is disabled.
                null
            } else {
                stringResource(id = R.string.booking_reservation_pets_description_non_accepted)
            },
            help = stringResource(id = R.string.booking_reservation_pets_help),
            minPersons = MIN_PETS_COUNT,
            personsCount = petsCount.value,
            maxPersons = MAX_PETS_COUNT,
            enabled = reservation.fenneZo.petsAccepted,
            onPersonsCountChanged = remember(petsCount, onPetsCountChanged) {
                { count: Int ->
                    petsCount.value = count
                    onPetsCountChanged(count)
                }
            },
            onHelpButtonClick = onPetsHelpClick,
        )
    }
}

fun calculateRemainingCapacity(
    peopleCapacity: Int,
    adultsCount: Int,
    childrenCount: Int,
): Int {
    // Clamping at zero keeps each maximum at or above its current count. With capacity 4, 3 adults
    // and 2 children, the raw value is -1 and 0 is returned, so each max equals its current count.
    return (peopleCapacity - (adultsCount + childrenCount)).coerceAtLeast(0)
}
