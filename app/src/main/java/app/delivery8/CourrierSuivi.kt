/*
 * Pairs a nullable label that carries a status with a nullable titled delivery address.
 */
package app.delivery8

internal data class CourrierSuivi(
    val labelInformation: LabelInformationWithStatus?,
    val deliveryAddress: DeliveryAddressWithTitle?
)
