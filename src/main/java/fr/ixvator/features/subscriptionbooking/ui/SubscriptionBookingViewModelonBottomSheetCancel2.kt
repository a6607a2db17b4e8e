/*
 * Closes the step one bottom sheet by copying the state with bottomSheetViewState nulled; inputs
 * and selections stay as they were, so cancelling changes no choice.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SubscriptionBookingViewModelonBottomSheetCancel2 : Lambda<SubscriptionBookingState>(1),
      Function1<StepOneViewState, SubscriptionBookingState> {
   override fun invoke(it: StepOneViewState): SubscriptionBookingState {
      return it.copy(
            bottomSheetViewState = null
      )
   }
}
