/*
 * Closed set of purchase validation states, each parcelable so it can be kept in saved state.
 * Success alone carries the purchase id.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface ValidatePurchaseState : Parcelable {
    @Parcelize
    data object Undefined : ValidatePurchaseState

    @Parcelize
    data object Loading : ValidatePurchaseState

    @Parcelize
    data object Error : ValidatePurchaseState

    @Parcelize
    data class Success(val purchaseId: String) : ValidatePurchaseState

    @Parcelize
    data object PurchaseAlreadyValidated : ValidatePurchaseState
}
