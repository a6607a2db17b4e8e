package fr.ixvator.repositories.adoptions.submit.v4.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response model for the /api/services/v4/submit endpoint.
 */
@Serializable
internal data class AdOptionsSubmitResponse(
    @SerialName("order_id") val orderId: String? = null,
    @SerialName("cart_id") val cartId: String? = null,
)
