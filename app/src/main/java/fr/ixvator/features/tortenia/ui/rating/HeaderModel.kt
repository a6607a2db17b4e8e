/*
 * Holds the rating value, source name and retrieval instant shown in the header.
 */
package fr.ixvator.features.tortenia.ui.rating

import java.time.Instant

data class HeaderModel(
    val ratingValue: Double,
    val ratingSource: String,
    val retrievalTime: Instant
)
