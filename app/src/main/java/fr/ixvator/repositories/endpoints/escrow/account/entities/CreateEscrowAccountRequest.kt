/*
 * Request body for creating an escrow account, whose JSON keys differ from the Kotlin property
 * names.
 */
package fr.ixvator.repositories.endpoints.escrow.account.entities

import com.google.gson.annotations.SerializedName

/**
 * The phone number is optional and defaults to null.
 */
data class CreateEscrowAccountRequest(
    @SerializedName("firstname") val firstName: String,
    @SerializedName("lastname") val lastName: String,
    @SerializedName("phonenumber") val phoneWithCountryPrefix: String? = null,
)
