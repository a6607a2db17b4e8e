/*
 * Gson-mapped pair of nullable strings read from the JSON keys day and max_drop_off_time.
 */
package fr.ixvator.repositories.shipping.entities

import com.google.gson.annotations.SerializedName

data class AvailablePickingDateResponse(
    @SerializedName("day")
    val id: String?,
    @SerializedName("max_drop_off_time")
    val price: String?
)
