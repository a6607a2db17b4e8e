/*
 * Sealed Parcelable base for every booking step state, giving shared toolbar, bottom bar, progress
 * and message properties with defaults that steps may override.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities.steps

import android.os.Parcelable
import fr.ixvator.features.subscriptionbooking.R
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomActionBarViewState
import fr.ixvator.features.subscriptionbooking.ui.entities.BottomSheetViewState

internal sealed class SubscriptionBookingState : Parcelable {
    /**
     * Null by default; steps set it to form a back chain through earlier states.
     */
    public open val previousStep: SubscriptionBookingState? = null
    /**
     * A string resource id.
     */
    public open val toolbarHeaderTitle: Int = R.string.subscription_booking_common_page_header_title
    public open val bottomBarViewState: BottomActionBarViewState? = null
    public open val bottomSheetViewState: BottomSheetViewState? = null
    public open val isPrimaryButtonInProgress: Boolean = false
    public open val snackBarErrorMessage: Int? = null
    public open val optionalMessage: Int? = null
}
