/*
 * Holds the rating card's screen state and one-off navigation events. The card starts as a Rate
 * step with value 0. A confirmed rating then switches it to Feedback or Recommend. Tapping the
 * follow-up action emits an event for the UI to handle, and dismissing records through the use
 * case that the user interacted with the card.
 */
package fr.ixvator.rating.inapp.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.rating.inapp.RatingCardUseCase

import javax.inject.Inject

import kotlinx.coroutines.launchSilently
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
internal class RatingCardViewModel @Inject constructor(
    @MarketPlaceBrandName private val brandName: String,
    private val ratingCardUseCase: RatingCardUseCase
) : ViewModel() {

    private val _state = MutableStateFlow<RatingCardState>(
        RatingCardState.Rate(value = 0, brandName = brandName)
    )
    val state: StateFlow<RatingCardState> = _state.asStateFlow()

    /**
     * A buffered channel lets sends go ahead before the UI collects, and receiveAsFlow hands each
     * event to just one collector, so a navigation event is not replayed.
     */
    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    fun onRatingChanged(value: Int) {
        _state.value = RatingCardState.Rate(value, brandName)
    }

    /**
     * Unlike onRatingChanged, this swaps the Rate step for the follow-up step chosen by the
     * threshold.
     */
    fun notifyRatingDisplayed(value: Int) {
        processRatingValue(value)
    }

    fun onActionClick(action: Action) {
        viewModelScope.launchSilently {
            _events.send(
                when (action) {
                    Action.Feedback -> Event.OpenHelpCenter
                    Action.Recommend -> Event.OpenPlayStore
                }
            )
            // Taking an action also counts as dismissing, so the card is marked as interacted once
            // the event has been queued.
            onDismissClick()
        }
    }

    fun onDismissClick() {
        viewModelScope.launchSilently {
            ratingCardUseCase.markRatingCardAsInteracted()
        }
    }

    private fun processRatingValue(ratingValue: Int) {
        // For example, 3 gives Feedback, while 4 or 5 gives Recommend.
        _state.value = if (ratingValue < RATING_THRESHOLD) {
            // Bad rating
            RatingCardState.Feedback
        } else {
            // Good rating
            RatingCardState.Recommend
        }
    }

    sealed interface Event {
        data object OpenHelpCenter : Event
        data object OpenPlayStore : Event
    }

    companion object {
        private const val RATING_THRESHOLD = 4
    }
}
