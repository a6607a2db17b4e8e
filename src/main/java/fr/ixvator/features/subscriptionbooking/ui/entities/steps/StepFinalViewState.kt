/*
 * Describes the final booking step as a parcelable SubscriptionBookingState that holds flags for
 * progress, success and connectivity, optional product highlights and error views, and passes its
 * snackbar message to the shared state contract.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.ContactHelpViewState
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepFinalViewState(
    override val toolbarHeaderTitle: Int,
    val bookingStatusSectionTitle: Int,
    val congratsSectionTitle: Int,
    val isProductBookingInProgress: Boolean,
    val isProductBookingSucceeded: Boolean,
    val isConnectionAvailable: Boolean,
    val basicProductHighlight: BasicProductHighlightViewState?,
    val powerAndPremiumProductsHighlight: PowerAndPremiumProductsHighlightViewState?,
    val contactHelp: ContactHelpViewState,
    val connectivityError: ConnectivityErrorViewState,
    val bookingRegistrationFailureError: BookingRegistrationFailedViewState,
    val snackBarInfoMessage: Int?,
    override val bottomSheetViewState: BottomSheetViewState?
) : SubscriptionBookingState() {

    /**
     * Returns snackBarInfoMessage unchanged, so a null value means this step offers no optional
     * message.
     */
    override fun getOptionalMessage() = snackBarInfoMessage
}
