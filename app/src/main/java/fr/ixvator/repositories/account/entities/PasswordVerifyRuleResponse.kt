package fr.ixvator.repositories.account.entities

import com.google.gson.annotations.SerializedName

/**
 * Raw data received from the API.
 */
data class PasswordVerifyRuleResponse(
    @SerializedName("name") val name: String? = null,
    @SerializedName("desc") val description: String? = null,
    @SerializedName("value") val value: Int? = null,
    @SerializedName("display") val display: DisplayResponse? = null,
)
