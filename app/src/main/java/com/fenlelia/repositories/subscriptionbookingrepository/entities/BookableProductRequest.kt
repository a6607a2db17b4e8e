/*
 * Models the serializable request body for booking a plan: a plan id plus user info, which nests a
 * company address, a contact person and payment details, all encoded together by
 * kotlinx.serialization.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.entities

import kotlinx.serialization.Serializable

@Serializable
data class BookableProductRequest(
    val planId: String,
    val userInfo: UserInfo
) {
    /**
     * Only accountOwner and iban may be null; every other field in this request tree has no
     * default, so each must be present.
     */
    @Serializable
    data class Payment(
        val invoice: Boolean,
        val accountOwner: String?,
        val iban: String?
    )

    @Serializable
    data class UserInfo(
        val companyAddress: CompanyAddress,
        val contactAddress: ContactAddress,
        val payment: Payment
    )

    @Serializable
    data class CompanyAddress(
        val companyName: String,
        val streetAddress: String,
        val postalCode: String,
        val city: String,
        val countryCode: String
    )

    @Serializable
    data class ContactAddress(
        val salutation: String,
        val firstName: String,
        val lastName: String,
        val dialCode: String,
        val phoneNumber: String,
        val email: String
    )
}
