/*
 * Decodes a sales count plus earnings and fees amounts from JSON.
 */
package fr.ixvator.repositories.finance.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The two amount fields are Long, so they accept values beyond Int range.
 */
@Serializable
data class SellerKpiResponse(
    @SerialName("sells_count")
    val sellsCount: Int,
    @SerialName("earnings_amount")
    val earningsAmount: Long,
    @SerialName("fees_amount")
    val feesAmount: Long,
)
