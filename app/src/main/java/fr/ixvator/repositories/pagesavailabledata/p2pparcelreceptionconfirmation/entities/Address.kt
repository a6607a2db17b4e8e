/*
 * Holds a postal address decoded from JSON; all four fields are required, non-null strings.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
internal data class Address(
    val street: String,
    val zipcode: String,
    val city: String,
    @SerialName("country_isocode")
    val countryIsocode: String,
)
