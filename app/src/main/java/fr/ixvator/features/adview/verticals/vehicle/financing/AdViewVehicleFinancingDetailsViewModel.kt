/*
 * Turns the sheet's two button clicks into navigation events for the fragment to act on. Events go
 * into a private SingleLiveEvent that is exposed only as read-only LiveData, so only this class
 * can emit them.
 */
package fr.ixvator.features.adview.verticals.vehicle.financing

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.allopen.annotations.OpenForTesting
import javax.inject.Inject

@OpenForTesting
class AdViewVehicleFinancingDetailsViewModel @Inject constructor() : ViewModel() {

    sealed class NavigationEvent {
        object ShowSurvey : NavigationEvent()
        object Cancel : NavigationEvent()
    }

    private val _navigationEvent: SingleLiveEvent<NavigationEvent> = SingleLiveEvent()
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    fun onSimulateButtonClicked() {
        // Assigns value directly, so this must be called on the main thread, as LiveData requires.
        _navigationEvent.value =
            NavigationEvent.ShowSurvey
    }

    fun onCancelButtonClicked() {
        _navigationEvent.value = NavigationEvent.Cancel
    }
}
