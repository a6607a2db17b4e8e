/*
 * Pairs a ZonedDateTime limit for opening incidents with the list of incidents that can be opened.
 */
package app.parcel.model

import java.time.ZonedDateTime

data class IncidentInfo(
    val openableUntil: ZonedDateTime,
    val openableIncidentList: ArrayList<Incident>
)
