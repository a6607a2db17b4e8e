/*
 * Holds a postal delivery address; complement is the only field that may be null.
 */
package app.order3

data class DeliveryAddress(
        val firstname: String,
        val lastname: String,
        val street: String,
        val complement: String?,
        val zipcode: String,
        val city: String,
        val countryIsoCode: String,
)
