/*
 * Turns one TransferNegotiationEvent into an action on TransferNegotiationActivity. Each branch
 * other than None first sets the view model's event back to None, then acts. It either shows a
 * full-screen error modal, opens TransferConfirmationActivity with the agreement and amount, or
 * closes the screen. Because the event is cleared before the action runs, a state that is observed
 * again carries None and does not repeat the action.
 */
package fr.ixvator.features.cyvaza.ui.transfer.negotiation

import android.content.Intent
import app.errormodal.ErrorModalStyle
import app.ui.support.DissociateAccountUi
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationActivity
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationEvent.Dismiss
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationEvent.None
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationEvent.ShowError
import fr.ixvator.features.cyvaza.ui.transfer.negotiation.TransferNegotiationState.TransferNegotiationEvent.ShowTransferFunds

class TransferNegotiationEventHandler(
    private val activity: TransferNegotiationActivity,
    private val event: TransferNegotiationState.TransferNegotiationEvent
) {

    @Suppress("CyclomaticComplexMethod")
    fun handle() {
        when (event) {
            is ShowError -> {
                activity.viewModel.updateState(
                    event = None
                )
                // The modal uses the activity's fragment manager, is full-screen and has a close
                // button. The negotiation screen itself stays open underneath it.
                DissociateAccountUi.showGenericErrorModal(
                    supportFragmentManager = activity.supportFragmentManager,
                    isCloseButtonVisible = true,
                    style = ErrorModalStyle.FullScreen
                )
            }

            is ShowTransferFunds -> {
                activity.viewModel.updateState(
                    event = None
                )
                val agreement = event.agreement
                val amount = event.amount
                // The confirmation screen must read these exact keys. Its ad info is a
                // VehicleAdInfo built from the same agreement.
                val intent = Intent(activity, TransferConfirmationActivity::class.java).apply {
                    putExtra("extra:agreement", agreement)
                    putExtra("extra:amount", amount)
                    putExtra("extra:ad_info", VehicleAdInfo(agreement))
                }
                activity.startActivity(intent)
                // Calling finish() after startActivity removes the negotiation screen, so going
                // back from confirmation does not return to it.
                activity.finish()
            }

            is Dismiss -> {
                activity.viewModel.updateState(
                    event = None
                )
                activity.finish()
            }

            // None is the idle state and does nothing. Naming every subtype of the sealed
            // interface keeps this when exhaustive, so adding a new event requires adding a branch
            // here.
            None -> Unit
        }
    }
}
