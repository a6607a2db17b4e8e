package fr.ixvator.repositories.account.entities

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Raw data received from the API.
 */
data class VerifyPasswordResponse(
    @SerializedName("rules") val rules: List<PasswordVerifyRuleResponse>? = null,
    @SerializedName("error") val error: JsonObject? = null,
    @SerializedName("strength") val strength: Int? = null,
)
