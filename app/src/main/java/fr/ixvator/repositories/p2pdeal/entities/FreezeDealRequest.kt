/*
 * Request body that Gson turns into JSON with two required strings, "reason" and "description".
 */
package fr.ixvator.repositories.p2pdeal.entities

import com.google.gson.annotations.SerializedName

data class FreezeDealRequest(
    @SerializedName("reason") val reason: String,
    @SerializedName("description") val description: String,
)
