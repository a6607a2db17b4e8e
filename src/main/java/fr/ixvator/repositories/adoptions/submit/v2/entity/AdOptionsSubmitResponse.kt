/*
 * Reply to a submission; orderId stays null when the JSON omits order_id.
 */
package fr.ixvator.repositories.adoptions.submit.v2.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class AdOptionsSubmitResponse(
    @SerialName("order_id") val orderId: String? = null
)
