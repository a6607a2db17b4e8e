/*
 * Puts the final step back into a loading state by copying it with isLoading set to true; no other
 * field changes and no work is started here.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SubscriptionBookingViewModelonLastBookingStatusLoadingRetry1 : Lambda<SubscriptionBookingState>(1),
      Function1<StepFinalViewState, SubscriptionBookingState> {
   override fun invoke(it: StepFinalViewState): SubscriptionBookingState {
      val state = it.copy(
            isLoading = true
      )
      return state
   }
}
