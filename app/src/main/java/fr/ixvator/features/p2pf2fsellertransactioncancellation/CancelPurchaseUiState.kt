package fr.ixvator.features.p2pf2fsellertransactioncancellation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Encapsulates [CancelPurchaseState].
 *
 * @param cancelPurchaseState Represents the cancellation state.
 * @param isSeller Whether the user is the seller.
 */
@Parcelize
internal data class CancelPurchaseUiState(
    val cancelPurchaseState: CancelPurchaseState,
    val isSeller: Boolean
) : Parcelable
