/*
 * Holds the referee page payload decoded with kotlinx.serialization, with each property nullable
 * and defaulting to null, so a key missing from the input decodes to null.
 */
package fr.ixvator.repositories.referral.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property textInfos is read from the singular key text_info.
 */
@Serializable
internal data class RefereePageEntity(

    @SerialName("response_type") val responseType: String? = null,
    @SerialName("app_information") val appInformation: String? = null,

    val title: String? = null,
    @SerialName("text_info") val textInfos: String? = null,
    @SerialName("list_infos") val listInfos: List<String>? = null,

    val tracking: Tracking? = null,

    val button: ReferralButtonEntity? = null,

) {
    /**
     * The nested tracking object follows the same rule: a missing path or step_name decodes to
     * null.
     */
    @Serializable
    internal data class Tracking(
        val path: String? = null,
        @SerialName("step_name") val stepName: String? = null,
    )
}
