/*
 * Carries an ad and its optional check-in and check-out dates for navigation.
 */
package adview.titleprice

import fr.ixvator.core.ad.Ad
import java.time.LocalDate

data class EltaVanNavigationEvent(
    val ad: Ad,
    val checkInDate: LocalDate?,
    val checkOutDate: LocalDate?
)
