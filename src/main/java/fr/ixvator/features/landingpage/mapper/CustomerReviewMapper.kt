/*
 * Converts review models into the design library's carousel models field for field, mapping each
 * review in list order.
 */
package fr.ixvator.features.landingpage.mapper

import fr.ixvator.features.landingpage.model.CustomerReview
import fr.ixvator.features.landingpage.model.CustomerReviews
import fr.ixvator.libraries.landingdesign.customerreview.CustomerReviewCarouselModel
import fr.ixvator.libraries.landingdesign.customerreview.CustomerReviewModel

/**
 * An empty reviews list gives an empty reviewCarouselModel list.
 */
fun CustomerReviews.toCarouselModel() = CustomerReviewCarouselModel(
    title = title,
    backgroundColor = backgroundColor,
    reviewCarouselModel = reviews.map { it.toCarouselModel() }
)

fun CustomerReview.toCarouselModel() = CustomerReviewModel(
    name = title,
    quote = content
)
