/*
 * Holds the review count that decides whether the footer shows and what its label says.
 */
package fr.ixvator.features.tortenia.ui.rating

data class FooterModel(
    val reviewsCount: Int
)
