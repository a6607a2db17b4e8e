/*
 * Combines an optional custom delivery address with optional label information that names a
 * provider; either may be null.
 */
package app.delivery6

data class CustomShipping2(
    val deliveryAddress: CustomDeliveryAddress?,
    val labelInformation: LabelInformationWithProvider?,
) {
    override fun toString(): String =
        "CustomShipping(deliveryAdress=$deliveryAddress, labelInformation=$labelInformation)"
}
