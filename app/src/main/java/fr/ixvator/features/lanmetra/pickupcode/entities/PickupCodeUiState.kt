/*
 * Parcelable screen snapshot: request state, current and previous step, entered code and seller
 * flag.
 */
package fr.ixvator.features.lanmetra.pickupcode.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class PickupCodeUiState(
    val pickupCodeState: PickupCodeState,
    val pickupStep: PickupCodeStep?,
    val previousPickupStep: PickupCodeStep?,
    val code: String?,
    val isSeller: Boolean
) : Parcelable
