/*
 * Shipping types a request can name, each encoded as its lowercase SerialName string.
 */
package fr.ixvator.repositories.renleren.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShippingTypeRequest {
    @SerialName("colissimo")
    COLISSIMO,

    @SerialName("courriersuivi")
    COURRIER_SUIVI
}
