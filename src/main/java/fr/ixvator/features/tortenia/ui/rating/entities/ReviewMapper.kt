package fr.ixvator.features.tortenia.ui.rating.entities

import fr.ixvator.usecases.getonlinestore.entities.OnlineStore

/**
 * Map a [OnlineStore.Rating.Review] model to a [ReviewUIModel] object.
 */
internal fun OnlineStore.Rating.Review.toUIModel(): ReviewUIModel =
    ReviewUIModel(
        authorName = authorName,
        ratingValue = ratingValue,
        comment = text,
        reviewTime = reviewTime
    )
