/*
 * Effect that makes EffectCollector start the login launcher for a booking.
 */
package adview.booking

import fr.ixvator.holidayscore.fennezo.FenneZo

data class LoginForBooking(
    val fenneZo: FenneZo,
) : AdViewEffect
