/*
 * Holds a titled delivery address with every field nullable; toString replaces the generated one,
 * so output is labelled DeliveryAddress and lists the fields in declaration order.
 */
package app.delivery8

internal data class DeliveryAddressWithTitle(
    val firstName: String?,
    val lastName: String?,
    val title: String?,
    val street: String?,
    val complement: String?,
    val zipcode: String?,
    val city: String?,
    val countryIsocode: String?
) {
    // Printed under the shared "DeliveryAddress" name of the address models.
    override fun toString(): String =
        "DeliveryAddress(firstName=$firstName, lastName=$lastName, title=$title, street=$street, " +
            "complement=$complement, zipcode=$zipcode, city=$city, countryIsocode=$countryIsocode)"
}
