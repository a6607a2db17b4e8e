/*
 * Loads the agreement named in the saved state, then decides which single payout event to emit:
 * finished payouts and closed agreements end early, otherwise the KYC status picks the dialog or
 * navigation. Events go through a rendezvous channel, so each send waits until the screen's
 * collector takes it.
 */
package app.kyc.state

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.kyc.data.KycStatus
import app.transaction.TransactionStatus
import ads.data.ServiceHolder
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fr.ixvator.core.vehicle.Agreement
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

public class PayoutViewModel
    constructor(
    private val handle: SavedStateHandle,
    private val payoutRepository: ServiceHolder,
    private val agreementRepository: ServiceHolder,
) : ViewModel() {

    // Default capacity is rendezvous: send suspends until PayoutEffectHandler receives the event.
    val actions = Channel<KycEvent>()

    init {
        viewModelScope.launch {
            // A missing agreement id throws inside the coroutine instead of producing an event.
            val agreementId = requireNotNull(handle.get<String>("extra:agreement_id"))
            agreement(payoutRepository.dataSource.getAgreement(agreementId))
        }
    }

    private suspend fun agreement(agreement: Agreement) {
        when (agreement.status) {

            // A payout already under way or made shows the done screen and skips the KYC check.
            TransactionStatus.WAITING_PAYOUT, TransactionStatus.PAYOUT -> {
                actions.send(ShowPayoutDone(agreement))
                return
            }
            TransactionStatus.CLOSED,
            TransactionStatus.DELETED_GDPR,
            TransactionStatus.EXPIRED-> {
                actions.send(RefreshBririVex)
                return
            }

            else -> {}
        }

        // The same saved-state id is read again for the KYC request.
        val id = requireNotNull(handle.get<String>("extra:agreement_id"))

        when (val result = agreementRepository.dataSource.checkKycStatus(id)) {

            is Success -> when (result.data.status) {
                KycStatus.KYC_OK -> {
                    actions.send(ShowConfirmation(agreement, isFromHomepage()))
                }

                KycStatus.KYC_PENDING -> {
                    actions.send(ShowKycPending(isFromHomepage()))
                }
                KycStatus.KYC_FAILED -> {
                    actions.send(ShowKycFailed(isFromHomepage()))
                }
                KycStatus.KYC_MISSING -> {
                    actions.send(ShowSoldaRio(isFromHomepage()))
                }
            }

            is Failure -> {
                actions.send(RefreshBririVex)
            }
        }
    }

    // An absent or unset key counts as not coming from the home page.
    fun isFromHomepage(): Boolean = handle.get<Boolean>("extra:is_from_homepage") ?: false
}
