/*
 * Emits a ShowWarrantyLanding navigation event when more info is clicked, exposed as LiveData so
 * observers can read events but only this ViewModel can set them.
 */
package fr.ixvator.features.adview.verticals.vehicle.awareness.warranty

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent

class AdViewVehicleAwarenessWarrantyViewModel : ViewModel() {

    sealed class NavigationEvent {
        object ShowWarrantyLanding : NavigationEvent()
    }

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> = _navigationEvents

    fun onMoreInfoClicked() {
        _navigationEvents.value = NavigationEvent.ShowWarrantyLanding
    }
}
