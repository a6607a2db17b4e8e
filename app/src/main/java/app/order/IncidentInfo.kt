/*
 * Pairs the deadline for opening an incident with the incidents that can be opened.
 */
package app.order

import java.time.ZonedDateTime

data class IncidentInfo(
    val openableUntil: ZonedDateTime,
    val openableIncidentList: ArrayList<Incident>,
)
