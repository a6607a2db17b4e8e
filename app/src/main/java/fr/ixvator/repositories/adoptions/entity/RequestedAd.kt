/*
 * One ad to price, given as a numeric category plus an optional ad id that defaults to null.
 */
package fr.ixvator.repositories.adoptions.entity

import com.google.gson.annotations.SerializedName

data class RequestedAd(
    @SerializedName("category")
    val category: Int,
    @SerializedName("ad_id")
    val adId: Int? = null
)
