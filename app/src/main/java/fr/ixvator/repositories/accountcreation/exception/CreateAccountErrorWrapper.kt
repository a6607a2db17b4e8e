/*
 * Per-field errors inside the 422 body; a field is null when the body has no entry for it.
 */
package fr.ixvator.repositories.accountcreation.exception

import com.google.gson.annotations.SerializedName

data class CreateAccountErrorWrapper(
    @SerializedName("email")
    val email: CreateAccountFieldError?,
    @SerializedName("password")
    val password: CreateAccountFieldError?,
    @SerializedName("pseudo")
    val pseudo: CreateAccountFieldError?
)
