/*
 * A titled, coloured landing-page section holding reviews, which the mapper converts one by one.
 */
package fr.ixvator.features.landingpage.model

import androidx.annotation.ColorInt

data class CustomerReviews(
    val title: String,
    @ColorInt
    val backgroundColor: Int,
    val reviews: List<CustomerReview>
) : LandingPageContent
