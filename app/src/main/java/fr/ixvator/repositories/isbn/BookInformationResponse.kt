package fr.ixvator.repositories.isbn

import kotlinx.serialization.Serializable

/**
 * Response data for the book information.
 *
 * The body and the image are declared as optional to avoid issues if any of
 * them is missing from response data.
 */
@Serializable
data class BookInformationResponse(
    val subject: String,
    val body: String? = null,
    val authors: List<String>,
    val image: String? = null,
    val attributes: BookInformationAttributes
)
