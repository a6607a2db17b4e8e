package fr.ixvator.repositories.commonmodels.search.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @property id the id of the document
 * @property url the url of the document
 * @property displayName the display name of the document
 * @property contentType the content type of the document
 */
@Serializable
data class ApiAdDocument(
    val id: String,
    val url: String,
    @SerialName("display_name") val displayName: String,
    @SerialName("content_type") val contentType: String
)
