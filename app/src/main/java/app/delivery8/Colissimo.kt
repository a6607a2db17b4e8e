/*
 * Groups label, delivery address and drop-off details, each of which may be null.
 */
package app.delivery8

data class Colissimo(
    val labelInformation: LabelInformation2?,
    val deliveryAddress: DeliveryAddress2?,
    val dropOffInformation: DropOffInformation?
)
