/*
 * Hilt view model for the legal screen that keeps its state in SavedStateHandle and sends one-time
 * events to the view through a channel. At creation it copies the vehicle ad info to the summary
 * header key. loadAgreement raises the loader flag, loads the agreement, clears the flag and then
 * sends an event for the outcome.
 */
package app.legal

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.agreement.AgreementLoader
import app.analytics.AnalyticsClient
import app.configuration.ApplicationConfiguration
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.tracking.LegalTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.core.vehicle.VehicleAdInfo
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
internal class LegalViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val agreementLoader: AgreementLoader,
    private val analytics: AnalyticsClient,
    val configuration: ApplicationConfiguration,
    private val tracker: LegalTracker
) : ViewModel() {

    val uiState = MutableStateFlow(emptyList<Any>())

    /** Channel to send one time event to the View. */
    val eventChannel: Channel<ShowDocumentEvent> = Channel()

    /**
     * Throws IllegalArgumentException if the extra is missing, so the view model cannot be built
     * without it.
     */
    init {
        savedStateHandle[SAVED_STATE_SUMMARY_HEADER] =
            requireNotNull(savedStateHandle.get<VehicleAdInfo>(EXTRA_VEHICLE_AD_INFO))
    }

    /**
     * Channel() is a rendezvous channel, so each send, and therefore this call, suspends until the
     * view receives the event.
     */
    suspend fun loadAgreement(firstName: String, lastName: String) {
        savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = true
        val agreementId = requireNotNull(savedStateHandle.get<String>(EXTRA_AGREEMENT_ID))

        when (val result = agreementLoader.loadAgreementOnVehicle(agreementId, firstName, lastName)) {
            is Success -> {
                val vehicleId = result.value
                // Cleared before sending, because the send can suspend until the view receives the
                // event.
                savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                eventChannel.send(ShowDocumentSource.SECOND)
            }

            is Failure -> {
                val error = result.error
                savedStateHandle[SAVED_STATE_LOADER_VISIBILITY] = false
                // A failed load ends in THIRD instead of SECOND.
                eventChannel.send(ShowDocumentSource.THIRD)
            }
        }
    }

    private companion object {
        const val EXTRA_VEHICLE_AD_INFO = "extra:vehice_ad_info"
        const val EXTRA_AGREEMENT_ID = "extra:agreement_id"
        const val SAVED_STATE_SUMMARY_HEADER = "saved_state:summary_header"
        const val SAVED_STATE_LOADER_VISIBILITY = "saved_state:loader_visibility"
    }
}
