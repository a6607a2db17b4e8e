package fr.ixvator.repositories.newdeposit.entities

import com.google.gson.annotations.SerializedName

/**
 * Definitions entity representation, used by
 * [fr.ixvator.repositories.newdeposit.api.DepositFieldsApiService.getDefinitions]
 */
data class DefinitionsResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("is_attribute") val isAttribute: Boolean?
)
