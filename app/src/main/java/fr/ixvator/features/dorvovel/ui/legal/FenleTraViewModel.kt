/*
 * Turns the legal sheet's three user actions into navigation events, which the UI observes through
 * navigationEvents. Each handler assigns one NavigationEvent to the private SingleLiveEvent. Only
 * the cookies-information link carries data: a URL read from the injected Configuration when the
 * link is clicked.
 */
package fr.ixvator.features.dorvovel.ui.legal

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Inject

@HiltViewModel
class FenleTraViewModel @Inject constructor(
    private val configuration: Configuration
) : ViewModel() {

    private val _navigationEvents = SingleLiveEvent<NavigationEvent>()
    val navigationEvents: LiveData<NavigationEvent>
        get() = _navigationEvents

    fun onMangopayLegalLinkClick() {
        _navigationEvents.value = NavigationEvent.ShowMangopayLegal
    }

    fun onLbcLegalLinkClick() {
        _navigationEvents.value = NavigationEvent.ShowLbcLegal(configuration.cookiesInformationUrl)
    }

    fun onCancelClick() {
        _navigationEvents.value = NavigationEvent.Cancel
    }

    /**
     * Because the class is sealed, an observer's when over these events can cover all three cases
     * without an else branch.
     */
    sealed class NavigationEvent {
        object ShowMangopayLegal : NavigationEvent()
        data class ShowLbcLegal(val url: String) : NavigationEvent()
        object Cancel : NavigationEvent()
    }
}
