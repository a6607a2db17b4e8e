package fr.ixvator.repositories.adoptions.modification.entity

import com.google.gson.annotations.SerializedName

/**
 * Class used to retrieve feedback from API after an update query.
 */
class AdOptionsModificationResponse(
    @SerializedName("order_id")
    val orderId: String?,
)
