/*
 * Holds the state of a shipping-incident contact form. The timeline data comes from saved-state
 * arguments, and the UI state is exposed as a StateFlow stored in the SavedStateHandle under a
 * fixed key, so it is restored rather than rebuilt after recreation. Creating the view model sends
 * a display tracking event. onContactClick tracks the click and then starts the contact request.
 * Property initialisers run in declaration order, so timelineSharedData is set before init and
 * before getDeliveryStepLabel reads it.
 */
package app.parcel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui4.Interpolator
import app.delivery7.DeliveryRepository
import app.delivery3.DeliveryFormats
import tracking.events2.PhoneAuthTracker
import parcel.tracking.ParcelTrackingData
import accessibility.touchexploration.UserTrackingManager
import fr.ixvator.features.p2pshippingincident.common.TimelineSharedData
import fr.ixvator.features.p2pshippingincident.contactform.IncidentDescription
import fr.ixvator.features.p2pshippingincident.contactform.FenveTraUiState
import fr.ixvator.features.p2pshippingincident.contactform.SubmissionError
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FenveTraViewModel(
    val savedStateHandle: SavedStateHandle,
    val deliveryRepository: DeliveryRepository,
    val domainTracker: PhoneAuthTracker,
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException when the argument is absent, so creation
     * fails without it.
     */
    val timelineSharedData: TimelineSharedData =
        requireNotNull(savedStateHandle.get<TimelineSharedData>("timelineSharedDataArg"))
    val uiState: StateFlow<FenveTraUiState>

    init {
        val timelineConfig = timelineSharedData.timelineConfig
        val lastModificationTime = timelineSharedData.lastModificationTime
        val trackingUrl = timelineSharedData.trackingUrl
        val incidentLabel = timelineSharedData.incidentLabel
        val shippingTypeLabel = timelineSharedData.shippingTypeLabel
        val incidentInfo = timelineSharedData.incidentInfo
        val shippingType = timelineSharedData.shippingType
        val parcelSentAt = timelineSharedData.parcelSentAt
        // getStateFlow uses this initial state only when nothing is saved under the key. A
        // restored state keeps its earlier description and flags. The initial description is
        // empty, with length 0.
        uiState = savedStateHandle.getStateFlow(
            "handle:shipping_incident_ui_state",
            FenveTraUiState(
                IncidentDescription("", 0, 200),
                false,
                false,
                false,
                incidentLabel,
                SubmissionError(null, null),
                timelineConfig,
                lastModificationTime,
                trackingUrl,
                shippingTypeLabel,
                incidentInfo,
                shippingType,
                parcelSentAt,
            ),
        )
        // Built from uiState.value, so after a restore the shipping type comes from the saved
        // state.
        val renteMexData = ParcelTrackingData(
            "package_incident",
            "delivery_incident_help_form",
            "display",
            null,
            uiState.value.shippingType,
            getDeliveryStepLabel(),
        )
        // Fires on every view model creation, including recreation from saved state.
        domainTracker.tracker.track(
            "bdc_care-shipping_incident_v2-delivery_incident_help_form_display",
            "p2p",
            Interpolator.toAnalyticsParams(renteMexData),
        )
    }

    /**
     * Returns null when the timeline config or its delivery step is missing. Otherwise it returns
     * the step's key.
     */
    fun getDeliveryStepLabel(): String? {
        val parcelDeliveryStep = timelineSharedData.timelineConfig?.parcelDeliveryStep ?: return null
        return DeliveryFormats.toStepKey(parcelDeliveryStep)
    }

    fun onContactClick() {
        val renteMexData = ParcelTrackingData(
            "package_incident",
            "delivery_incident_help_form",
            "event_cta",
            "contact_incident",
            uiState.value.shippingType,
            getDeliveryStepLabel(),
        )
        // The click is tracked before the request starts, so it is recorded whatever the request's
        // outcome.
        UserTrackingManager.trackClick(
            domainTracker.tracker,
            "bdc_care-shipping_incident_v2-delivery_incident_help_form_contact",
            "p2p",
            Interpolator.toAnalyticsParams(renteMexData),
        )
        // Runs in viewModelScope, so the request is cancelled if the view model is cleared first.
        viewModelScope.launch { sendIncidentContactRequest(this@FenveTraViewModel) }
    }
}
