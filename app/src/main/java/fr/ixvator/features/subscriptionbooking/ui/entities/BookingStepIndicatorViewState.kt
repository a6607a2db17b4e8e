/*
 * Groups the three booking step markers so they can be saved and restored as one Parcelable value.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import fr.ixvator.features.subscriptionbooking.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookingStepIndicatorViewState(
    val stepOne: BookingStepIndicator,
    val stepTwo: BookingStepIndicator,
    val stepThree: BookingStepIndicator,
) : Parcelable {
    /**
     * The no-argument constructor gives the starting state: only step one is activated, no step is
     * completed, and each step gets its own string resource label.
     */
    constructor() : this(
        stepOne = BookingStepIndicator(
            indicator = 1,
            label = R.string.dm_booking_ads_step_title,
            isActivated = true
        ),
        stepTwo = BookingStepIndicator(
            indicator = 2,
            label = R.string.dm_booking_summary_step_title
        ),
        stepThree = BookingStepIndicator(
            indicator = 3,
            label = R.string.dm_booking_payment_step_title
        )
    )
}
