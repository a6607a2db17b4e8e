/*
 * Holds a person's name and postal address, with the country code set to "FR" when no other value
 * is given.
 */
package app.order3

data class Address2(
    val firstName: String,
    val lastName: String,
    val street: String,
    val complement: String,
    val zipCode: String,
    val city: String,
    val countryCode: String = "FR"
) {
    /**
     * Prints under the name Address, not Address2, with every field in declaration order.
     */
    override fun toString(): String =
        "Address(firstName=$firstName, lastName=$lastName, street=$street, complement=$complement, " +
            "zipCode=$zipCode, city=$city, countryCode=$countryCode)"
}
