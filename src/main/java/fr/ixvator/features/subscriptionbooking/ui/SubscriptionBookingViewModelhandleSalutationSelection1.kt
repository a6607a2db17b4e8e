/*
 * Applies a salutation choice to step one's state: it stores the text resource of the option at
 * index as the selected label, clears the salutation input's error and closes the bottom sheet by
 * nulling its view state.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class SubscriptionBookingViewModelhandleSalutationSelection1(val index: Int) : Lambda<SubscriptionBookingState>(1),
      Function1<StepOneViewState, SubscriptionBookingState> {
   override fun invoke(it: StepOneViewState): SubscriptionBookingState {
      return it.copy(
            salutationInput = it.salutationInput.copy(
                  error = null,
                  selectedOptionTextResource = TextResource.fromStringId(it.salutationOptions[index].resourceId)
            ),
            bottomSheetViewState = null
      )
   }
}
