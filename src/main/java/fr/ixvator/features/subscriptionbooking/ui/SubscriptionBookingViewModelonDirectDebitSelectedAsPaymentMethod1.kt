/*
 * Switches step two's payment method to direct debit by setting isDirectDebitSelected to true;
 * unlike the invoice switch, mandate fields and their errors are left exactly as they were.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepTwoViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SubscriptionBookingViewModelonDirectDebitSelectedAsPaymentMethod1 : Lambda<SubscriptionBookingState>(1),
      Function1<StepTwoViewState, SubscriptionBookingState> {
   override fun invoke(it: StepTwoViewState): SubscriptionBookingState {
      return it.copy(
            isDirectDebitSelected = true
      )
   }
}
