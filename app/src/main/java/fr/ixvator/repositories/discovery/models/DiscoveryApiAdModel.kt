package fr.ixvator.repositories.discovery.models

import com.google.gson.annotations.SerializedName

import fr.ixvator.repositories.search.models.response.ApiLocation
import fr.ixvator.repositories.search.models.response.Images

/**
 * Every field is nullable, so any of them can be missing from the response without failing
 * deserialization; the id is read from the "list_id" key and the title from "subject".
 */
class DiscoveryApiAdModel(
    /**
     * Announcement unique id
     */
    @SerializedName("list_id") val id: String?,
    /**
     * Id of the category the ad belongs to
     */
    @SerializedName("category_id") val categoryId: String?,
    /**
     * Announcement title
     */
    @SerializedName("subject") val title: String?,
    /**
     * Price values of the announcement
     */
    @SerializedName("price") val prices: List<Int>?,
    /**
     * Address information of the advertiser
     */
    @SerializedName("location") val location: ApiLocation?,
    /**
     * Pictures uploaded with the ad
     */
    @SerializedName("images") val images: Images?
)
