/*
 * Reads a MarketingCampaign from a URI's query parameters; a missing at_campaign or at_medium
 * throws, and the catch returns null.
 */
package fr.ixvator.tracking.domain.entities

import fr.ixvator.libraries.standardlibraryextensions.getQueryParameter
import java.net.URI

public data class MarketingCampaign(
    public val campaign: String,
    public val medium: String,
    public val emailType: String? = null
)

public fun URI.toMarketingCampaignOrNull(): MarketingCampaign? = try {
    MarketingCampaign(
        campaign = requireNotNull(getQueryParameter("at_campaign")),
        medium = requireNotNull(getQueryParameter("at_medium")),
        emailType = getQueryParameter("at_emailtype")
    ).takeIf { campaignResult ->
        campaignResult.run {
            // Keeps the result only if at least one field is non-blank, so at_campaign= and
            // at_medium= alone give null.
            listOf(
                campaign,
                medium,
                emailType
            ).any { field -> !field.isNullOrBlank() }
        }
    }
} catch (e: Exception) {
    null
}
