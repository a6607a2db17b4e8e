package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The owner of an ad in a search response, or the owner a search is limited to. */
@Serializable
data class OwnerResponse(
    @SerialName("user_id") var userId: String? = null,
    val type: String? = null,
    val name: String? = null,
    val siren: String? = null,
    @SerialName("no_salesmen") val noSalesmen: Boolean = false,
)
