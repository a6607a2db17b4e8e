/*
 * Turns pickup address, coordinates, opening hours and schedules into a selected
 * DeliveryAddress.RenbeLioPoint, and formats a ZonedDateTime as a short date in the device locale.
 */
package app.delivery6

import app.delivery8.PickupAddress2
import app.delivery8.PickupCoordinates2
import app.delivery8.PickupOpeningHours2
import app.delivery8.PickupOpeningSchedule2
import app.text3.sanitizeText
import fr.ixvator.p2pcore.models.Coordinates
import fr.ixvator.p2pcore.models.DeliveryAddress
import java.text.DateFormat
import java.time.ZonedDateTime
import java.util.Locale

/**
 * Returns null unless both latitude and longitude are present; every other input may be null and
 * falls back to empty strings or null timetable entries.
 */
fun buildRenbeLioPoint(
    pickupAddress: PickupAddress2?,
    pickupCoordinates: PickupCoordinates2?,
    pickupOpeningHours: PickupOpeningHours2?,
    pickupOpeningSchedules: List<PickupOpeningSchedule2>?,
    pickUpType: String
): DeliveryAddress.RenbeLioPoint? {
    val lat = pickupCoordinates?.latitude
    val long = pickupCoordinates?.longitude

    return if (lat != null && long != null) {
        // Street and city are joined with a space, sanitized, then trimmed, so a missing street or
        // city leaves no stray outer space in the result.
        val address = "${pickupAddress?.street ?: ""} ${pickupAddress?.city ?: ""}"
            .sanitizeText()
            .trim()
        // The point is always marked selected, never a locker, with distance 0 and empty id and
        // searched address; its name falls back to the joined address when the address has no
        // title.
        DeliveryAddress.RenbeLioPoint(
            id = "",
            name = pickupAddress?.title ?: address,
            address = address,
            city = pickupAddress?.city ?: "",
            zipCode = pickupAddress?.zipcode ?: "",
            distance = 0,
            shippingType = pickUpType,
            isSelected = true,
            coordinates = Coordinates(lat, long),
            timetable = DeliveryAddress.RenbeLioPoint.Timetable(
                monday = pickupOpeningHours?.monday,
                tuesday = pickupOpeningHours?.tuesday,
                wednesday = pickupOpeningHours?.wednesday,
                thursday = pickupOpeningHours?.thursday,
                friday = pickupOpeningHours?.friday,
                saturday = pickupOpeningHours?.saturday,
                sunday = pickupOpeningHours?.sunday
            ),
            isLocker = false,
            searchedAddress = "",
            openingDays = pickupOpeningSchedules?.map {
                // Each schedule keeps its days, hours and phrasing as given; a null schedule list
                // stays null rather than becoming empty.
                DeliveryAddress.RenbeLioPoint.OpeningDays(it.days, it.hours, it.phrasing)
            }
        )
    } else {
        null
    }
}

fun ZonedDateTime.formatDate(): String {
    // Formatting goes through epoch milliseconds, so the calendar day shown comes from the default
    // time zone, not from the value's own zone.
    val timestamp = toInstant().toEpochMilli()
    return DateFormat.getDateInstance(
        DateFormat.SHORT,
        Locale.getDefault()
    ).format(timestamp)
}
