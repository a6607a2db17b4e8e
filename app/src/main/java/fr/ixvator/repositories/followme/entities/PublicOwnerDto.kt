/*
 * Gson model of a public owner, with each property read from the snake_case JSON key in its
 * SerializedName.
 */
package fr.ixvator.repositories.followme.entities

import com.google.gson.annotations.SerializedName

data class PublicOwnerDto(
    @SerializedName("store_id") val storeId: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("type") val type: Type,
    @SerializedName("name") val name: String,
    @SerializedName("no_salesmen") val noSalesmen: Boolean = false,
) {
    /**
     * Gson matches type by the SerializedName string, and value keeps that same string for use in
     * code.
     */
    enum class Type(val value: String) {
        @SerializedName("pro")
        PRO("pro"),

        @SerializedName("private")
        PRIVATE("private")
    }
}
