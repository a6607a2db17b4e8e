/*
 * Holds a pickup point's required address and optional opening-hours text, read from snake_case
 * JSON keys.
 */
package fr.ixvator.repositories.pelrotix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClickAndCollectPickupPointResponse(
    @Json(name = "address") val address: String,
    @Json(name = "opening_hours_description") val openingHoursDescription: String?
)
