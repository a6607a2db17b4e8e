/*
 * Models a business account's legal, registration, tax, contact, sector, address and typology
 * details for kotlinx.serialization, mapping snake_case JSON keys onto properties. Every property
 * is nullable with a null default, so keys absent from the JSON decode to null.
 */
package fr.ixvator.repositories.account.api

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import fr.ixvator.repositories.onlinestore.entities.DateSerializer

/**
 * The verification timestamp goes through DateSerializer because java.util.Date has no built-in
 * serializer. The JSON key phone_number is bound to accountPhoneNumber.
 */
@Serializable
internal data class BusinessDetails(
    @SerialName("legal_name") val legalName: String? = null,
    @SerialName("doing_business_as") val doingBusinessAs: String? = null,
    @SerialName("registration_number") val registrationNumber: String? = null,
    @SerialName("registration_number_verified") val registrationNumberVerified: Boolean? = null,
    @Serializable(with = DateSerializer::class)
    @SerialName("registration_number_verified_at") val registrationNumberVerifiedAt: Date? = null,
    @SerialName("tax_id") val taxId: String? = null,
    @SerialName("phone_number") val accountPhoneNumber: AccountPhoneNumber? = null,
    @SerialName("activity_sector") val activitySector: ActivitySectorResponse? = null,
    @SerialName("address") val address: Address? = null,
    @SerialName("typology") val typology: CompanyTypology? = null
)
