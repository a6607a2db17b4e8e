/*
 * Delivery address with all-nullable fields, used by Colissimo2; its toString output is identical
 * to CustomDeliveryAddress, so the printed string alone does not tell the two types apart.
 */
package app.delivery6

data class DeliveryAddress2(
    val firstName: String?,
    val lastName: String?,
    val street: String?,
    val complement: String?,
    val zipcode: String?,
    val city: String?,
    val countryIsocode: String?,
) {
    override fun toString(): String =
        "DeliveryAdress(firstName=$firstName, lastName=$lastName, street=$street, complement=$complement, " +
            "zipcode=$zipcode, city=$city, countryIsocode=$countryIsocode)"
}
