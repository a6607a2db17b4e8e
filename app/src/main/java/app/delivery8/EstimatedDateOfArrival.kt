/*
 * Pairs two required ZonedDateTime bounds, min and max, compared by value.
 */
package app.delivery8

import java.time.ZonedDateTime

data class EstimatedDateOfArrival(
    val min: ZonedDateTime,
    val max: ZonedDateTime
)
