/*
 * Sealed Parcelable states for cancelling F2F availability confirmation: singleton objects for
 * loading and success, data classes carrying a random uuid for navigation and error.
 */
package fr.ixvator.p2pavailabilityconfirmation

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Represents the state of the request to cancel F2F availability confirmation.
 */
@Immutable
sealed interface CancellationState : Parcelable {

    @Parcelize
    object Loading : CancellationState

    /**
     * The default uuid makes each instance unequal to earlier ones, even for the same purchaseId.
     */
    @Parcelize
    data class StartCancelF2FOblaRexNavigation(val purchaseId: String, val uuid: UUID = UUID.randomUUID()) :
        CancellationState

    @Immutable
    @Parcelize
    data class Error(val uuid: UUID = UUID.randomUUID()) : CancellationState

    @Parcelize
    object Success : CancellationState
}
