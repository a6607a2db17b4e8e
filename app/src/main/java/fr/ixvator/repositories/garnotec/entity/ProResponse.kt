/*
 * Holds one professional entry that Gson parses from JSON: a user id, an online store id and name,
 * an address and a logo URL. Each field is null when its key is absent.
 */
package fr.ixvator.repositories.garnotec.entity

import com.google.gson.annotations.SerializedName

public data class ProResponse(
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("online_store_id")
    val onlineStoreId: Int?,
    @SerializedName("online_store_name")
    val onlineStoreName: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("logo_url")
    val logoUrl: String?,
)
