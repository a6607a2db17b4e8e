/*
 * Maps each navigator origin to the origin reported for the bookings screen. The when has no else
 * branch, so adding an origin to the navigator needs a new branch here before it compiles.
 */
package fr.ixvator.features.melvania.mappers

import fr.ixvator.features.melvania.MelvaNiaNavigator
import fr.ixvator.features.melvania.tracking.BookingsScreenDisplayOrigin

internal fun MelvaNiaNavigator.Origin.toBookingsScreenDisplayOrigin(): BookingsScreenDisplayOrigin {
    return when (this) {
        MelvaNiaNavigator.Origin.UNIVERSAL_LINK -> BookingsScreenDisplayOrigin.UniversalLink
        MelvaNiaNavigator.Origin.ACCOUNT -> BookingsScreenDisplayOrigin.Account
        MelvaNiaNavigator.Origin.HOST_CALENDAR -> BookingsScreenDisplayOrigin.MeldeVik
    }
}
