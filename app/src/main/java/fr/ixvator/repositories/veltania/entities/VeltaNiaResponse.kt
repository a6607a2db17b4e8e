/*
 * Models the JSON body returned by the similar-ads request as a list of ad entries, each decoded
 * with kotlinx.serialization.
 */
package fr.ixvator.repositories.veltania.entities

import fr.ixvator.repositories.commonmodels.search.response.ApiAdParam
import fr.ixvator.repositories.commonmodels.search.response.ApiLocation
import fr.ixvator.repositories.commonmodels.search.response.Images
import fr.ixvator.repositories.commonmodels.search.response.OwnerResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Job similar ads response entity object.
 */
@Serializable
data class VeltaNiaResponse(
    val ads: List<VeltaNiaEntity>? = null,
) {
    @Serializable
    data class VeltaNiaEntity(
        @SerialName("list_id") val id: Long? = null,
        @SerialName("ad_type") val adType: String? = null,
        val attributes: List<ApiAdParam>? = null,
        val body: String? = null,
        @SerialName("category_id") val categoryId: String? = null,
        @SerialName("category_name") val categoryName: String? = null,
        @SerialName("has_phone") val hasPhone: Boolean? = null,
        val images: Images? = null,
        @SerialName("index_date") val date: String? = null,
        val location: ApiLocation? = null,
        val owner: OwnerResponse? = null,
        val subject: String? = null,
        val url: String? = null,
    )
}
