/*
 * Delivery address like DeliveryAddress2 with an extra nullable title between the names and the
 * street; toString keeps that field order under the DeliveryAdress label.
 */
package app.delivery6

data class TitledDeliveryAddress(
    val firstName: String?,
    val lastName: String?,
    val title: String?,
    val street: String?,
    val complement: String?,
    val zipcode: String?,
    val city: String?,
    val countryIsocode: String?,
) {
    override fun toString(): String =
        "DeliveryAdress(firstName=$firstName, lastName=$lastName, title=$title, street=$street, " +
            "complement=$complement, zipcode=$zipcode, city=$city, countryIsocode=$countryIsocode)"
}
