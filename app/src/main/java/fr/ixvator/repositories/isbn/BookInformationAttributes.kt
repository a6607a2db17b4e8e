package fr.ixvator.repositories.isbn

import kotlinx.serialization.Serializable

/**
 * Response data for the attributes node of the book information.
 *
 * The ISBN is declared as optional to avoid issues if it is missing from
 * response data.
 */
@Serializable
data class BookInformationAttributes(
    val isbn: String? = null
)
