/*
 * Switches step two's payment method to invoice by clearing isDirectDebitSelected and resetting
 * every error in the direct debit mandate.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SubscriptionBookingViewModelonInvoiceSelectedAsPaymentMethod1 : Lambda<SubscriptionBookingState>(1),
      Function1<StepTwoViewState, SubscriptionBookingState> {
   override fun invoke(it: StepTwoViewState): SubscriptionBookingState {
      // Leaving direct debit clears the mandate errors
      return it.copy(
            isDirectDebitSelected = false,
            directDebitMandate = it.directDebitMandate.copy(
                  error = null,
                  accountOwnerInput = it.directDebitMandate.accountOwnerInput.copy(error = null),
                  ibanInput = it.directDebitMandate.ibanInput.copy(error = null)
            )
      )
   }
}
