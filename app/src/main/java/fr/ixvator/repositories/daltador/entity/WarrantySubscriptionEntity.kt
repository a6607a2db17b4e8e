/*
 * Kotlinx-serializable payload of one optional quotation URL, null when the "quotation_url" key is
 * absent.
 */
package fr.ixvator.repositories.daltador.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WarrantySubscriptionEntity(

    @SerialName("quotation_url")
    val quotationUrl: String? = null,
)
