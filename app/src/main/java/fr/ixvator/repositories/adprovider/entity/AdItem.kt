package fr.ixvator.repositories.adprovider.entity

import kotlinx.serialization.Serializable

/**
 * One ad of the "ads" array of [AdItemResponse], with the fields that the contact mapper reads;
 * integrations may be absent.
 */
@Serializable
data class AdItem(
    val id: String,
    val subject: String,
    val image: String,
    val url: String,
    val price: String,
    val userId: String,
    val categoryIds: List<String>,
    val integrations: List<String>? = null,
)
