/*
 * Handles the three learn-more clicks on the traveller protection details. Each click first
 * reports a tracking event for the ad, tagged with the ADVIEW origin. It then emits a one-off
 * OpenUrlEvent carrying a fixed help-centre address for the screen to open. The injected ad
 * supplies the list id for every event, and the event stream is the only state, shared with
 * whoever collects openUrlEvent.
 */
package fr.ixvator.features.adview.verticals.holidays.travellerprotection

import app.protection.ui.OpenUrlEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTravellerProtectionOrigin
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTravellerProtectionTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

internal class AdViewTravellerProtectionDetailsViewModel @Inject constructor(
    private val ad: Ad,
    private val fenneZoViewTravellerProtectionTracker: FenneZoViewTravellerProtectionTracker
) : ViewModel() {

    /**
     * With default settings this flow keeps no replay, so an event emitted while nothing collects
     * it is dropped rather than delivered later.
     */
    private val _openUrlEvent = MutableSharedFlow<OpenUrlEvent>()
    /**
     * Callers get a read-only view, so only this class can emit.
     */
    val openUrlEvent: SharedFlow<OpenUrlEvent> get() = _openUrlEvent.asSharedFlow()

    fun onCancellationLearnMoreButtonClick() {
        fenneZoViewTravellerProtectionTracker.trackFreeCancellationClick(
            listId = ad.id.orEmpty(),
            origin = FenneZoViewTravellerProtectionOrigin.ADVIEW
        )
        // emit suspends, so it runs in viewModelScope and is cancelled if the ViewModel is
        // cleared; the tracking call above has already run synchronously.
        viewModelScope.launch {
            _openUrlEvent.emit(OpenUrlEvent(CANCELLATION_CONDITIONS_URL))
        }
    }

    fun onPaymentLearnMoreButtonClick() {
        fenneZoViewTravellerProtectionTracker.trackSecurePaymentClick(
            listId = ad.id.orEmpty(),
            origin = FenneZoViewTravellerProtectionOrigin.ADVIEW
        )
        viewModelScope.launch {
            _openUrlEvent.emit(OpenUrlEvent(TRAVELLER_PROTECTION_URL))
        }
    }

    fun onInsuranceLearnMoreButtonClick() {
        fenneZoViewTravellerProtectionTracker.trackGuaranteeClick(
            listId = ad.id.orEmpty(),
            origin = FenneZoViewTravellerProtectionOrigin.ADVIEW
        )
        viewModelScope.launch {
            _openUrlEvent.emit(OpenUrlEvent(TRAVELLER_INSURANCE_URL))
        }
    }

    companion object {
        /**
         * These fixed addresses are the only URLs the three click handlers ever emit.
         */
        const val CANCELLATION_CONDITIONS_URL =
            "https://help-center.example/hc/fr/articles/" +
                "360000474999-Quelles-sont-les-conditions-d-annulation-des-s%25C3%25A9jours-"
        const val TRAVELLER_PROTECTION_URL =
            "https://help-center.example/hc/fr/articles/" +
                "360000463940-Le-service-de-r%C3%A9servation-en-ligne-pour-les-voyageurs"
        const val TRAVELLER_INSURANCE_URL =
            "https://help-center.example/hc/fr/articles/" +
                "6999179632402-Que-faire-en-cas-de-probl%C3%A8me-"
    }
}
