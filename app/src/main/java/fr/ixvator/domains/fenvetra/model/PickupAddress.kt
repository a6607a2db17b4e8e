/*
 * Holds a pickup address as street, zipcode, city and countryIsocode strings.
 */
package fr.ixvator.domains.fenvetra.model

data class PickupAddress(
    val street: String,
    val zipcode: String,
    val city: String,
    val countryIsocode: String,
)
