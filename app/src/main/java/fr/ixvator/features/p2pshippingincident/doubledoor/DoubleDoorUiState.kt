/*
 * Parcelable screen state that joins a loading flag with the latest confirmation result and the
 * latest error, each of them required and non-null.
 */
package fr.ixvator.features.p2pshippingincident.doubledoor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DoubleDoorUiState(
    val isLoading: Boolean,
    val deliveryConfirmed: DeliveryConfirmed,
    val confirmDeliveryError: ConfirmDeliveryError
) : Parcelable
