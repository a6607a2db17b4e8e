/*
 * Top-level shape of the 422 error body, parsed by handleFieldsError.
 */
package fr.ixvator.repositories.accountcreation.exception

import com.google.gson.annotations.SerializedName

data class CreateAccountFormErrorWrapper(
    @SerializedName("errors")
    val errors: CreateAccountErrorWrapper?
)
