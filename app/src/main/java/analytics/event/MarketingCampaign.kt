package analytics.event

/**
 * Marketing campaign parameters.
 * @property campaign : Campaign name
 * @property medium: medium name
 * @property emailType: optional email type.
 */
data class MarketingCampaign(
    val campaign: String,
    val medium: String,
    val emailType: String?,
)
