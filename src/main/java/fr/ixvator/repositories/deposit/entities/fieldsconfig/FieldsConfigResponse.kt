/*
 * Two string-keyed maps of AdTypesResponse, read by Gson from the private and pro keys; either may
 * be null.
 */
package fr.ixvator.repositories.deposit.entities.fieldsconfig

import com.google.gson.annotations.SerializedName

data class FieldsConfigResponse(
    @SerializedName("private") val `private`: Map<String, AdTypesResponse>?,
    @SerializedName("pro") val pro: Map<String, AdTypesResponse>?
)
