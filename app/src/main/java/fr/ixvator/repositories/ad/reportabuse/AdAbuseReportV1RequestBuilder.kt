/*
 * Builds an AdAbuseReportV1Request from caller input, renaming message to content and fixing
 * platformId.
 */
package fr.ixvator.repositories.ad.reportabuse

class AdAbuseReportV1RequestBuilder {
    /**
     * adId must parse as a decimal Long; a value like "abc" makes toLong throw
     * NumberFormatException.
     */
    operator fun invoke(
        adId: String,
        motiveId: String,
        name: String,
        email: String,
        message: String
    ) = AdAbuseReportV1Request(
        listId = adId.toLong(),
        motiveId = motiveId,
        name = name,
        email = email,
        content = message,
        platformId = "111"
    )
}
