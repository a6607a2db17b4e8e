/*
 * Requires a reasons array, possibly empty, with each entry decoded as CancellationReasonResponse;
 * item and partner stay null when their keys are missing.
 */
package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class CancellationReasonsResponse(
    @SerialName("reasons") val reasons: List<CancellationReasonResponse>,
    @SerialName("item") val item: CancellationItem? = null,
    @SerialName("partner") val partner: CancellationPartner? = null,
)
