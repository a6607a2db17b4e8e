/*
 * Lists the shipping modes an order can carry, each read from and written as its snake_case
 * string.
 */
package fr.ixvator.repositories.orders.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ShippingMethod {
    @SerialName("click_and_collect") CLICK_AND_COLLECT,
    @SerialName("colissimo") COLISSIMO,
    @SerialName("courrier_suivi") COURRIER_SUIVI,
    @SerialName("custom_shipping") CUSTOM_SHIPPING,
    @SerialName("mondial_relay") MONDIAL_RELAY,
    @SerialName("relais_colis_dropoff") RELAIS_COLIS_DROPOFF,
    @SerialName("shop2shop") SHOP2SHOP,
    /**
     * UNKNOWN has no SerialName, so it is encoded as the literal "UNKNOWN".
     */
    UNKNOWN;
}
