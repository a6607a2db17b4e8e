/*
 * Models the referrer page JSON payload for kotlinx.serialization, mapping snake_case keys to
 * Kotlin properties through @SerialName. Every property is nullable and defaults to null, so a
 * missing key decodes to null instead of failing.
 */
package fr.ixvator.repositories.referral.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding does not require exactly one of eligibleContent or nonEligibleContent; both, either or
 * neither may be set.
 */
@Serializable
public data class ReferrerPageEntity(
    @SerialName("response_type") public val responseType: String? = null,
    @SerialName("app_information") public val appInformation: String? = null,
    public val title: String? = null,
    public val subtitle: String? = null,
    @SerialName("text_info") public val textInfos: String? = null,
    @SerialName("list_infos") public val listInfos: List<String>? = null,
    public val tracking: Tracking? = null,
    public val button: ReferralButtonEntity? = null,
    @SerialName("eligible_content") public val eligibleContent: EligibleContent? = null,
    @SerialName("non_eligible_content") public val nonEligibleContent: NonEligibleContent? = null
) {

    /**
     * referralLink is kept as a raw string and is not checked as a URL.
     */
    @Serializable
    public data class EligibleContent(
        public val text: String? = null,
        @SerialName("referral_link") public val referralLink: String? = null
    )

    @Serializable
    public data class NonEligibleContent(
        public val title: String? = null,
        public val text: String? = null
    )

    /**
     * Maps the step_name key to stepName.
     */
    @Serializable
    public data class Tracking(
        public val path: String? = null,
        @SerialName("step_name") public val stepName: String? = null
    )
}
