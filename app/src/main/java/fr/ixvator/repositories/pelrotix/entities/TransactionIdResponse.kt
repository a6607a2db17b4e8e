/*
 * Decodes a response with deal and purchase identifiers. Each is optional and defaults to null
 * when absent.
 */
package fr.ixvator.repositories.pelrotix.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TransactionIdResponse(
    @SerialName("deal_id") val dealId: String? = null,
    @SerialName("purchase_id") val purchaseId: String? = null,
)
