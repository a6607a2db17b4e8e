/*
 * Response model decoded with kotlinx.serialization, where several JSON keys map to renamed
 * properties: campaignId to sponsoredCampaignId, videoTeaserCTATitle to teaserVideoButtonTitle,
 * content to sections, actions to stickyButtons.
 */
package fr.ixvator.libraries.pubcore.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All fields are nullable with null defaults, so absent keys decode to null; color nests
 * PubValraRenColorResponse, while sections and stickyButtons share one element type.
 */
@Serializable
data class PubValraRenResponse(
    @SerialName("version")
    val version: String? = null,
    @SerialName("campaignId")
    val sponsoredCampaignId: String? = null,
    @SerialName("mainButtonTitle")
    val mainButtonTitle: String? = null,
    @SerialName("color")
    val color: PubValraRenColorResponse? = null,
    @SerialName("mainButtonUrl")
    val mainButtonUrl: String? = null,
    @SerialName("videoTeaserCTATitle")
    val teaserVideoButtonTitle: String? = null,
    @SerialName("shouldAutoDismiss")
    val shouldAutoDismiss: Boolean? = null,
    @SerialName("content")
    val sections: List<PubValraRenSectionResponse>? = null,
    @SerialName("actions")
    val stickyButtons: List<PubValraRenSectionResponse>? = null

)
