/*
 * Serializable parcel sender address. Names, street, zip code, city and country code have no
 * default, so decoding fails if any of them is missing. Absent optional fields become null.
 */
package fr.ixvator.repositories.pagesavailabledata.p2pawaitinglabelgeneration.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SenderAddressResponse(
    @SerialName("firstname") val firstName: String,
    @SerialName("lastname") val lastName: String,
    val street: String,
    @SerialName("street_number") val streetNumber: String? = null,
    val complement: String? = null,
    @SerialName("zipcode") val zipCode: String,
    val city: String,
    @SerialName("country_isocode") val countryCode: String,
    @SerialName("phone_number") val phoneNumber: String? = null
)
