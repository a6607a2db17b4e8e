/*
 * Holds a required status and the item list serialized under the name ads.
 */
package fr.ixvator.repositories.adprovider.entity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdItemResponse(val status: String, @SerialName("ads") val adItems: List<AdItem>)
