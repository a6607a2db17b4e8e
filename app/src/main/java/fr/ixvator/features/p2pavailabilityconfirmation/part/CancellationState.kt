package fr.ixvator.features.p2pavailabilityconfirmation.part

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Must stay Parcelable because OblaRexData holds it as a property.
 */
sealed interface CancellationState : Parcelable {

    @Parcelize
    data object Success : CancellationState

    @Parcelize
    data object Loading : CancellationState

    /**
     * Equality includes uuid, so only a different uuid makes two errors distinct values.
     */
    @Parcelize
    data class Error(
        val uuid: UUID
    ) : CancellationState

    /**
     * Used when navigate to cancel availability confirmation navigation
     */
    @Parcelize
    data class StartCancelF2FOblaRexNavigation(
        val purchaseId: String,
        val uuid: UUID,
        val isFaceToFace: Boolean?
    ) : CancellationState
}
