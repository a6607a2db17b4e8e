/*
 * Groups label, delivery address and drop-off details, any of which may be null; toString labels
 * it Colissimo and names the address field deliveryAdress.
 */
package app.delivery6

data class Colissimo2(
    val labelInformation: LabelInformation2?,
    val deliveryAddress: DeliveryAddress2?,
    val dropOffInformation: DropOffInformation?,
) {
    override fun toString(): String =
        "Colissimo(labelInformation=$labelInformation, deliveryAdress=$deliveryAddress, " +
            "dropOffInformation=$dropOffInformation)"
}
