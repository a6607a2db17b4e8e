/*
 * Holds the check-in and check-out dates of a stay and its price.
 */
package booking

import fr.ixvator.core.Price
import java.time.LocalDate

internal data class Selection(
    val checkIn: LocalDate,
    val checkOut: LocalDate,
    val priceOfStay: Price,
) : Marker
