/*
 * Holds a street, zip code and city, printed under the name Address.
 */
package app.dac7

data class Address2(
    val street: String,
    val zipCode: String,
    val city: String
) {
    override fun toString(): String = "Address(street=$street, zipCode=$zipCode, city=$city)"
}
