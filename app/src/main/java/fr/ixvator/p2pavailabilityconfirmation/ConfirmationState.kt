/*
 * Sealed Parcelable states for confirming F2F availability confirmation: loading, success, error,
 * or navigation to a sender form or parcel preparation.
 */
package fr.ixvator.p2pavailabilityconfirmation

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Represents the state of the request to confirm F2F availability confirmation.
 */
@Immutable
sealed interface ConfirmationState : Parcelable {

    @Parcelize
    object Loading : ConfirmationState

    /**
     * Unlike Error, neither navigation state has a uuid, so equal fields give equal states.
     */
    @Parcelize
    data class NavigateToSenderForm(val purchaseId: String, val shippingType: String) : ConfirmationState

    @Parcelize
    data class NavigateToPrepareParcel(val purchaseId: String) : ConfirmationState

    /**
     * Each Error made with the default uuid compares unequal to any earlier Error.
     */
    @Immutable
    @Parcelize
    data class Error(val uuid: UUID = UUID.randomUUID()) : ConfirmationState

    @Parcelize
    object Success : ConfirmationState
}
