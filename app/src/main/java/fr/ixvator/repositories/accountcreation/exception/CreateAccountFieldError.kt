/*
 * One field's error from the 422 body: a code and display wording, both optional.
 */
package fr.ixvator.repositories.accountcreation.exception

import com.google.gson.annotations.SerializedName

data class CreateAccountFieldError(
    @SerializedName("code")
    val code: String?,
    @SerializedName("wording")
    val wording: String?
)
