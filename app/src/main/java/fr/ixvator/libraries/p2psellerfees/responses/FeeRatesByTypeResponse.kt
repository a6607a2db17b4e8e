/*
 * Pairs the base and special fee rates, each decoded from its own JSON object.
 */
package fr.ixvator.libraries.p2psellerfees.responses

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FeeRatesByTypeResponse(
  @SerialName("base") val base: FeeRateResponse,
  @SerialName("special") val special: FeeRateResponse,
)
