/*
 * Holds the success screen's navigation state. A close click posts a Dismiss event through a
 * SingleLiveEvent, which the screen observes through the read-only navigationEvents LiveData.
 */
package fr.ixvator.features.vehicleavailability.ui.proposal.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class ProposeSecuredPaymentSuccessViewModel @Inject constructor(
) : ViewModel() {

    sealed class NavigationEvent {
        object Dismiss : NavigationEvent()
    }

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    fun onCloseClick() {
        // Assigning value must happen on the main thread, as LiveData requires.
        _navigationEvents.value = NavigationEvent.Dismiss
    }
}
