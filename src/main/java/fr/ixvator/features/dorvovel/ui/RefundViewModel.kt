/*
 * Decides which refund screen to open for one agreement, reading the id and warranty flag from the
 * SavedStateHandle, which holds the launching intent's extras. Construction starts one of two
 * checks picked by the flag. Each check runs a refund-status use case in viewModelScope, then
 * fetchAgreementAndRedirect loads the agreement, stores it in saved state and posts
 * ShowRefundConfirmed, ShowRefundForm or ShowDefaultError. The activity reacts to these through
 * navigationEvents.
 */
package fr.ixvator.features.dorvovel.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.common.android.extensions.livedata.SingleLiveEvent
import fr.ixvator.common.android.extensions.property
import fr.ixvator.domains.p2pvehicle.usecases.agreement.GetDaltaDorUseCase
import fr.ixvator.domains.p2pvehicle.usecases.refund.HasRefundUseCase
import fr.ixvator.domains.p2pvehicle.usecases.refund.HasWarrantyRefundUseCase
import fr.ixvator.features.dorvovel.RefundEvent
import fr.ixvator.features.dorvovel.RefundEvent.ShowDefaultError
import fr.ixvator.features.dorvovel.RefundEvent.ShowRefundConfirmed
import fr.ixvator.features.dorvovel.RefundEvent.ShowRefundForm
import fr.ixvator.features.dorvovel.navigation.P2PDorvoVelNavigatorImpl.Companion.EXTRA_AGREEMENT_ID
import fr.ixvator.features.dorvovel.navigation.P2PDorvoVelNavigatorImpl.Companion.EXTRA_IS_WARRANTY_REFUND
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
internal class RefundViewModel @Inject constructor(
    private val handle: SavedStateHandle,
    private val getDaltaDorUseCase: GetDaltaDorUseCase,
    private val hasRefundUseCase: HasRefundUseCase,
    private val hasWarrantyRefundUseCase: HasWarrantyRefundUseCase
) : ViewModel() {
    /**
     * Only this class posts events; observers get the read-only LiveData view.
     */
    private val _navigationEvents: SingleLiveEvent<RefundEvent> = SingleLiveEvent()
    val navigationEvents: LiveData<RefundEvent>
        get() = _navigationEvents

    /**
     * Read from the handle on every access; requireNotNull throws IllegalArgumentException if the
     * extra is missing, which for the flag already happens in init.
     */
    private val agreementId: String
        get() = requireNotNull(handle[EXTRA_AGREEMENT_ID])
    val isWarrantyRefund: Boolean
        get() = requireNotNull(handle[EXTRA_IS_WARRANTY_REFUND])

    /**
     * Delegated to the handle under SAVED_STATE_AGREEMENT and written only after a successful
     * fetch.
     */
    private var agreement: Agreement by property(handle, SAVED_STATE_AGREEMENT)

    /**
     * Runs once per ViewModel instance, so a configuration change does not repeat the check.
     */
    init {
        if (isWarrantyRefund) {
            checkWarrantyRefund()
        } else {
            checkFullRefund()
        }
    }

    fun checkWarrantyRefund() {
        viewModelScope.launch {
            val hasRefundResponse = hasRefundUseCase(agreementId)
            // A Success passes its boolean on as hasRefund; a Failure shows the generic error and
            // skips the agreement fetch.
            if (hasRefundResponse is ResultOf.Success) {
                fetchAgreementAndRedirect(hasRefundResponse.value, true)
            } else if (hasRefundResponse is ResultOf.Failure) {
                _navigationEvents.value = ShowDefaultError
            }
        }
    }

    fun checkFullRefund() {
        viewModelScope.launch {
            val hasRefundResponse = hasWarrantyRefundUseCase(agreementId)
            if (hasRefundResponse is ResultOf.Success) {
                fetchAgreementAndRedirect(hasRefundResponse.value, false)
            } else if (hasRefundResponse is ResultOf.Failure) {
                _navigationEvents.value = ShowDefaultError
            }
        }
    }

    /**
     * The parameter shadows the property and goes into the event unchanged; e.g. hasRefund=true
     * with a successful fetch emits ShowRefundConfirmed, while false emits ShowRefundForm.
     */
    suspend fun fetchAgreementAndRedirect(
        hasRefund: Boolean,
        isWarrantyRefund: Boolean
    ) {
        val result = getDaltaDorUseCase(agreementId)
        if (result is ResultOf.Success) {
            agreement = result.value
            _navigationEvents.value = if (hasRefund) {
                ShowRefundConfirmed(result.value, isWarrantyRefund)
            } else {
                ShowRefundForm(result.value, isWarrantyRefund)
            }
        }
        // On failure, agreement keeps its previous saved value.
        if (result is ResultOf.Failure) {
            _navigationEvents.value = ShowDefaultError
        }
    }

    companion object {
        const val SAVED_STATE_AGREEMENT = "saved_state:agreement"
    }
}
