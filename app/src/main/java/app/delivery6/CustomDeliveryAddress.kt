/*
 * Delivery address whose fields are all nullable, so any part may be missing; its fields and
 * toString text match DeliveryAddress2, yet data-class equals checks the class, so instances of
 * the two never compare equal.
 */
package app.delivery6

data class CustomDeliveryAddress(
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
