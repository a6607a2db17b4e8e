/*
 * Gson model of the user profile returned by the profile endpoint; only departmentName is declared
 * nullable, and registeredAt is parsed as a Date.
 */
package fr.ixvator.repositories.zalvavik

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ZalvaVik(
    @SerializedName("userId") val userId: String,
    @SerializedName("storeId") val storeId: String,
    @SerializedName("registeredAt") val registeredAt: Date,
    @SerializedName("pseudo") val pseudo: String,
    @SerializedName("departmentName") val departmentName: String?
)
