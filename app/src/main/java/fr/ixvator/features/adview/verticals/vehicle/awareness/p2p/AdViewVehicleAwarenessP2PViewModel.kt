/*
 * Turns the show-more-info click into a ShowMainLandingPage navigation event, set on a
 * SingleLiveEvent and exposed read-only as LiveData for the view to observe.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.p2p

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent

class AdViewVehicleAwarenessP2PViewModel : ViewModel() {

    sealed class NavigationEvent {
        object ShowMainLandingPage : NavigationEvent()
    }

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    fun onShowMoreInfoClick() {
        _navigationEvents.value = NavigationEvent.ShowMainLandingPage
    }
}
