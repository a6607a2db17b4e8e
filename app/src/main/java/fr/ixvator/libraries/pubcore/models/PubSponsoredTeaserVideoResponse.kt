/*
 * Pairs a teaser video button title with a campaign id, both nullable.
 */
package fr.ixvator.libraries.pubcore.models

data class PubSponsoredTeaserVideoResponse(
    val teaserVideoButtonTitle: String?,
    val sponsoredCampaignId: String?
)
