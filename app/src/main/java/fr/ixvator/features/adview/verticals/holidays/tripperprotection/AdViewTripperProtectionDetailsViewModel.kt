/*
 * Backs the tripper protection details screen, where each of three "know more" buttons triggers a
 * tracking call and then a request to open a help page. Each handler reports the click to the
 * tracker with the ad id and the ADVIEW origin, then assigns a new OpenUrlEvent to the private
 * event. Observers read it through the read-only openUrlEvent. Tracking is always sent before the
 * event is emitted.
 */
package fr.ixvator.features.adview.verticals.holidays.tripperprotection

import app.protection.ui.OpenUrlEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTripperProtectionOrigin
import fr.ixvator.libraries.adviewshared.tracking.holidays.FenneZoViewTripperProtectionTracker
import javax.inject.Inject

class AdViewTripperProtectionDetailsViewModel @Inject constructor(
    private val ad: Ad,
    private val fenneZoViewTripperProtectionTracker: FenneZoViewTripperProtectionTracker
) : ViewModel() {

    /**
     * Kept private so only the click handlers below can emit, while the view only sees the
     * read-only LiveData exposed on the next line.
     */
    private val _openUrlEvent: SingleLiveEvent<OpenUrlEvent> = SingleLiveEvent()
    val openUrlEvent: LiveData<OpenUrlEvent> = _openUrlEvent

    fun onCancellationKnowMoreButtonClick() {
        // orEmpty turns a null ad id into a non-null string, so tracking is still sent when the ad
        // has no id.
        fenneZoViewTripperProtectionTracker.trackFreeCancellationClick(ad.id.orEmpty(), FenneZoViewTripperProtectionOrigin.ADVIEW)
        // Assigning value notifies active observers synchronously, so this must run on the main
        // thread, as LiveData's setValue requires.
        _openUrlEvent.value = OpenUrlEvent(url = "https://assistance.example/hc/fr/signin?return_to=https%3A%2F%2Fassistance.example%2Fhc%2Ffr%2Farticles%2F360000474999-Quelles-sont-les-conditions-d-annulation-des-s%25C3%25A9jours-")
    }

    fun onPaymentKnowMoreButtonClick() {
        fenneZoViewTripperProtectionTracker.trackSecurePaymentClick(ad.id.orEmpty(), FenneZoViewTripperProtectionOrigin.ADVIEW)
        _openUrlEvent.value = OpenUrlEvent(url = "https://assistance.example/hc/fr/articles/360000463940-Le-service-de-r%C3%A9servation-en-ligne-pour-les-voyageurs")
    }

    fun onInsuranceKnowMoreButtonClick() {
        fenneZoViewTripperProtectionTracker.trackGuaranteeClick(ad.id.orEmpty(), FenneZoViewTripperProtectionOrigin.ADVIEW)
        _openUrlEvent.value = OpenUrlEvent(
            url = "https://assistance.example/hc/fr/articles/6999179632402-Que-faire-en-cas-de-probl%C3%A8me-"
        )
    }
}
