package fr.ixvator.features.lanmetra.pickupcode.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so the state can pass through a Bundle or saved state; Success is its only case.
 */
sealed class PickupCodeState : Parcelable {
    @Parcelize
    data object Success : PickupCodeState()
}
