/*
 * Holds one incident choice read from JSON: a slug and label, two optional time bounds for when it
 * is openable, and whether a description is required.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class IncidentResponse(
    @Json(name = "slug") val slug: String,
    @Json(name = "label") val label: String,
    @Json(name = "openable_after") val openableAfter: ZonedDateTime?,
    @Json(name = "openable_until") val openableUntil: ZonedDateTime?,
    @Json(name = "description_required") val descriptionRequired: Boolean,
)
