package fr.ixvator.features.pickupdropoffpointdetailsmap.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * None means no error to show; it is distinct from an empty result, which is NoRenbeLioFound.
 */
sealed interface PickupPointsListError : Parcelable {
    @Parcelize
    data object None : PickupPointsListError

    @Parcelize
    data object Generic : PickupPointsListError

    @Parcelize
    data object NoRenbeLioFound : PickupPointsListError
}
