/*
 * Shipping types accepted in requests; COURRIER_SUIVI serializes as "courriersuivi", without the
 * underscore used in ShippingMethod.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ShippingTypeRequest {
    @SerialName("colissimo") COLISSIMO,
    @SerialName("courriersuivi") COURRIER_SUIVI
}
