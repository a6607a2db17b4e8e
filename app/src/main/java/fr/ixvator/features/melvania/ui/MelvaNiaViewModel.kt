/*
 * Turns screen actions into navigation events. Most handlers first send a tracking call, then
 * every handler writes exactly one ExternalNavigationEvent into a private holder that observers
 * read through the read-only externalNavigationEvent. Web targets join the configured static pages
 * base with path constants, while native targets carry the ids the caller passes in.
 */
package fr.ixvator.features.melvania.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.features.melvania.MelvaNiaNavigator
import fr.ixvator.features.melvania.entities.ExternalNavigationEvent
import fr.ixvator.features.melvania.tracking.MelvaNiaTracker
import fr.ixvator.features.melvania.tracking.SendMessageClickOrigin
import fr.ixvator.libraries.applicationconfiguration.Configuration
import javax.inject.Inject

@HiltViewModel
class MelvaNiaViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val configuration: Configuration,
    private val melvaNiaTracker: MelvaNiaTracker
) : ViewModel() {

    /**
     * Kept private and mutable so only this class can emit events; outside code gets the LiveData
     * view below.
     */
    private val _externalNavigationEvent: SingleLiveEvent<ExternalNavigationEvent> = SingleLiveEvent()
    val externalNavigationEvent: LiveData<ExternalNavigationEvent>
        get() = _externalNavigationEvent

    /**
     * Read from saved state on every access, not cached; requireNotNull throws
     * IllegalArgumentException if the screen was opened without this key.
     */
    val origin: MelvaNiaNavigator.Origin
        get() = requireNotNull(savedStateHandle.get<MelvaNiaNavigator.Origin>(ORIGIN_EXTRA_KEY))

    fun onRequestFinishFeature() {
        _externalNavigationEvent.value = ExternalNavigationEvent.FinishFeature
    }

    fun onRentMyGoodButtonClick() {
        // The tracking call runs before the event is set, so the click is recorded even if
        // observers act on the event at once.
        melvaNiaTracker.trackRentMyLocationClick()
        _externalNavigationEvent.value = ExternalNavigationEvent.NativeRedirection.AdDeposit
    }

    fun onManageMyBookingsButtonClick() {
        melvaNiaTracker.trackTravelsManagementClick()
        // Plain string joining adds no separator: a base `B` gives `B/compte/bookings`.
        _externalNavigationEvent.value = ExternalNavigationEvent.WebRedirection(
            url = "${configuration.staticPagesUrl}$MANAGE_MY_BOOKINGS_URL"
        )
    }

    fun onRedirectToAd(listId: String) {
        // For example, listId "42" gives the base followed by "/vacances/hote/reservations/42".
        _externalNavigationEvent.value = ExternalNavigationEvent.WebRedirection(
            url = "${configuration.staticPagesUrl}${AD_URL}${listId}"
        )
    }

    fun onEditCalendarButtonClick(listId: String) {
        melvaNiaTracker.trackEditCalendarClick()
        _externalNavigationEvent.value = ExternalNavigationEvent.NativeRedirection.GardaLio(listId)
    }

    fun onAcceptanceRateKnowMoreButtonClick() {
        _externalNavigationEvent.value = ExternalNavigationEvent.WebRedirection(
            url = "https://assistance.example/hc/fr/articles/4487304934802-H%C3%B4te-comment-fonctionne-le-taux-d-acceptation-"
        )
    }

    fun onTripperClick(tripperUserId: String) {
        _externalNavigationEvent.value = ExternalNavigationEvent.NativeRedirection.Profile(tripperUserId)
    }

    internal fun onSendMessageButtonClick(listId: String, partnerId: String, origin: SendMessageClickOrigin) {
        // Here `origin` is the parameter, which shadows the saved-state property of the same name.
        melvaNiaTracker.trackSendMessageClick(origin)
        _externalNavigationEvent.value = ExternalNavigationEvent.NativeRedirection.Conversation(
            listId = listId,
            partnerId = partnerId
        )
    }
}
