/*
 * Fetches the store rating for an owner in a category and, only on success, emits it into the view
 * model's _userIdState.
 */
package fr.ixvator.features.adview.verticals.common.profile

import app.outcome.Outcome

/**
 * Loads the store rating and emits it.
 */
internal class RatingLoader(
    private val viewModel: PrivateProfileViewModel,
    private val ownerId: String,
    private val categoryId: String
) {
    suspend fun load() {
        val storeRatingResult = viewModel.searchHistory.fetchPriceRange(
            userId = ownerId,
            category = categoryId
        )

        // A failure emits nothing, so no rating reaches _userIdState from a failed call.
        when (storeRatingResult) {
            is Outcome.Failure -> Unit
            is Outcome.Success ->
                viewModel._userIdState.emit(
                    AdViewProStore.Rating(
                        count = storeRatingResult.value.ratingsCount,
                        stars = storeRatingResult.value.stars
                    )
                )
        }
    }
}
