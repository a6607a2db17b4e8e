/*
 * Gson fills this from the around-me reply, and each field stays null when its key is absent.
 */
package fr.ixvator.repositories.discovery.adaroundme.model

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.discovery.models.DiscoveryApiAdModel

class TalneRexApiResponse(
    @SerializedName("ads")
    val ads: List<DiscoveryApiAdModel>?,
    @SerializedName("total")
    val total: Int?,
    @SerializedName("pivot")
    val pivot: String?
)
