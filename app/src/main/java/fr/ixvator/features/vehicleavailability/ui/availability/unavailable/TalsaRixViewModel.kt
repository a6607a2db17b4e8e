/*
 * Holds one-shot navigation events for the modal. onCloseClick posts Close into a SingleLiveEvent,
 * which is exposed read-only as LiveData for the screen to observe.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.unavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class TalsaRixViewModel @Inject constructor(
) : ViewModel() {

    sealed interface NavigationEvent {
        /**
         * Close carries no data, so one object instance serves every emission.
         */
        object Close : NavigationEvent
    }

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    fun onCloseClick() {
        _navigationEvents.value = NavigationEvent.Close
    }
}
