/*
 * Opens the product-type bottom sheet from step one and returns the step-one state with only
 * bottomSheetViewState replaced. The sheet lists one entry per product item, marks the currently
 * selected product index, and takes its title from the state's selectedPackageHit value.
 */
package fr.ixvator.features.subscriptionbooking.ui

import fr.ixvator.common.android.TextResource
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetEntry
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepOneViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.SubscriptionBookingState

object SubscriptionBookingViewModelOnProPackageDropDownClicked1 :
    Function1<StepOneViewState, SubscriptionBookingState> {

    override fun invoke(state: StepOneViewState): SubscriptionBookingState {
        return state.copy(
            bottomSheetViewState = BottomSheetViewState(
                entries = state.productTypes.productItems.map {
                    // Each entry nests the item's title resource inside the pro tier label string,
                    // keeping the order of productItems. With three product items, the sheet shows
                    // three formatted labels, and selectedEntryIndex points into that same order.
                    BottomSheetEntry(
                        item = TextResource.fromStringId(
                            R.string.subscription_booking_tier_pro_label,
                            TextResource.fromStringId(it.title)
                        )
                    )
                },
                selectedEntryIndex = state.productTypes.selectedProductIndex,
                bottomSheetType = BottomSheetViewState.BookingBottomSheetType.ProductType,
                title = state.selectedPackageHit,
            )
        )
    }
}
