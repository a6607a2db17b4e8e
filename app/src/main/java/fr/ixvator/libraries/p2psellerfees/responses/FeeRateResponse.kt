/*
 * Fee for one rate type: the amount in cents and its rate.
 */
package fr.ixvator.libraries.p2psellerfees.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeeRateResponse(
  @SerialName("amount") val feesInCents: Long,
  @SerialName("rate") val rate: Double
)
