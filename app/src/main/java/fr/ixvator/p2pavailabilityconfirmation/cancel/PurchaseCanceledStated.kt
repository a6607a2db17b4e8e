package fr.ixvator.p2pavailabilityconfirmation.cancel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Purchase canceled states
 */
sealed class PurchaseCanceledStated : Parcelable {

    /**
     * Initial state before any cancellation request. The modal's close handling throws if it
     * receives this state.
     */
    @Parcelize
    data object Idle : PurchaseCanceledStated()

    /** The cancellation process is currently in progress. */
    @Parcelize
    data object Loading : PurchaseCanceledStated()

    /** Indicates that the purchase has been successfully canceled. */
    @Parcelize
    data object Success : PurchaseCanceledStated()

    /** An error occurred during the cancellation process. */
    @Parcelize
    data object Error : PurchaseCanceledStated()
}
