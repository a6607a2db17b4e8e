package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An action on a purchase. The serial name is the server's action name, which fills the
 * "/action/" path segment.
 */
@Serializable
enum class PurchaseAction {
    @SerialName("confirm-shipment")
    CONFIRM_SHIPMENT,

    @SerialName("confirm-delivery")
    CONFIRM_DELIVERY,

    @SerialName("close-incident")
    CLOSE_INCIDENT,

    @SerialName("cancel")
    CANCEL,

    @SerialName("validate-availability")
    VALIDATE_AVAILABILITY,

    @SerialName("validate-conformity")
    VALIDATE_CONFORMITY
}
