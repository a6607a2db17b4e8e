package fr.ixvator.features.tortenia.ui.rating.entities

import java.time.Instant

/**
 * A store review as the rating screen shows it: author, number of stars, text and when it was
 * written.
 */
data class ReviewUIModel(
    val authorName: String?,
    val ratingValue: Int,
    val text: String?,
    val reviewTime: Instant,
)
