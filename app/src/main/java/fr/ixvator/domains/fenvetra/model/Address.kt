/*
 * Immutable postal address value whose four parts are plain strings.
 */
package fr.ixvator.domains.fenvetra.model

data class Address(
    val street: String,
    val zipcode: String,
    val city: String,
    val countryIsocode: String
)
