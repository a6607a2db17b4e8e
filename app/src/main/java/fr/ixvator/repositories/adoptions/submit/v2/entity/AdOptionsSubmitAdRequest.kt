/*
 * Per-ad entry in a submission, pairing one ad id with its chosen options.
 */
package fr.ixvator.repositories.adoptions.submit.v2.entity

import fr.ixvator.repositories.adoptions.common.ApiAdOptionId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable fields have no defaults, so callers must pass them, possibly as null.
 */
@Serializable
internal data class AdOptionsSubmitAdRequest(
    @SerialName("ad_id") val adId: Long,
    @SerialName("options") val options: List<ApiAdOptionId>,
    @SerialName("action_id") val actionId: Int?,
    @SerialName("ad_type") val adType: String?,
    @SerialName("transaction_type") val transactionType: String?,
    @SerialName("opt_in") val isPaymentOptIn: Boolean?
)
