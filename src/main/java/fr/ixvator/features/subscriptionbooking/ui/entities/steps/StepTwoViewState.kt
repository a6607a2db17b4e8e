/*
 * Defines the step-two booking screen state, where the payment method is chosen between invoice
 * and direct debit. It wraps the StepTwoBundle data and the product types.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import fr.ixvator.features.subscriptionbooking.ui.entities.BottomActionBarViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.ProductTypesViewState
import kotlinx.parcelize.Parcelize

/**
 * directDebitMandate is held even while isDirectDebitSelectedAsPaymentMethod is false.
 * bottomSheetViewState and optionalMessage are not overridden and stay null.
 */
@Parcelize
internal data class StepTwoViewState(
        override val toolbarHeaderTitle: Int,
        val sectionHeaderTitle: Int,
        val packageCancellationHint: Int,
        val invoiceTitle: Int,
        val directDebitTitle: Int,
        val invoiceHint: Int,
        val dataBundle: StepTwoBundle,
        val productTypes: ProductTypesViewState,
        val isDirectDebitSelectedAsPaymentMethod: Boolean,
        val directDebitMandate: DirectDebitMandate,
        val isViewRequestingAllowed: Boolean,
        override val isPrimaryButtonInProgress: Boolean,
        override val snackBarErrorMessage: Int?,
        override val previousStep: SubscriptionBookingState?,
        override val bottomBarViewState: BottomActionBarViewState?,
) : SubscriptionBookingState()
