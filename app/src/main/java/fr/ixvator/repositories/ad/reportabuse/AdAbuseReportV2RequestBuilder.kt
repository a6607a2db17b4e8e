/*
 * Builds an ad abuse-report request from form input, converting the ad id to a numeric list id and
 * setting the same platform id on every request.
 */
package fr.ixvator.repositories.ad.reportabuse

internal class AdAbuseReportV2RequestBuilder {

    /**
     * adId must be a decimal number within Long range, or toLong throws NumberFormatException, so
     * "123" works but "12a" fails.
     */
    operator fun invoke(
        adId: String,
        reasonId: String,
        name: String,
        email: String,
        message: String,
    ): AdAbuseReportV2Request = AdAbuseReportV2Request(
        listId = adId.toLong(),
        reasonId = reasonId,
        platformId = PROFILE_ID,
        name = name,
        email = email,
        content = message,
    )

    companion object {
        private const val PROFILE_ID = "111"
    }
}
