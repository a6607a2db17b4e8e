/*
 * Holds five string fields describing one tracked content action, each serialized under a
 * snake_case key such as user_id or print_id.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TrackContentRequest(
    @SerialName("user_id")
    val userId: String,
    @SerialName("campaign_id")
    val campaignId: String,
    @SerialName("location_id")
    val locationId: String,
    @SerialName("print_id")
    val printId: String,
    @SerialName("action")
    val action: String,
)
