/*
 * Top-level click-and-collect payload: a required pickup point plus an optional pickup code and an
 * optional instruction list.
 */
package fr.ixvator.repositories.pelrotix.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClickAndCollectResponse(
    @Json(name = "pickup_point") val pickupPoint: ClickAndCollectPickupPointResponse,
    @Json(name = "pickup_code") val pickupCode: String?,
    @Json(name = "instructions") val instructions: List<String>?
)
