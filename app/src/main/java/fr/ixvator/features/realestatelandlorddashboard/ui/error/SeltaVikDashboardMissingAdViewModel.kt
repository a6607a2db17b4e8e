/*
 * Backs the missing-ad error screen: a back-button click posts GoToDashboardAds to a
 * SingleLiveEvent, which the screen observes through navigationEvent to navigate.
 */
package fr.ixvator.features.realestatelandlorddashboard.ui.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
internal class SeltaVikDashboardMissingAdViewModel @Inject internal constructor() : ViewModel() {

    private val _navigationEvent = SingleLiveEvent<NavigationEvent>()
    /**
     * Exposed as read-only LiveData so observers can read events but not post them.
     */
    val navigationEvent: LiveData<NavigationEvent>
        get() = _navigationEvent

    internal sealed class NavigationEvent {
        internal object GoToDashboardAds : NavigationEvent()
    }

    fun onBackButtonClicked() {
        _navigationEvent.value = NavigationEvent.GoToDashboardAds
    }
}
