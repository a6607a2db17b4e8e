package fr.ixvator.repositories.ad.reportabuse

internal class AdAbuseReportV2RequestBuilder {

    operator fun invoke(
        adId: String,
        reasonId: String,
        name: String,
        email: String,
        message: String,
    ): AdAbuseReportV2Request = AdAbuseReportV2Request(
        adId = adId.toLong(),
        reason = reasonId,
        profileId = PROFILE_ID,
        buyerName = name,
        buyerEmail = email,
        message = message,
    )

    companion object {
        private const val PROFILE_ID = "111"
    }
}
