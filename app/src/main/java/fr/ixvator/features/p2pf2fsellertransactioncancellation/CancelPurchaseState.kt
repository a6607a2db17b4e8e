package fr.ixvator.features.p2pf2fsellertransactioncancellation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the whole state can be stored in a SavedStateHandle and survive process death.
 */
internal sealed class CancelPurchaseState : Parcelable {

    /**
     * The state which is applied at initialization.
     */
    @Parcelize
    object Undefined : CancelPurchaseState()

    /**
     * The state which is applied when the purchase is being cancelled.
     */
    @Parcelize
    object Loading : CancelPurchaseState()

    /**
     * The state which is applied when the purchase was cancelled successfully.
     */
    @Parcelize
    object Success : CancelPurchaseState()

    /**
     * The state which is applied when the purchase has been unsuccessfully cancelled.
     */
    @Parcelize
    object Error : CancelPurchaseState()

    /**
     * The state which is applied when reason listing is being shown.
     *
     * @param purchaseId Represents the purchase identifier.
     */
    @Parcelize
    data class ShowCancellationReasons(
        val purchaseId: String
    ) : CancelPurchaseState()
}
