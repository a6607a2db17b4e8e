package fr.ixvator.repositories.lanmetra.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both properties are required, so a payload lacking either fails to decode. Prices are looked up
 * in two steps: first by delivery mode, then by warranty mode.
 */
@Serializable
data class PurchaseFormInfoDeliveryModeResponseV6(

    /**
     * [DeliveryModeV6] details explaining each delivery mode.
     */
    @SerialName("delivery_modes")
    val deliveryModes: List<DeliveryModeV6>,

    /**
     * Map key: `delivery_mode` and `warranty_mode` value: [PricesItemsV6] price for the delivery and warranty modes.
     */
    @SerialName("prices")
    val mapByDeliveryModeAndWarranty: Map<String, Map<String, PricesItemsV6>>,
)
