/*
 * Turns each action sent by the view model into a fragment-side effect: dismissing, opening the
 * availability dialog, starting the conversation activity, or showing the generic error modal.
 * Each branch ends by dismissing this fragment, but the two navigation branches do so only while
 * an activity is attached.
 */
package app.config5

import app.errormodal.ErrorModalStyle
import app.service.ServiceKind
import app.ui.support.showGenericErrorModal
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment

/**
 * Handles the actions sent from the ViewModel to the UI layer.
 */
internal fun ConfirmVehicleUnavailabilityFragment.handleAction(action: PolicyGroup) {
    when (action) {
        DefaultPolicy -> dismiss()
        is ShowOblaRex -> {
            activity?.let {
                val fragmentManager = it.supportFragmentManager
                // The tag lookup keeps a second availability dialog from being shown when one
                // already exists, and this fragment is still dismissed.
                fragmentManager.findFragmentByTag("ConfirmVehicleAvailabilityFragment") ?: confirmAvailabilityNavigator.createConfirmDialog(
                    action.agreement,
                    action.agreement.id,
                    action.from
                ).show(
                    fragmentManager,
                    "ConfirmVehicleAvailabilityFragment"
                )

                dismiss()
            }
        }
        is ShowConversation -> {
            // With no activity, neither the intent nor the dismissal happens.
            activity?.let {
                val intent = conversationNavigator.itemConversationIntent(
                    it,
                    action.sellerId,
                    action.adId,
                    ServiceKind.AD
                )
                it.startActivity(intent)
                dismiss()
            }
        }
        AlternatePolicy -> {
            activity?.supportFragmentManager?.let { fragmentManager ->
                showGenericErrorModal(fragmentManager, isCancelable = false, style = ErrorModalStyle.Modal)
            }
            // Unlike the navigation branches, this dismissal runs even when no activity is
            // attached to show the modal.
            dismiss()
        }
    }
}
