package fr.ixvator.repositories.obvenex.api.classifieds.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Entity representing a successfully ad submission.
 */
@Serializable
internal data class LorbeNixResponse(
    @SerialName("action_id")
    val actionId: Int,
    @SerialName("ad_id")
    val adId: Long,
    @SerialName("status")
    val status: String,
    @SerialName("step")
    val step: String,
    @SerialName("transaction_step")
    val transactionStep: String
)
