/*
 * Request body for account creation, serialized by Gson under the SerializedName keys, with pseudo
 * and email nested inside a personalData object.
 */
package fr.ixvator.repositories.accountcreation.entities

import com.google.gson.annotations.SerializedName

data class CreateAccountWithCodeRequest(
    @SerializedName("accountType")
    val accountType: Int,
    @SerializedName("password")
    val password: String,
    @SerializedName("optin")
    val optin: Boolean,
    @SerializedName("personalData")
    val personalData: PersonalData
) {
    data class PersonalData(
        @SerializedName("pseudo")
        val pseudo: String,
        @SerializedName("email")
        val email: String
    )
}
