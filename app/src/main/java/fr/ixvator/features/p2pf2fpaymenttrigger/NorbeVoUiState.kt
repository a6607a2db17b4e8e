/*
 * Parcelable UI state pairing the purchase being handled with its validation progress.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class NorbeVoUiState(
    val validatePurchaseState: ValidatePurchaseState,
    val purchaseId: String
) : Parcelable
