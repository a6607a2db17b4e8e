/*
 * Models the account-holder details payload as nested data classes that kotlinx.serialization
 * decodes from JSON. SerialName maps the payload's snake_case keys to camelCase properties. The
 * top level holds the user id, email, phone number and an address, plus optional individual and
 * business sections that become null when absent. The business section nests its own principal
 * address and lists of shareholders and signatories.
 */
package fr.ixvator.repositories.escrow.entities

import kotlinx.datetime.LocalDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import serializers7.LocalDateSerializer

/**
 * An object containing all detailed information about an account holder.
 */
@Serializable
data class AccountHolderDetailsResponse(
    @SerialName("user_id") val userId: String,
    val email: String,
    @SerialName("phone_number") val phoneNumber: String,
    val address: AddressResponse,
    val individual: IndividualResponse? = null,
    val business: BusinessResponse? = null
) {
    /**
     * Only country is required, so an address carrying just a country still decodes. The same
     * class also serves as the business principal address.
     */
    @Serializable
    data class AddressResponse(
        val street: String? = null,
        @SerialName("postal_code") val postalCode: String? = null,
        val city: String? = null,
        val country: String
    )

    /**
     * Date of birth stays a raw String here, unlike ShareholderResponse, which parses it into a
     * LocalDate.
     */
    @Serializable
    data class IndividualResponse(
        @SerialName("first_name") val firstName: String,
        @SerialName("last_name") val lastName: String,
        val nationality: String,
        @SerialName("date_of_birth") val dateOfBirth: String? = null
    )

    /**
     * The doing_business_as key maps to alias. Shareholders and signatories have no defaults, so a
     * payload missing either key fails to decode, while an empty list is accepted.
     */
    @Serializable
    data class BusinessResponse(
        @SerialName("legal_name") val legalName: String,
        @SerialName("doing_business_as") val alias: String? = null,
        @SerialName("registration_number") val registrationNumber: String,
        @SerialName("tax_id") val taxId: String? = null,
        @SerialName("principal_address") val principalAddress: AddressResponse,
        val shareholders: List<ShareholderResponse>,
        val signatories: List<SignatoryResponse>
    )

    /**
     * The address is flattened into address_* keys; street and country are required here, while
     * postal code and city may be null.
     */
    @Serializable
    data class ShareholderResponse(
        @SerialName("shareholder_code") val shareholderCode: String,
        @SerialName("shareholder_type") val shareholderType: String,
        @SerialName("shareholder_reference") val shareholderReference: String,
        @SerialName("job_title") val jobTitle: String? = null,
        @SerialName("first_name") val firstName: String,
        @SerialName("last_name") val lastName: String,
        val nationality: String,
        @SerialName("date_of_birth")
        @Serializable(with = LocalDateSerializer::class)
        val dateOfBirth: LocalDate? = null,
        @SerialName("address_street") val addressStreet: String,
        @SerialName("address_postal_code") val addressPostalCode: String? = null,
        @SerialName("address_city") val addressCity: String? = null,
        @SerialName("address_country") val addressCountry: String
    )

    /**
     * Nullability differs from shareholders: postal code and city are required but country may be
     * absent, job title is mandatory, and date of birth stays a String.
     */
    @Serializable
    data class SignatoryResponse(
        @SerialName("signatory_code") val signatoryCode: String,
        @SerialName("signatory_reference") val signatoryReference: String,
        @SerialName("job_title") val jobTitle: String,
        @SerialName("first_name") val firstName: String,
        @SerialName("last_name") val lastName: String,
        val nationality: String,
        @SerialName("date_of_birth") val dateOfBirth: String? = null,
        @SerialName("address_street") val addressStreet: String,
        @SerialName("address_postal_code") val addressPostalCode: String,
        @SerialName("address_city") val addressCity: String,
        @SerialName("address_country") val addressCountry: String? = null
    )
}
