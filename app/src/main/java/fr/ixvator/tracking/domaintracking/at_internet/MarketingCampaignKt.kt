/*
 * Turns a Uri's campaign query parameters into a MarketingCampaign, or null when they are
 * incomplete.
 */
@file:JvmName("MarketingCampaignKt")

package fr.ixvator.tracking.domaintracking.at_internet

import android.net.Uri

/**
 * A missing or blank campaign, medium or email type gives null, so a link without at_emailtype
 * yields null; any exception, including from getQueryParameter, gives null too.
 */
fun Uri.toMarketingCampaignOrNull(): MarketingCampaign? = try {
    MarketingCampaign(
        campaign = requireNotNull(getQueryParameter("at_campaign")),
        medium = requireNotNull(getQueryParameter("at_medium")),
        emailType = getQueryParameter("at_emailtype")
    ).takeUnless { listOf(it.campaign, it.medium, it.emailType).any { it.isNullOrBlank() } }
} catch (e: Exception) {
    null
}
