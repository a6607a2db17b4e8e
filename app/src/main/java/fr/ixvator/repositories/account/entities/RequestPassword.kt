/*
 * Request body holding a single email, serialized by Gson under the key "email".
 */
package fr.ixvator.repositories.account.entities

import com.google.gson.annotations.SerializedName

data class RequestPassword(
    @SerializedName("email")
    val email: String
)
