/*
 * Holds the double-door confirmation screen's state: a loading flag, the delivery to confirm, and
 * the current error.
 */
package fr.ixvator.features.renleren.receptionconfirmation.doubledoor

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class DoubleDoorUiState constructor(
    val isLoading: Boolean,
    val deliveryConfirmed: DeliveryConfirmed,
    val confirmDeliveryError: ConfirmDeliveryError,
) : Parcelable
