package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Must stay Parcelable because OblaRexData holds it as a property.
 */
sealed interface ConfirmationState : Parcelable {

    @Parcelize
    data object Success : ConfirmationState

    @Parcelize
    data object Loading : ConfirmationState

    /**
     * Equality includes uuid, so only a different uuid makes two errors distinct values.
     */
    @Parcelize
    data class Error(
        val uuid: UUID
    ) : ConfirmationState

    /**
     * Every navigation state carries a purchaseId; only NavigateToSenderForm also carries a
     * shippingType.
     */
    @Parcelize
    data class NavigateToPrepareParcel(
        val purchaseId: String
    ) : ConfirmationState

    /**
     * Used when navigate to sender form
     */
    @Parcelize
    data class NavigateToSenderForm(
        val purchaseId: String,
        val shippingType: String
    ) : ConfirmationState

    /**
     * Used when navigate to awaiting label
     */
    @Parcelize
    data class NavigateToAwaitingLabel(
        val purchaseId: String
    ) : ConfirmationState

    @Parcelize
    data class NavigateToRelaisColisXLAvailabilityConfirmed(
        val purchaseId: String
    ) : ConfirmationState
}
