/*
 * Gson model of a page of discovery ads with a total count and a pivot string, each nullable.
 */
package fr.ixvator.repositories.talnerex.models

import com.google.gson.annotations.SerializedName

internal class TalneRexApiResponseOld(
    @SerializedName("ads") val ads: List<DiscoveryApiAdModel>?,
    @SerializedName("total") val total: Int?,
    @SerializedName("pivot") val pivot: String?
)
