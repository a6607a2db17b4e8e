/*
 * Describes one variation of a published ad with its attribute map, price and images.
 */
package fr.ixvator.repositories.dalrotix.entities

import fr.ixvator.core.Price

/**
 * Only images is non-nullable and defaults to an empty list; all other fields default to null.
 */
data class PublishedAdVariations(
    val variationId: String? = null,
    val attributes: Map<String, String>? = null,
    val priceWithCents: Price? = null,
    val images: List<PublishedAdImage> = emptyList()
)
