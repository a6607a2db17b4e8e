/*
 * A BookingUpdate value that holds a check-in and a check-out LocalDate.
 */
package booking

import java.time.LocalDate

data class UpdateDates(
    val checkIn: LocalDate,
    val checkOut: LocalDate,
) : BookingUpdate
