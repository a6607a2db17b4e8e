/*
 * Turns a booking's attendee counts into pluralised text resources, one per category with a
 * positive count, kept in the order adults, children, babies, pets.
 */
package fr.ixvator.features.melvania.extensions

import androidx.annotation.PluralsRes
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.HostAdBookingUiModel

fun HostAdBookingUiModel.Attendees.Details.toTextResources() = listOfNotNull(
    definePluralResource(
        adultsCount,
        R.plurals.holidays_host_booking_management_booking_adults_count,
    ),
    definePluralResource(
        childrenCount,
        R.plurals.holidays_host_booking_management_booking_children_count,
    ),
    definePluralResource(
        babiesCount,
        R.plurals.holidays_host_booking_management_booking_babies_count,
    ),
    definePluralResource(petsCount, R.plurals.holidays_host_booking_management_booking_pets_count),
)

/**
 * Zero or negative counts give null, which listOfNotNull drops; the count is both the plural
 * quantity and the format argument.
 */
private fun definePluralResource(
    value: Int,
    @PluralsRes pluralRes: Int
) = if (value > 0) TextResource.fromPluralId(
    id = pluralRes,
    quantity = value,
    value,
) else null
