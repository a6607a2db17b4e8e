/*
 * One review's title and text, which the mapper turns into name and quote.
 */
package fr.ixvator.features.landingpage.model

data class CustomerReview(
    val title: String,
    val content: String
)
