package fr.ixvator.domains.selfpromotion.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * TrackContentRequest
 *
 * campaignId - (String) The self promotion campaign id.
 * contentId - (String) The self promotion content id.
 * printId - (String) The self promotion print id.
 * action - (String) The self promotion action for tracking.
 */
@Serializable
data class TrackContentRequest(
    @SerialName("campaign_id")
    val campaignId: String,
    @SerialName("content_id")
    val contentId: String,
    @SerialName("print_id")
    val printId: String,
    @SerialName("action")
    val action: String
)
