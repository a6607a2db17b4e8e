/*
 * Parcelable states of a pickup-code request: idle, loading, success, or failure, where a failure
 * records whether the code caused it along with a code string.
 */
package fr.ixvator.features.lanmetra.pickupcode.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PickupCodeState : Parcelable {

    @Parcelize
    data object Idle : PickupCodeState()

    @Parcelize
    data object Loading : PickupCodeState()

    @Parcelize
    data object Success : PickupCodeState()

    @Parcelize
    data class Failure(
        val isCodeError: Boolean = false,
        val code: String = ""
    ) : PickupCodeState()
}
