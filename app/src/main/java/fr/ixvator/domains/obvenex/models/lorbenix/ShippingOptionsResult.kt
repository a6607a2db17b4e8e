/*
 * Serializable shipping choice: selected shipping type ids, an estimated parcel weight and an
 * optional parcel size, under snake_case keys.
 */
package fr.ixvator.domains.obvenex.models.lorbenix

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("shipping")
data class ShippingOptionsResult(
    @SerialName("shipping_types")
    val deliveryShippingOptionIds: List<String>,
    @SerialName("estimated_parcel_weight")
    val weight: Long,
    @SerialName("estimated_parcel_size")
    val size: String?,
    @EncodeDefault
    @SerialName("version")
    val version: Int = VERSION,
) {

    companion object {
        private const val VERSION = 2
    }
}
