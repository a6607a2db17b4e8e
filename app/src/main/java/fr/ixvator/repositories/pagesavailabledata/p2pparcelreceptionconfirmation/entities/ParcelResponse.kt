/*
 * Holds a parcel's send time and tracking URL read from JSON, both required and non-null.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class ParcelResponse(
    @Json(name = "sent_at") val sentAt: ZonedDateTime,
    @Json(name = "tracking_url") val trackingUrl: String,
)
