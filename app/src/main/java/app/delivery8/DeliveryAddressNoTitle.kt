/*
 * Holds a delivery address whose seven fields are all nullable; toString replaces the generated
 * data-class one, so the printed name reads DeliveryAddress, not DeliveryAddressNoTitle.
 */
package app.delivery8

internal data class DeliveryAddressNoTitle(
    val firstName: String?,
    val lastName: String?,
    val street: String?,
    val complement: String?,
    val zipcode: String?,
    val city: String?,
    val countryIsocode: String?
) {
    // Printed under the shared "DeliveryAddress" name of the address models.
    override fun toString(): String =
        "DeliveryAddress(firstName=$firstName, lastName=$lastName, street=$street, complement=$complement, " +
            "zipcode=$zipcode, city=$city, countryIsocode=$countryIsocode)"
}
