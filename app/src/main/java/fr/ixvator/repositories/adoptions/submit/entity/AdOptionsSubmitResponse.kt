/*
 * Models a submit reply whose only field, order_id, stays null when the key is missing.
 */
package fr.ixvator.repositories.adoptions.submit.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdOptionsSubmitResponse(
    @SerialName("order_id")
    val orderId: String? = null
)
