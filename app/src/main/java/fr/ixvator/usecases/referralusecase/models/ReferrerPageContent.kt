/*
 * Holds one referrer page as immutable values: a sealed response type, shared texts, tracking and
 * optional eligible or non-eligible blocks; nothing here ties those blocks to the type.
 */
package fr.ixvator.usecases.referralusecase.models

/**
 * Data model for the referrer page content.
 */
data class ReferrerPageContent(
    val type: ResponseType,
    val appInformation: String,
    val title: String?,
    val subtitle: String?,
    val textInfos: String?,
    val listInfos: List<String>,
    val tracking: Tracking,
    val button: ButtonContent?,
    val eligibleContent: EligibleContent?,
    val nonEligibleContent: NonEligibleContent?
) {
    data class Tracking(
        val path: String,
        val stepName: String
    )

    /**
     * Three singleton objects close this hierarchy, so a when over it can be exhaustive without an
     * else branch.
     */
    sealed class ResponseType {
        object Eligible : ResponseType()
        object NonEligible : ResponseType()
        object ServiceClosed : ResponseType()
    }

    data class EligibleContent(
        val text: String?,
        val referralLink: String
    )

    data class NonEligibleContent(
        val title: String?,
        val text: String
    )
}
