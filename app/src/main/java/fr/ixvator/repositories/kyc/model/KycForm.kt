/*
 * Holds a user's identity and postal address details for Gson, mapping each property to its JSON
 * key, such as lastName to "name" and zipCode to "address_postal_code".
 */
package fr.ixvator.repositories.kyc.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only userId must be given; every other field defaults to null.
 */
class KycForm(
    @SerializedName("id") val userId: String,
    @SerializedName("level") val level: Int? = null,
    @SerializedName("firstname") val firstName: String? = null,
    @SerializedName("name") val lastName: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("date_of_birth") val dateOfBirth: Date? = null,
    @SerializedName("address_street") val street: String? = null,
    @SerializedName("address_city") val city: String? = null,
    @SerializedName("address_postal_code") val zipCode: String? = null
)
