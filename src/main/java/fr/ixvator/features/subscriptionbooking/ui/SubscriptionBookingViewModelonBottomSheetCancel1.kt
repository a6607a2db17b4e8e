/*
 * Dismisses the bottom sheet on the initial step: the state is copied with bottomSheetViewState
 * set to null, leaving every other field, including earlier selections, unchanged.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SubscriptionBookingViewModelonBottomSheetCancel1 : Lambda<SubscriptionBookingState>(1),
      Function1<StepInitialViewState, SubscriptionBookingState> {
   override fun invoke(it: StepInitialViewState): SubscriptionBookingState {
      return it.copy(
            bottomSheetViewState = null
      )
   }
}
