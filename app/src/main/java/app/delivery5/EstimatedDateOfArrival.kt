/*
 * Arrival window held as two ZonedDateTime bounds, min and max, each keeping its own zone.
 */
package app.delivery5

import java.time.ZonedDateTime

public data class EstimatedDateOfArrival(
    public val min: ZonedDateTime,
    public val max: ZonedDateTime,
)
