/*
 * Tests that each rating card action emits its navigation event and marks the card as interacted
 * through the use case. A fake use case counts the calls. A collector started on the view model's
 * own scope gathers the events.
 */
package fr.ixvator.rating.inapp.ui

import android.os.Looper
import androidx.lifecycle.viewModelScope
import fr.ixvator.rating.inapp.RatingCardUseCase
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RatingCardViewModelActionClickTest {

    private var interactions = 0
    private val events = mutableListOf<RatingCardViewModel.Event>()

    /**
     * The fake use case only counts markRatingCardAsInteracted calls.
     */
    private val viewModel = RatingCardViewModel(
        brandName = "brand",
        ratingCardUseCase = object : RatingCardUseCase {
            override suspend fun markRatingCardAsInteracted() {
                interactions++
            }
        },
    ).also { viewModel -> viewModel.viewModelScope.launch { viewModel.events.collect { events += it } } }

    @Test
    fun `an action opens its destination and marks the card as interacted`() {
        viewModel.onActionClick(Action.Feedback)
        viewModel.onActionClick(Action.Recommend)
        // Idling the main looper runs the queued coroutines, so both events and both interaction
        // calls are done before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(
            listOf(RatingCardViewModel.Event.OpenHelpCenter, RatingCardViewModel.Event.OpenPlayStore),
            events,
        )
        // Each of the two action clicks calls markRatingCardAsInteracted once.
        assertEquals(2, interactions)
    }
}
