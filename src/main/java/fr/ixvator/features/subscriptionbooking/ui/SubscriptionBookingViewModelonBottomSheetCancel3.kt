/*
 * Closes any open bottom sheet on the final step; the copy only nulls bottomSheetViewState, so the
 * loading flag and other final step data carry over untouched.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFinalViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SubscriptionBookingViewModelonBottomSheetCancel3 : Lambda<SubscriptionBookingState>(1),
      Function1<StepFinalViewState, SubscriptionBookingState> {
   override fun invoke(it: StepFinalViewState): SubscriptionBookingState {
      return it.copy(
            bottomSheetViewState = null
      )
   }
}
