/*
 * Parsed response; the location key fills the nullable redirectUri.
 */
package fr.ixvator.repositories.accountcreation.entities

import com.google.gson.annotations.SerializedName

data class CreateAccountWithCodeResponse(
    @SerializedName("location")
    val redirectUri: String?
)
