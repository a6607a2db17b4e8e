/*
 * Holds the ad id and tracking data for the screen, sends a tracking event on request, and turns
 * the two button clicks into navigation events. Events are posted to a SingleLiveEvent and exposed
 * as read-only LiveData for the activity to observe. The Factory gets the tracker through
 * injection, but adId and adData must be assigned before create runs.
 */
package fr.ixvator.daltador.ui.adparam.confirmation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.daltador.tracking.AdTrackingData
import fr.ixvator.daltador.tracking.P2PVehicleTracker
import javax.inject.Inject

class UpdateAdParamConfirmationViewModel(
    private val adId: String,
    private val tracker: P2PVehicleTracker,
    private val adData: AdTrackingData,
) : ViewModel() {

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent> get() = _navigationEvents

    fun onShowMyAdClick() {
        _navigationEvents.value = NavigationEvent.ShowAd(adId = adId)
    }

    fun onMoreInfoClick() {
        _navigationEvents.value = NavigationEvent.ShowLanreBexPage
    }

    /**
     * The caller decides when this runs; the activity calls it only on first creation.
     */
    fun onInit() {
        tracker.send(
            event = P2PVehicleTracker.Event.AD_ACTIVATION_CONFIRMATION_LOAD,
            adSubmittedData = adData,
        )
    }

    sealed class NavigationEvent {
        data class ShowAd(val adId: String) : NavigationEvent()
        object ShowLanreBexPage : NavigationEvent()
    }

    /**
     * Reading adId or adData before they are assigned throws UninitializedPropertyAccessException.
     * create builds this view model whatever modelClass is passed.
     */
    class Factory @Inject constructor(
        private val tracker: P2PVehicleTracker,
    ) : ViewModelProvider.Factory {

        lateinit var adId: String
        lateinit var adData: AdTrackingData

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>) =
            UpdateAdParamConfirmationViewModel(
                adId = adId,
                tracker = tracker,
                adData = adData,
            ) as T
    }
}
