/*
 * Pairs a nullable untitled delivery address with a nullable label that names a provider.
 */
package app.delivery8

internal data class CustomShipping(
    val deliveryAddress: DeliveryAddressNoTitle?,
    val labelInformation: LabelInformationWithProvider?
)
