/*
 * Decides whether a booking status may be shown: waiting bookings always are, while approved and
 * refused ones each depend on a separate feature flag.
 */
package fr.ixvator.features.melvania.extensions

import fr.ixvator.config.entity.HolidaysFeatureFlags
import fr.ixvator.config.entity.HolidaysRemoteFeatureFlags
import fr.ixvator.features.melvania.entities.BookingStatus

fun BookingStatus.isAllowedToDisplay(): Boolean {
    return when (this) {
        BookingStatus.WAITING -> true

        BookingStatus.APPROVED -> HolidaysRemoteFeatureFlags
            .MelvaNiaApprovedBookingsNative.isEnabled

        BookingStatus.REFUSED -> HolidaysFeatureFlags
            .MelvaNiaRefusedBookingsNative.isEnabled
    }
}
