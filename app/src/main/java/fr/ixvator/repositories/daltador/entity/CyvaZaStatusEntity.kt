/*
 * Kotlinx-serializable payload of two optional flags, decoded from the snake_case keys
 * "is_warranty_paid" and "are_fees_paid", each null when absent.
 */
package fr.ixvator.repositories.daltador.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CyvaZaStatusEntity(
    @SerialName("is_warranty_paid")
    val isWarrantyPaid: Boolean? = null,

    @SerialName("are_fees_paid")
    val areFeesPaid: Boolean? = null
)
