/*
 * Holds the review prompt state and reports it to analytics. brandState starts as an unset Rate
 * and is shown read-only as rateState, while reviewEventFlow carries one-off suggestion events.
 * init starts collectors on both that run until the view model is cleared.
 */
package app.render

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.ads3.AdFormCoordinator
import tracking.events2.PhoneAuthTracker

class ReviewsViewModel(
    val rateOnStoreForceHideStore: AdFormCoordinator,
    val rateOnStoreHiddenStore: AdFormCoordinator,
    val tracker: PhoneAuthTracker
) : ViewModel() {
    val brandName = "shopnest"

    val brandState = MutableStateFlow<AbstractLayout>(
        Rate(
            value = 0,
            brandName = brandName
        )
    )
    val rateState: StateFlow<AbstractLayout> = brandState.asStateFlow()

    /**
     * With no replay and no buffer, an event emitted while no collector is subscribed is dropped.
     */
    val reviewEventFlow = MutableSharedFlow<NoneEventCreator>(replay = 0)
    val reviewEvents: SharedFlow<NoneEventCreator> = reviewEventFlow.asSharedFlow()

    init {
        // A StateFlow hands its current value to a new collector, so the initial Rate(0) reaches
        // trackRating. Equal consecutive values are not emitted again, so setting the same rate
        // twice tracks it once.
        rateState.onEach { trackRating(it) }.launchIn(viewModelScope)
        reviewEvents.onEach { trackSuggestion(it) }.launchIn(viewModelScope)
    }
}
