package fr.ixvator.tracking.domaintracking.atInternet

import android.net.Uri

data class MarketingCampaign(
    val campaign: String,
    val medium: String,
    val emailType: String? = null
)
/**
 * A missing at_campaign or at_medium makes requireNotNull throw, and the catch turns that into
 * null. A blank value, or a missing at_emailtype, also gives null.
 */
fun Uri.toMarketingCampaignOrNull() = try {
    MarketingCampaign(
        campaign = requireNotNull(getQueryParameter("at_campaign")),
        medium = requireNotNull(getQueryParameter("at_medium")),
        emailType = getQueryParameter("at_emailtype")
    ).takeUnless { marketingCampaign ->
        listOf(
            marketingCampaign.campaign,
            marketingCampaign.medium,
            marketingCampaign.emailType
        ).any { it.isNullOrBlank() }
    }
} catch (e: Exception) {
    null
}
