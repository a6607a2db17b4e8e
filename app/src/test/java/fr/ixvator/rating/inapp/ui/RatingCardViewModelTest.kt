/*
 * Tests the rating card's state changes without Android: it starts as Rate with zero and the brand
 * name, a displayed rating of 3 moves it to Feedback, and 4 moves it to Recommend.
 */
package fr.ixvator.rating.inapp.ui

import fr.ixvator.rating.inapp.RatingCardUseCase
import org.junit.Assert.assertEquals
import org.junit.Test

class RatingCardViewModelTest {

    private val viewModel = RatingCardViewModel(
        brandName = "brand",
        ratingCardUseCase = object : RatingCardUseCase {
            override suspend fun markRatingCardAsInteracted() = Unit
        },
    )

    @Test
    fun `a rating under four asks for feedback, four and more for a recommendation`() {
        assertEquals(RatingCardState.Rate(0, "brand"), viewModel.state.value)
        viewModel.notifyRatingDisplayed(3)
        assertEquals(RatingCardState.Feedback, viewModel.state.value)
        // A later rating replaces the earlier state, here going from Feedback to Recommend.
        viewModel.notifyRatingDisplayed(4)
        assertEquals(RatingCardState.Recommend, viewModel.state.value)
    }
}
