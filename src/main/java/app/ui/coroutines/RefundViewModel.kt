/*
 * Holds the refund screen's state and events. On creation it reads the warranty flag from
 * SavedStateHandle and launches an AgreementLoader, which calls back into publishAgreement.
 * publishAgreement fetches the full Agreement, stores it in agreement, and sends a form or
 * confirmation marker on events, or NoOpMarkerImpl on failure.
 */
package app.ui.coroutines

import ads.data.ServiceHolder
import fr.ixvator.common.android.extensions.property
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ads12.ActionHandler
import app.kyc3.KycEffect
import app.marker.Marker
import app.marker.NoOpMarkerImpl
import app.marker.ShowRefundConfirmed
import app.marker.ShowRefundForm
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.profile.MyProfileRouter
import fr.ixvator.core.p2pvehicle.Agreement
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class RefundViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val refundRepository: ServiceHolder,
    val actionHandler: ActionHandler,
    val agreementSource: MyProfileRouter
) : ViewModel() {

    /**
     * A Channel() with default capacity is a rendezvous channel: send suspends until a receiver
     * takes the marker, and each marker reaches one receiver.
     */
    val events: Channel<Marker> = Channel()

    var agreement: Agreement by savedStateHandle.property("saved_state:agreement")
        private set

    init {
        // A missing flag throws during construction, so the view model cannot be created without
        // it.
        val warranty: Any? = savedStateHandle["extra:is_warranty_refund"]
        if (warranty == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        // A true flag uses loader kind 1 (actionHandler); false uses kind 0 (agreementSource).
        if (warranty as Boolean) {
            val loader = AgreementLoader(this, 1)
            viewModelScope.launch(block = loader)
        } else {
            val loader = AgreementLoader(this, 0)
            viewModelScope.launch(block = loader)
        }
    }

    suspend fun publishAgreement(showConfirmation: Boolean, fromWarranty: Boolean) {
        // Looks up the agreement by the same saved id the loader used.
        val result = refundRepository.service.getAgreement(agreementId())
        if (result is Success) {
            val loaded = result.value as Agreement
            agreement = loaded
            val marker = if (showConfirmation) {
                ShowRefundConfirmed(loaded, fromWarranty)
            } else {
                ShowRefundForm(loaded, fromWarranty)
            }
            // The marker keeps the fromWarranty flag, so the built fragment receives it as
            // "arg:is_warranty_refund".
            events.send(marker)
        } else if (result is Failure) {
            val status = result.error as KycEffect
            events.send(NoOpMarkerImpl)
        } else {
            throw NoWhenBranchMatchedException()
        }
    }

    fun agreementId(): String {
        // The id is read on every call; a missing key throws IllegalArgumentException, and a
        // non-String value throws ClassCastException.
        val value: Any? = savedStateHandle["extra:agreement_id"]
        if (value == null) {
            throw IllegalArgumentException("Required value was null.")
        }
        return value as String
    }
}
