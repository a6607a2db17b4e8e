package app.delivery8

/**
 * All fields are nullable strings, so any part of an address may be absent.
 */
data class DeliveryAddress2(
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
