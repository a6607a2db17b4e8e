/*
 * Maps the sell, buy, let and rent JSON keys to lists of PageResponse, each null when its key is
 * absent.
 */
package fr.ixvator.repositories.deposit.entities.fieldsconfig

import com.google.gson.annotations.SerializedName

data class AdTypesResponse(
    @SerializedName("sell") val sell: List<PageResponse>?,
    @SerializedName("buy") val buy: List<PageResponse>?,
    @SerializedName("let") val let: List<PageResponse>?,
    @SerializedName("rent") val rent: List<PageResponse>?,
)
