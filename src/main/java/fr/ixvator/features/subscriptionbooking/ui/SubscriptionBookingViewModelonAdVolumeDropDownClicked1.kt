/*
 * Opens the ad volume bottom sheet on step one: it looks up the selected product, turns each of
 * that product's plans into an entry labelled from a plural resource with the plan's adQuota, and
 * returns a state copy holding the new sheet, typed AdVolume, with the current volume index and
 * the state's volume hint.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetEntry
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object SubscriptionBookingViewModelonAdVolumeDropDownClicked1 : Lambda<SubscriptionBookingState>(1),
      Function1<StepOneViewState, SubscriptionBookingState> {
   override fun invoke(state: StepOneViewState): SubscriptionBookingState {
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
                  type = BottomSheetViewState.BookingBottomSheetType.AdVolume,
                  label = state.selectedPackageVolumeHint,
                  learnMoreUrlResId = R.string.subscription_booking_volume_picker_help_url
            )
      )
   }
}
