/*
 * Top-level seller-fees reply: the applicable rate type as a raw string, plus the fees for both
 * types.
 */
package fr.ixvator.libraries.p2psellerfees.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SellerFeesFromCategoryResponse(
  @SerialName("applicable_rate_type") val rateType: String,
  @SerialName("applicable_fees_by_rate_type") val ratesByType: FeeRatesByTypeResponse
)
