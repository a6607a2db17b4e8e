package fr.ixvator.repositories.newdeposit.entities

import com.google.gson.annotations.SerializedName

/**
 * Default entity representation, used for the following calls:
 * - [fr.ixvator.repositories.newdeposit.api.DepositClassifiedApiService.submit]
 * - [fr.ixvator.repositories.newdeposit.api.DepositClassifiedApiService.update]
 * - [fr.ixvator.repositories.newdeposit.api.DepositClassifiedApiService.validate]
 */
data class ClassifiedResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("ad_id") val adId: String?,
    @SerializedName("order_id") val orderId: String?
)
