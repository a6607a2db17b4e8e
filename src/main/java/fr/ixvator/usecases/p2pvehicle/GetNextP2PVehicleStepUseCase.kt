/*
 * Chooses the next screen of a peer-to-peer vehicle purchase flow from the agreement's status and
 * fees source, whether the buyer has a wallet, and the screen currently shown. Earlier statuses
 * lead to availability or commitment screens, with the Serenity variant when fees are on the
 * buyer. Payin statuses go to handlePayinStep, which moves from warranty selection to Recap and
 * then to IBAN or wallet creation. Callers pass the current screen as currentFlow so that the
 * payin sequence advances, and a remote config switch can skip the warranty step.
 */
package fr.ixvator.usecases.p2pvehicle

import fr.ixvator.config.entity.TransacMotorsRemoteConfigs
import fr.ixvator.core.p2pvehicle.Agreement
import javax.inject.Inject

class GetNextP2PVehicleStepUseCase @Inject constructor() {

    sealed class FlowNavigation {

        object RequestVehicleAvailability : FlowNavigation()
        object RequestVehicleAvailabilitySerenity : FlowNavigation()
        object WireCommitment : FlowNavigation()
        object WireCommitmentSerenity : FlowNavigation()
        object SelectWarranty : FlowNavigation()
        object Recap : FlowNavigation()
        object IBAN : FlowNavigation()
        object CreateWallet : FlowNavigation()
        object Messaging : FlowNavigation()
    }

    operator fun invoke(
        agreement: Agreement,
        hasWallet: Boolean,
        currentFlow: FlowNavigation? = null
    ): FlowNavigation {
        return when (agreement.status) {
            Agreement.Status.PROPOSAL_SENT -> if (agreement.feesSource == Agreement.FeesSource.FEES_ON_BUYER) {
                FlowNavigation.WireCommitmentSerenity
            } else {
                FlowNavigation.WireCommitment
            }

            Agreement.Status.WAITING_AVAILABILITY -> {
                FlowNavigation.Messaging
            }

            // Both payin statuses share the payin sub-flow, and only this branch reads hasWallet
            // and currentFlow.
            Agreement.Status.WAITING_PAYIN,
            Agreement.Status.PAYIN -> {
                handlePayinStep(agreement, hasWallet, currentFlow)
            }

            // The remaining statuses, including UNKNOWN, all go back to the availability request.
            Agreement.Status.CREATED,
            Agreement.Status.ACCEPTED,
            Agreement.Status.REFUSED,
            Agreement.Status.TRANSFERRED,
            Agreement.Status.WAITING_PAYOUT,
            Agreement.Status.PAYOUT,
            Agreement.Status.DELETED_GDPR,
            Agreement.Status.UNKNOWN -> {
                if (agreement.feesSource == Agreement.FeesSource.FEES_ON_BUYER) {
                    FlowNavigation.RequestVehicleAvailabilitySerenity
                } else {
                    FlowNavigation.RequestVehicleAvailability
                }
            }
        }
    }

    private fun handlePayinStep(
        agreement: Agreement,
        hasWallet: Boolean,
        currentFlow: FlowNavigation?
    ): FlowNavigation {
        val hasAvailableWarranty = agreement.availableWarrantyType != null
        // True when a warranty type is offered but no warranty has been selected yet.
        val isSelectedWarranty = agreement.selectedWarranty == null && hasAvailableWarranty
        // Payin steps are done once Recap was shown, or right away when there is
        // no warranty available and the fees are on the seller
        val isOtherPayinStep =
            !(currentFlow == FlowNavigation.Recap || (!hasAvailableWarranty && agreement.feesSource == Agreement.FeesSource.FEES_ON_SELLER))
        // The warranty step is shown only if it is not already the current screen, payin is still
        // before its final step, and the remote switch does not disable warranties.
        val isToDisplayWarrantyStep =
            currentFlow != FlowNavigation.SelectWarranty
                    && isOtherPayinStep
                    && TransacMotorsRemoteConfigs.TransacMotorsDisableWarranty.asBoolean.not()

        // Example: a warranty is offered, none is selected, fees are on the seller and currentFlow
        // is null, so the result is SelectWarranty. With SelectWarranty as currentFlow the result
        // is Recap. With Recap as currentFlow, isOtherPayinStep turns false and the result is IBAN
        // if hasWallet, otherwise CreateWallet.
        val stepNavigation = when {
            isSelectedWarranty && isToDisplayWarrantyStep -> {
                FlowNavigation.SelectWarranty
            }

            isOtherPayinStep -> {
                FlowNavigation.Recap
            }

            else -> {
                if (hasWallet) {
                    FlowNavigation.IBAN
                } else {
                    FlowNavigation.CreateWallet
                }
            }
        }
        return stepNavigation
    }
}
