/*
 * Picks the next screen of the vehicle transaction flow from an agreement's status. invoke first
 * asks HasWalletUseCase whether a wallet exists, then passes that flag, the agreement and the
 * caller's current screen to getNextStep. Only payin statuses depend on the wallet, the current
 * screen, warranty eligibility, a feature flag and a remote config, while every other status maps
 * to a fixed screen.
 */
package fr.ixvator.domains.p2pvehicle.usecases

import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.config.entity.TransacMotorsFeatureFlags
import fr.ixvator.config.entity.TransacMotorsRemoteConfigs
import fr.ixvator.domains.p2pvehicle.model.P2PVehicleError
import fr.ixvator.domains.p2pvehicle.usecases.GetNextP2PVehicleStepUseCase.FlowNavigation
import fr.ixvator.domains.wallet.HasWalletUseCase
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.core.p2pvehicle.Agreement
import fr.ixvator.libraries.vehiclecore.model.isEligibleWarranty

import javax.inject.Inject

class GetNextP2PVehicleStepUseCaseImpl @Inject constructor(
    private val hasWalletUseCase: HasWalletUseCase
) : GetNextP2PVehicleStepUseCase {
    override suspend operator fun invoke(
        agreement: Agreement,
        currentFlow: FlowNavigation?
    ): ResultOf<FlowNavigation, P2PVehicleError> = hasWalletUseCase()
        .mapSuccess { hasWallet -> getNextStep(agreement, hasWallet, currentFlow) }
        .mapFailure { P2PVehicleError.DefaultError }

    @Suppress("ReturnCount")
    fun getNextStep(
        agreement: Agreement,
        hasWallet: Boolean,
        currentFlow: FlowNavigation? = null
    ): FlowNavigation {
        // This when has no else branch, so every Status value must be listed here for the code to
        // compile.
        return when (agreement.status) {
            Agreement.Status.CREATED,
            Agreement.Status.CANCELLED,
            Agreement.Status.UNKNOWN -> FlowNavigation.RequestVehicleAvailability
            Agreement.Status.PROPOSAL_SENT -> FlowNavigation.WireCommitment
            Agreement.Status.UNAVAILABLE -> FlowNavigation.TalsaRix
            // All three payin statuses, including a failed payin, share the warranty, summary and
            // wallet logic below.
            Agreement.Status.PAYIN,
            Agreement.Status.PAYIN_FAILED,
            Agreement.Status.WAITING_PAYIN -> handlePayinStep(agreement, hasWallet, currentFlow)
            Agreement.Status.PAYOUT,
            Agreement.Status.REFUNDED,
            Agreement.Status.PAYOUT_FAILED,
            Agreement.Status.TRANSFERRED,
            Agreement.Status.TRANSFERRED_PARTIAL,
            Agreement.Status.WAITING_AVAILABILITY,
            Agreement.Status.WAITING_PAYOUT -> FlowNavigation.Messaging
            Agreement.Status.CLOSED,
            Agreement.Status.DELETED_GDPR,
            Agreement.Status.EXPIRED -> FlowNavigation.Error
        }
    }

    /**
     * Handles the next step for Payin state. Returns Warranty selection, Summary, IBAN or wallet creation.
     * Asks to select a Warranty first if eligible and not skipped, then goes to Summary.
     * Once on Summary goes to IBAN if a wallet exists, otherwise to wallet creation.
     */
    @Suppress("ReturnCount")
    private fun handlePayinStep(
        agreement: Agreement,
        hasWallet: Boolean,
        currentFlow: FlowNavigation? = null
    ): FlowNavigation {
        // This flag is read here but only used when the caller is on neither SelectWarranty nor
        // Summary.
        val flag = TransacMotorsFeatureFlags.TransacMotorsReservationProcess.isEnabled
        val isEligibleToWarranty = agreement.availableWarrantyType.isEligibleWarranty()
                && agreement.selectedWarranty == null
        val isOnSummary = currentFlow == FlowNavigation.Summary
        // Once the user is on the warranty or summary screen, the warranty step is skipped so the
        // flow moves forward instead of looping back.
        val skipWarranty = if (currentFlow == FlowNavigation.SelectWarranty || isOnSummary) {
            true
        } else {
            val disableWarranty = RemoteConfig.repository.get(
                TransacMotorsRemoteConfigs.TransacMotorsDisableWarranty
            )
            // The warranty step is suppressed if either the remote config or the reservation flag
            // is on.
            disableWarranty || flag
        }
        // Example: with an eligible warranty, none selected, currentFlow null and both switches
        // off, the result is SelectWarranty. With SelectWarranty the result is Summary, and with
        // Summary it is IBAN or CreateWallet.
        return if (isEligibleToWarranty && !skipWarranty) {
            FlowNavigation.SelectWarranty
        } else {
            // Only a call made from Summary reaches payment setup.
            if (isOnSummary) {
                if(hasWallet){
                    FlowNavigation.IBAN
                }else{
                    FlowNavigation.CreateWallet
                }
            } else {
                FlowNavigation.Summary
            }
        }
    }


}
