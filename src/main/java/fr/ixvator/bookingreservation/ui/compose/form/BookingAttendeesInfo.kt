/*
 * Renders the attendee section of the booking form as four count setters: adults, children, babies
 * and pets. Each count lives in local saveable state seeded from the reservation. Every change
 * updates that state first and then reports a BookingAttendeesField-tagged AttendeesFieldUpdate
 * through onReservationUpdated. Adults and children share the place's people capacity through a
 * derived remaining value, while babies and pets have fixed bounds.
 */
package fr.ixvator.bookingreservation.ui.compose.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.text.Text
import fr.ixvator.bookingreservation.R
import fr.ixvator.bookingreservation.ui.BookingAttendeesField
import fr.ixvator.bookingreservation.ui.BookingReservationAction
import fr.ixvator.bookingreservation.ui.compose.PersonsCountSetter
import fr.ixvator.features.booking.BookingReservation
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Adults start at one, so the adult counter cannot go below one person. Adults and children have
 * no fixed maximum; their upper bound comes from the remaining capacity.
 */
const val MIN_ADULTS_COUNT = 1
const val MIN_CHILDREN_COUNT = 0
const val MIN_BABIES_COUNT = 0
/**
 * Babies and pets are not counted against the people capacity, so these constants are their only
 * upper limits.
 */
const val MAX_BABIES_COUNT = 6
const val MIN_PETS_COUNT = 0
const val MAX_PETS_COUNT = 4

@Composable
fun BookingAttendeesInfo(
    reservation: BookingReservation,
    onReservationUpdated: (BookingReservationAction.AttendeesFieldUpdate) -> Unit,
    onPetsHelpClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The reservation's counts only seed these values on first composition, and rememberSaveable
    // keeps them across recreation. A later reservation with different counts does not reset them.
    var adultsCount by rememberSaveable { mutableIntStateOf(reservation.adultsCount) }
    var childrenCount by rememberSaveable { mutableIntStateOf(reservation.childrenCount) }
    var babiesCount by rememberSaveable { mutableIntStateOf(reservation.babiesCount) }
    var petsCount by rememberSaveable { mutableIntStateOf(reservation.petsCount) }

    // Calculate remaining capacity based on current adults and children
    val remainingCapacity by remember {
        // The lambda reads adultsCount and childrenCount as state, so remainingCapacity is
        // recomputed whenever either counter changes.
        derivedStateOf {
            calculateRemainingCapacity(
                peopleCapacity = reservation.fenneZo.peopleCapacity,
                adultsCount = adultsCount,
                childrenCount = childrenCount
            )
        }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpaceSize.large),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.booking_reservation_people_count_label),
            style = SparkTheme.typography.headline2,
        )

        PersonsCountSetter(
            title = stringResource(R.string.booking_reservation_adults_title),
            titleAccessibility = stringResource(R.string.booking_reservation_adults_title_accessibility),
            description = stringResource(R.string.booking_reservation_adults_description),
            buttonHelpContentDescription = null,
            count = adultsCount,
            modifier = Modifier.fillMaxWidth(),
            minCount = MIN_ADULTS_COUNT,
            maxCount = adultsCount + remainingCapacity,
            onCountChanged = { count ->
                adultsCount = count
                onReservationUpdated(
                    BookingReservationAction.AttendeesFieldUpdate(
                        field = BookingAttendeesField.ADULTS,
                        count = count
                    )
                )
            }
        )

        PersonsCountSetter(
            title = stringResource(R.string.booking_reservation_children_title),
            titleAccessibility = stringResource(R.string.booking_reservation_children_title_accessibility),
            description = stringResource(R.string.booking_reservation_children_description),
            buttonHelpContentDescription = null,
            count = childrenCount,
            modifier = Modifier.fillMaxWidth(),
            minCount = MIN_CHILDREN_COUNT,
            maxCount = childrenCount + remainingCapacity,
            onCountChanged = { count ->
                childrenCount = count
                onReservationUpdated(
                    BookingReservationAction.AttendeesFieldUpdate(
                        field = BookingAttendeesField.CHILDREN,
                        count = count
                    )
                )
            }
        )

        PersonsCountSetter(
            title = stringResource(R.string.booking_reservation_babies_title),
            titleAccessibility = stringResource(R.string.booking_reservation_babies_title_accessibility),
            description = stringResource(R.string.booking_reservation_babies_description),
            buttonHelpContentDescription = null,
            count = babiesCount,
            modifier = Modifier.fillMaxWidth(),
            minCount = MIN_BABIES_COUNT,
            maxCount = MAX_BABIES_COUNT,
            onCountChanged = { count ->
                babiesCount = count
                onReservationUpdated(
                    BookingReservationAction.AttendeesFieldUpdate(
                        field = BookingAttendeesField.BABIES,
                        count = count
                    )
                )
            }
        )

        PersonsCountSetter(
            title = stringResource(R.string.booking_reservation_pets_title),
            titleAccessibility = stringResource(R.string.booking_reservation_pets_title_accessibility),
            description = if (reservation.fenneZo.petsAccepted) {
                null
            } else {
                stringResource(R.string.booking_reservation_pets_description)
            },
            buttonHelpContentDescription = stringResource(R.string.booking_reservation_pets_help),
            count = petsCount,
            modifier = Modifier.fillMaxWidth(),
            buttonHelpClickable = reservation.fenneZo.petsAccepted,
            onButtonHelpClick = onPetsHelpClick,
            minCount = MIN_PETS_COUNT,
            maxCount = MAX_PETS_COUNT,
            onCountChanged = { count ->
                petsCount = count
                onReservationUpdated(
                    BookingReservationAction.AttendeesFieldUpdate(
                        field = BookingAttendeesField.PETS,
                        count = count
                    )
                )
            }
        )
    }
}

/**
 * Returns how many more adults or children fit within peopleCapacity; babies are not part of the
 * sum.
 */
fun calculateRemainingCapacity(
    peopleCapacity: Int,
    adultsCount: Int,
    childrenCount: Int,
): Int {
    // Clamping at zero keeps the derived maxCount from dropping below the current count. For
    // example, with capacity 4, three adults and three children, the result is -2 before clamping
    // and 0 after. Each counter's maximum then equals its own count, so it can only be decreased.
    return (peopleCapacity - (adultsCount + childrenCount)).coerceAtLeast(0)
}
