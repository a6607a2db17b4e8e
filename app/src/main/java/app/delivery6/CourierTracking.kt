/*
 * Pairs an optional label carrying a status with an optional titled delivery address; toString
 * labels it CourrierSuivi.
 */
package app.delivery6

data class CourierTracking(
    val labelInformation: LabelInformationWithStatus?,
    val deliveryAddress: TitledDeliveryAddress?,
) {
    override fun toString(): String =
        "CourrierSuivi(labelInformation=$labelInformation, deliveryAdress=$deliveryAddress)"
}
