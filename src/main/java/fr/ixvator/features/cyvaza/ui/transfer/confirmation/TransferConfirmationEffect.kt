/*
 * Turns one pending confirmation event into a navigation or UI side effect, then clears the event
 * in the view model. Cancel pops back to the negotiation destination and code validation navigates
 * with an argument bundle. Warranty opens a new activity and finishes the current one, while
 * transfer done and failure show dialogs through the activity's fragment manager. Actions that
 * need the activity do nothing when it is null.
 */
package fr.ixvator.features.cyvaza.ui.transfer.confirmation

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.Cancel
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.CodeValidation
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.Failure
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.None
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.ShowTransferDone
import fr.ixvator.features.cyvaza.ui.transfer.confirmation.TransferConfirmationState.TransferConfirmationEvent.ShowWarrantyForm
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneFragment

/**
 * Fragment tag used both to show the done dialog and to detect one already on screen.
 */
private const val TRANSFER_DONE_FRAGMENT = "TransferDoneFragment"

@Suppress("CyclomaticComplexMethod")
internal suspend fun TransferConfirmationEffect(
    navController: NavController,
    warrantySubscriptionFormNavigator: WarrantySubscriptionFormNavigator,
    activity: ScreenManager?,
    context: Context,
    event: TransferConfirmationState.TransferConfirmationEvent,
    viewModel: TransferConfirmationViewModel,
) {
    // Each branch handles one event subtype; None does nothing here but still falls through to the
    // reset at the end.
    when (event) {
        is Cancel -> navController.popBackStack(
            route = "Negotiation/{${IntentExtra.AgreementId.key}}",
            inclusive = false,
        )
        is CodeValidation -> {
            // The route keeps its brace placeholders because it must equal the declared route of a
            // graph node; if no node matches, requireNotNull throws.
            val route = "CodeValidation/{${IntentExtra.Agreement.key}}/{${IntentExtra.Amount.key}}/{${IntentExtra.AdInfo.key}}/{${IntentExtra.CodeInput.key}}"
            // The destination is resolved by its route pattern so that the arguments can be passed as a Bundle
            val destinationId = requireNotNull(navController.graph.findNode(route)?.id)
            navController.navigate(
                destinationId,
                bundleOf(
                    IntentExtra.Agreement.key to event.agreement,
                    IntentExtra.Amount.key to event.amount,
                    IntentExtra.AdInfo.key to event.adInfo,
                    IntentExtra.CodeInput.key to event.dallaNoArgs,
                ),
                null,
            )
        }
        is ShowWarrantyForm -> {
            activity?.startActivity(
                warrantySubscriptionFormNavigator.createIntent(
                    context = context,
                    agreement = event.agreement,
                    agreementId = event.agreement.id,
                    amount = event.amount
                )
            )
            // Finishing right after starting the form removes this screen, so leaving the form
            // does not land back on the confirmation.
            activity?.finish()
        }

        is ShowTransferDone -> {
            // The tag lookup keeps a second done dialog from being added if this effect runs again
            // for the same event.
            activity?.supportFragmentManager?.let { fm ->
                if (fm.findFragmentByTag(TRANSFER_DONE_FRAGMENT) == null) {
                    TransferDoneFragment()
                        .apply {
                            arguments = bundleOf(
                                "extra:agreement" to event.agreement,
                                "extra:amount" to event.amount
                            )
                        }
                        .show(fm, TRANSFER_DONE_FRAGMENT)
                }
            }
        }

        None -> {}

        is Failure -> {
            activity?.supportFragmentManager?.let { fm ->
                LbcFragment.showGenericErrorModal(fm, false)
            }
        }
    }
    // Resetting to None keeps a handled event from replaying when the effect is relaunched or the
    // saved state is restored; the None branch lands here too, which leaves the event at None.
    viewModel.updateState(event = None)
}
