package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a placeholder's content is shown and for which campaign, as the server sends it with each
 * placeholder configuration; all four keys are required.
 */
@Serializable
data class TrackingFrontEntity(
    @SerialName("location_id")
    val locationId: String?,
    @SerialName("team")
    val team: String?,
    @SerialName("location_page")
    val locationPage: String?,
    @SerialName("campaign_name")
    val campaignName: String?,
)
