/*
 * Opens the ad volume bottom sheet from the initial step: one entry per plan of the selected
 * product, labelled from the volume plural resource with the plan's adQuota, and the current
 * volume index selected.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetEntry
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepInitialViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SubscriptionBookingViewModelonAdVolumeTextClicked1 : Lambda<SubscriptionBookingState>(1),
      Function1<StepInitialViewState, SubscriptionBookingState> {
   override fun invoke(state: StepInitialViewState): SubscriptionBookingState {
      val selectedProductIndex = state.productTypes.selectedProductIndex
      return state.copy(
            bottomSheetViewState = BottomSheetViewState(
                  entries = state.productTypes.productItems[selectedProductIndex]
                        .plans.map {
                           BottomSheetEntry(
                                  label = TextResource.fromPluralId(
                                        R.plurals.subscription_booking_volume_picker_text,
                                        it.adQuota,
                                        it.adQuota
                                  )
                           )
                        },
                  selectedIndex = state.productTypes.selectedVolumeIndex,
                  label = R.string.subscription_booking_volume_picker_hint,
                  learnMoreUrlResId = R.string.subscription_booking_volume_picker_help_url
            )
      )
   }
}
