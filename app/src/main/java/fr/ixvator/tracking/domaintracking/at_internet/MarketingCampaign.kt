/*
 * Holds campaign and medium taken from a link, with an optional email type.
 */
package fr.ixvator.tracking.domaintracking.at_internet

data class MarketingCampaign(val campaign: String, val medium: String, val emailType: String? = null)
